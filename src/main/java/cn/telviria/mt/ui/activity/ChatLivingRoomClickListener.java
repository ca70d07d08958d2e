package cn.telviria.mt.ui.activity;

import android.view.View;

/**
 * One click-listener class covers every live-room control. type selects the control, and each
 * instance captures the activity once.
 */
public final class ChatLivingRoomClickListener implements View.OnClickListener {
    public final int type;
    public final ChatLivingRoomActivity activity;

    public ChatLivingRoomClickListener(ChatLivingRoomActivity chatLivingRoomActivity, int type) {
        this.type = type;
        this.activity = chatLivingRoomActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        ChatLivingRoomActivity chatLivingRoomActivity = this.activity;
        // Types 0 to 9 map in order to input, emoji, send text, more, image, quit, mini, music,
        // audio route and sound control. Any other value reaches the microphone handler, so the
        // microphone needs no number of its own.
        switch (type) {
            case 0:
                ChatLivingRoomActivity.showInputPanel(chatLivingRoomActivity, view);
                return;
            case 1:
                ChatLivingRoomActivity.onEmojiClick(chatLivingRoomActivity, view);
                return;
            case 2:
                ChatLivingRoomActivity.onSendTextClick(chatLivingRoomActivity, view);
                return;
            case 3:
                ChatLivingRoomActivity.onMoreClick(chatLivingRoomActivity, view);
                return;
            case 4:
                ChatLivingRoomActivity.onSelectImageClick(chatLivingRoomActivity, view);
                return;
            case 5:
                ChatLivingRoomActivity.onQuitCallClick(chatLivingRoomActivity, view);
                return;
            case 6:
                ChatLivingRoomActivity.onMiniClick(chatLivingRoomActivity, view);
                return;
            case 7:
                ChatLivingRoomActivity.onMusicClick(chatLivingRoomActivity, view);
                return;
            case 8:
                ChatLivingRoomActivity.onAudioRouteClick(chatLivingRoomActivity, view);
                return;
            case 9:
                ChatLivingRoomActivity.onSoundControlClick(chatLivingRoomActivity, view);
                return;
            default:
                ChatLivingRoomActivity.onMicrophoneClick(chatLivingRoomActivity, view);
                return;
        }
    }
}
