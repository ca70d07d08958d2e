/*
 * Adapts many unrelated callbacks to one Function1 type. Each instance holds a receiver and an
 * integer kind, and invoke picks the handler for that kind, casting the stored target and the
 * incoming argument to the types that handler expects. A kind paired with the wrong target or
 * argument type fails only when invoke runs, as a ClassCastException.
 */
package cn.telviria.mt.ui.fragment

import android.view.LayoutInflater
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.UserMatchResponse
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.util.ReflectUtil
import cn.telviria.mt.bean.AttitudeCommentInGroup
import cn.telviria.mt.bean.AttitudeMineItem
import cn.telviria.mt.bean.JarDay
import cn.telviria.mt.bean.LikeUser
import cn.telviria.mt.bean.VisitResponse
import cn.telviria.mt.ui.pop.AttitudeBottomSheet
import cn.telviria.mt.ui.pop.BirthBottomDialog
import cn.telviria.mt.ui.pop.MyRoomCardDialog
import cn.telviria.mt.ui.pop.PlotDetailsDialog
import cn.telviria.mt.ui.pop.RoomCardDialog
import cn.telviria.mt.ui.pop.SigninStatementDialog
import cn.telviria.mt.vm.AttitudeCommentVm
import cn.telviria.mt.vm.AttitudeMineVm
import cn.telviria.mt.vm.JarCommentVm
import cn.telviria.mt.vm.JarDayListVm
import cn.telviria.mt.vm.NewsLikeVm
import cn.telviria.mt.vm.VisitHistoryVm
import com.tencent.qcloud.tuikit.tuicallkit.view.component.aisubtitle.AISubtitle
import com.tencent.qcloud.tuikit.tuicallkit.view.component.aisubtitle.AISubtitleUpdateCallback
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.sync.Mutex

/**
 * Kinds 0 to 18 each have their own branch, and any other value falls through to the binding
 * inflation in the else branch.
 */
class LambdaDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any> {
    /**
     * Each branch's result is returned as Any, so handlers that return Unit hand Unit back to the
     * caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any = when (kind) {
        0 -> VisitHistoryPagerFragment.onListChanged(target as VisitHistoryPagerFragment, arg as ListChange<Nothing>)
        1 -> AttitudeBottomSheet.onPostResult(target as AttitudeBottomSheet, arg as Result<Nothing>)
        2 -> BirthBottomDialog.onDateChanged(target as BirthBottomDialog, arg as IntArray)
        3 -> MyRoomCardDialog.onShareSelected(target as MyRoomCardDialog, arg as Int)
        4 -> PlotDetailsDialog.onPlotDetailsResult(target as PlotDetailsDialog, arg as Result<Nothing>)
        5 -> RoomCardDialog.onScreenshotRequested(target as RoomCardDialog, arg as Int)
        6 -> SigninStatementDialog.handleQuestionResult(target as SigninStatementDialog, arg as Result<Nothing>)
        7 -> AttitudeCommentVm.handleListResponse(target as AttitudeCommentVm, arg as ItemsResponse<AttitudeCommentInGroup>)
        8 -> AttitudeMineVm.onMineListResponse(target as AttitudeMineVm, arg as ItemsResponse<AttitudeMineItem>)
        9 -> JarCommentVm.sendCommentError(target as JarCommentVm, arg as Throwable)
        10 -> JarDayListVm.getListSuccess(target as JarDayListVm, arg as JarDay)
        11 -> NewsLikeVm.onListSuccess(target as NewsLikeVm, arg as ItemsResponse<LikeUser>)
        12 -> VisitHistoryVm.onListLoaded(target as VisitHistoryVm, arg as VisitResponse)
        13 -> AISubtitleUpdateCallback.b(target as String, arg as AISubtitle.Message)
        14 -> MessageRecyclerView.showMatchHeader(target as MessageRecyclerView, arg as UserMatchResponse)
        // Returns a placeholder instead of calling toString when the argument is the target
        // itself, so a collection that contains itself is rendered without recursing into its own
        // toString.
        15 -> if (arg === target) "(this Collection)" else arg.toString()
        // Splits an IndexedValue into its index and value, so a two-argument predicate can be
        // applied to indexed elements; its Boolean result is returned unchanged.
        16 -> (target as Function2<Any?, Any?, Boolean>).invoke((arg as IndexedValue<*>).index, arg.value)
        // Releases the mutex without an owner token.
        17 -> (target as Mutex).unlock(null)
        18 -> (target as Disposable).dispose()
        else -> ReflectUtil.inflateBinding(target as LayoutInflater, arg as Class<*>)
    }

    /**
     * Fixes the kind at 17, so invoking this instance unlocks the given mutex.
     */
    constructor(
        target: Mutex,
        owner: CancellableContinuation<Unit>,
    ) : this(target, 17)
}
