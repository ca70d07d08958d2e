/*
 * Bridges a WebView page to native code: the page calls JsCallNativeMethod with a JSON request,
 * which is parsed into BaseWebToNativeDateResponse and, once the hosting AppCompatActivity is
 * confirmed alive, routed by action in diapatchAction. Handlers that owe an answer build a
 * BaseNativeToWebCallBackResponse, and sendResponse wraps it in a JSResponse keyed by the page's
 * callback id. dispatchMessage then serializes that and evaluates
 * WebViewJavascriptBridge._handleMessageFromNative on the main thread. Red-dot updates are pushed
 * separately through the page's onRedDotUpdate function, and response handles the page answering
 * callbacks kept in mCallbacks.
 */
package cn.telviria.mt.base.migrate;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.telviria.mt.base.manager.AccountManager;
import cn.telviria.mt.base.manager.NavigationRegistry;
import cn.telviria.mt.base.net.migrate.ApkUtils;
import app.dispatch.MultiTypeDispatcher;
import cn.telviria.mt.base.net.migrate.RxSchedulers;
import cn.telviria.mt.base.net.migrate.ServiceConfigUtils;
import cn.telviria.mt.base_view.ex.LogExKt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.visual.bridge.OnBridgeCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class WVJavaV2ScriptInject extends WvJavaScriptBase implements WVJavaScriptInjectApi {
    private static WeakReference<WebView> waitingWebview;

    static final String UNDERLINE_STR = "_";
    static final String CALLBACK_ID_FORMAT = "JAVA_CB_%s";
    static final String JS_HANDLE_MESSAGE_FROM_JAVA = "javascript:WebViewJavascriptBridge._handleMessageFromNative(%s);";

    private long mUniqueId=0;
    private List<Object> mMessages = new ArrayList<>();
    /**
     * Pending native-side callbacks by id; response removes an entry when it fires, so each runs
     * at most once.
     */
    private Map<String, OnBridgeCallback> mCallbacks = new android.util.ArrayMap<>();
    /**
     * Held weakly so the bridge does not keep the WebView alive; every use reads it through get().
     */
    private WeakReference<WebView> mWebView;
    /**
     * Must be a live AppCompatActivity for page requests to be handled; finish closes it when it
     * is an Activity.
     */
    private Context context;
    /**
     * Optional; when present it receives each page-request subscription, so clearing it cancels
     * pending parses.
     */
    private RxManage rxManage = null;
    /**
     * Sends the bean list as {"items": [...]} to the page's onRedDotUpdate function; the fastjson
     * object is serialized with the shared Gson from GsonUtils, not with fastjson.
     */
    private AppDotUpdateCallback updateCallback = new AppDotUpdateCallback() {
        @Override
        public void onDotUpdate(@NonNull List<RedDotBean> dotBeans) {
            JSONObject object = new JSONObject();
            object.put("items", dotBeans);
            WebView webView = mWebView.get();
            // 优先使用 delegateGson，否则使用（并缓存）默认 Gson
            Gson gson = GsonUtils.getGson();
            webView.evaluateJavascript("javascript:onRedDotUpdate(" + gson.toJson(object) + ")", null);
        }
    };

    /**
     * The first parameter is the hosting context despite its name, and rme may be null.
     */
    public WVJavaV2ScriptInject(Context view, WebView webView ,@Nullable RxManage rme) {
        context = view;
        mWebView = new WeakReference<>(webView);
        rxManage = rme;
    }


    /**
     * Delegates to updateCallback, which pushes the list into the page.
     */
    @Override
    public void onDotUpdate(@NonNull List<RedDotBean> beans) {
        updateCallback.onDotUpdate(beans);
    }

    //------------------------js 调用这里----------------------------
    @JavascriptInterface
    public void JsCallNativeMethod(String data, String callback) {
        // Parsing runs inside the Observable with the scheduling from RxSchedulers.io_main();
        // malformed JSON surfaces in onError and is only printed, so the page gets no reply. The
        // reply id comes from the payload's callbackId.
        Observable.create(new ObservableOnSubscribe<BaseWebToNativeDateResponse>() {
            @Override
            public void subscribe(ObservableEmitter<BaseWebToNativeDateResponse> e) throws Exception {
                Gson gson = new Gson();
                BaseWebToNativeDateResponse response = gson.fromJson(data, BaseWebToNativeDateResponse.class);
                e.onNext(response);
                e.onComplete();
            }
        }).compose(RxSchedulers.io_main())
                .subscribe(new Observer<BaseWebToNativeDateResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (rxManage != null) {
                            rxManage.add(d);
                        }
                    }

                    @Override
                    public void onNext(BaseWebToNativeDateResponse response) {
                        // Requests arriving after the activity is gone or finishing are dropped
                        // silently, so handlers can assume a usable AppCompatActivity.
                        if (context == null) {
                            return;
                        }

                        if (!(context instanceof AppCompatActivity)) {
                            return;
                        }
                        AppCompatActivity activity = (AppCompatActivity) context;
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }

                        // A missing needResult counts as false, and the reply-producing handlers
                        // then send nothing.
                        boolean needResult = false;
                        if (response.getNeedResult() != null) {
                            needResult = response.getNeedResult();
                        }
                        // dataValue is passed on as its toString() text, which saveAlbum parses as
                        // JSON.
                        diapatchAction(response.getAction(), response.getDataValue().toString(), needResult, response.getCallbackId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //-------------------------结束--------------------------------
    public void diapatchAction(String action, String data, boolean needResult, String callbackId) {
        // Unknown actions are ignored without a reply. shareNewsPhoto and saveAlbum share one save
        // path; only shareNewsPhoto passes a MultiTypeDispatcher to receive the saved file's path.
        switch (action) {
            case "shareNewsPhoto":
                saveAlbum(needResult, data, action, callbackId,
                        new MultiTypeDispatcher(0));
                break;
            case "finish":
                finish();
                break;
            case "getUserInfo":
                getUserInfo(action, callbackId, needResult);
                break;
            case "getAppInfo":
                getAppInfo(callbackId, needResult);
                break;
            case "saveAlbum":
                saveAlbum(needResult, data, action, callbackId, null);
                break;
            default:
                break;
        }
    }

    /**
     * Hands a file path to the provider from NavigationRegistry.
     */
    public static void postNews(String filePath) {
        NavigationRegistry.getProvider().newsPost(filePath);
    }

    /**
     * Decodes a base64 image from the data JSON, then saves it to the album once permissions are
     * granted. Error codes sent back: 0 saved, 3 decode or save failed, 1 permissions refused;
     * callback only ever sees a successful path.
     */
    private void saveAlbum(boolean needResult, String data, String action, String callbackId, AlbumCallback callback) {
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                JSONObject object = JSON.parseObject(data);
                String url = object.getString("base64Image");
                // Strips a PNG data-URL prefix when present so that bare base64 remains; other
                // prefixes are not removed.
                url = url.replaceFirst("data:image/png;base64,", "");
                byte[] bytes = android.util.Base64.decode(url, Base64.NO_WRAP);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // RGB_565 drops alpha and uses two bytes per pixel, half of ARGB_8888, so
                // transparent areas lose their transparency.
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                // If the bytes are not an image, decodeByteArray gives null, which RxJava 2 turns
                // into an error, so that case also reaches onError and code 3.
                e.onNext(bitmap);
                e.onComplete();
            }
        }).compose(RxSchedulers.io_main())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        if (context == null || !(context instanceof AppCompatActivity)) {
                            return;
                        }

                        // Permissions come from getNeedPermissions; the save itself happens only
                        // in the success branch.
                        PermissionUtil.checkpermission(context, new PermissionUtil.RequestPermissionLisenter() {
                            @Override
                            public void onRequestSucceed() {
                                File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
                                if (callback != null && file != null) {
                                    callback.onSuc(file.getAbsolutePath());
                                }
                                if (needResult) {
                                    BaseNativeToWebCallBackResponse response = new BaseNativeToWebCallBackResponse();
                                    response.setAction(action);
                                    // A null file from save2Album is reported as 3.
                                    response.setErrorCode(file != null ? 0 : 3);
                                    sendResponse(response, callbackId);
                                }
                            }

                            @Override
                            public void onRequestFail() {
                                if (needResult) {
                                    BaseNativeToWebCallBackResponse response = new BaseNativeToWebCallBackResponse();
                                    response.setAction(action);
                                    response.setErrorCode(1);
                                    sendResponse(response, callbackId);
                                }
                            }
                        }, getNeedPermissions());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Covers a missing base64Image, bad base64 and undecodable images from the
                        // subscribe step.
                        if (needResult) {
                            BaseNativeToWebCallBackResponse response = new BaseNativeToWebCallBackResponse();
                            response.setAction(action);
                            response.setErrorCode(3);
                            sendResponse(response, callbackId);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the login state, nickname, avatar and token from AccountManager into a JSON string.
     */
    public String getUser() {
        JsonObject jsonObject = new JsonObject();
        AccountManager manager = AccountManager.INSTANCE;
        jsonObject.addProperty("isLogin", manager.isLogin());
        jsonObject.addProperty("nickname", manager.getNickname());
        jsonObject.addProperty("avatar", manager.getAvatar());
        jsonObject.addProperty("token", manager.getToken());
        return jsonObject.toString();
    }

    /**
     * Only answers when needResult is set; the token field is always sent empty here, unlike
     * getUserInfo, which sends the account token.
     */
    public void getAppInfo(String callbackId, boolean needResult) {
        if (needResult) {
            BaseNativeToWebCallBackResponse response = new BaseNativeToWebCallBackResponse();
            response.setAction("getAppInfo");
            response.setErrorCode(0);
            String versionCode = String.valueOf(ServiceConfigUtils.getVersionCode());
            String deviceId = DeviceUtils.getAndroidID(context);
            String uuid = DeviceUtils.getUniqueDeviceId(context);
            String channel = ApkUtils.getChannel(context);
            String deviceName = DeviceUtils.getModel();
            boolean istablet = DeviceUtils.isTablet();

            String imei = DeviceUtils.getIMEI(context);
            String meId = DeviceUtils.getMEID();
            String macAddress = DeviceUtils.getMacAddress();
            // Tablets report "apad", everything else "aphone".
            String deviceType = istablet ? "apad" : "aphone";
            String version = DeviceUtils.getManufacturer();
            String sdkVersion = DeviceUtils.getSDKVersionName();
            String token = "";

            AppInfoResponse appInfoResponse = new AppInfoResponse(deviceId, token,versionCode, channel, uuid, deviceName, "", imei,
                    macAddress, version, meId, "", deviceType, sdkVersion);
            response.setData(appInfoResponse);
            sendResponse(response, callbackId);
        }
    }

    /**
     * Replies with the login state, nickname, avatar, token and id from AccountManager.INSTANCE;
     * nothing is sent when needResult is false.
     */
    public void getUserInfo(String action, String callbackId, boolean needResult) {
        if (needResult) {
            BaseNativeToWebCallBackResponse webCallBackResponse = new BaseNativeToWebCallBackResponse();
            webCallBackResponse.setAction(action);
            webCallBackResponse.setErrorCode(0);
            UserInfoResponse response = new UserInfoResponse(AccountManager.INSTANCE.isLogin(),
                    AccountManager.INSTANCE.getNickname(),
                    AccountManager.INSTANCE.getAvatar(),
                    AccountManager.INSTANCE.getToken(),
                    AccountManager.INSTANCE.getId());
            LogExKt.logD("userinfo to web -" + response,false);
            webCallBackResponse.setData(response);
            sendResponse(webCallBackResponse, callbackId);
        }
    }

    /**
     * An empty callbackId means the page expects no answer, and nothing is sent. Strings are
     * passed through as already-serialized data; other objects become Gson JSON. Off the main
     * thread the work is posted to the WebView, because dispatchMessage only evaluates on the main
     * thread.
     */
    public void sendResponse(Object response, String callbackId) {
        if (!TextUtils.isEmpty(callbackId)) {
            JSResponse res = new JSResponse();
            res.setResponseId(callbackId);
            if (response instanceof String) {
                res.setResponseData((String) response);
            } else {
                res.setResponseData(new Gson().toJson(response));
            }
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                dispatchMessage(res);
            } else {
                mWebView.get().post(new Runnable() {
                    @Override
                    public void run() {
                        dispatchMessage(res);
                    }
                });
            }
        }
    }

    public void dispatchMessage(Object m) {
        String messageJSON = new Gson().toJson(m);
        // The whole JSResponse is serialized again, and quote turns that JSON into a JavaScript
        // string literal with quotes and escapes, so the page receives one string argument to
        // parse, with the response data nested inside as a JSON string.
        String javascriptCommand = "javascript:" + "WebViewJavascriptBridge._handleMessageFromNative(" + org.json.JSONObject.quote(messageJSON) + ");";
        // Calls from other threads send nothing here; sendResponse is the entry point that moves
        // work onto the main thread first.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            mWebView.get().evaluateJavascript(javascriptCommand, null);
        }
    }

    @Override
    public void refreshVisibleState() {
    }

   /**
    * Closes the hosting screen only when the context is an Activity; the page gets no reply for
    * this action.
    */
   public void finish() {
        if (context != null && context instanceof Activity) {
            ((Activity) context).finish();
        }
   }

    /**
     * Chosen by SDK level: from 34 the image and user-selected visual media permissions, at 33
     * READ_MEDIA_IMAGES in both slots, below that the external storage write and read permissions.
     */
    public String[] getNeedPermissions() {
        String[] s;
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            s = new String[2];
            s[0] = Manifest.permission.READ_MEDIA_IMAGES;
            s[1] = Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED;
        } else if (version >= Build.VERSION_CODES.TIRAMISU) {
            s = new String[2];
            s[0] = Manifest.permission.READ_MEDIA_IMAGES;
            s[1] = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            s = new String[2];
            s[0] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            s[1] = Manifest.permission.READ_EXTERNAL_STORAGE;
        }

        return s;

    }

    /**
     * Called by the page to answer a native request; the callback is removed before it runs, so a
     * repeated, unknown or empty id does nothing.
     */
    @JavascriptInterface
    public void response(String data, String callbackId) {
        if (!TextUtils.isEmpty(callbackId)) {
            OnBridgeCallback callback = mCallbacks.remove(callbackId);
            if (callback != null) {
                callback.onCallBack(data);
            }
        }
    }
}
