/*
 * Stand-in for the GravityEngine analytics SDK's initialize callback, held under the renamed package
 * cn.belnoro.android. The four cn/belnoro/engine/GravityEngine*API classes implement both methods
 * and hand the callback to GravityGameEngineAPI.initialize.
 */
package cn.belnoro.android;

import org.json.JSONObject;

public interface InitializeCallback {
    void onSuccess(JSONObject result, JSONObject extras);

    void onFailed(String error, JSONObject extras);
}
