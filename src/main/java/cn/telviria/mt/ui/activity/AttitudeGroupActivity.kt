/*
 * Shows one attitude group: a header and two tab titles filled from the view model's detail
 * result, and a ViewPager2 whose page 0 is a rating list fragment and page 1 is a comment
 * fragment, both given the group id in the same arguments bundle. The companion's static handlers
 * take the activity as their first argument and are reached through callback and click-listener
 * objects built with the activity and an integer selector. The handlers share the activity's
 * tabList, orderBy and orderType. The detail and comment-count handlers index tabList[0] and
 * tabList[1], so at least two tabs must have been added through onTabConfigured before either
 * result arrives.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.ui.click.TabConfigCallback
import cn.telviria.mt.base.adapter.PageAdapter
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.bean.AttitudeGroupDetail
import cn.telviria.mt.databinding.ActivityAttitudeGroupBinding
import cn.telviria.mt.ui.fragment.AttitudeCommentPagerFragmentNew
import cn.telviria.mt.ui.fragment.AttitudeListPagerFragment
import cn.telviria.mt.vm.AttitudeGroupVm
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.reflect.KClass

class AttitudeGroupActivity : BaseVmActivity<ActivityAttitudeGroupBinding, AttitudeGroupVm>() {

    companion object {
        const val ID = "id"

        /**
         * The id travels under the ID key; initParams reads it back and falls back to 0 when it is
         * absent.
         */
        fun startMe(context: Context, id: Int) {
            val intent = Intent(context, AttitudeGroupActivity::class.java)
            intent.putExtra(ID, id)
            context.startActivity(intent)
        }

        @JvmStatic
        fun onTabConfigured(activity: AttitudeGroupActivity, tab: TabLayout.Tab, position: Int) {
            // Tabs are only appended, never deduplicated, so indexes 0 and 1 always refer to the
            // first two tabs received, even if configuration runs again.
            activity.tabList.add(tab)
        }

        @JvmStatic
        fun onGroupDetailChanged(activity: AttitudeGroupActivity, result: Result<AttitudeGroupDetail>): Any = with(activity) {
            // A Failure leaves the header and tab titles as they were.
            when (result) {
                is Result.Failure -> {}
                is Result.Success -> {
                    val group = result.result
                    bd.tvTitle.text = group.title
                    // For example, a join_cnt of 12 shows as "12人参与".
                    bd.tvSubTitle.text = "${group.join_cnt}人参与"
                    bd.tvContent.text = group.description

                    tabList[0].text = "评分${group.cnt}"
                    tabList[1].text = "评论${group.comment_cnt}"
                }
            }
            Unit
        }

        @JvmStatic
        fun onCommentCountChanged(activity: AttitudeGroupActivity, it: Int): Any {
            // This and the detail handler both write the comment tab title, so whichever result
            // arrives later decides the number shown.
            activity.tabList[1].text = "评论${it}"
            return Unit
        }

        @JvmStatic
        fun onListHotClick(activity: AttitudeGroupActivity, listFragment: AttitudeListPagerFragment, view: View) = with(activity) {
            bd.tvListOrderHot.isSelected = true
            bd.tvListOrderNew.isSelected = false
            bd.tvListOrderScore.isSelected = false
            bd.ivListOrderScore.isSelected = false
            // orderBy is stored so the score handler can tell whether score sorting is already
            // active. orderType is kept, so returning to score later reuses the last direction.
            orderBy = "hot"
            listFragment.refreshOrder("hot")
        }

        @JvmStatic
        fun onListNewClick(activity: AttitudeGroupActivity, listFragment: AttitudeListPagerFragment, view: View) = with(activity) {
            bd.tvListOrderHot.isSelected = false
            bd.tvListOrderNew.isSelected = true
            bd.tvListOrderScore.isSelected = false
            bd.ivListOrderScore.isSelected = false
            orderBy = "new"
            listFragment.refreshOrder("new")
        }

        @JvmStatic
        fun onListScoreClick(activity: AttitudeGroupActivity, listFragment: AttitudeListPagerFragment, view: View) {
            val bd = activity.bd
            // A second tap on score flips the direction and relabels the button with the new one.
            // Selection states are not touched because score is already selected.
            if (activity.orderBy == "score") {
                // Already sorted by score: toggle the direction
                bd.tvListOrderScore.text = if (activity.orderType == "asc") {
                    activity.orderType = "desc"
                    listFragment.refreshOrder(activity.orderBy, "desc")
                    "高分"
                } else {
                    activity.orderType = "asc"
                    listFragment.refreshOrder(activity.orderBy, "asc")
                    "低分"
                }
                return
            }
            // Switching from hot or new to score keeps the stored direction and its label, for
            // example "desc" on first use.
            activity.orderBy = "score"
            listFragment.refreshOrder("score", activity.orderType)
            bd.tvListOrderHot.isSelected = false
            bd.tvListOrderNew.isSelected = false
            bd.tvListOrderScore.isSelected = true
            bd.ivListOrderScore.isSelected = true
        }

        @JvmStatic
        fun onCommentHotClick(activity: AttitudeGroupActivity, commentFragment: AttitudeCommentPagerFragmentNew, view: View) = with(activity) {
            bd.tvCommentOrderHot.isSelected = true
            bd.tvCommentOrderNew.isSelected = false
            // The comment sort order is not stored on the activity; each tap just re-requests the
            // fragment with its key.
            commentFragment.refreshOrder("hot")
        }

        @JvmStatic
        fun onCommentNewClick(activity: AttitudeGroupActivity, commentFragment: AttitudeCommentPagerFragmentNew, view: View) = with(activity) {
            bd.tvCommentOrderHot.isSelected = false
            bd.tvCommentOrderNew.isSelected = true
            // The "new" button sorts by the "created_at" key rather than "new".
            commentFragment.refreshOrder("created_at")
        }
    }

    /**
     * Set from the intent in initParams and used by initData and the fragment arguments.
     */
    var id = 0
    private val showNavBackBar = true

    /**
     * These defaults match the score button being selected at start in initViews.
     */
    var orderBy: String = "score"
    var orderType: String = "desc"

    var tabList = mutableListOf<TabLayout.Tab>()

    override fun initData() {
        super.initData()
        // Relies on initParams having already read id; otherwise group 0 is requested.
        vm.getGroupDetail(id)
    }

    override fun initObservers() {
        super.initObservers()
        // Both observers use the same callback class and differ only in the integer passed with
        // the activity.
        vm.detail.observe(this, AttitudeGroupResultCallback(this, 0)::invoke)
        vm.commentCnt.observe(this, AttitudeGroupResultCallback(this, 1)::invoke)
    }

    override fun initParams() {
        super.initParams()
        id = intent.getIntExtra(ID, 0)
    }

    override fun initViewModel(): KClass<AttitudeGroupVm> = AttitudeGroupVm::class

    override fun initViews() {
        super.initViews()

        val listFragment = AttitudeListPagerFragment()
        val commentFragment = AttitudeCommentPagerFragmentNew()
        // One bundle is shared by both fragments, so both receive the same id.
        val args = bundleOf(ID to id)
        listFragment.arguments = args
        commentFragment.arguments = args
        val fragments = mutableListOf<Fragment>(listFragment, commentFragment)
        val adapter = PageAdapter(this, fragments)
        val vp = bd.vp
        vp.adapter = adapter
        val tl = bd.tl
        // The mediator builds the tabs from the adapter's two pages through the callback created
        // with selector 8.
        TabLayoutMediator(tl, vp, TabConfigCallback(this, 8)).attach()

        bd.llAdd.setOnClickListener {
            AttitudeAddActivity.startMe(this, id)
        }

        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page 0 shows the add button and the list sort bar; page 1 shows only the comment
                // sort bar.
                bd.llAdd.visibility = if (position == 0) View.VISIBLE else View.GONE
                bd.llListOrder.visibility = if (position == 0) View.VISIBLE else View.GONE
                bd.llCommentOrder.visibility = if (position == 1) View.VISIBLE else View.GONE
            }
        })

        // 点评列表
        bd.tvListOrderScore.isSelected = true
        // Matches the default orderBy "score" before any click.
        bd.ivListOrderScore.isSelected = true
        bd.tvListOrderHot.setOnClickListener(AttitudeGroupClickListener(this, listFragment, 0))
        bd.tvListOrderNew.setOnClickListener(AttitudeGroupClickListener(this, listFragment, 1))
        bd.tvListOrderScore.setOnClickListener(AttitudeGroupClickListener(this, listFragment, 2))

        // 评论列表
        bd.tvCommentOrderHot.isSelected = true
        bd.tvCommentOrderHot.setOnClickListener(AttitudeGroupCommentClickListener(this, commentFragment, 0))
        bd.tvCommentOrderNew.setOnClickListener(AttitudeGroupCommentClickListener(this, commentFragment, 1))
    }

    /**
     * Always true, taken from the private constant above.
     */
    override val isShowNavBackBar: Boolean = showNavBackBar

    override fun initBinding(): ActivityAttitudeGroupBinding {
        return ActivityAttitudeGroupBinding.inflate(layoutInflater)
    }

}
