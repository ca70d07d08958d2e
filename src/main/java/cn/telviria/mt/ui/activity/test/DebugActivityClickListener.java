/*
 * Click listener for the debug activity's buttons. Each instance is built with the activity and a
 * fixed index, and on click passes both the activity and the clicked view to the static handler
 * that index selects. The handlers cover image selection and upload, token copy, the user and MBTI
 * screens, the voice and call popups, logout and signal sending.
 */
package cn.telviria.mt.ui.activity.test;

import android.view.View;

public final class DebugActivityClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so one listener instance always drives the same button's action.
     */
    public final int index;

    public final DebugActivity activity;


    public DebugActivityClickListener(DebugActivity debugActivity, int i) {
        this.index = i;
        this.activity = debugActivity;
    }


    @Override
    public final void onClick(View view) {
        // Indices 0 to 7 each map to one button. Index 8 and any other value opens the signal screen. Adding a
        // case needs a fresh number, because reusing one reroutes an existing button.
        switch (this.index) {
            case 0:
                DebugActivity.onSelectImageClick(this.activity, view);
                return;
            case 1:
                DebugActivity.onUploadImageClick(this.activity, view);
                return;
            case 2:
                DebugActivity.onCopyTokenClick(this.activity, view);
                return;
            case 3:
                DebugActivity.onOpenUserClick(this.activity, view);
                return;
            case 4:
                DebugActivity.onOpenMbtiClick(this.activity, view);
                return;
            case 5:
                DebugActivity.onVoicePopupClick(this.activity, view);
                return;
            case 6:
                DebugActivity.onCallPopupClick(this.activity, view);
                return;
            case 7:
                DebugActivity.onLogoutClick(this.activity, view);
                return;
            default:
                DebugActivity.onSignalSendClick(this.activity, view);
                return;
        }
    }
}
