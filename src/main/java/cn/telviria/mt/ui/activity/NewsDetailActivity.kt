/*
 * Shows the detail screen for one news post: the author header, text, images or a video, like and
 * follow controls, and a pager with a comment tab and a like tab. Intent extras set newsId and the
 * comment ids in initParams. initData creates the comment view model and requests the detail.
 * LiveData results from both view models come back through NewsDetailCallback objects, and view
 * clicks come back through listener objects; the companion's static entry points take the activity
 * as their first argument and forward to its private handlers. The detail result fills the header,
 * and later like, comment and delete results update the same views and the tab titles in tabList.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import app.ui.click.TabConfigCallback

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.media3.common.util.UnstableApi
import androidx.viewpager2.widget.ViewPager2

import cn.telviria.mt.R
import cn.telviria.mt.base.adapter.PageAdapter
import cn.telviria.mt.base.bean.FollowUser
import cn.telviria.mt.base.bean.Media
import cn.telviria.mt.base.bean.ReportUser
import cn.telviria.mt.base.ext.parseToDate
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.inter_face.SucErrCallback
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.manager.FollowManager
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.ui.activity.ReportActivity
import cn.telviria.mt.base.ui.view.media.controller.DynamicPlayerController
import cn.telviria.mt.base.ui.view.media.exo.ExoVideoView
import cn.telviria.mt.base.ui.view.ninegrid.NineGridView
import cn.telviria.mt.base.ui.view.ninegrid.NineGridViewAdapter
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.dialog.migrate.BottomListSelectBean
import cn.telviria.mt.base_view.dialog.migrate.OnBottomSelectListener
import cn.telviria.mt.base_view.dialog.migrate.OnNoDoubleClickListener
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.bean.Comment
import cn.telviria.mt.bean.CommentReply
import cn.telviria.mt.bean.Like
import cn.telviria.mt.bean.NewsDetail
import cn.telviria.mt.bean.NewsUser
import cn.telviria.mt.bean.VisibleRangeBody
import cn.telviria.mt.databinding.ActivityNewsDetailBinding
import cn.telviria.mt.inter_face.CommentHost
import cn.telviria.mt.manager.NewsManager
import cn.telviria.mt.ui.fragment.NewsCommentFragment
import cn.telviria.mt.ui.fragment.NewsLikePagerFragment
import cn.telviria.mt.ui.pop.CommentReplyBottomDialog
import cn.telviria.mt.vm.NewsCommentVm
import cn.telviria.mt.vm.NewsDetailVm

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalranor.detective.utils.AlertUtils

import java.text.SimpleDateFormat
import java.util.ArrayList

import kotlin.reflect.KClass

import org.libpag.PAGFile
import org.libpag.PAGImageView

@UnstableApi
class NewsDetailActivity : BaseVmActivity<ActivityNewsDetailBinding, NewsDetailVm>(), CommentHost {

    /**
     * Created in initData and registered as a sub view model; initObservers reads its post
     * LiveData, so initData must have run before observers are attached.
     */
    lateinit var newsCommentVm: NewsCommentVm
    /**
     * Last loaded detail, kept so the report option in rightMoreClick can pass the author's
     * nickname and avatar; it stays null until a detail succeeds, and the report then falls back
     * to empty strings.
     */
    private var result: NewsDetail? = null

    override val titleRes: Int
        get() = R.string.title_news_detail

    override val isShowNavBackBar: Boolean
        get() = true

    override val showRightMoreIv: Boolean
        get() = true

    /**
     * -1 in these ids means the extra was absent; commentId and secondReplyId are passed to the
     * comment fragment so it can locate a specific reply.
     */
    var newsId = -1
    var commentId = -1
    var secondReplyId = -1
    override fun initParams() {
        super.initParams()
        newsId = intent.getIntExtra(NEWS_ID, -1)
        commentId = intent.getIntExtra(COMMENT_ID, -1)
        secondReplyId = intent.getIntExtra(SECOND_REPLY_ID, -1)
    }

    override fun initData() {
        super.initData()
        newsCommentVm = ViewModelProvider(this)[NewsCommentVm::class].also {
            registerSubVm(it)
        }
        // The result arrives on vm.detail and reaches onDetailResult, which fills the header
        // views.
        vm.getDetail(newsId)
    }

    override fun openCommentInput() {
        bd.tvInput.performClick()
    }

    override fun initObservers() {
        super.initObservers()
        vm.run {
            // Each observer wraps the activity with a different index, so one callback class
            // serves every stream; the comment-post stream belongs to newsCommentVm, not to vm.
            newsDeleteState.observe(this@NewsDetailActivity, NewsDetailCallback(this@NewsDetailActivity, 0)::invoke)
            detail.observe(this@NewsDetailActivity, NewsDetailCallback(this@NewsDetailActivity, 1)::invoke)
            this@NewsDetailActivity.newsCommentVm.post.observe(this@NewsDetailActivity, NewsDetailCallback(this@NewsDetailActivity, 2)::invoke)
            like.observe(this@NewsDetailActivity, NewsDetailCallback(this@NewsDetailActivity, 3)::invoke)
            commentCnt.observe(this@NewsDetailActivity, NewsDetailCallback(this@NewsDetailActivity, 4)::invoke)
            subLike.observe(this@NewsDetailActivity, NewsDetailCallback(this@NewsDetailActivity, 5)::invoke)
        }
    }

    override fun initViewModel(): KClass<NewsDetailVm> {
        return NewsDetailVm::class
    }

    override fun initViews() {
        super.initViews()
        initComment()
        bd.run {
            // Hot ordering starts selected, matching the default shown by the comment fragment's
            // order bar.
            tvCommentOrderHot.isSelected = true
            tvCommentOrderHot.setOnClickListener(NewsDetailViewClickListener(this@NewsDetailActivity, 0))
            tvCommentOrderNew.setOnClickListener(NewsDetailViewClickListener(this@NewsDetailActivity, 1))
            tvInput.setOnClickListener(NewsDetailViewClickListener(this@NewsDetailActivity, 2))
        }
    }

    /**
     * Bound to bd.exoPlayer only in initDetail when the post type is 2; showVideo and its click
     * handler read it, so it is never touched for image posts.
     */
    lateinit var exoPlayer: ExoVideoView
    /**
     * Holds the pager tabs in position order as onTabAdded receives them; index 0 is titled with
     * the comment count and index 1 with the like count.
     */
    var tabList = mutableListOf<TabLayout.Tab>()
    private fun initComment() {
        val fragments = mutableListOf<Fragment>(
            NewsCommentFragment(),
            NewsLikePagerFragment(),
        )
        // Fragment 0 (comments) gets the news id plus the reply ids and author id; fragment 1
        // (likes) gets only the news id.
        val newsIdBundle = bundleOf(Pair("id", newsId))
        val userId = intent.getIntExtra(USER_ID, 0)
        fragments[0].arguments = bundleOf(Pair("id", newsId), Pair("reply_id", commentId), Pair("second_reply_id", secondReplyId), Pair("user_id", userId))
        fragments[1].arguments = newsIdBundle
        val pa = PageAdapter(this, fragments)
        bd.vp.adapter = pa
        TabLayoutMediator(
            bd.tl,
            bd.vp,
            TabConfigCallback(this, 18)
        ).attach()

        // The hot/new order bar applies only to the comment list, so it is shown on page 0 and
        // hidden on every other page.
        bd.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                bd.llCommentOrder.visibility = if (position == 0) View.VISIBLE else View.GONE
            }
        })
    }

    private fun customTabIndicatorDrawable(): Drawable {
        return ContextCompat.getDrawable(this, R.drawable.icon_tabnew_bottom_ind)!!
    }

    /**
     * Replaces the tab indicator with a custom drawable and sizes it to the tab content instead of
     * the full tab width.
     */
    private fun customizeTabIndicator() {
        bd.tl.setSelectedTabIndicator(customTabIndicatorDrawable())
        bd.tl.isTabIndicatorFullWidth = false
    }

    private fun onHotOrderClick(view: View) {
        bd.tvCommentOrderHot.isSelected = true
        bd.tvCommentOrderNew.isSelected = false
        // Casts the first fragment held by the fragment manager, which relies on the comment
        // fragment sitting at index 0 in that list.
        val pager = supportFragmentManager.fragments[0] as NewsCommentFragment
        pager.refreshOrder("hot")
    }

    private fun onNewOrderClick(view: View) {
        bd.tvCommentOrderHot.isSelected = false
        bd.tvCommentOrderNew.isSelected = true
        val pager = supportFragmentManager.fragments[0] as NewsCommentFragment
        // "created_at" is the key passed for newest-first ordering, while the hot button passes
        // "hot".
        pager.refreshOrder("created_at")
    }

    private fun onCommentInputClick(view: View) {
        @Suppress("UNCHECKED_CAST")
        CommentReplyBottomDialog(this, callback = NewsDetailCallback(this, 6) as (String) -> Boolean).show()
    }

    private fun onLikeClick(boolean: Boolean) {
        // Only a true value sends a like, always with state 1; false does nothing.
        if (boolean) {
            vm.like(newsId, 1)
        }
    }

    private fun openUserProfile(user: NewsUser, view: View) {
        MeActivity.startMe(this, user.id)
    }

    private fun openUserProfileFromName(user: NewsUser, view: View) {
        MeActivity.startMe(this, user.id)
    }

    private fun onDeleteResult(int: Int) {
        // A negative value means no deletion happened; any other value shows a success toast and
        // closes the screen.
        if (int < 0) return
        toast("删除成功")
        finish()
    }

    private fun onCommentCountChanged(integer: Int) {
        tabList[0].text = "评论$integer"
    }

    /**
     * 拿取发表的评论
     */
    private fun onCommentResult(result: Result<Comment>) {
        when (result) {
            is Result.Failure -> {

            }

            is Result.Success -> {
                // A successful post is inserted at the top level of the comment fragment's list
                // without reloading it; failures are ignored.
                val pager = supportFragmentManager.fragments[0] as NewsCommentFragment
                pager.insertL1(result.result)
            }
        }
    }

    /**
     * 收到点赞的详情
     */
    private fun onLikeResult(result: Result<Like>) {
        when (result) {
            is Result.Failure -> {

            }

            is Result.Success -> {
                // The server's like flag decides the new state; the displayed count is adjusted by
                // one instead of being reloaded. Example: text "12" with like == 1 gives 13 and
                // tab "赞13", and with like == 0 gives 11 and "赞11".
                val like = result.result.like == 1
                bd.ivLike.isSelected = like
                val c = bd.tvLikeNum.text.toString().toInt()
                val curNum = if (like) c + 1 else c - 1
                bd.tvLikeNum.text = curNum.toString()
                bd.tvLikeNum.setTextColor(if (like) Color.parseColor("#FF95B8") else Color.parseColor("#ffa5a9ad"))
                tabList[1].text = "赞$curNum"
                // getOrNull and the safe cast skip the refresh when the like fragment is missing
                // or of another type.
                supportFragmentManager.fragments.getOrNull(1)?.let {
                    (it as? NewsLikePagerFragment)?.refresh()
                }
            }
        }
    }

    private fun onDetailResult(result: Result<NewsDetail>) {
        when (result) {
            is Result.Failure -> {

            }

            is Result.Success -> {
                this.result = result.result
                // Stores the detail first so rightMoreClick can read the author even if the header
                // setup below fails partway.
                initDetail(result.result!!)
            }
        }
    }

    private fun initDetail(detail: NewsDetail) {
        val user = detail.user
        GlideUtils.loadCircleImg(bd.ivAvatar, user.avatar)
        bd.tvNickName.text = user.nickname
        bd.ivAvatar.setOnClickListener(NewsDetailUserClickListener(this, user, 0))
        bd.tvNickName.setOnClickListener(NewsDetailUserClickListener(this, user, 1))
        val d = detail.create_at.parseToDate()
        d?.let {
            // Formats as month-day and 24-hour time; a non-empty city is appended after " · ", and
            // an unparseable create_at leaves tvTime unchanged.
            val time = SimpleDateFormat("MM-dd HH:mm:ss").format(d)
            val cityName = if (detail.city_name.isEmpty()) "" else " · ${detail.city_name}"
            bd.tvTime.text = "$time$cityName"
        }
        // Gender 1 selects the boy icon; every other value, including unknown ones, shows the girl
        // icon.
        val sexResId = if (user.gender == 1) R.drawable.icon_boy else R.drawable.icon_girl
        bd.ivGender.setImageResource(sexResId)
        bd.tvContent.text = detail.content
        bd.tvContent.visibilityOf(detail.content?.isNotEmpty() == true)
        bd.tvLikeNum.text = detail.like.toString()
        bd.ivLike.isSelected = detail.is_like == 1
        bd.tvLikeNum.setTextColor(if (detail.is_like == 1) Color.parseColor("#FF95B8") else Color.parseColor("#ffa5a9ad"))

        bd.flLike.setOnClickListener(NewsDetailClickListener(this, detail))

        // Type 1 shows the image grid and type 2 the video player from the first media entry;
        // other types show neither, and a type 2 post needs at least one media item.
        if (detail.type == 1) {
            showImage(detail)
        } else if (detail.type == 2) { // 视频
            exoPlayer = bd.exoPlayer
            showVideo(detail.media[0])
        }
        // Ownership compares the post's uid as a string with the account id; only the owner sees
        // the visibility label, and only non-owners see the follow button.
        val isMySelf = detail.uid.toString() == AccountManager.id
        val title = NewsManager.mapRamgeTitle(detail.visible_range)
        bd.tvVisibleRange.text = title
        bd.tvVisibleRange.visibilityOf(isMySelf)

        // 关注
        val isShowFollow = !isMySelf && detail.is_follow != 1
        bd.btnFollow.visibilityOf(isShowFollow)
        bd.btnFollow.setOnClickListener(NewsDetailClickListener(detail, this))

        // tab
        tabList[0].text = "评论${detail.reply}"
        tabList[1].text = "赞${detail.like}"
    }

    /**
     * Collects the media urls in their original order, so grid positions match the media list.
     */
    fun getImagePath(media: List<Media>): ArrayList<String> {
        val list = arrayListOf<String>()
        media.forEach {
            list.add(it.url)
        }
        return list
    }

    private fun showImage(detail: NewsDetail) {
        val view = bd.gridView
        if (detail.media.isNotEmpty()) {
            view.visibility = View.VISIBLE
            view.adapter = NineGridViewAdapter(this, getImagePath(detail.media))
            // One image is sized from its own aspect ratio; the float multiply keeps the fraction,
            // so 1080 by 720 gives 1.5 instead of the integer 1.
            if (detail.media.size == 1) {
                view.setSingleImageSize(NineGridView.sizeDynamic)
                val media = detail.media[0]
                view.setSingleImageRatio(media.width * 1f / media.height)
            }
        } else {
            view.visibility = View.GONE
        }
    }

    private fun showVideo(video: Media) {
        exoPlayer.visibility = View.VISIBLE
        val params = exoPlayer.layoutParams
        // calculateSize returns width and height in a two-element array; they are written into the
        // layout params and applied through requestLayout.
        val size = NineGridView.calculateSize(NineGridView.sizeDynamic, video.width * 1f / video.height)
        params.width = size[0]
        params.height = size[1]
        exoPlayer.requestLayout()
        val controller = DynamicPlayerController(this, false)
        exoPlayer.setVideoController(controller)
        exoPlayer.setScreenScaleType(5)
        exoPlayer.setLooping(true)
        exoPlayer.setMute(false)
        // The video url is also passed as the cover source before playback starts.
        exoPlayer.setCover(video.url)
        exoPlayer.setUrl(video.url)
        // Tapping pauses the inline player and opens the full-screen player for the same media;
        // the no-double-click listener filters repeated taps.
        exoPlayer.setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                exoPlayer.pause()
                VideoPlayActivity.startMe(this@NewsDetailActivity, video)
            }

        })
    }

    override fun initBinding(): ActivityNewsDetailBinding {
        return ActivityNewsDetailBinding.inflate(layoutInflater)
    }

    override fun rightMoreClick() {
        super.rightMoreClick()
        val dataList= mutableListOf<BottomListSelectBean>().apply {
            val intExtra = intent.getIntExtra(USER_ID, 0)
            // The owner test compares the author id from the intent with the account id as
            // strings; owners get options 1 (change visibility) and 2 (delete), others only 3
            // (report).
            if (intExtra.toString()  == AccountManager.id.toString()) {
                add(BottomListSelectBean("修改可见范围",false,1))
                add(BottomListSelectBean("删除",false,2))
            } else {
                add(BottomListSelectBean("举报",false,3))
            }
        }
        AlertUtils.showListDialog(this,"",dataList,object :
            OnBottomSelectListener {
            override fun onSelect(positionInner: Int, data: BottomListSelectBean) {
                when (data.id) {
                    1 -> visibleRangeClick(newsId)

                    // Deletion is asynchronous; its result comes through newsDeleteState and
                    // onDeleteResult closes the screen.
                    2 -> vm.deleteNews("$newsId")

                    3 -> {
                        val intExtra = intent.getIntExtra(USER_ID, 0)
                        // Report type 102 is sent with the news id; the name and avatar come from
                        // the cached detail.
                        val user = ReportUser(intExtra,result?.user?.nickname ?: "",result?.user?.avatar ?: "");
                        ReportActivity.startMe(this@NewsDetailActivity,user,102,newsId);
                    }

                    else -> {

                    }
                }
            }
        })
    }

    private fun visibleRangeClick(newsId: Int) {
        val dataList= mutableListOf<BottomListSelectBean>().apply {
            add(BottomListSelectBean("所有人可见",false,1))
            add(BottomListSelectBean("仅好友可见",false,2))
            add(BottomListSelectBean("仅粉丝可见",false,3))
            add(BottomListSelectBean("仅自己可见",false,4))
        }
        AlertUtils.showListDialog(this,"",dataList,object :
            OnBottomSelectListener {
            override fun onSelect(positionInner: Int, data: BottomListSelectBean) {
                // The selected option id (1 to 4) is sent as the new range, and the label updates
                // right away without waiting for the request result.
                val body = VisibleRangeBody("$newsId","${data.id}")
                vm.visibleRange(body)
                val title = NewsManager.mapRamgeTitle(data.id)
                bd.tvVisibleRange.text = title
            }
        })
    }

    companion object {

        @JvmStatic
        fun onTabAdded(activity: NewsDetailActivity, tab: TabLayout.Tab, position: Int) {
            // Tabs are appended in the order they are reported, which is what gives tabList its
            // position indexes.
            activity.tabList.add(tab)
        }

        @JvmStatic
        fun onDeleteResult(activity: NewsDetailActivity, int: Int): Any = activity.onDeleteResult(int)

        @JvmStatic
        fun onDetailResult(activity: NewsDetailActivity, result: Result<NewsDetail>): Any = activity.onDetailResult(result)

        @JvmStatic
        fun onCommentResult(activity: NewsDetailActivity, result: Result<Comment>): Any = activity.onCommentResult(result)

        @JvmStatic
        fun onLikeResult(activity: NewsDetailActivity, result: Result<Like>): Any = activity.onLikeResult(result)

        @JvmStatic
        fun onCommentCountChanged(activity: NewsDetailActivity, integer: Int): Any = activity.onCommentCountChanged(integer)

        @JvmStatic
        fun onLikeRequested(activity: NewsDetailActivity, boolean: Boolean): Any = activity.onLikeClick(boolean)

        @JvmStatic
        fun onPostComment(activity: NewsDetailActivity, content: String): Any {
            // The comment has no reply target, which makes it a top-level comment on the post.
            val comment = CommentReply(content = content, null)
            activity.newsCommentVm.postComment(activity.newsId, comment)
            return true
        }

        @JvmStatic
        fun onHotOrderClick(activity: NewsDetailActivity, view: View) = activity.onHotOrderClick(view)

        @JvmStatic
        fun onNewOrderClick(activity: NewsDetailActivity, view: View) = activity.onNewOrderClick(view)

        @JvmStatic
        fun onCommentInputClick(activity: NewsDetailActivity, view: View) = activity.onCommentInputClick(view)

        @JvmStatic
        fun openUserProfile(activity: NewsDetailActivity, user: NewsUser, view: View) = activity.openUserProfile(user, view)

        @JvmStatic
        fun openUserProfileFromName(activity: NewsDetailActivity, user: NewsUser, view: View) = activity.openUserProfileFromName(user, view)

        @JvmStatic
        fun onLikeClick(detail: NewsDetail, activity: NewsDetailActivity, view: View) = with(activity) {
            // The request toggles the current icon state: an unselected icon sends 1 (like) and a
            // selected one sends 0 (unlike).
            val isLike = if (!bd.ivLike.isSelected) 1 else 0
            if (isLike == 1) {
                // 点赞动画，播放结束后隐藏
                val file = PAGFile.Load(assets, "pag/like_big.pag")
                bd.likeBottomPagView.setComposition(file)
                bd.likeBottomPagView.setRepeatCount(1)
                bd.likeBottomPagView.visibility = View.VISIBLE
                bd.likeBottomPagView.play()
                bd.likeBottomPagView.addListener(object : PAGImageView.PAGImageViewListener {
                    override fun onAnimationStart(view: PAGImageView?) {}

                    override fun onAnimationEnd(view: PAGImageView?) {
                        bd.likeBottomPagView.visibility = View.GONE
                    }

                    override fun onAnimationCancel(view: PAGImageView?) {}

                    override fun onAnimationRepeat(view: PAGImageView?) {}

                    override fun onAnimationUpdate(view: PAGImageView?) {}
                })
            }
            vm.like(detail.id, isLike)
        }

        @JvmStatic
        fun onFollowClick(detail: NewsDetail, activity: NewsDetailActivity, view: View) = with(activity) {
            // The follow request runs in the view model's scope, so it is cancelled with that view
            // model; errors are ignored and the button stays visible.
            FollowManager.follow(detail.uid, vm.viewModelScope, object :
                SucErrCallback<FollowUser?> {
                override fun onErr() {

                }

                override fun onSuc(any: FollowUser?) {
                    toast("已关注")
                    bd.btnFollow.visibility = View.GONE
                }
            })
        }
        const val NEWS_ID = "news_id"
        const val COMMENT_ID = "comment_id"
        const val SECOND_REPLY_ID = "second_reply_id"
        /**
         * The extra key holds the post author's id, which rightMoreClick compares with the current
         * account.
         */
        const val USER_ID = "new_user_id"

        /**
         * A null uid leaves no int to read back, so getIntExtra later returns its default of 0.
         */
        fun startMe(context: Context, newsId: Int, uid: Int?) {
            // intent 处理
            val intent = Intent(context, NewsDetailActivity::class.java)
            intent.putExtra(NEWS_ID,newsId)
            intent.putExtra(USER_ID,uid)
            context.startActivity(intent)
        }

        fun startMe(context: Context, newsId: Int, commentId: Int, secondReplyId: Int) {
            // intent 处理
            val intent = Intent(context, NewsDetailActivity::class.java)
            intent.putExtra(NEWS_ID, newsId)
            intent.putExtra(COMMENT_ID, commentId)
            intent.putExtra(SECOND_REPLY_ID, secondReplyId)
            // Stores the current account id, or 0 when that id is not numeric.
            intent.putExtra(USER_ID, AccountManager.id.toString().toIntOrNull() ?: 0)
            context.startActivity(intent)
        }

        fun startMe(context: Context, bundle: Bundle) {
            // Missing keys fall back to "-1", giving -1 ids; a value that is not a decimal integer
            // makes toInt throw.
            val newsId = bundle.getString("news_id") ?: "-1"
            val commendId = bundle.getString("comment_id") ?: "-1"
            val secondRepleId = bundle.getString("second_reply_id") ?: "-1"
            startMe(context, newsId.toInt(), commendId.toInt(), secondRepleId.toInt())
        }
    }

}
