// Page side of the bridge. WebActivity injects the Java object WebViewJavascriptBridge
// (JsCallNativeMethod(data, callbackId), response(data, callbackId)) and loads this file after each
// page: it drops lines that start with // and joins the others without line breaks, so every
// statement here ends with a semicolon and no comment follows code on a line.
(function () {
    var nativeBridge = window.WebViewJavascriptBridge;
    if (!nativeBridge || nativeBridge.isJsBridge) {
        return;
    }
    var responseCallbacks = {};
    var messageHandlers = {};
    var uniqueId = 1;

    // Calls a native action (shareNewsPhoto, finish, getUserInfo, getAppInfo, saveAlbum).
    // With a callback the native side answers through _handleMessageFromNative.
    function callHandler(action, data, responseCallback) {
        var message = { action: action, data: data || {}, needResult: !!responseCallback };
        if (responseCallback) {
            var callbackId = 'cb_' + (uniqueId++) + '_' + new Date().getTime();
            responseCallbacks[callbackId] = responseCallback;
            message.callbackId = callbackId;
        }
        nativeBridge.JsCallNativeMethod(JSON.stringify(message), message.callbackId || '');
    }

    function registerHandler(handlerName, handler) {
        messageHandlers[handlerName] = handler;
    }

    // Native answers are {responseId, responseData}; responseData is the JSON text of
    // {action, data, errorCode, msg}. Native calls are {handlerName, data, callbackId}.
    function _handleMessageFromNative(messageJSON) {
        var message = typeof messageJSON === 'string' ? JSON.parse(messageJSON) : messageJSON;
        if (message.responseId) {
            var responseCallback = responseCallbacks[message.responseId];
            if (!responseCallback) {
                return;
            }
            delete responseCallbacks[message.responseId];
            var responseData = message.responseData;
            try {
                responseData = JSON.parse(responseData);
            } catch (e) {
                responseData = message.responseData;
            }
            responseCallback(responseData);
            return;
        }
        var handler = messageHandlers[message.handlerName];
        if (!handler) {
            return;
        }
        handler(message.data, function (responseData) {
            if (message.callbackId) {
                nativeBridge.response(JSON.stringify(responseData), message.callbackId);
            }
        });
    }

    var bridge = {
        isJsBridge: true,
        callHandler: callHandler,
        registerHandler: registerHandler,
        _handleMessageFromNative: _handleMessageFromNative,
        JsCallNativeMethod: function (data, callbackId) {
            nativeBridge.JsCallNativeMethod(data, callbackId);
        },
        response: function (data, callbackId) {
            nativeBridge.response(data, callbackId);
        }
    };
    window.WebViewJavascriptBridge = bridge;
    var readyEvent = document.createEvent('Events');
    readyEvent.initEvent('WebViewJavascriptBridgeReady');
    readyEvent.bridge = bridge;
    document.dispatchEvent(readyEvent);
})();
