/*
 * Stand-in for the GravityEngine analytics SDK's main class, held under the renamed package
 * cn.belnoro.android (nothing is published under that name). Written from the project's callers,
 * cn/belnoro/engine/GravityEngine{Flutter,UniApp,Egret,Laya}API.java: the auto-track event types
 * they map codes 1 to 6 onto, the track status they pick by index ({"status": n} is the n-th
 * constant, in this order; no caller names them), the dynamic super-properties tracker, and the two
 * setters they call on the current instance. A plain stand-in of an analytics service: this device
 * sends no analytics, so the instance keeps what it is given and reports nothing anywhere.
 */
package cn.belnoro.android;

import org.json.JSONObject;

public class GravityEngineSDK {
    private DynamicSuperPropertiesTracker dynamicSuperPropertiesTracker;
    private GETrackStatus trackStatus = GETrackStatus.NORMAL;

    public enum AutoTrackEventType {
        APP_START,
        APP_END,
        APP_CRASH,
        APP_INSTALL,
        APP_VIEW_SCREEN,
        APP_CLICK
    }

    public enum GETrackStatus {
        NORMAL,
        PAUSE,
        STOP
    }

    public interface DynamicSuperPropertiesTracker {
        JSONObject getDynamicSuperProperties();
    }

    public void setDynamicSuperPropertiesTracker(DynamicSuperPropertiesTracker tracker) {
        dynamicSuperPropertiesTracker = tracker;
    }

    public void setTrackStatus(GETrackStatus status) {
        trackStatus = status;
    }
}
