/*
 * Shows the details of one story plot, opened through startMe with a plot id and a zoom-in
 * transition. initData hands that id to vm.getPlotDetails and colours the two role labels.
 * initObservers routes each vm.plotDetails emission through a ResultDispatcher. The static
 * onPlotDetailsLoaded then fills the role names and the story text. The close button finishes with
 * a zoom-out transition.
 */
package cn.telviria.mt.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import cn.telviria.mt.R
import cn.telviria.mt.base.bean.PlotDetails
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.manager.ResultDispatcher
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.databinding.ActivityPlotPreviewBinding
import cn.telviria.mt.vm.StoryPlayVm
import kotlin.reflect.KClass

class PlotPreviewActivity : BaseVmActivity<ActivityPlotPreviewBinding, StoryPlayVm>() {

    companion object {
        const val STORY_PLOT_ID_EXTRA = "story_plot_id"

        /**
         * The id may be null and is stored as is. The zoom_in enter animation is applied only when
         * context is an Activity, because overridePendingTransition exists only there.
         */
        fun startMe(context: Context, id: String?) {
            Intent(context, PlotPreviewActivity::class.java).apply {
                putExtra(STORY_PLOT_ID_EXTRA, id)
                context.startActivity(this)
                if (context is Activity) {
                    context.overridePendingTransition(R.anim.zoom_in, 0)
                }
            }
        }

        /**
         * Failure results and null details leave the views untouched. Only gender 1 puts male_name
         * in myRole; any other value, including 0, puts female_name there.
         */
        fun onPlotDetailsLoaded(activity: PlotPreviewActivity, result: Result<PlotDetails?>) {
            val bd = activity.bd
            when (result) {
                is Result.Failure -> {}
                is Result.Success -> {
                    val details: PlotDetails? = result.result
                    if (details != null) {
                        if (AccountManager.gender == 1){
                            bd.myRole.text = details.male_name
                            bd.taRole.text = details.female_name
                        } else {
                            bd.myRole.text = details.female_name
                            bd.taRole.text = details.male_name
                        }
                        // Uses setText, not text assignment, because edStory is given its story
                        // through the edit-text setter.
                        bd.edStory.setText(details.story)
                    }
                }
            }
        }
    }


    /** 是否显示导航返回栏 */
    override val isShowNavBackBar: Boolean = false

    /** ViewBinding初始化函数 */
    override fun initBinding(): ActivityPlotPreviewBinding {
        return ActivityPlotPreviewBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): KClass<StoryPlayVm> = StoryPlayVm::class


    /** 初始化数据 */
    override fun initData() {
        super.initData()
        val plotId = intent.getStringExtra(STORY_PLOT_ID_EXTRA)
        // A missing extra yields null, which is passed to getPlotDetails unchanged.
        vm.getPlotDetails(plotId)
        // The colours follow the same gender test as the names, so the label holding the male name
        // always gets #57F9FF.
        if (AccountManager.gender == 1) {
            bd.myRole.setTextColor(Color.parseColor("#57F9FF"))
            bd.taRole.setTextColor(Color.parseColor("#FF95B8"))
        } else {
            bd.myRole.setTextColor(Color.parseColor("#FF95B8"))
            bd.taRole.setTextColor(Color.parseColor("#57F9FF"))
        }
    }


    override fun initObservers() {
        super.initObservers()
        vm.plotDetails.observe(this, ResultDispatcher(this, 14)::invoke)
    }


    override fun initViews() {
        super.initViews()
        bd.ivClose.setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(view: View) {
        // overridePendingTransition comes after finish() so the exit uses zoom_out, pairing with
        // the zoom_in set in startMe.
        finish()
        overridePendingTransition(0, R.anim.zoom_out)
    }
}
