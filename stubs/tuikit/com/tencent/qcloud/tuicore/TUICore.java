// Stand-in for Tencent TUICore (not served): the registry that joins the kits. Services are called
// by name, and the kit's screens are opened by name.
package com.tencent.qcloud.tuicore;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.qcloud.tuicore.interfaces.ITUIService;

import java.util.HashMap;
import java.util.Map;

public class TUICore {
    private static final String TAG = "TUICore";
    private static final Map<String, ITUIService> services = new HashMap<>();
    private static final String PAGES = "com.tencent.qcloud.tuikit.tuichat.classicui.page.";
    /** The screens the kits open by name. */
    private static final Map<String, String> activities = new HashMap<>();
    private static Context appContext;

    static {
        activities.put("TUIC2CChatActivity", PAGES + "TUIC2CChatActivity");
        activities.put("TUIStoryGroupChatActivity", PAGES + "TUIStoryGroupChatActivity");
    }

    public static void registerService(String serviceName, ITUIService service) {
        synchronized (services) {
            services.put(serviceName, service);
        }
    }

    /** Calls the service registered under serviceName; null when there is none. */
    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        ITUIService service;
        synchronized (services) {
            service = services.get(serviceName);
        }
        if (service == null) {
            Log.w(TAG, "no service " + serviceName);
            return null;
        }
        return service.onCall(method, param);
    }

    /** Opens the kit screen registered under activityName, with param as its extras. */
    public static void startActivity(String activityName, Bundle param) {
        // Only the two names put in the static block resolve here, and others are logged and
        // dropped; TUICore finds any declared activity by its name.
        String activity = activities.get(activityName);
        if (activity == null) {
            Log.w(TAG, "no activity " + activityName);
            return;
        }
        Context context = getAppContext();
        Intent intent = new Intent();
        intent.setClassName(context, activity);
        if (param != null) {
            intent.putExtras(param);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    static void setAppContext(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * The application, as TUILogin was handed it; before any login it is asked of the running
     * process, as the kit's own start-up did through its content provider.
     */
    public static Context getAppContext() {
        if (appContext == null) {
            try {
                appContext = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application yet", e);
            }
        }
        return appContext;
    }
}
