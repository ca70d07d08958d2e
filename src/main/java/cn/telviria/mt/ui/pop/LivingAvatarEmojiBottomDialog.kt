/*
 * Shows an EmotionFragment built from the given AvatarEmoji list inside a bottom sheet. When the
 * fragment reports a sent emoji, the emoji is passed to callback. The sheet dismisses itself only
 * if callback returns true, so the caller can keep it open for more picks.
 */
package cn.telviria.mt.ui.pop

import cn.telviria.mt.base.page.BaseBottomDialogFragment
import cn.telviria.mt.base_view.R
import cn.telviria.mt.bean.AvatarEmoji
import cn.telviria.mt.databinding.DialogLivingEmojiBinding
import cn.telviria.mt.inter_face.IEmotionCallback
import cn.telviria.mt.ui.fragment.EmotionFragment

/**
 *@Description 直播间魔法表情
 */
class LivingAvatarEmojiBottomDialog(
    val list: ArrayList<AvatarEmoji> = arrayListOf(),
    val callback: (AvatarEmoji) -> Boolean = { false },
) : BaseBottomDialogFragment<DialogLivingEmojiBinding>() {
    override val closeOnRestore = true

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog_Mt
    }

    override fun initBinding(): DialogLivingEmojiBinding {
        return DialogLivingEmojiBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()
        // Uses childFragmentManager, so the EmotionFragment belongs to this dialog and is torn
        // down with it.
        childFragmentManager
            .beginTransaction()
            .apply {
               val fragment = EmotionFragment.newInstance(list)
                fragment.setiEmotionCallback(object : IEmotionCallback {
                    override fun onSendEmotions(emotionBean: AvatarEmoji?) {
                        if (callback.invoke(emotionBean!!)) {
                            dismiss()
                        }
                    }
                })
                // The container id comes from the app module's R, not the base_view R imported for
                // the theme.
                this.add(cn.telviria.mt.R.id.fcv, fragment, null)
            }
            .commit()
    }

    override val matchPercent: Boolean = false
}
