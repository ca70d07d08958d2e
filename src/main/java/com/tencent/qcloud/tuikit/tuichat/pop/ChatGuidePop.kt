/*
 * Shows a bottom popup for one chat guide step. Both buttons report progress 1 for first_guide5,
 * move ChatGuideManager to the next guide and close the popup. Separately, onCreate requests
 * friend info for id to fill in two avatars, so the popup may be dismissed before that request
 * answers.
 */
package com.tencent.qcloud.tuikit.tuichat.pop

import android.content.Context

import cn.telviria.mt.base.ext.setOnDelayClickListener
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.manager.VipManager
import cn.telviria.mt.base.service.InitProgressService
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base_view.dialog.migrate.BaseBindingBottomPop

import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.databinding.PopChatGuideBinding
import com.tencent.qcloud.tuikit.tuichat.util.ChatGuideManager

class ChatGuidePop(context: Context, val id: String) : BaseBindingBottomPop<PopChatGuideBinding>(context) {

    override fun onCreate() {
        super.onCreate()
        // Cancel and confirm run identical steps, so either choice advances the guide.
        bd.cancelHint.setOnDelayClickListener {
            VipManager.userInfo?.guide_progress?.first_guide5
            InitProgressService.initProgress(1, "first_guide5")
            ChatGuideManager.nextChatGuide()
            dismiss()
        }
        bd.sureHint.setOnDelayClickListener {
            VipManager.userInfo?.guide_progress?.first_guide5
            InitProgressService.initProgress(1, "first_guide5")
            ChatGuideManager.nextChatGuide()
            dismiss()
        }

        // Only the first result is read, and an empty list leaves both avatar views unchanged. The
        // second avatar always comes from AccountManager, not from the result.
        V2TIMManager.getFriendshipManager().getFriendsInfo(listOf(id), object : V2TIMValueCallback<MutableList<V2TIMFriendInfoResult>> {
            override fun onSuccess(v2TIMFriendInfoResults: MutableList<V2TIMFriendInfoResult>) {
                if (v2TIMFriendInfoResults.isNotEmpty()) {
                    val bean = v2TIMFriendInfoResults.first().friendInfo.userProfile
                    GlideUtils.loadCircleImg(bd.chatGuideAv1, bean.faceUrl)
                    GlideUtils.loadCircleImg(bd.chatGuideAv2, AccountManager.avatar)
                }
            }

            override fun onError(code: Int, desc: String?) {
            }

        })
    }
}
