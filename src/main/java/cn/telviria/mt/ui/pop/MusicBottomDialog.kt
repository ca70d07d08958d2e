/*
 * Bottom sheet that only hosts a MusicFragment in its fcv container. Its height comes from the
 * base class through matchPercent set to true and percent set to 70. No data or callback passes
 * between the sheet and the fragment here.
 */
package cn.telviria.mt.ui.pop

import cn.telviria.mt.base.page.BaseBottomDialogFragment
import cn.telviria.mt.base_view.R
import cn.telviria.mt.databinding.DialogMusicBinding
import cn.telviria.mt.ui.fragment.MusicFragment

/**
 *@Description 音乐选择器
 */
class MusicBottomDialog : BaseBottomDialogFragment<DialogMusicBinding>() {
    override fun initBinding(): DialogMusicBinding {
        return DialogMusicBinding.inflate(layoutInflater)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog_Mt
    }

    override fun initViews() {
        super.initViews()
        // The fragment is added through childFragmentManager, so it lives and dies with this
        // dialog.
        childFragmentManager
            .beginTransaction()
            .apply {
                val fragment = MusicFragment.newInstance()
                this.add(cn.telviria.mt.R.id.fcv, fragment, null)
            }.commit()
    }

    override val matchPercent: Boolean = true

    override val percent: Int = 70

}
