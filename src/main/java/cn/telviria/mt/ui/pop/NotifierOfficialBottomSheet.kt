/*
 * Presents an official notice as a bottom sheet, filling its title, time and content from data. A
 * horizontal reward list appears only when reward is non-empty, and the button label follows that
 * same choice. The button's click goes to a dispatcher built with the reward list and this sheet,
 * and onListClick, which takes those same values, closes the sheet.
 */
package cn.telviria.mt.ui.pop

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telviria.mt.base.page.BaseVmBottomDialogFragment
import cn.telviria.mt.bean.Comment
import cn.telviria.mt.bean.NotifierOfficial
import cn.telviria.mt.bean.SenderData
import cn.telviria.mt.databinding.DialogBottomNotifierBinding
import cn.telviria.mt.ui.adapter.NotifierRewardAdapter
import cn.telviria.mt.vm.NotifierOfficialDialogVm
import kotlin.reflect.KClass
import cn.telviria.mt.base_view.back_nav.BackNavClickDispatcher

class NotifierOfficialBottomSheet(
    val data: NotifierOfficial = NotifierOfficial("", "", SenderData("", ""), "", null, null),
    val saveCallback: (Comment) -> Unit = {}
) : BaseVmBottomDialogFragment<DialogBottomNotifierBinding, NotifierOfficialDialogVm>() {
    override val closeOnRestore = true


    override val matchPercent: Boolean = true

    override val percent: Int = 80

    override fun initViewModel(): KClass<NotifierOfficialDialogVm> {
        return NotifierOfficialDialogVm::class
    }


    override fun initData() {

    }

    override fun initObservers() {
        super.initObservers()
    }

    override fun initViews() {

        bd.tvTitle.text = data.title
        bd.tvTime.text = data.created_at
        bd.tvContent.text = data.content


        val list = data.reward
        val emailid = data.email_id

        // A null or empty reward list leaves rv at its layout visibility and labels the button
        // 知道了.
        if (list?.isNotEmpty() == true) {
            bd.rv.visibility = View.VISIBLE
            bd.rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // A new adapter is created on each initViews and gets the rewards through submitList.
            val mAdapter = NotifierRewardAdapter()
            bd.rv.adapter = mAdapter
            mAdapter.submitList(list)
            bd.btn.text = "领取"
        }else{
            bd.btn.text = "知道了"
        }

        bd.btn.setOnClickListener(BackNavClickDispatcher(16, list, this))

    }


    override fun initBinding(): DialogBottomNotifierBinding {
        return DialogBottomNotifierBinding.inflate(layoutInflater)
    }



    companion object {
        @JvmStatic
        fun onListClick(list: List<*>?, f: NotifierOfficialBottomSheet, view: View): Unit = with(f) {
            if (list?.isNotEmpty() == true){
                dismiss()
            }
            dismiss()
        }
    }
}
