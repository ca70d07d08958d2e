/*
 * Adapts one MTFetchCallback to a Kotlin one-argument function. Each instance is bound to a
 * callback and a fixed opIndex, and invoke hands the callback plus the single argument to the
 * NewConversationListUtil, NewCheckMsgUtil or FireSnapshotManager method that the index selects.
 * The argument's runtime type must match what that index expects (a response bean, Unit or
 * Throwable), or the cast throws ClassCastException. Whatever the chosen method returns is passed
 * back as invoke's result.
 */
package cn.telviria.mt.base.nim;

import cn.telviria.mt.base.bean.ApplyPeelResult;
import cn.telviria.mt.base.bean.CheckMsgResponse;
import cn.telviria.mt.base.bean.ConversationStatus;
import cn.telviria.mt.base.bean.ItemsResponse;
import cn.telviria.mt.base.bean.StoryChatStatusResponse;
import cn.telviria.mt.base.inter_face.MTFetchCallback;

import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.NewCheckMsgUtil;
import com.tencent.qcloud.tuikit.tuichat.util.FireSnapshotManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Routes a fetch result or error to its handler, chosen by index.
public final class FetchResultHandler implements Function1 {

        public FetchResultHandler(MTFetchCallback callback, int opIndex) {
            this.opIndex = opIndex;
            this.callback = callback;
        }

        @Override
        public final java.lang.Object invoke(java.lang.Object p0) {
            // Indexes 0 to 5 and 10 to 17 alternate between a success method taking a result
            // object and an error method taking a Throwable. Indexes 6 and 7 are successes and 8
            // and 9 are their errors in the same order, so index 9 pairs with 7.
            switch (this.opIndex) {
                case 0:  return NewConversationListUtil.Companion.onConversationStatusSuccess(this.callback, (ConversationStatus) p0);
                case 1:  return NewConversationListUtil.Companion.onConversationStatusError(this.callback, (Throwable) p0);
                case 2:  return NewConversationListUtil.Companion.onVipStatusSuccess(this.callback, (ItemsResponse) p0);
                case 3:  return NewConversationListUtil.Companion.onVipStatusError(this.callback, (Throwable) p0);
                case 4:  return NewConversationListUtil.Companion.onNewsStatusSuccess(this.callback, (ItemsResponse) p0);
                case 5:  return NewConversationListUtil.Companion.onNewsStatusError(this.callback, (Throwable) p0);
                case 6:  return NewCheckMsgUtil.Companion.checkMsgOnSuccess(this.callback, (CheckMsgResponse) p0);
                case 7:  return NewCheckMsgUtil.Companion.checkStoryMsgOnSuccess(this.callback, (CheckMsgResponse) p0);
                case 8:  return NewCheckMsgUtil.Companion.checkMsgOnError(this.callback, (Throwable) p0);
                case 9:  return NewCheckMsgUtil.Companion.checkStoryMsgOnError(this.callback, (Throwable) p0);
                case 10:  return NewCheckMsgUtil.Companion.chatExitOnSuccess(this.callback, (Unit) p0);
                case 11:  return NewCheckMsgUtil.Companion.chatExitOnError(this.callback, (Throwable) p0);
                case 12:  return NewCheckMsgUtil.Companion.applyPeelFaceOnSuccess(this.callback, (ApplyPeelResult) p0);
                case 13:  return NewCheckMsgUtil.Companion.applyPeelFaceOnError(this.callback, (Throwable) p0);
                case 14:  return NewCheckMsgUtil.Companion.getStoryChatStatusOnSuccess(this.callback, (StoryChatStatusResponse) p0);
                case 15:  return NewCheckMsgUtil.Companion.getStoryChatStatusOnError(this.callback, (Throwable) p0);
                case 16:  return NewCheckMsgUtil.Companion.handlePeelFaceOnSuccess(this.callback, (Unit) p0);
                case 17:  return NewCheckMsgUtil.Companion.handlePeelFaceOnError(this.callback, (Throwable) p0);
                case 18:  return FireSnapshotManager.fireSnapshotOnSuccess(this.callback, (Unit) p0);
                // Index 19 and every value outside 0 to 18, including negatives, land here, so a
                // mistyped index sends its argument to fireSnapshotOnError and fails on the
                // Throwable cast unless the argument is one.
                default:  return FireSnapshotManager.fireSnapshotOnError(this.callback, (Throwable) p0);
            }
        }

        public final int opIndex;
        public final MTFetchCallback callback;
    }
