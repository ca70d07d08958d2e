/*
 * Forwards an ActivityResult to one of two static handlers, chosen by the type fixed at
 * construction: 0 reaches the phone-login SMS handler and any other value reaches the statement
 * crop handler.
 */
package cn.telviria.mt.ui.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultDispatcher implements ActivityResultCallback {
    public final int type;

    public ActivityResultDispatcher(int type) {
        this.type = type;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // The result is cast to ActivityResult in both branches, so a negative or unexpected type
        // still goes to the crop handler.
        switch (this.type) {
            case 0:
                PhoneLoginActivity.onSmsActivityResult((ActivityResult) result);
                return;
            default:
                StatementActivity.handleCropResult((ActivityResult) result);
                return;
        }
    }
}
