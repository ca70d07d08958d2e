/*
 * Routes clicks on the signal-send screen to static handlers on SignalSendActivity with the bound
 * activity and the clicked view; the type is fixed at construction, so one instance always reaches
 * one handler.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

public final class SignalSendClickListener implements View.OnClickListener {
    public final int type;
    public final SignalSendActivity activity;

    public SignalSendClickListener(SignalSendActivity signalSendActivity, int type) {
        this.type = type;
        this.activity = signalSendActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 is back, 1 play voice, 2 record, 3 pick image and 4 preview image; 5 and anything else
        // reach the clear handler.
        switch (this.type) {
            case 0:
                SignalSendActivity.onBackClick(this.activity, view);
                return;
            case 1:
                SignalSendActivity.onPlayVoiceClick(this.activity, view);
                return;
            case 2:
                SignalSendActivity.onRecordClick(this.activity, view);
                return;
            case 3:
                SignalSendActivity.onPickImageClick(this.activity, view);
                return;
            case 4:
                SignalSendActivity.onPreviewImageClick(this.activity, view);
                return;
            default:
                SignalSendActivity.onClearClick(this.activity, view);
                return;
        }
    }
}
