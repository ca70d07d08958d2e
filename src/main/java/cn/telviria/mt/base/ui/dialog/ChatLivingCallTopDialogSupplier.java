/*
 * No-argument Kotlin function that calls one of two static ChatLivingCallTopDialog methods on the
 * stored dialog and returns that method's value, so it fits anywhere a Function0 is expected. Kind
 * is read on every call but cannot change.
 */
package cn.telviria.mt.base.ui.dialog;

import kotlin.jvm.functions.Function0;

/* kind 0 → onDismissBlock, any other kind → dismissOnCountDownEnd. */
public final class ChatLivingCallTopDialogSupplier implements Function0 {
    public final int kind;
    public final ChatLivingCallTopDialog dialog;

    public ChatLivingCallTopDialogSupplier(ChatLivingCallTopDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return ChatLivingCallTopDialog.onDismissBlock(dialog);
            default: return ChatLivingCallTopDialog.dismissOnCountDownEnd(dialog);
        }
    }
}
