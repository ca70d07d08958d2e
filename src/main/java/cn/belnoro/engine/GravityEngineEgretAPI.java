/*
 * Bridges an Egret game and the GravityEngine SDK through one shared instance. Game requests
 * arrive as JSON text at ge_onEgretCallNative and are dispatched by onEgretCallJava, either to a
 * local dynamic-properties cache or to onGameCallJava. The answer is wrapped as a
 * callBackName/callBackData JSON string. Results the native side must push, such as initialization
 * outcomes, go out through the callback registered by onEgretAppStart, which should run first
 * because it also supplies the context used by setupAndStart.
 */
package cn.belnoro.engine;

import android.content.Context;
import android.text.TextUtils;

import cn.belnoro.android.GravityEngineSDK;
import cn.belnoro.android.InitializeCallback;

import org.json.JSONObject;

public class GravityEngineEgretAPI extends GravityGameEngineAPI {
    private JSONObject dynamicProperties = new JSONObject();
    /**
     * Every static entry point uses this one object, so the context and callback set by
     * onEgretAppStart apply to all later bridge calls.
     */
    private static final GravityEngineEgretAPI egretJavaCallApi = new GravityEngineEgretAPI();

    GravityEngineEgretCallBack javaEgretCallBack = null;

    Context appContext = null;

    public interface GravityEngineEgretCallBack {
        String onJavaNeedCallEgret(String callbackString);
    }

    /**
     * Produces, for example, {"callBackName":"ge_initialize","callBackData":"initError:timeout"};
     * put failures are ignored.
     */
    private static String fetchEgretCallBackStr(String callBackName,String callBackData){

        JSONObject callBackInfo = new JSONObject();

        try {
            callBackInfo.put("callBackName", callBackName);
            callBackInfo.put("callBackData", callBackData);
        } catch (Throwable ignored) {
        }

        return callBackInfo.toString();

    }

    /**
     * A missing functionName, unparsable text or any thrown error yields "{}"; optString turns an
     * absent functionData into an empty string before dispatch.
     */
    public static String ge_onEgretCallNative(String callbackString) {

        try {

            JSONObject callInfo = new JSONObject(callbackString);

            String functionName = callInfo.optString("functionName");
            String functionData = callInfo.optString("functionData");

            if (!TextUtils.isEmpty(functionName)) {
                String callBackData = egretJavaCallApi.onEgretCallJava(functionName, functionData);
                return fetchEgretCallBackStr(functionName, callBackData);
            }

        } catch (Throwable e) {
        }

        return "{}";
    }

    /**
     * Does nothing until a callback is registered; the string the callback returns is ignored.
     */
    private void onNativeCallEgret(String callBackName, String callBackData){
        if (javaEgretCallBack != null) {
            String callBackString = fetchEgretCallBackStr(callBackName, callBackData);
            javaEgretCallBack.onJavaNeedCallEgret(callBackString);
        }
    }

    /**
     * Both outcomes are reported under ge_initialize: failure data carries an "initError:" prefix
     * and success data is the result's JSON text.
     */
    @Override
    public void initialize(String initConfigStr) {
        initialize(initConfigStr, new InitializeCallback() {
            @Override
            public void onFailed(final String error, final JSONObject extras) {
                String callBackData = "initError:" + error;
                onNativeCallEgret("ge_initialize",callBackData);
            }

            @Override
            public void onSuccess(final JSONObject result, final JSONObject extras) {
                String callBackData = result.toString();
                onNativeCallEgret("ge_initialize",callBackData);
            }
        });
    }

    /**
     * Relies on the context stored by onEgretAppStart, which is null before that call.
     */
    @Override
    public void setupAndStart(String token) {
        setupAndStart(appContext,token);
    }

    @Override
    public void setDynamicSuperProperties(String value) {
        try {
            GravityEngineSDK instance = getCurrentInstance();
            if (instance != null) {
                instance.setDynamicSuperPropertiesTracker(new GravityEngineSDK.DynamicSuperPropertiesTracker() {
                    // On each SDK request the game is notified first, then the object last stored
                    // through dynamicPropertiesForNative is returned; it starts as an empty
                    // object.
                    @Override
                    public JSONObject getDynamicSuperProperties() {
                        try {
                            onNativeCallEgret("ge_setDynamicSuperProperties","");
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

    public static void onEgretAppStart(Context appContext,GravityEngineEgretCallBack javaEgretCallBack) {
        egretJavaCallApi.appContext = appContext;
        egretJavaCallApi.javaEgretCallBack = javaEgretCallBack;
    }

    /**
     * Non-empty data for dynamicPropertiesForNative replaces the cached properties and returns an
     * empty string; invalid JSON there is printed and the old cache is kept. Every other name, and
     * dynamicPropertiesForNative with empty data, goes to onGameCallJava.
     */
    public String onEgretCallJava(String functionName, String functionData) {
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
