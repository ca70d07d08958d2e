/*
 * Turns a single-argument function call into a call on one chat living room view model callback,
 * with the view model and the callback fixed at construction. Each invoke casts its argument to
 * the type the chosen callback expects and returns that callback's result unchanged. Success
 * callbacks receive typed beans or Unit, and error callbacks receive a Throwable. Both fields are
 * final, so one instance can be invoked for many results without any shared mutable state.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.base.bean.ChatCallResponse;
import cn.telviria.mt.base.bean.ItemsResponse;
import cn.telviria.mt.bean.ChatLivingRoomInfo;
import cn.telviria.mt.bean.ChatToken;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Routes request results to the ChatLivingRoomVm callback selected by caseIndex. */
public final class ChatLivingRoomCallbackDispatch implements Function1 {
    public final ChatLivingRoomVm vm;
    public final int caseIndex;

    public ChatLivingRoomCallbackDispatch(ChatLivingRoomVm vm, int caseIndex) {
        this.caseIndex = caseIndex;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object p0) {
        // Indices 0 to 10 are explicit. Any other value, negative ones included, takes the emoji
        // error branch and casts its argument to Throwable.
        switch (caseIndex) {
            case 0:
                return ChatLivingRoomVm.onReceiveInvitationSuccess(vm, (ChatCallResponse) p0);
            case 1:
                return ChatLivingRoomVm.onChatTokenReceived(vm, (ChatToken) p0);
            case 2:
                return ChatLivingRoomVm.onChatTokenError(vm, (Throwable) p0);
            case 3:
                return ChatLivingRoomVm.onRoomInfoReceived(vm, (ChatLivingRoomInfo) p0);
            case 4:
                return ChatLivingRoomVm.onRoomInfoError(vm, (Throwable) p0);
            case 5:
                return ChatLivingRoomVm.onReceiveInvitationError(vm, (Throwable) p0);
            case 6:
                return ChatLivingRoomVm.onPostCallSuccess(vm, (ChatCallResponse) p0);
            case 7:
                return ChatLivingRoomVm.onPostCallError(vm, (Throwable) p0);
            case 8:
                return ChatLivingRoomVm.onQuitCallSuccess(vm, (Unit) p0);
            case 9:
                return ChatLivingRoomVm.onQuitCallError(vm, (Throwable) p0);
            case 10:
                return ChatLivingRoomVm.onLivingEmojiReceived(vm, (ItemsResponse) p0);
            default:
                return ChatLivingRoomVm.onLivingEmojiError(vm, (Throwable) p0);
        }
    }
}
