/*
 * Full-screen popup listing a user's tag labels. FlexboxLayoutManager lets the labels flow and
 * wrap across lines. Clicks on the main area and the close view are both wired through
 * MeTagMorePopFunction, told apart only by index 0 or 1. Each companion handler only dismisses the
 * popup. The list may be null and is handed to submitList as it is.
 */
package cn.telviria.mt.ui.pop

import android.content.Context

import cn.telviria.mt.base.ext.setOnDelayClickListener
import cn.telviria.mt.base_view.dialog.migrate.BaseBindingFullScreenPop
import cn.telviria.mt.bean.UserTagMoreLabel
import cn.telviria.mt.databinding.PopMeTagMoreBinding
import cn.telviria.mt.ui.adapter.UserTagMorePopAdapter

import com.google.android.flexbox.FlexboxLayoutManager
import android.view.View

/**
 *@description 我的标签弹窗
 */
class MeTagMorePop(
    context: Context,
    val list: ArrayList<UserTagMoreLabel>?,
) : BaseBindingFullScreenPop<PopMeTagMoreBinding>(context) {
    @Suppress("UNCHECKED_CAST")
    override fun onCreate() {
        super.onCreate()
        // MeTagMorePopFunction is cast to (View) -> Unit, which is why onCreate suppresses the
        // unchecked-cast warning.
        bd.popMainSl.setOnDelayClickListener(listener = MeTagMorePopFunction(this, 0) as (View) -> Unit)
        bd.popCloseSl.setOnDelayClickListener(listener = MeTagMorePopFunction(this, 1) as (View) -> Unit)
        bd.tagRv.layoutManager = FlexboxLayoutManager(this.context)
        val adapter = UserTagMorePopAdapter()
        bd.tagRv.adapter = adapter
        adapter.submitList(list)
    }

    companion object {
        /**
         * Declared to return Any, so the block ends with Unit as its explicit value after
         * dismissing.
         */
        @JvmStatic
        fun onMainViewClick(f: MeTagMorePop, view: View): Any = with(f) {
            dismiss()
            Unit
        }

        @JvmStatic
        fun onCloseViewClick(f: MeTagMorePop, view: View): Any = with(f) {
            dismiss()
            Unit
        }
    }
}
