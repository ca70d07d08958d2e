/*
 * Adapts observer-style callbacks for the live chat room into one Kotlin Function1, casting the
 * incoming value to the class each handler expects and returning whatever that handler returns.
 * The type chosen at construction decides both the cast and the target, so a value of the wrong
 * class for that type throws ClassCastException.
 */
package cn.telviria.mt.ui.activity;

import cn.telviria.mt.base.util.ListChange;
import cn.telviria.mt.base.util.Result;
import cn.telviria.mt.bean.AvatarEmoji;
import cn.telviria.mt.bean.MtRtmMsg;
import cn.telviria.mt.bean.MusicPlaying;
import cn.telviria.mt.bean.RtcAudioIndicator;

import kotlin.jvm.functions.Function1;

public final class ChatLivingRoomInvokeFunction implements Function1 {
    public final int type;
    public final ChatLivingRoomActivity activity;

    public ChatLivingRoomInvokeFunction(ChatLivingRoomActivity chatLivingRoomActivity, int type) {
        this.type = type;
        this.activity = chatLivingRoomActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Cases 0 and 2 both take a Result but reach different handlers; type 8 and any unlisted
        // value expect a MusicPlaying.
        switch (type) {
            case 0:
                return ChatLivingRoomActivity.onPostCallResult(this.activity, (Result) value);
            case 1:
                return ChatLivingRoomActivity.onEmojiSelected(this.activity, (AvatarEmoji) value);
            case 2:
                return ChatLivingRoomActivity.onRoomInfoResult(this.activity, (Result) value);
            case 3:
                // Casting null succeeds, so a null Boolean or Integer reaches the handler as is.
                return ChatLivingRoomActivity.onQuitCallResult(this.activity, (Boolean) value);
            case 4:
                return ChatLivingRoomActivity.onListChanged(this.activity, (ListChange) value);
            case 5:
                return ChatLivingRoomActivity.onAudioIndicator(this.activity, (RtcAudioIndicator) value);
            case 6:
                return ChatLivingRoomActivity.onRtmMessage(this.activity, (MtRtmMsg) value);
            case 7:
                return ChatLivingRoomActivity.onAudioRouteChanged(this.activity, (Integer) value);
            default:
                return ChatLivingRoomActivity.onCurPlayingChanged(this.activity, (MusicPlaying) value);
        }
    }
}
