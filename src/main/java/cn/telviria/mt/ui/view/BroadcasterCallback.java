/*
 * Wraps BroadcasterView's two success handlers as a Kotlin Function1 so they can be passed as
 * callbacks. The kind picks the handler, and its return value is returned as is.
 */
package cn.telviria.mt.ui.view;

import cn.telviria.mt.bean.ChatNoticeResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BroadcasterCallback implements Function1 {
    // Selects which handler receives the value.
    public final int kind;
    public final BroadcasterView broadcasterView;

    public BroadcasterCallback(BroadcasterView broadcasterView, int i) {
        this.kind = i;
        this.broadcasterView = broadcasterView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects a ChatNoticeResponse and any other kind expects Unit. The caller must
        // pass the matching argument type, or the cast fails.
        switch (this.kind) {
            case 0:
                return BroadcasterView.onCallNoticeSuccess(this.broadcasterView, (ChatNoticeResponse) obj);
            default:
                return BroadcasterView.onCancelCallSuccess(this.broadcasterView, (Unit) obj);
        }
    }
}
