/*
 * Bridges a uni-app host and the GravityEngine SDK through one shared instance. Requests arrive as
 * JSON text at ge_onUniAppCallNative and go through onUniAppCallJava. No callback is registered
 * for outgoing messages. Instead they are queued by name in a JSON object, and the host polls for
 * them with ge_getNativeCallBack, which returns and clears the queue. The application context is
 * looked up by reflection each time setupAndStart runs.
 */
package cn.belnoro.engine;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.belnoro.android.GravityEngineSDK;
import cn.belnoro.android.InitializeCallback;

import org.json.JSONObject;

public class GravityEngineUniAppAPI extends GravityGameEngineAPI {
    private String TAG = GravityEngineUniAppAPI.class.getSimpleName();
    private JSONObject dynamicProperties = new JSONObject();
    /**
     * Pending messages keyed by name; a second message with the same name before a poll replaces
     * the first.
     */
    private JSONObject callBackInfo = new JSONObject();
    private static final GravityEngineUniAppAPI uniAppJavaCallApi = new GravityEngineUniAppAPI();

    /**
     * Returns an empty string for unparsable input, a missing functionName, or any thrown error.
     */
    public static String ge_onUniAppCallNative(String callbackString) {
        try {
            JSONObject callInfo = new JSONObject(callbackString);
            String functionName = callInfo.optString("functionName");
            String functionData = callInfo.optString("functionData");

            if (!TextUtils.isEmpty(functionName)) {
                return uniAppJavaCallApi.onUniAppCallJava(functionName, functionData);
            }

        } catch (Throwable e) {
        }

        return "";
    }

    /**
     * After a successful initialize, one poll returns {"ge_initialize":"{...}"} and the next
     * returns "{}", because the queue object is replaced.
     */
    private String getNativeCallBack() {
        String returnString = callBackInfo.toString();
        callBackInfo = new JSONObject();
        return returnString;
    }

    public GravityEngineUniAppAPI() {
    }

    /**
     * Obtains the current Application by calling ActivityThread.currentApplication through
     * reflection; returns null if that yields none or the lookup fails.
     */
    public Context getApplicationContext() {
        Context context;
        try {
            Application application = (Application) Class.forName("android.app.ActivityThread")
                    .getDeclaredMethod("currentApplication").invoke(null, (Object[]) null);
            if (application != null) {
                context = application.getApplicationContext();
                return context;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Errors from put are swallowed, so a message that fails is simply not queued.
     */
    public void javaCallUniApp(final String functionName,final String info) {
        try {
            callBackInfo.put(functionName, info);
        } catch (Throwable e) {
        }
    }

    @Override
    public void initialize(String initConfigStr) {
        initialize(initConfigStr, new InitializeCallback() {
            @Override
            public void onFailed(final String error, final JSONObject extras) {
                String callBackData = "initError:" + error;
                javaCallUniApp("ge_initialize",callBackData);

            }

            @Override
            public void onSuccess(final JSONObject result, final JSONObject extras) {
                String callBackData = result.toString();
                javaCallUniApp("ge_initialize",callBackData);
            }
        });
    }

    @Override
    public void setupAndStart(String token) {
        setupAndStart(getApplicationContext(),token);
    }

    @Override
    public void setDynamicSuperProperties(String value) {
        try {
            GravityEngineSDK instance = getCurrentInstance();
            if (instance != null) {
                instance.setDynamicSuperPropertiesTracker(new GravityEngineSDK.DynamicSuperPropertiesTracker() {
                    @Override
                    public JSONObject getDynamicSuperProperties() {
                        try {
                            javaCallUniApp("ge_setDynamicSuperProperties","msg from java");
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        return dynamicProperties;
                    }
                });
                // Queues an entry keyed by the passed value with ge_setDynamicSuperProperties as
                // its data, while the tracker itself queues under the name
                // ge_setDynamicSuperProperties on every SDK request.
                javaCallUniApp(value,"ge_setDynamicSuperProperties");
            }
        } catch (Throwable ignore) {
        }
    }

    /**
     * ge_getNativeCallBack is checked before anything else and ignores its data. The remaining
     * branches update the dynamic-properties cache or dispatch to onGameCallJava, and an error
     * returns "".
     */
    public String onUniAppCallJava(final String functionName, final String functionData) {
        String ret = "";
        try {

            if (!TextUtils.isEmpty(functionName)) {
                if (functionName.equals("ge_getNativeCallBack")){
                    return getNativeCallBack();
                }
                if (functionName.equals("dynamicPropertiesForNative") && !TextUtils.isEmpty(functionData)) {
                    JSONObject dynamicPropertiesInfo = new JSONObject(functionData);
                    dynamicProperties = dynamicPropertiesInfo;
                } else {
                    ret = onGameCallJava(functionName, functionData);
                }
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

        return ret;
    }
}
