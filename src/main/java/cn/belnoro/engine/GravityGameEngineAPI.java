/*
 * Stand-in for the GravityEngine analytics SDK's game-engine bridge base (renamed package
 * cn.belnoro.engine), written from its four subclasses GravityEngine{Egret,Flutter,Laya,UniApp}API:
 * the members they override and call. A plain stand-in of an analytics service: it keeps one
 * GravityEngineSDK instance (stubs/gravity-engine) and sends nothing anywhere.
 */
package cn.belnoro.engine;

import android.content.Context;

import cn.belnoro.android.GravityEngineSDK;
import cn.belnoro.android.InitializeCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses must provide the one-argument initialize and setupAndStart, which onGameCallJava
 * dispatches to; everything else has a default here.
 */
public abstract class GravityGameEngineAPI {
    /**
     * Written only by the two-argument setupAndStart, and only for a non-null context; each such
     * call replaces it with a new instance.
     */
    private GravityEngineSDK currentInstance;

    public abstract void initialize(String initConfig);

    public abstract void setupAndStart(String config);

    public void setDynamicSuperProperties(String value) {
    }

    public void setTrackStatus(String value) {
    }

    /**
     * Ignores the array and always returns a new, empty, mutable list.
     */
    public List<GravityEngineSDK.AutoTrackEventType> eventTypeListForJSONArray(JSONArray array) {
        return new ArrayList<>();
    }

    /**
     * Null until setupAndStart has run with a context.
     */
    public GravityEngineSDK getCurrentInstance() {
        return currentInstance;
    }

    /**
     * The config is a JSON object: it is handed back to onSuccess, or its parse error to onFailed.
     */
    public void initialize(String initConfig, InitializeCallback callback) {
        try {
            // Parses the config into a fresh object. For example, "{}" reaches onSuccess as an
            // empty object, while "abc" reaches onFailed with the parser's message. The second
            // argument is always a new empty object.
            callback.onSuccess(new JSONObject(initConfig), new JSONObject());
        } catch (JSONException e) {
            callback.onFailed(e.getMessage(), new JSONObject());
        }
    }

    public void setupAndStart(Context context, String config) {
        // A null context leaves the earlier instance in place, or null if none was made.
        if (context != null) {
            currentInstance = new GravityEngineSDK();
        }
    }

    /**
     * Runs the call a game names ("ge_" and the method, as the callback names are built); other
     * names do nothing. Every call answers "".
     */
    public String onGameCallJava(String functionName, String functionData) {
        // A null functionName throws NullPointerException from the string switch; names must match
        // exactly, case included.
        switch (functionName) {
            case "ge_initialize":
                initialize(functionData);
                break;
            case "ge_setupAndStart":
                setupAndStart(functionData);
                break;
            case "ge_setDynamicSuperProperties":
                setDynamicSuperProperties(functionData);
                break;
            case "ge_setTrackStatus":
                setTrackStatus(functionData);
                break;
            default:
                break;
        }
        return "";
    }
}
