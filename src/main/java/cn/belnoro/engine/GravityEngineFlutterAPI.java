/*
 * Bridges a Flutter app and the GravityEngine SDK through one shared instance. Calls from Flutter
 * pass name and data straight through ge_onFlutterCallNative to onGameCallJava, with no JSON
 * envelope. Native results go back through the callback registered by onFlutterAppStart as
 * separate name and data strings. onFlutterAppStart should run first, since it also stores the
 * context that setupAndStart passes on.
 */
package cn.belnoro.engine;

import android.content.Context;

import cn.belnoro.android.GravityEngineSDK;
import cn.belnoro.android.InitializeCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GravityEngineFlutterAPI extends GravityGameEngineAPI {
    /**
     * Static entry points and the registered callback all live on this one object.
     */
    private static final GravityEngineFlutterAPI flutterJavaCallApi = new GravityEngineFlutterAPI();

    GravityEngineFlutterCallBack javaFlutterCallBack = null;
    Context appContext = null;

    /**
     * Receives the function name and its data as two strings rather than one JSON envelope.
     */
    public interface GravityEngineFlutterCallBack {
        String onJavaNeedCallFlutter(String functionName,String functionData);
    }

    public static void onFlutterAppStart(Context appContext,GravityEngineFlutterCallBack javaFlutterCallBack) {
        flutterJavaCallApi.appContext = appContext;
        flutterJavaCallApi.javaFlutterCallBack = javaFlutterCallBack;
    }

    public static String ge_onFlutterCallNative(String functionName,String functionData) {
        return flutterJavaCallApi.onFlutterCallJava(functionName,functionData);
    }

    /**
     * Maps integer codes: 1 to 6 each add one event type, 7 adds all six in order, and 0 or any
     * other value adds nothing. optInt gives 0 for missing or non-numeric entries, so those are
     * skipped. Duplicates are kept: [1,7] yields APP_START, then all six, so APP_START appears
     * twice.
     */
    @Override
    public List<GravityEngineSDK.AutoTrackEventType> eventTypeListForJSONArray(JSONArray array) {

        List<GravityEngineSDK.AutoTrackEventType> eventTypeList = new ArrayList<>();

        for (int index = 0;index < array.length();index ++){
            Object value = array.optInt(index);

            switch ((int)value){
                case 0:{
                    break;
                }
                case 1:{
                    eventTypeList.add(GravityEngineSDK.AutoTrackEventType.APP_START);
                    break;
                }
                case 2:{
                    eventTypeList.add(GravityEngineSDK.AutoTrackEventType.APP_END);
                    break;
                }
                case 3:{
                    eventTypeList.add(GravityEngineSDK.AutoTrackEventType.APP_CRASH);
                    break;
                }
                case 4:{
                    eventTypeList.add(GravityEngineSDK.AutoTrackEventType.APP_INSTALL);
                    break;
                }
                case 5:{
                    eventTypeList.add(GravityEngineSDK.AutoTrackEventType.APP_VIEW_SCREEN);
                    break;
                }
                case 6:{
                    eventTypeList.add(GravityEngineSDK.AutoTrackEventType.APP_CLICK);
                    break;
                }
                case 7:{
                    eventTypeList.add(GravityEngineSDK.AutoTrackEventType.APP_START);
                    eventTypeList.add(GravityEngineSDK.AutoTrackEventType.APP_END);
                    eventTypeList.add(GravityEngineSDK.AutoTrackEventType.APP_CRASH);
                    eventTypeList.add(GravityEngineSDK.AutoTrackEventType.APP_INSTALL);
                    eventTypeList.add(GravityEngineSDK.AutoTrackEventType.APP_VIEW_SCREEN);
                    eventTypeList.add(GravityEngineSDK.AutoTrackEventType.APP_CLICK);
                    break;
                }
            }
        }
        return eventTypeList;
    }

    /**
     * Without a registered callback the outcome is dropped; otherwise failure sends the raw error
     * and success sends the result's JSON text, each under its own name.
     */
    @Override
    public void initialize(String initConfig) {
        initialize(initConfig, new InitializeCallback() {
            @Override
            public void onFailed(final String error, final JSONObject extras) {
                if (javaFlutterCallBack != null) {
                    javaFlutterCallBack.onJavaNeedCallFlutter("InitializeCallback_onFailed",error);
                }
            }

            @Override
            public void onSuccess(final JSONObject result, final JSONObject extras) {
                if (javaFlutterCallBack != null) {
                    javaFlutterCallBack.onJavaNeedCallFlutter("InitializeCallback_onSuccess",result.toString());
                }
            }
        });
    }

    /**
     * Passes the context stored by onFlutterAppStart, which is null if that has not run.
     */
    @Override
    public void setupAndStart(String config) {
        setupAndStart(appContext,config);
    }

    /**
     * Expects text like {"status":1}; the number indexes GETrackStatus.values() in declaration
     * order, so 1 picks the second constant. Without a status key nothing changes; an out-of-range
     * index or bad JSON is caught and printed, and the status stays as it was.
     */
    @Override
    public void setTrackStatus(String Value) {
        try {
            GravityEngineSDK instance = getCurrentInstance();
            if (instance != null) {
                JSONObject info = new JSONObject(Value);
                if (info.has("status")){
                    int status = info.optInt("status");
                    instance.setTrackStatus(GravityEngineSDK.GETrackStatus.values()[status]);
                }

            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    public String onFlutterCallJava(String functionName,String functionData) {
        return onGameCallJava(functionName,functionData);
    }
}
