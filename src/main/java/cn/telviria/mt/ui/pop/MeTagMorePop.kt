package cn.telviria.mt.ui.pop

import android.content.Context

import cn.telviria.mt.base.ext.setOnDelayClickListener
import cn.telviria.mt.base_view.dialog.migrate.BaseBindingFullScreenPop
import cn.telviria.mt.bean.UserTagMoreLabel
import cn.telviria.mt.databinding.PopMeTagMoreBinding
import cn.telviria.mt.ui.adapter.UserTagMorePopAdapter

import com.google.android.flexbox.FlexboxLayoutManager

/**
 *@description 我的标签弹窗
 */
class MeTagMorePop(
    context: Context,
    val list: ArrayList<UserTagMoreLabel>?,
) : BaseBindingFullScreenPop<PopMeTagMoreBinding>(context) {
    override fun onCreate() {
        super.onCreate()
        // Tapping outside the content and tapping the close button both dismiss.
        bd.popMainSl.setOnDelayClickListener {
            dismiss()
        }
        bd.popCloseSl.setOnDelayClickListener {
            dismiss()
        }
        // FlexboxLayoutManager defaults to rows that wrap, so tags flow onto new lines.
        bd.tagRv.layoutManager = FlexboxLayoutManager(this.context)
        val adapter = UserTagMorePopAdapter()
        bd.tagRv.adapter = adapter
        // list may be null here.
        adapter.submitList(list)
    }
}
