/*
 * Adapts a captured pair of values into a one-argument Kotlin Function1, so that a result callback
 * can reach a static handler. The constructor fixes a selector and two values. Later, invoke
 * receives the asynchronous result and passes all three to the handler that the selector picks.
 * Selectors 0 to 10 each map to one handler. The argument order differs from case to case, so
 * first and second must be built in the order the chosen handler expects. All fields are final, so
 * one instance serves exactly one route.
 */
package cn.telviria.mt.base.manager;

import android.os.Handler;

import cn.telviria.mt.base.bean.OSSConfigResponse;
import cn.telviria.mt.base.bean.UserInfoRequest;
import cn.telviria.mt.base.bean.UserSetting;
import cn.telviria.mt.base.inter_face.FileUploadCallback;
import cn.telviria.mt.base.util.UserSettingUtil;
import cn.telviria.mt.bean.Comment;
import cn.telviria.mt.bean.CommentListRequest;
import cn.telviria.mt.bean.JarCommentNew;
import cn.telviria.mt.bean.JarDraft;
import cn.telviria.mt.bean.JarLikePostBody;
import cn.telviria.mt.bean.MusicItem;
import cn.telviria.mt.bean.ReplyTarget;
import cn.telviria.mt.bean.UserTagRecLabel;
import cn.telviria.mt.bean.UserTagShow;
import cn.telviria.mt.ui.activity.JarEditActivity;
import cn.telviria.mt.vm.BaseCommentVm;
import cn.telviria.mt.vm.EditTagVm;
import cn.telviria.mt.vm.InitInfoVm;
import cn.telviria.mt.vm.JarCommentVm;
import cn.telviria.mt.vm.JarDetailVm;
import cn.telviria.mt.vm.JarListVm;
import cn.telviria.mt.vm.MusicVm;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


// 按 kind 把带两个参数的回调结果分发给对应的处理方法
public final class ContinuationDispatcher implements Function1 {
    /**
     * What this holds depends on kind: a view model, a request, an activity, a string or a
     * Handler. It is cast afresh on each invoke.
     */
    public final Object first;
    public final Object second;
    /**
     * Fixed at construction. If it does not fit the types held in first and second, invoke throws
     * a ClassCastException.
     */
    public final int kind;

    public ContinuationDispatcher(int n, Object object, Object object2) {
        this.kind = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke(Object object) {
        // The handler's return value goes straight back to the caller of invoke. The argument is
        // the delivered result, and its expected type differs per case: for example Unit for 10,
        // 9, 8 and 6, a Pair for 3 and a Boolean for 2.
        switch (this.kind) {
            // Any kind outside 0 to 10 lands here, so first must be a Handler and second the
            // runnable it has scheduled.
            default: {
                // 取消时移除尚未执行的延迟恢复任务
                Handler handler = (Handler)this.first;
                Runnable block = (Runnable)this.second;
                handler.removeCallbacks(block);
                return Unit.INSTANCE;
            }
            case 10: {
                return MusicVm.onDelMusicSuccess((MusicVm)this.first, (MusicItem)this.second, (Unit)object);
            }
            case 9: {
                return JarListVm.onLikeJarSuccess((JarListVm)this.first, (JarLikePostBody)this.second, (Unit)object);
            }
            case 8: {
                return JarDetailVm.notifyLikeJarSuccess((JarDetailVm)this.first, (JarLikePostBody)this.second, (Unit)object);
            }
            case 7: {
                // Here first is the reply target and second the view model, the reverse of cases 8
                // to 10; cases 3 to 6 also put the view model second.
                return JarCommentVm.sendCommentSuccess((ReplyTarget)this.first, (JarCommentVm)this.second, (JarCommentNew)object);
            }
            case 6: {
                return InitInfoVm.onEditInfoSuccess((UserInfoRequest)this.first, (InitInfoVm)this.second, (Unit)object);
            }
            case 5: {
                return EditTagVm.onAddTagSuccess((UserTagRecLabel)this.first, (EditTagVm)this.second, (UserTagShow)object);
            }
            case 4: {
                return BaseCommentVm.onReplyAdded((ReplyTarget)this.first, (BaseCommentVm)this.second, (Comment)object);
            }
            case 3: {
                return BaseCommentVm.onListLoaded((CommentListRequest)this.first, (BaseCommentVm)this.second, (Pair)object);
            }
            case 2: {
                return JarEditActivity.onUseDraftResult((JarEditActivity)this.first, (JarDraft)this.second, (Boolean)object);
            }
            case 1: {
                return UserSettingUtil.postAiChatStyleSuccess((String)this.first, (Function0)this.second, (UserSetting)object);
            }
            // Case 0 has no body, so it falls out of the switch into the upload call below; every
            // other kind has already returned.
            case 0: 
        }
        return OssManager.uploadFirstItem((String)this.first, (FileUploadCallback)this.second, (OSSConfigResponse)object);
    }
}
