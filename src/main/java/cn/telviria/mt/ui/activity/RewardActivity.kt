/*
 * Shows the rewards a caller passes in, behind an opening PAG animation. startMe puts the reward
 * list into the intent. initParams converts it into TaskReward items. initViews plays the
 * animation, and when it ends it hides the animation and lays the items out in a grid. A tap on
 * the root view closes the screen only after markAnimEnd has set isAnimEnd. From API 34 the open
 * and close transitions come from ActivityTransitions; below that, startMe applies fades.
 */
package cn.telviria.mt.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.recyclerview.widget.GridLayoutManager
import app.platform.compat.ActionRunnable
import cn.telviria.mt.base.event.MTTaskReward
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.util.GridItemDecoration
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.base_view.inter_face.PAGIVSimpleListener
import cn.telviria.mt.bean.TaskReward
import cn.telviria.mt.databinding.LayoutRewardBinding
import cn.telviria.mt.ui.adapter.RewardResultAdapter
import cn.telviria.mt.vm.TaskVm
import kotlin.reflect.KClass
import org.libpag.PAGFile
import org.libpag.PAGImageView

/**
 * description 任务奖励详情
 */
class RewardActivity : BaseVmActivity<LayoutRewardBinding, TaskVm>() {
    companion object {
        /**
         * The default is an empty list. A null list is read back as null in initParams, so the
         * safe call skips it and nothing is shown.
         */
        fun startMe(
            context: Activity,
            rewards: ArrayList<MTTaskReward>? = ArrayList()
        ) {
            val intent = Intent(context, RewardActivity::class.java)
            intent.putParcelableArrayListExtra("rewards", rewards)
            context.startActivity(intent)
            // Below API 34 the fade is applied here, right after startActivity. From 34 on,
            // configTransition34 in the new activity sets the transitions instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }

        /**
         * This static entry point exists because isAnimEnd is private. Once it is set, taps on the
         * root view finish the activity.
         */
        @JvmStatic
        fun markAnimEnd(activity: RewardActivity) {
            activity.isAnimEnd = true
        }
    }

    /**
     * Created only in showList, after the animation ends, so it must not be read before then.
     */
    lateinit var rewardResultAdapter: RewardResultAdapter

    /**
     * Filled once in initParams and submitted to the adapter in showList.
     */
    var list = mutableListOf<TaskReward>()

    private var isAnimEnd = false

    @SuppressLint("WrongConstant")
    private fun configTransition34() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityTransitions.setRewardOpenTransition(this)
            ActivityTransitions.setRewardCloseTransition(this)
        }
    }

    override fun initParams() {
        super.initParams()
        // 读取传入的奖励列表
        intent.getParcelableArrayListExtra<MTTaskReward>("rewards")?.apply {
            // Each MTTaskReward becomes a TaskReward built from its count, id, image and name,
            // appended in the same order.
            this@RewardActivity.list.addAll(map { TaskReward(it.prop_cnt, it.prop_id, it.prop_image, it.prop_name) })
        }
    }

    private fun showList() {
        bd.clContent.visibilityOf(true)
        // The column count follows the item count. One reward gives 1 column and two give 2. Zero,
        // three or more give 3, so five rewards fill one row of 3 and one of 2.
        val spanCount = when (list.size) {
            1 -> {
                1
            }

            2 -> {
                2
            }

            else -> {
                3
            }
        }
        bd.rv.layoutManager = GridLayoutManager(this, spanCount)
        rewardResultAdapter = RewardResultAdapter()
        bd.rv.adapter = rewardResultAdapter
        bd.rv.addItemDecoration(GridItemDecoration(spanCount, 28.dp.toInt(), 22.dp.toInt()))
        rewardResultAdapter.submitList(list)
        // Posts ActionRunnable with this activity and 4, to run 500 ms after the grid is set up.
        bd.rv.postDelayed(ActionRunnable(this, 4), 500)
    }

    override fun initViews() {
        super.initViews()
        configTransition34()
        val file = PAGFile.Load(assets, "pag/task_reward.pag")
        bd.pag.composition = file
        bd.pag.play()
        // The listener is the only path to showList, so the grid appears only after the animation
        // finishes.
        bd.pag.addListener(object : PAGIVSimpleListener {
            override fun onAnimationEnd(p0: PAGImageView) {
                bd.pag.visibilityOf(false)
                showList()
            }

        })
        // Taps before isAnimEnd is true are ignored, so the screen stays open.
        bd.root.setOnClickListener {
            if (isAnimEnd)
                finish()
        }
    }

    override fun initBinding(): LayoutRewardBinding =
        LayoutRewardBinding.inflate(layoutInflater)

    override fun initViewModel(): KClass<TaskVm> {
        return TaskVm::class
    }

    override fun initObservers() {
        super.initObservers()
    }

    /**
     * These base-class switches turn off the back bar, status padding, root background and starry
     * decoration. Together with the translucent theme, the animation shows over the previous
     * screen.
     */
    override val isShowNavBackBar: Boolean = false

    override val statusPadding: Boolean = false

    override val rootBgColorEnable: Boolean = false

    override fun getThemeRes(): Int = cn.telviria.mt.base_view.R.style.Theme_Mt_TranslucentStyle

    override val isShowStarry: Boolean = false
}
