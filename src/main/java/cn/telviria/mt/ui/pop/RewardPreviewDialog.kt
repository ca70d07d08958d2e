/*
 * Shows a list of TaskReward items in a grid whose column count follows the list size, up to three
 * columns.
 */
package cn.telviria.mt.ui.pop

import androidx.recyclerview.widget.GridLayoutManager
import cn.telviria.mt.base.page.BaseDialogFragment
import cn.telviria.mt.base.util.GridItemDecoration
import cn.telviria.mt.base_view.R
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.bean.TaskReward
import cn.telviria.mt.databinding.LayoutRewardPreviewBinding
import cn.telviria.mt.ui.adapter.RewardResultAdapter

class RewardPreviewDialog(val rewards: List<TaskReward> = listOf()) :
    BaseDialogFragment<LayoutRewardPreviewBinding>() {
    override val closeOnRestore = true
    override fun initBinding(): LayoutRewardPreviewBinding {
        return LayoutRewardPreviewBinding.inflate(layoutInflater)
    }
    override fun getTheme() = R.style.maskLayerAllDialogTheme
    lateinit var adapter: RewardResultAdapter
    override fun initViews() {
        super.initViews()
        // One reward gives 1 column and two rewards give 2. An empty list, or three or more
        // rewards, gives 3.
        val count = when (rewards.size) {
            1 -> 1
            2 -> 2
            else -> 3
        }
        bd.rv.layoutManager = GridLayoutManager(requireContext(), count)
        adapter = RewardResultAdapter()
        bd.rv.adapter = adapter
        bd.rv.addItemDecoration(GridItemDecoration(count, 28.dp.toInt(), 22.dp.toInt()))
        adapter.submitList(rewards)
    }
    override fun onStart() {
        super.onStart()
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height. This is applied in onStart, when
        // the dialog window exists, and the dialog is made cancelable on each start.
        dialog?.window?.setLayout(-1, -2)
        setCancelable(true)
    }
}
