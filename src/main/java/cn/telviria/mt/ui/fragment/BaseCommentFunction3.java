/*
 * Exposes two three-argument BaseCommentFragment handlers as a Kotlin Function3, chosen by the
 * action code fixed at construction.
 */
package cn.telviria.mt.ui.fragment;

import cn.telviria.mt.bean.ReplyTarget;

import kotlin.jvm.functions.Function3;

public final class BaseCommentFunction3 implements Function3 {
    public final BaseCommentFragment fragment;
    public final int action;

    public BaseCommentFunction3(BaseCommentFragment baseCommentFragment, int i) {
        this.action = i;
        this.fragment = baseCommentFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.action) {
            case 0:
                // Action 0 needs three Integers for dispatchLikeClick. Any other code needs an
                // Integer, a String and a ReplyTarget for dispatchSendReply, and a wrong type in
                // any slot throws ClassCastException.
                return BaseCommentFragment.dispatchLikeClick(this.fragment, (Integer) obj, (Integer) obj2, (Integer) obj3);
            default:
                return BaseCommentFragment.dispatchSendReply(this.fragment, (Integer) obj, (String) obj2, (ReplyTarget) obj3);
        }
    }
}
