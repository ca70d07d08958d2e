/*
 * Edits a story plot made of two role names and a background text, optionally prefilled from an
 * intent extra or from an AI suggestion fetched through StoryPlayVm. Filled data goes through
 * setStoryPlotData, which records the shown story in originText. On confirm, all three fields must
 * be non-empty. A StoryPlotAi is then built, passed to the static onPlotCallBack, and the screen
 * finishes. storyPlotAi, originText and type are shared between the data setup, the AI result
 * handler and the confirm handler.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import cn.telviria.mt.base.bean.StoryPlotAi
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.manager.ResultDispatcher
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.databinding.ActivityPlotInputBinding
import cn.telviria.mt.vm.StoryPlayVm
import kotlin.reflect.KClass

class PlotInputActivity : BaseVmActivity<ActivityPlotInputBinding, StoryPlayVm>() {

    /**
     * Holds the latest plot, either received from the AI or built on confirm.
     */
    private var storyPlotAi: StoryPlotAi? = null
    /**
     * Read from the intent in initData and sent with every AI request.
     */
    private var type = 0
    /**
     * Holds the story text as last filled in, so onSureClick can tell whether the user edited it.
     */
    var originText: String = ""

    companion object {
        const val STORY_PLOT_AI_EXTRA = "story_plot_ai"

        /**
         * Each call to startMe overwrites this, and sets it to null when no callback is given.
         */
        var onPlotCallBack: ((StoryPlotAi?) -> Unit)? = null

        fun startMe(
            context: Context,
            type: Int?,
            storyPlotAi: StoryPlotAi?,
            callback: ((StoryPlotAi?) -> Unit)? = null
        ) {
            onPlotCallBack = callback
            Intent(context, PlotInputActivity::class.java).apply {
                putExtra("type", type)
                // The plot extra is only added when a plot is given, and initData prefills only
                // when it is present.
                storyPlotAi?.let {
                    putExtra(STORY_PLOT_AI_EXTRA, it)
                }
                context.startActivity(this)
            }
        }

        /**
         * A failure only hides the loading state, and a successful null result leaves the fields
         * untouched.
         */
        fun onStoryPlotAi(activity: PlotInputActivity, result: Result<StoryPlotAi?>) = with(activity) {
            when (result) {
                is Result.Failure -> showLoading(false)
                is Result.Success -> {
                    result.result?.let {
                        storyPlotAi = it
                        setStoryPlotData(it)
                    }
                    showLoading(false)
                }
            }
        }

        @JvmStatic
        fun onCloseClick(activity: PlotInputActivity, view: View) = activity.finish()

        @JvmStatic
        fun onAiClick(activity: PlotInputActivity, view: View) {
            // The loading state stays visible until onStoryPlotAi hides it.
            activity.showLoading(true)
            activity.vm.getStoryPlotAi(activity.type)
        }

        @JvmStatic
        fun onSureClick(activity: PlotInputActivity, view: View) {
            with(activity) {
                // The fields are checked in order, and the first empty one shows a toast and
                // aborts.
                if (TextUtils.isEmpty(bd.myRole.text)) {
                    toast("我的角色不能为空")
                    return
                }
                if (TextUtils.isEmpty(bd.taRole.text)) {
                    toast("Ta的角色不能为空")
                    return
                }
                if (TextUtils.isEmpty(bd.edStory.text)) {
                    toast("剧情背景不能为空")
                    return
                }
                // If the background still equals the text last filled in, the stored plot's story
                // is reused instead of the field text, while the roles always come from the
                // fields.
                if (storyPlotAi != null && originText.isNotEmpty() && originText == bd.edStory.text.toString()) {
                    // When gender is 1 the two role texts are passed in swapped order, which
                    // mirrors the name mapping in setStoryPlotData.
                    with(AccountManager.gender) {
                        storyPlotAi = if (this == 1) {
                            StoryPlotAi(bd.taRole.text.toString(), bd.myRole.text.toString(), storyPlotAi?.story.toString(), "")
                        } else {
                            StoryPlotAi(bd.myRole.text.toString(), bd.taRole.text.toString(), storyPlotAi?.story.toString(), "")
                        }
                    }
                } else {
                    storyPlotAi = with(AccountManager.gender) {
                        if (this == 1) {
                            StoryPlotAi(bd.taRole.text.toString(), bd.myRole.text.toString(), bd.edStory.text.toString(), "")
                        } else {
                            StoryPlotAi(bd.myRole.text.toString(), bd.taRole.text.toString(), bd.edStory.text.toString(), "")
                        }
                    }
                }
                onPlotCallBack?.invoke(storyPlotAi)
                finish()
            }
        }
    }

    override fun initBinding(): ActivityPlotInputBinding {
        return ActivityPlotInputBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): KClass<StoryPlayVm> {
        return StoryPlayVm::class
    }

    override fun initViews() {
        super.initViews()
        // All three buttons share one listener class and are told apart by the second argument.
        bd.ivClose.setOnClickListener(PlotInputClickListener(this, 0))
        bd.tvAi.setOnClickListener(PlotInputClickListener(this, 1))
        bd.tvSure.setOnClickListener(PlotInputClickListener(this, 2))
    }

    override fun initObservers() {
        super.initObservers()
        vm.storyPlotAi.observe(this, ResultDispatcher(this, 13)::invoke)
    }

    override fun initData() {
        super.initData()
        // Falls back to 0 when no type extra was supplied.
        type = intent.getIntExtra("type", 0)
        intent.getParcelableExtra<StoryPlotAi>(STORY_PLOT_AI_EXTRA)?.let { setStoryPlotData(it) }
        // The two text colors trade places between the role fields depending on gender, just as
        // the names do.
        if (AccountManager.gender == 1) {
            bd.myRole.setTextColor(Color.parseColor("#57F9FF"))
            bd.taRole.setTextColor(Color.parseColor("#FF95B8"))
        } else {
            bd.myRole.setTextColor(Color.parseColor("#FF95B8"))
            bd.taRole.setTextColor(Color.parseColor("#57F9FF"))
        }
    }

    override val isShowNavBackBar: Boolean = false

    /**
     * When gender is 1, myRole gets male_name and taRole gets female_name; otherwise the two are
     * reversed.
     */
    private fun setStoryPlotData(storyPlot: StoryPlotAi) {
        with(AccountManager.gender) {
            if (this == 1) {
                bd.myRole.setText(storyPlot.male_name)
                bd.taRole.setText(storyPlot.female_name)
            } else {
                bd.myRole.setText(storyPlot.female_name)
                bd.taRole.setText(storyPlot.male_name)
            }
        }
        // originText is taken from the same text that goes into the field, so an unedited field
        // compares equal in onSureClick.
        SpannableStringBuilder().apply { append(storyPlot.story) }.let {
            originText = it.toString()
            bd.edStory.setText(it)
        }
    }
}
