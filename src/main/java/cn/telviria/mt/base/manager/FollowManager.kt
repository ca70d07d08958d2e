/*
 * Maps a user's follow_status (0 to 3) to the button's visibility, background, icon, label and
 * text color. It also sends friend-apply, unfollow and follow-status requests through scope.fetch.
 * Each request passes two FollowResultDispatcher instances, built from a number and the caller's
 * callback, as its success and failure handlers. The @JvmStatic on* functions forward to the
 * callback and return Unit as Any. toNextState picks the request from the current status, and the
 * overloads without a scope run on the application-wide scope.
 */
package cn.telviria.mt.base.manager

import cn.telviria.mt.base.bean.FollowUser
import cn.telviria.mt.base.bean.FriendRequestBody
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.UIDRequestBody
import cn.telviria.mt.base.coroutine.applicationScope
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.inter_face.SucErrCallback
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base_view.R
import cn.telviria.mt.base_view.ex.application
import cn.telviria.mt.base_view.ex.toast
import kotlinx.coroutines.CoroutineScope

object FollowManager {

    const val KEY = "follow_status"
    const val STATE_EACH = 1


    /**
     * Statuses 0 and 3 show the button; 1, 2 and any unknown value hide it.
     */
    fun getFollowStatusVisible(targetStatus: Int) = when (targetStatus) {
        0 -> true
        1, 2 -> false
        3 -> true
        else -> false
    }


    fun getFollowStatusVisible(target: FollowUser) = getFollowStatusVisible(target.follow_status)

    /**
     * An unknown status returns 0 instead of a drawable id, so callers must handle that case.
     */
    fun getFollowStatusBg(target: FollowUser) = when (target.follow_status) {
        0 -> R.drawable.bg_btn_d2
        1 -> R.drawable.bg_btn_unable
        2 -> R.drawable.bg_btn_unable
        3 -> R.drawable.bg_btn_d2
        else -> 0
    }

    fun getFollowStatusBgInHome(target: FollowUser) = when (target.follow_status) {
        0 -> R.drawable.bg_c4_r23
        1 -> R.drawable.bg_a6_r23
        2 -> R.drawable.bg_c4_r23
        3 -> R.drawable.bg_c4_r23
        else -> 0
    }

    fun getFollowStatusIcon(target: FollowUser) = when (target.follow_status) {
        0 -> R.drawable.icon_follow
        1 -> R.drawable.icon_followed
        2 -> R.drawable.icon_follow
        3 -> R.drawable.icon_follow
        else -> 0
    }


    /**
     * Only status 1 gets the remove-friend label; an unknown status gives an empty string.
     */
    fun getFollowStatusText(target: FollowUser) = when (target.follow_status) {
        0 -> "加好友"
        1 -> "删除好友"
        2 -> "加好友"
        3 -> "加好友"

        else -> ""
    }

    /**
     * 获取关注状态颜色
     *
     * @param target 关注状态
     * @return 关注状态颜色
     */
    fun getFollowStatusTextColor(target: FollowUser) = when (target.follow_status) {
        // Status 1 and any unknown status share A3; all other statuses use A10.
        0 -> R.attr.A10
        1 -> R.attr.A3
        2 -> R.attr.A10
        3 -> R.attr.A10
        else -> R.attr.A3
    }


    /**
     * 关注用户
     *
     * @param uid 用户id
     */
    fun follow(
        uid: Int,
        callback: SucErrCallback<FollowUser?>
    ) {
        // Runs on the application-wide scope, so the request is not tied to a screen's lifetime.
        follow(uid, application.applicationScope, callback)
    }

    /**
     * 获取目标用户关注状态
     *
     * @param uid 用户id
     * @param callback 回调
     */
    fun getFollowStatus(
        uid: Int,
        callback: SucErrCallback<FollowUser?>
    ) {
        getFollowStatus(uid, application.applicationScope, callback)
    }

    /**
     * 获取目标用户关注状态
     *
     * @param uid 用户id
     */
    @JvmStatic
    fun getFollowStatus(
        uid: Int,
        scope: CoroutineScope,
        callback: SucErrCallback<FollowUser?>
    ) {
        scope.fetch(
            {
                // The uid is sent as a string; the dispatchers built with 4 and 5 take the success
                // and failure results.
                BaseRemoteData.baseUserApi().getFollowStatus(uid.toString())
            }, FollowResultDispatcher(4, callback)::invoke, FollowResultDispatcher(5, callback)::invoke
        )
    }

    @JvmStatic
    fun onFollowStatusLoaded(callback: SucErrCallback<FollowUser?>, response: ItemsResponse<FollowUser>): Any {
        callback.onSuc(response.items[0])
        return Unit
    }

    @JvmStatic
    fun onFollowStatusError(callback: SucErrCallback<FollowUser?>, e: Throwable): Any {
        callback.onErr()
        return Unit
    }

    /**
     * 关注用户
     *
     * @param uid 用户id
     */
    fun follow(
        uid: Int,
        scope: CoroutineScope,
        callback: SucErrCallback<FollowUser?>
    ) {
        // A request for the logged-in user's own id stops here with no network call, and the
        // callback is never invoked.
        if (uid == AccountManager.id.toInt()) {
            return
        }
        // Sends a friend application rather than a follow; the dispatchers built with 0 and 1 take
        // its result.
        scope.fetch(
            { BaseRemoteData.baseUserApi().friendApply(FriendRequestBody(uid.toString())) },
            FollowResultDispatcher(0, callback)::invoke,
            FollowResultDispatcher(1, callback)::invoke
        )
    }

    @JvmStatic
    fun onFollowSuccess(callback: SucErrCallback<FollowUser?>, unit: Unit): Any {
        toast("已发送申请")
        // The callback gets null because the friend-apply result carries no user.
        callback.onSuc(null)
        return Unit
    }

    @JvmStatic
    fun onFollowError(callback: SucErrCallback<FollowUser?>, e: Throwable): Any {
        callback.onErr()
        return Unit
    }


    /**
     * 取关 单向好友 用户
     *
     * @param target 用户
     */
    fun unfollow(target: FollowUser, scope: CoroutineScope, callback: SucErrCallback<FollowUser?>) {
        scope.fetch(
            {
                BaseRemoteData.baseUserApi().unfollow(UIDRequestBody(target.id))
            }, FollowResultDispatcher(2, callback)::invoke, FollowResultDispatcher(3, callback)::invoke
        )

    }

    @JvmStatic
    fun onUnfollowSuccess(callback: SucErrCallback<FollowUser?>, user: FollowUser): Any {
        toast("已发送")
        callback.onSuc(user)
        return Unit
    }

    @JvmStatic
    fun onUnfollowError(callback: SucErrCallback<FollowUser?>, e: Throwable): Any {
        callback.onErr()
        return Unit
    }

    /**
     * 关注状态变更
     *
     * @param target 关注状态
     * @param scope 协程作用域
     */
    fun toNextState(
        target: FollowUser,
        scope: CoroutineScope,
        callback: SucErrCallback<FollowUser?>
    ) {
        // Status 1 unfollows, while 0, 2 and 3 send a friend application; any other status does
        // nothing, so the callback is never called.
        when (target.follow_status) {
            0 -> follow(target.id, scope, callback)
            1 -> unfollow(target, scope, callback)
            2 -> follow(target.id, scope, callback)
            3 -> follow(target.id, scope, callback)
        }
    }

}
