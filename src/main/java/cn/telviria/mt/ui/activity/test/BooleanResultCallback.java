/*
 * Casts an activity result to Boolean and passes it to the debug screen's permission handler.
 */
package cn.telviria.mt.ui.activity.test;

import androidx.activity.result.ActivityResultCallback;

public final class BooleanResultCallback implements ActivityResultCallback<Object> {

    @Override
    public final void onActivityResult(Object obj) {
        DebugActivity.onPermissionResult((Boolean) obj);
    }
}
