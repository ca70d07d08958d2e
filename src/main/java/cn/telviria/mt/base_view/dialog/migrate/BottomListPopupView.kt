/*
 * A bottom sheet that lists BottomListSelectBean choices under an optional title and reports which
 * one is tapped. The caller must set title, data and selectListener before the popup is created,
 * because onCreate reads them once to bind the layout, build a BottomListAdapter and wire the
 * clicks. Tapping an item passes its position and bean to selectListener and then dismisses the
 * sheet; the cancel text only dismisses it.
 */
package cn.telviria.mt.base_view.dialog.migrate

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telviria.mt.base_view.R
import cn.telviria.mt.base_view.databinding.CommonBottomListAlertBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.lxj.xpopup.core.BottomPopupView
import java.util.ArrayList

class BottomListPopupView(context: Context) : BottomPopupView(context) {
    lateinit var bind: CommonBottomListAlertBinding
    var selectListener: OnBottomSelectListener? = null

    init {
        addInnerContent()
    }

    /**
     * Clears isDestroyOnDismiss before every dismissal, including those from item and cancel
     * clicks, whenever popupInfo exists.
     */
    override fun dismiss() {
        if (popupInfo != null) {
            popupInfo.isDestroyOnDismiss = false
        }
        super.dismiss()
    }

    var title: CharSequence? = null

    var data: MutableList<BottomListSelectBean>? = null

    var bottomListAdapter: BottomListAdapter? = null

    override fun getImplLayoutId(): Int {
        return R.layout.common_bottom_list_alert
    }

    override fun onCreate() {
        super.onCreate()
        bind = CommonBottomListAlertBinding.bind(getPopupImplView())
        // A null or empty title hides the title view.
        if (TextUtils.isEmpty(title)) {
            bind.stvBottomTitle.visibility = View.GONE
        } else {
            bind.stvBottomTitle.visibility = View.VISIBLE
            bind.stvBottomTitle.text = this.title
        }
        // A missing list is replaced by an empty one, so the adapter starts with no rows instead
        // of failing on the non-null assertion below.
        if (this.data == null) {
            this.data = ArrayList()
        }
        bottomListAdapter = BottomListAdapter(this.data!!)
        bind.rvSelectList.layoutManager = LinearLayoutManager(context)
        bind.rvSelectList.adapter = this.bottomListAdapter
        if (bottomListAdapter != null) {
            bottomListAdapter!!.setOnItemClickListener(object : OnNoDoubleItemClickListener<BottomListSelectBean>() {
                override fun OnNoDoubleItemClick(
                    adapter: BaseQuickAdapter<BottomListSelectBean, *>, view: View, position: Int
                ) {
                    if (selectListener != null) {
                        val bean: BottomListSelectBean? = if (bottomListAdapter != null) bottomListAdapter!!.getItem(position) else null
                        if (bean != null && selectListener != null) {
                            selectListener!!.onSelect(position, bean)
                        }
                    }
                    // This runs whether or not a listener is set and whether or not an item is
                    // found at the position.
                    dismiss()
                }
            })
        }

        bind.tvBottomCancel.setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                dismiss()
            }
        })
    }
}
