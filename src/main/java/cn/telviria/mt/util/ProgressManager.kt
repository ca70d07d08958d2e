/*
 * Turns the guide progress in a login response into a step from 0 to 5. It stores that step and
 * the agreement flag through KVD delegates. It then opens the onboarding screen for that step.
 * Call getStep first, so that progress and jarAgreed hold the server's latest values; jumpToInfo
 * then routes by the step it returned. Step 5 leads to the main screen, or to teen mode when a
 * teen password is set.
 */
package cn.telviria.mt.util

import android.content.Context

import cn.telviria.mt.base.bean.UserLoginResponse
import cn.telviria.mt.base.util.KVD
import cn.telviria.mt.event.LoginEvent
import cn.telviria.mt.manager.TeenManager
import cn.telviria.mt.ui.activity.BirthdayActivity
import cn.telviria.mt.ui.activity.CityActivity
import cn.telviria.mt.ui.activity.InitInfoActivity
import cn.telviria.mt.ui.activity.InterestActivity
import cn.telviria.mt.ui.activity.MainActivity
import cn.telviria.mt.ui.activity.PurposeActivity
import cn.telviria.mt.value.Key

import org.greenrobot.eventbus.EventBus

object ProgressManager {

    /**
     * Last step computed by getStep, kept under Key.PROGRESS in the "user" KVD store; it starts at
     * 0.
     */
    var progress: Int by KVD("user", 0, Key.PROGRESS)

    var jarAgreed: Boolean by KVD("user", false, Key.JAR_AGREED)

    // 跳首页；设置了青少年模式密码时进入青少年模式
    private fun jumpToMain(context: Context) {
        if (TeenManager.pw.isEmpty()) {
            MainActivity.startMe(context)
        } else {
            TeenManager.jumpTeen(context)
        }
    }

    /**
     * 根据进度，返回应当显示的页面。
     * 同时储存进度和是否签署协议的Flag
     */
    fun getStep(result: UserLoginResponse, ): Int {
        val guideProgress = result.guide_progress
        // The highest guide flag equal to 1 wins, whatever the lower flags are: guide2 == 1 and
        // guide4 == 1 gives 4. A missing guide_progress, or no flag set, gives 0.
        val step = if (guideProgress != null) {
            when {
                guideProgress.guide5 == 1 -> 5
                guideProgress.guide4 == 1 -> 4
                guideProgress.guide3 == 1 -> 3
                guideProgress.guide2 == 1 -> 2
                guideProgress.guide1 == 1 -> 1
                else -> 0
            }
        } else {
            0
        }

        // A null guide_progress sets this to false, replacing any earlier stored value.
        jarAgreed = guideProgress?.jarAgreenment == 1
        progress = step
        return step
    }

    fun jumpToInfo(context: Context, step: Int, isLogin: Boolean) {
        // Steps 0 to 4 each open one onboarding screen; a value outside 0 to 5 matches no branch
        // and opens nothing.
        when (step) {
            0 -> {
                InitInfoActivity.startMe(context, true)
            }
            1 -> {
                BirthdayActivity.startMe(context)
            }
            2 -> {
                PurposeActivity.startMe(context)
            }
            3 -> {
                InterestActivity.startMe(context)
            }
            4 -> {
                CityActivity.startMe(context)
            }
            5 -> {
                // LoginEvent is posted only on the login path, and before leaving for the main
                // screen.
                if (isLogin) {
                    EventBus.getDefault().post(LoginEvent())
                }
                jumpToMain(context)
            }
        }
    }

}
