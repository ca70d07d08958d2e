/*
 * Turns a numbered route into a call on one fixed handler. Each instance holds a target and a kind
 * number, and it is passed wherever a `(Any) -> Any?` callback is expected. On `invoke`, the kind
 * alone picks the branch. Both the stored target and the incoming value are cast to the types that
 * handler takes, and the handler's return value is passed back. The code that builds the
 * dispatcher and the code that delivers values must agree on the value's type, because a mismatch
 * only shows up as a `ClassCastException` when a value arrives.
 */
package cn.telviria.mt.base.manager

import androidx.fragment.app.FragmentManager
import cn.telviria.mt.base.page.BaseActivity
import cn.telviria.mt.base.page.BaseVmBottomDialogFragment
import cn.telviria.mt.base.page.BaseVmDialogFragment
import cn.telviria.mt.base.ui.dialog.DoubleBottomSheet
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.bean.JarTempId
import cn.telviria.mt.manager.JarInitManager
import cn.telviria.mt.ui.activity.AttitudeAddActivity
import cn.telviria.mt.ui.activity.DiamondDetailsListActivity
import cn.telviria.mt.ui.activity.JarDayListActivity
import cn.telviria.mt.ui.activity.JarPostActivity
import cn.telviria.mt.ui.activity.LoginActivity
import cn.telviria.mt.ui.activity.NewsPostActivity
import cn.telviria.mt.ui.activity.NotifierOfficialActivity
import cn.telviria.mt.ui.activity.OfficialGalleryListActivity
import cn.telviria.mt.ui.activity.PlotInputActivity
import cn.telviria.mt.ui.activity.PlotPreviewActivity
import cn.telviria.mt.ui.activity.SettingPrivacyActivity
import cn.telviria.mt.ui.activity.SignInActivity
import cn.telviria.mt.ui.activity.SignalSendActivity
import cn.telviria.mt.ui.activity.test.DebugActivity
import cn.telviria.mt.ui.fragment.AttitudeCommentPagerFragment
import cn.telviria.mt.ui.fragment.FollowPagerFragment
import cn.telviria.mt.ui.fragment.JarListFragment
import cn.telviria.mt.ui.fragment.JarListMineFragment
import cn.telviria.mt.ui.fragment.JarStateMineFragment
import cn.telviria.mt.ui.fragment.NewsLikePagerFragment
import cn.telviria.mt.ui.fragment.PlotRecordFragment
import cn.telviria.mt.ui.fragment.StatementSquareFragment
import cn.telviria.mt.ui.fragment.TabRecFragment
import cn.telviria.mt.ui.fragment.TaskGrowFragment
import kotlin.jvm.internal.Ref

/**
 * Passes a result to the handler selected by [kind], together with the bound [target].
 */
class ResultDispatcher(
    val target: Any,
    val kind: Int
) : Function1<Any, Any?> {
    /**
     * Generic type arguments are erased, so casts such as `as Result<Nothing>` check only the raw
     * class at runtime and leave the element type unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any): Any? {
        // Result and ListChange are covariant, so a Result<Nothing> passes for the Result of
        // whatever type each handler takes.
        // Any unlisted kind, including negatives, 29 and values above 30, falls through to
        // TaskGrowFragment.
        return when (kind) {
            // Kind 0 expects a non-null `Throwable`, while most other kinds take a `Boolean`,
            // `Result` or `ListChange`.
            0 -> OssManager.hideLoadingOnError(target as BaseActivity<*>, p1 as Throwable)

            1 -> BaseVmBottomDialogFragment.onLoadingChanged(target as BaseVmBottomDialogFragment<*, *>, p1 as Boolean)

            2 -> BaseVmDialogFragment.onLoadingChanged(target as BaseVmDialogFragment<*, *>, p1 as Boolean)

            3 -> DoubleBottomSheet.onWalletResult(target as DoubleBottomSheet, p1 as Result<Nothing>)

            // Here the target is a `JarTempId` value rather than a page, and the delivered value
            // is the `FragmentManager` to show the dialog with.
            4 -> JarInitManager.showTempIdDialog(target as JarTempId, p1 as FragmentManager)

            5 -> AttitudeAddActivity.onSubmitResult(target as AttitudeAddActivity, p1 as Boolean)

            6 -> DiamondDetailsListActivity.onListChanged(target as DiamondDetailsListActivity, p1 as ListChange<Nothing>)

            7 -> JarDayListActivity.onJarDayResult(target as JarDayListActivity, p1 as Result<Nothing>)

            8 -> JarPostActivity.onPostResult(target as JarPostActivity, p1 as Result<Nothing>)

            9 -> LoginActivity.onLoginResult(target as LoginActivity, p1 as Result<Nothing>)

            10 -> NewsPostActivity.onPostResult(target as NewsPostActivity, p1 as Boolean)

            11 -> NotifierOfficialActivity.onListChanged(target as NotifierOfficialActivity, p1 as ListChange<Nothing>)

            12 -> OfficialGalleryListActivity.handleAvatarListResult(target as OfficialGalleryListActivity, p1 as Result<Nothing>)

            13 -> PlotInputActivity.onStoryPlotAi(target as PlotInputActivity, p1 as Result<Nothing>)

            14 -> PlotPreviewActivity.onPlotDetailsLoaded(target as PlotPreviewActivity, p1 as Result<Nothing>)

            15 -> SettingPrivacyActivity.onSettingResult(target as SettingPrivacyActivity, p1 as Result<Nothing>)

            16 -> SignInActivity.handleSignModelResult(target as SignInActivity, p1 as Result<Nothing>)

            // The target is a `StringBuffer` rather than a page, so each delivered `String` goes
            // to the same buffer that the creator of this dispatcher holds.
            17 -> SignalSendActivity.appendToBuffer(target as StringBuffer, p1 as String)

            // A `Ref.BooleanRef` is a mutable box, so a flag the handler changes can be read by
            // any code that holds the same box.
            18 -> SignalSendActivity.onSendException(target as Ref.BooleanRef, p1 as Exception)

            19 -> DebugActivity.onMbtiConfigChanged(target as DebugActivity, p1 as Result<Nothing>)

            20 -> AttitudeCommentPagerFragment.onListChanged(target as AttitudeCommentPagerFragment, p1 as ListChange<Nothing>)

            21 -> FollowPagerFragment.handleFollowList(target as FollowPagerFragment, p1 as Result<Nothing>)

            22 -> JarListFragment.onJarListChanged(target as JarListFragment, p1 as ListChange<Nothing>)

            23 -> JarListMineFragment.handleListChange(target as JarListMineFragment, p1 as ListChange<Nothing>)

            24 -> JarStateMineFragment.handleStateResult(target as JarStateMineFragment, p1 as Result<Nothing>)

            25 -> NewsLikePagerFragment.onListChanged(target as NewsLikePagerFragment, p1 as ListChange<Nothing>)

            26 -> PlotRecordFragment.onDeletePlotResult(target as PlotRecordFragment, p1 as Result<Nothing>)

            27 -> StatementSquareFragment.onListChanged(target as StatementSquareFragment, p1 as ListChange<Nothing>)

            28 -> TabRecFragment.onGroupsLoaded(target as TabRecFragment, p1 as Result<Nothing>)

            // `PlotRecordFragment` has two routes: kind 26 takes a `Result` and kind 30 takes a
            // `ListChange`.
            30 -> PlotRecordFragment.onPlotRecordChange(target as PlotRecordFragment, p1 as ListChange<Nothing>)

            else -> TaskGrowFragment.onTaskListChanged(target as TaskGrowFragment, p1 as Result<Nothing>)
        }
    }
}
