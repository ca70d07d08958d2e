/*
 * Keeps the current user's profile in memory and derives membership status from it. `init`
 * requests the profile on the application scope. `update` stores a profile, copies its id into
 * `AccountManager` and posts a `SuperEvent`. `showDialog` opens `SuperBottomDialog` on the top
 * activity. A true result from it refetches the profile, sets `superOpen` and forwards `true` to
 * the caller.
 */
package cn.telviria.mt.base.manager

import androidx.fragment.app.FragmentActivity
import cn.telviria.mt.base.bean.BigVip
import cn.telviria.mt.base.bean.UserInfoMine
import cn.telviria.mt.base.coroutine.applicationScope
import cn.telviria.mt.base.coroutine.Function1Dispatcher
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.event.SuperEvent
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base.ui.dialog.SuperBottomDialog
import cn.telviria.mt.base.util.KVD
import cn.telviria.mt.base_view.ex.application
import com.blankj.utilcode.util.ActivityUtils
import org.greenrobot.eventbus.EventBus

object VipManager {

    var userInfo: UserInfoMine? = null

    /**
     * The key suffix is built from `AccountManager.id` once, when this object is initialized, so a
     * later id change does not change the key. The stored default is `true`.
     */
    var superOpen: Boolean by KVD(
        "super",
        true,
        "super_open-" + AccountManager.id
    )

    @JvmStatic
    fun onUserInfoError(e: Throwable): Any = Unit

    @JvmStatic
    fun onUserInfoResult(mine: UserInfoMine): Any = update(mine)

    @JvmStatic
    fun onSuperDialogResult(function: ((Boolean) -> Unit)?, b: Boolean): Any {
        if (b) {
            init()
            superOpen = true
            function?.invoke(b)
        }
        return Unit
    }

    /**
     * Gives 0 when no profile is loaded, and falls back to `BigVip.empty` when the profile has no
     * membership data.
     */
    val expired_at: Long
        get() {
            return userInfo?.run {
                (big_vip ?: BigVip.empty).expired_at
            } ?: 0L
        }

    fun init() {
        application.applicationScope.fetch(
            { BaseRemoteData.baseUserApi().getMyUserInfo() },
            Function1Dispatcher(16)::invoke,
            Function1Dispatcher(17)::invoke
        )
    }

    /**
     * Example: with `server_current_time` 1000, `expired_at` 1500 gives true and 900 gives false.
     * A missing profile, an empty membership or a server time of 0 or less also gives false.
     */
    fun isVip(): Boolean {
        userInfo?.apply {
            val big_vip = big_vip ?: BigVip.empty
            if (big_vip == BigVip.empty || server_current_time <= 0) {
                return false
            }
            return big_vip.expired_at.let { it > 0 && it > server_current_time }
        }
        return false
    }

    fun showDialog(from: String? = null, callback: ((Boolean) -> Unit)? = null) {
        SuperBottomDialog(
            from,
            ManagerResponseDispatcher(callback, 5)::invoke
        ).show(
            (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,
            "super"
        )
    }

    fun update(mine: UserInfoMine) {
        // `userInfo` is assigned before the event is posted, so subscribers reading `VipManager`
        // see the new profile.
        userInfo = mine
        AccountManager.id = mine.id.toString()
        EventBus.getDefault().post(SuperEvent())
    }

}
