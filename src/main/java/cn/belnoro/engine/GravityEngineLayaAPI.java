/*
 * Bridges a Laya game and the GravityEngine SDK through one shared instance. ge_onLayaCallNative
 * takes the function name and data as separate arguments and dispatches through onLayaCallJava,
 * either to a local dynamic-properties cache or to onGameCallJava. It returns the result wrapped
 * as callBackName/callBackData JSON. Native-initiated messages such as initialization results go
 * out through the callback set by onLayaAppStart, which also supplies the context for
 * setupAndStart.
 */
package cn.belnoro.engine;

import android.content.Context;
import android.text.TextUtils;

import cn.belnoro.android.GravityEngineSDK;
import cn.belnoro.android.InitializeCallback;

import org.json.JSONObject;

public class GravityEngineLayaAPI extends GravityGameEngineAPI {
    private JSONObject dynamicProperties = new JSONObject();
    /**
     * Single instance shared by every static entry point, holding the callback, the context and
     * the property cache.
     */
    private static final GravityEngineLayaAPI egretJavaCallApi = new GravityEngineLayaAPI();

    GravityEngineLayaCallBack javaLayaCallBack = null;

    Context appContext = null;

    public interface GravityEngineLayaCallBack {
        String onJavaNeedCallLaya(String callbackString);
    }

    private static String fetchLayaCallBackStr(String callBackName, String callBackData){

        JSONObject callBackInfo = new JSONObject();

        try {
            callBackInfo.put("callBackName", callBackName);
            callBackInfo.put("callBackData", callBackData);
        } catch (Throwable ignored) {
        }

        return callBackInfo.toString();

    }

    /**
     * The reply is always wrapped, even for an empty name, which gives an empty callBackData.
     */
    public static String ge_onLayaCallNative(String functionName, String functionData) {
        String callBackData = egretJavaCallApi.onLayaCallJava(functionName, functionData);
        return fetchLayaCallBackStr(functionName, callBackData);
    }

    /**
     * Silently dropped until onLayaAppStart registers a callback; the callback's return value is
     * ignored.
     */
    private void onNativeCallLaya(String functionName, String functionData){
        if (javaLayaCallBack != null) {
            String callBackString = fetchLayaCallBackStr(functionName, functionData);
            javaLayaCallBack.onJavaNeedCallLaya(callBackString);
        }
    }

    /**
     * Both outcomes use the name ge_initialize; failures prefix the error with "initError:", and
     * success sends the result's JSON text.
     */
    @Override
    public void initialize(String initConfigStr) {
        initialize(initConfigStr, new InitializeCallback() {
            @Override
            public void onFailed(final String error, final JSONObject extras) {
                String callBackData = "initError:" + error;
                onNativeCallLaya("ge_initialize",callBackData);
            }

            @Override
            public void onSuccess(final JSONObject result, final JSONObject extras) {
                String callBackData = result.toString();
                onNativeCallLaya("ge_initialize",callBackData);
            }
        });
    }

    @Override
    public void setupAndStart(String token) {
        setupAndStart(appContext,token);
    }

    @Override
    public void setDynamicSuperProperties(String value) {
        try {
            GravityEngineSDK instance = getCurrentInstance();
            if (instance != null) {
                // On each SDK request the game is notified first, then the most recently cached
                // properties are returned; these are an empty object until the game sends some.
                instance.setDynamicSuperPropertiesTracker(new GravityEngineSDK.DynamicSuperPropertiesTracker() {
                    @Override
                    public JSONObject getDynamicSuperProperties() {
                        try {
                            onNativeCallLaya("ge_setDynamicSuperProperties","");
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        return dynamicProperties;
                    }
                });
            }
        } catch (Throwable ignored) {
        }
    }

    public static void onLayaAppStart(Context appContext,GravityEngineLayaCallBack javaLayaCallBack) {
        egretJavaCallApi.appContext = appContext;
        egretJavaCallApi.javaLayaCallBack = javaLayaCallBack;
    }

    /**
     * dynamicPropertiesForNative with non-empty JSON replaces the cache and returns ""; bad JSON
     * is printed and the cache is kept. Other names, or that name with empty data, go to
     * onGameCallJava.
     */
    public String onLayaCallJava(String functionName, String functionData) {
        String ret = "";
        try {

            if (!TextUtils.isEmpty(functionName)) {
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
