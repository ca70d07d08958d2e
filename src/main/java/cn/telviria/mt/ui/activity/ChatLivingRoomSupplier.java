/*
 * Wraps one of two permission requests for the live chat room as a no-argument Kotlin function
 * bound to an activity: type 0 asks for recording, any other value for the floating-window
 * permission, and the handler's return is passed back.
 */
package cn.telviria.mt.ui.activity;

import kotlin.jvm.functions.Function0;

public final class ChatLivingRoomSupplier implements Function0 {
    public final int type;
    public final ChatLivingRoomActivity activity;

    public ChatLivingRoomSupplier(ChatLivingRoomActivity chatLivingRoomActivity, int type) {
        this.type = type;
        this.activity = chatLivingRoomActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ChatLivingRoomActivity.requestRecordPermission(this.activity);
            default:
                return ChatLivingRoomActivity.requestFloatPermission(this.activity);
        }
    }
}
