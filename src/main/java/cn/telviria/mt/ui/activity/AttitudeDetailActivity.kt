/*
 * Shows the detail page for one attitude item: it reads the ids from the launching intent, asks
 * AttitudeDetailVm for the item's detail, and fills the header, the score-distribution bars and
 * either the user's own score or an empty star input when the detail arrives. The comment list
 * lives in an AttitudeDetailCommentPagerFragment, which this activity adds and then reaches as the
 * first fragment in its manager. Picking stars opens an AttitudeBottomSheet; its callback reloads
 * the detail and passes the callback value to the fragment. The cached `result` links these paths,
 * and scoring does nothing until a first successful load has stored it.
 */
package cn.telviria.mt.ui.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.View
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import cn.telviria.mt.R
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.bean.AttitudeItemDetail
import cn.telviria.mt.bean.AttitudeItemShowPost
import cn.telviria.mt.databinding.ActivityAttitudeDetailBinding
import cn.telviria.mt.inter_face.CommentHost
import cn.telviria.mt.ui.fragment.AttitudeDetailCommentPagerFragment
import cn.telviria.mt.ui.pop.AttitudeBottomSheet
import cn.telviria.mt.vm.AttitudeDetailVm
import kotlin.reflect.KClass

class AttitudeDetailActivity : BaseVmActivity<ActivityAttitudeDetailBinding, AttitudeDetailVm>(),
    CommentHost {

    /**
     * Last successful detail; showScoreDialog reads it and does nothing while it is still null.
     */
    private var result: AttitudeItemDetail? = null

    var attitudeId = -1

    var itemId = -1

    override val isShowNavBackBar = true

    override fun initBinding() = ActivityAttitudeDetailBinding.inflate(layoutInflater)

    override fun initParams() {
        super.initParams()
        // Each id falls back to -1 when the intent lacks that extra, as with the two-id startMe
        // overload.
        attitudeId = intent.getIntExtra(ATTITUDE_ID, -1)
        itemId = intent.getIntExtra(ITEM_ID, -1)
        commentId = intent.getIntExtra(COMMENT_ID, -1)
        secondReplyId = intent.getIntExtra(SECOND_REPLY_ID, -1)
    }

    override fun initData() {
        super.initData()
        vm.getDetail(attitudeId, itemId)
    }

    override fun initViewModel(): KClass<AttitudeDetailVm> {
        return AttitudeDetailVm::class
    }

    var commentId = -1

    var secondReplyId = -1

    /**
     * The ids go to the fragment as "id" and "sub_id", so they must be read before this runs.
     */
    private fun initComment() {
        supportFragmentManager.beginTransaction().apply {
            val args = bundleOf("id" to attitudeId, "sub_id" to itemId)
            add(R.id.fcvComment, AttitudeDetailCommentPagerFragment::class.java, args)
            commit()
        }
    }

    override fun initViews() {
        super.initViews()
        bd.llRank.setOnClickListener {
            AttitudeGroupActivity.startMe(this, attitudeId)
        }
        //评论列表
        initComment()
        //星评打分
        bd.starFive.totalScore = 0f
        bd.starFour.totalScore = 0f
        bd.starThree.totalScore = 0f
        bd.starTwo.totalScore = 0f
        bd.starOne.totalScore = 0f
        bd.starMinus.totalScore = 0f
        //默认最热
        bd.tvCommentOrderHot.isSelected = true
        //切换评论排序
        bd.tvCommentOrderHot.setOnClickListener {
            bd.tvCommentOrderHot.isSelected = true
            bd.tvCommentOrderNew.isSelected = false
            // Assumes the pager fragment is the first fragment in the manager; any other fragment
            // in that slot would make this cast throw.
            val pagerFra =
                supportFragmentManager.fragments[0] as AttitudeDetailCommentPagerFragment
            pagerFra.refreshOrder("hot")
        }
        bd.tvCommentOrderNew.setOnClickListener {
            bd.tvCommentOrderHot.isSelected = false
            bd.tvCommentOrderNew.isSelected = true
            val pagerFra =
                supportFragmentManager.fragments[0] as AttitudeDetailCommentPagerFragment
            // The sort key sent is "created_at", while the hot tab sends "hot".
            pagerFra.refreshOrder("created_at")
        }
    }

    override fun initObservers() {
        super.initObservers()
        // Only Result.Success is handled, and other states are ignored; a Success with a null
        // result would throw at the `!!` below.
        vm.detail.observe(this) {
            if (it is Result.Success) {
                val obj = it.result
                result = obj
                initDetail(obj!!)
            }
        }
        vm.commentCnt.observe(this) {
            //刷新评论数
            bd.tvCommentNum.text = "评论$it"
        }
    }

    private fun initDetail(result: AttitudeItemDetail) {
        bd.tvTitle.text = result.title
        bd.tvSubTitle.text = "${result.join_cnt}人参与"
        GlideUtils.loadCornerImg(bd.iv, result.image, 7.dp.toInt())
        bd.tvRankTitle.text = "${result.attitude_name} No.${result.rank}"
        bd.tvScore.text = result.score
        bd.tvScoreTitle.text = result.score_text
        // Each entry unpacks to (count, score), and only scores -2, 2, 4, 6, 8 and 10 have a bar.
        // Each bar's maximum is join_cnt, so with 50 participants and a count of 10 that bar fills
        // to one fifth.
        result.score_list.forEach { (count, score) ->
            when (score) {
                -2 -> refreshProgressView(bd.pbMinusTwo, result.join_cnt, count)
                2 -> refreshProgressView(bd.pbOne, result.join_cnt, count)
                4 -> refreshProgressView(bd.pbTwo, result.join_cnt, count)
                6 -> refreshProgressView(bd.pbThree, result.join_cnt, count)
                8 -> refreshProgressView(bd.pbFour, result.join_cnt, count)
                10 -> refreshProgressView(bd.pbFive, result.join_cnt, count)
            }
        }
        //判断显示我的分数还是输入星评
        val hadComment = result.is_comment == 1
        val hadScore = result.my_score != 0
        if (hadComment || hadScore) {
            //已评论或已评分 显示我的分数
            bd.gHadMineScore.isVisible = true
            bd.gStarInput.isVisible = false
            //init数据
            bd.starMine.totalScore = result.my_score.toFloat()
            bd.llWrite.setOnClickListener(AttitudeDetailClickListener(this, result))
        } else {
            //显示星评分
            bd.gHadMineScore.isVisible = false
            bd.gStarInput.isVisible = true
            //初始化
            initStarNow()
        }
        // Set in both branches, so openCommentInput has a listener to trigger once a detail has
        // loaded.
        bd.flInput.setOnClickListener(AttitudeDetailClickListener(result, this))
    }

    /**
     * CommentHost hook that reuses the input area's click handling through performClick.
     */
    override fun openCommentInput() {
        bd.flInput.performClick()
    }

    private fun initStarNow() {
        //只允许整星
        val plusStar = bd.starInputPositive
        plusStar.isIntegerMark = true
        val minusStar = bd.starInputMinus
        minusStar.isIntegerMark = true

        minusStar.totalScore = 0f
        plusStar.totalScore = 0f
        // Choosing minus stars clears the positive bar and opens the dialog with the negated
        // count, so three minus stars give -3. A change to zero is ignored, so clearing the other
        // bar cannot open a second dialog.
        minusStar.setOnStarChangeListener { newScore ->
            if (newScore != 0f) {
                plusStar.totalScore = 0f
                showScoreDialog(-minusStar.totalScore.toInt())
            }
        }
        plusStar.setOnStarChangeListener { newScore ->
            if (newScore != 0f) {
                minusStar.totalScore = 0f
                showScoreDialog(plusStar.totalScore.toInt())
            }
        }
    }

    /**
     * The bar animates only when it has a count and still shows 0, which is on first load. Later
     * reloads set the value directly. For example, max 50 and target 10 give 300 + 10*300/50 = 360
     * ms, after a 200 ms delay.
     */
    private fun refreshProgressView(
        pb: ProgressBar?,
        max: Int,
        animTarget: Int
    ) {
        pb?.max = max
        if (animTarget > 0 && pb?.progress == 0) {
            //有分数、且未添加动画时添加动画
            ObjectAnimator.ofInt(pb, "progress", 0, animTarget).apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 300 + (animTarget * 300 / max).toLong()
                startDelay = 200
            }.start()
        } else {
            pb?.progress = animTarget
        }
    }

    /**
     * Builds the post from the cached detail plus the chosen score; a null target reaches the
     * sheet when no score applies.
     */
    private fun showScoreDialog(targetValue: Int?) {
        result?.let { result ->
            val post = AttitudeItemShowPost(
                result.id,
                result.attitude_id,
                result.title,
                result.image,
                targetValue
            )
            AttitudeBottomSheet(post) {
                //刷新当前页面
                vm.getDetail(attitudeId, itemId)
                //插入新评论
                val fragment =
                    supportFragmentManager.fragments[0] as AttitudeDetailCommentPagerFragment
                fragment.insertL1(it)
            }.show(supportFragmentManager, "post")
        }
    }

    companion object {

        /**
         * Passes my_score as it is, including 0, while onMineScoreEditClick below maps 0 to null.
         */
        @JvmStatic
        fun onMineScoreClick(result: AttitudeItemDetail, activity: AttitudeDetailActivity, view: View) {
            activity.showScoreDialog(result.my_score)
        }

        @JvmStatic
        fun onMineScoreEditClick(result: AttitudeItemDetail, activity: AttitudeDetailActivity, view: View) {
            val myScore = result.my_score
            activity.showScoreDialog(if (myScore == 0) null else myScore)
        }

        /**
         * Extra keys, whose literal strings the Bundle overload of startMe also reads.
         */
        const val ATTITUDE_ID = "attitude_id"

        const val ITEM_ID = "item_id"

        const val COMMENT_ID = "comment_id"

        const val SECOND_REPLY_ID = "second_reply_id"

        /**
         * Sends only two ids, so the activity reads commentId and secondReplyId as -1.
         */
        fun startMe(context: Context, attitudeId: Int, itemId: Int) {
            val intent = Intent(context, AttitudeDetailActivity::class.java).apply {
                putExtra(ATTITUDE_ID, attitudeId)
                putExtra(ITEM_ID, itemId)
            }
            context.startActivity(intent)
        }

        fun startMe(context: Context, bundle: Bundle) {
            // Values arrive as strings and are parsed to Int; a missing key gives -1, and a
            // non-numeric string makes toInt throw NumberFormatException.
            val attitudeId = bundle.getString("attitude_id")?.toInt() ?: -1
            val itemId = bundle.getString("item_id")?.toInt() ?: -1
            val commentId = bundle.getString("comment_id")?.toInt() ?: -1
            val secondId = bundle.getString("second_reply_id")?.toInt() ?: -1
            startMe(context, attitudeId, itemId, commentId, secondId)
        }

        fun startMe(
            context: Context,
            attitudeId: Int,
            itemId: Int,
            commentId: Int,
            secondReplyId: Int
        ) {
            val intent = Intent(context, AttitudeDetailActivity::class.java).apply {
                putExtra(ATTITUDE_ID, attitudeId)
                putExtra(ITEM_ID, itemId)
                putExtra(COMMENT_ID, commentId)
                putExtra(SECOND_REPLY_ID, secondReplyId)
            }
            context.startActivity(intent)
        }

    }

}
