/*
 * Routes clicks on the live chat room screen to static handlers on ChatLivingRoomActivity, passing
 * the activity captured at construction and the clicked view. The type value picks the handler and
 * cannot change, so one instance always reaches the same handler.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

public final class ChatLivingRoomClickListener implements View.OnClickListener {
    /**
     * Selects the handler: 0 to 9 have explicit cases, and any other value falls through to the
     * microphone handler.
     */
    public final int type;
    /**
     * The activity the static handlers act on; this field keeps a strong reference to it for as
     * long as the listener is reachable.
     */
    public final ChatLivingRoomActivity activity;

    public ChatLivingRoomClickListener(ChatLivingRoomActivity chatLivingRoomActivity, int type) {
        this.type = type;
        this.activity = chatLivingRoomActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ChatLivingRoomActivity.showInputPanel(this.activity, view);
                return;
            case 1:
                ChatLivingRoomActivity.onEmojiClick(this.activity, view);
                return;
            case 2:
                ChatLivingRoomActivity.onSendTextClick(this.activity, view);
                return;
            case 3:
                ChatLivingRoomActivity.onMoreClick(this.activity, view);
                return;
            case 4:
                ChatLivingRoomActivity.onSelectImageClick(this.activity, view);
                return;
            case 5:
                ChatLivingRoomActivity.onQuitCallClick(this.activity, view);
                return;
            case 6:
                ChatLivingRoomActivity.onMiniClick(this.activity, view);
                return;
            case 7:
                ChatLivingRoomActivity.onMusicClick(this.activity, view);
                return;
            case 8:
                ChatLivingRoomActivity.onAudioRouteClick(this.activity, view);
                return;
            case 9:
                ChatLivingRoomActivity.onSoundControlClick(this.activity, view);
                return;
            // Reached for 10 and for any out-of-range value, so a wrong type lands on the
            // microphone handler instead of throwing.
            default:
                ChatLivingRoomActivity.onMicrophoneClick(this.activity, view);
                return;
        }
    }
}
