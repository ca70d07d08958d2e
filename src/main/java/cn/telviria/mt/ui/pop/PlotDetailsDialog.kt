/*
 * Loads a plot by id through StoryPlayVm and shows its role names and story full screen. initData
 * requests the details, initObservers routes the plotDetails LiveData to a dispatcher, and
 * onPlotDetailsResult fills the views from a Success. AccountManager.gender picks both the role
 * colors in initViews and the name order in the result, so the two stay matched.
 */
package cn.telviria.mt.ui.pop

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import cn.telviria.mt.base.bean.PlotDetails
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.page.BaseVmDialogFragment
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.databinding.DialogPlotDetailsBinding
import cn.telviria.mt.vm.StoryPlayVm
import kotlin.reflect.KClass
import android.view.View
import cn.telviria.mt.ui.activity.ViewClickDispatcher
import cn.telviria.mt.ui.fragment.LambdaDispatcher

/**
 * id is passed unchanged to getPlotDetails, so the default empty string is requested as it is.
 */
class PlotDetailsDialog(val id: String = "") :
    BaseVmDialogFragment<DialogPlotDetailsBinding, StoryPlayVm>() {
    override val closeOnRestore = true

    override fun initViewModel(): KClass<StoryPlayVm> {
        return StoryPlayVm::class
    }

    override fun initObservers() {
        super.initObservers()
        vm.plotDetails.observe(this, LambdaDispatcher(this, 4)::invoke)
    }

    override fun initData() {
        super.initData()
        vm.getPlotDetails(id)
    }

    override fun initViews() {
        super.initViews()
        // Gender 1 gives myRole #57F9FF and taRole #FF95B8, and any other value swaps the two.
        when(AccountManager.gender){
            1->{
                bd.myRole.setTextColor(Color.parseColor("#57F9FF"))
                bd.taRole.setTextColor(Color.parseColor("#FF95B8"))
            }

            else->{
                bd.myRole.setTextColor(Color.parseColor("#FF95B8"))
                bd.taRole.setTextColor(Color.parseColor("#57F9FF"))
            }

        }
        bd.ivClose.setOnClickListener(ViewClickDispatcher(this, 21))
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog // 获取对话框
        // Set on each start, so the dialog can be cancelled with back.
        isCancelable = true
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }


    override fun initBinding(): DialogPlotDetailsBinding {
        return DialogPlotDetailsBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun onPlotDetailsResult(f: PlotDetailsDialog, result: Result<*>): Any = with(f) {
            // A Failure leaves the views as they are and shows no message.
            when (result) {
                is Result.Failure -> {

                }

                is Result.Success -> {
                    // A null result returns early without touching the views.
                    val data = result.result as PlotDetails? ?: return@with Unit
                    // With gender 1, myRole gets male_name and taRole gets female_name; with 0 or
                    // any other value they swap.
                    if (AccountManager.gender == 1){
                        bd.myRole.text = data.male_name
                        bd.taRole.text = data.female_name
                    }else{
                        bd.myRole.text = data.female_name
                        bd.taRole.text = data.male_name
                    }
                    bd.edStory.text = data.story
                }


            }
            Unit
        }

        @JvmStatic
        fun onCloseClicked(f: PlotDetailsDialog, view: View): Unit = with(f) {
            this.dismiss()
        }
    }
}
