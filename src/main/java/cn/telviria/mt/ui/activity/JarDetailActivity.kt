/*
 * Renders the detail page for one jar entry whose id comes from the launching intent, and hosts
 * its comment list. initData requests the detail through JarDetailVm, and initObservers routes
 * each LiveData result through JarDetailResultFunction back into the private onXxx handlers; a
 * successful detail result fills the page in initPage. Comments live in a JarCommentFragment added
 * in initViews, driven by the refresh layout's load-more footer and by a separate JarCommentVm.
 * The companion's @JvmStatic bridges let those external callback objects reach private members.
 * jarCommentVm must be assigned in initData before initObservers reads it.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import app.ui.click.TabConfigCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.R
import cn.telviria.mt.base.bean.Media
import cn.telviria.mt.base.ext.formatSince
import cn.telviria.mt.base.ext.parseToDate
import cn.telviria.mt.base.ext.toColorSafe
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.bean.ReportUser
import cn.telviria.mt.base.ui.activity.ReportActivity
import cn.telviria.mt.base.ui.view.imageviewer.ImageViewerData
import cn.telviria.mt.base.ui.view.imageviewer.ImageViewerDataProvider
import cn.telviria.mt.base.ui.view.imageviewer.ImageViewerLoader
import cn.telviria.mt.base.ui.view.imageviewer.SimpleTransformer
import cn.telviria.mt.base.ui.view.ninegrid.ClickBackCustomizer
import cn.telviria.mt.base.ui.view.ninegrid.NineGridView
import cn.telviria.mt.base.ui.view.ninegrid.NineGridViewAdapter
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.dialog.migrate.BottomListSelectBean
import cn.telviria.mt.base_view.dialog.migrate.OnBottomSelectListener
import cn.telviria.mt.bean.JarCommentNew
import cn.telviria.mt.bean.JarDetail
import cn.telviria.mt.bean.JarLikePostBody
import cn.telviria.mt.bean.JarSendCommentRequest
import cn.telviria.mt.bean.ReplyTarget
import cn.telviria.mt.databinding.ActivityJarDetailBinding
import cn.telviria.mt.inter_face.CommentHost
import cn.telviria.mt.manager.JarInitManager
import cn.telviria.mt.manager.JarManager
import cn.telviria.mt.ui.adapter.JarListAdapter
import cn.telviria.mt.ui.fragment.JarCommentFragment
import cn.telviria.mt.ui.pop.CommentReplyBottomDialog
import cn.telviria.mt.vm.JarCommentVm
import cn.telviria.mt.vm.JarDetailVm
import com.chad.library.adapter4.BaseQuickAdapter
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.ImageViewerDialogFragment
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.zalranor.detective.utils.AlertUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYouListener
import org.libpag.PAGFile
import kotlin.reflect.KClass

class JarDetailActivity : BaseVmActivity<ActivityJarDetailBinding, JarDetailVm>(), CommentHost {
    /**
     * Jar id read from the intent; it is used for the detail request, the comment request and the
     * fragment's "id" argument.
     */
    var jarId = 0
    /**
     * Compared with JarManager.tempId.id to decide whether the viewer owns this jar (owner menu
     * versus report menu), and passed to the comment fragment as "user_id".
     */
    var tempId = 0
    /**
     * Last detail shown by initPage; stays null until the first successful load, so
     * onVisibleRangeChanged does nothing before then.
     */
    var result: JarDetail? = null

    /**
     * Obtained from ViewModelProvider in initData; any read before initData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var jarCommentVm: JarCommentVm
    override val isShowNavBackBar: Boolean = false

    private var replyTarget: ReplyTarget? = null

    companion object {
        const val JAR_ID = "jarId"
        const val TEMP_ID = "tempId"

        /**
         * Passes both ids as int extras; initParams reads them back with 0 as the default when an
         * extra is absent.
         */
        fun startMe(
            context: Context,
            jarId: Int,
            tempId: Int
        ) {
            val intent = Intent(context, JarDetailActivity::class.java)
            intent.putExtra(JAR_ID, jarId)
            intent.putExtra(TEMP_ID, tempId)
            context.startActivity(intent)
        }

        /**
         * Each bridge only forwards to the matching instance method, so listener and function
         * objects outside the class can call private handlers through the companion.
         */
        @JvmStatic
        fun onDetailResult(activity: JarDetailActivity, result: Result<JarDetail>): Any = activity.onDetailResult(result)

        @JvmStatic
        fun onLikeResult(activity: JarDetailActivity, result: Result<JarLikePostBody>): Any = activity.onLikeResult(result)

        @JvmStatic
        fun onCommentResult(activity: JarDetailActivity, result: Result<JarCommentNew>): Any = activity.onCommentResult(result)

        @JvmStatic
        fun onCloseRequested(activity: JarDetailActivity, success: Boolean): Any = activity.onCloseRequested(success)

        @JvmStatic
        fun onVisibleRangeChanged(activity: JarDetailActivity, range: Int?): Any = activity.onVisibleRangeChanged(range)

        @JvmStatic
        fun onCommentSubmit(activity: JarDetailActivity, content: String): Any = activity.onCommentSubmit(content)

        /**
         * Ends the footer's loading state once the comment fragment has finished a page.
         */
        @JvmStatic
        fun onCommentFinishRefresh(activity: JarDetailActivity): Any = activity.bd.refreshLayout.finishLoadMore()

        /**
         * Marks the footer as exhausted so further pulls no longer request pages.
         */
        @JvmStatic
        fun onCommentLoadMoreEnabled(activity: JarDetailActivity): Any = activity.bd.refreshLayout.setNoMoreData(true)

        @JvmStatic
        fun onBackClick(activity: JarDetailActivity, view: View) = activity.onBackClick(view)

        @JvmStatic
        fun onCommentEntryClick(activity: JarDetailActivity, view: View) = activity.onCommentEntryClick(view)

        @JvmStatic
        fun onLoadMoreRequested(activity: JarDetailActivity, refreshLayout: RefreshLayout) = activity.onLoadMoreRequested(refreshLayout)

        @JvmStatic
        fun onCandyClick(it: JarDetail, activity: JarDetailActivity, view: View) = activity.onCandyClick(it)

        @JvmStatic
        fun onMoreClick(result: JarDetail, activity: JarDetailActivity, view: View) = activity.onMoreClick(result)

        @JvmStatic
        fun onJarImageClick(activity: JarDetailActivity, imageViewerDataList: ArrayList<ImageViewerData>, adapter: BaseQuickAdapter<Media, *>, view: View, i: Int) =
            activity.openImageViewer(imageViewerDataList, adapter, i)

        /**
         * Flips is_like on the shared detail object in place before the request, so the body
         * carries the new state: is_like 0 sends 1 and 1 sends 0, together with the current
         * JarManager.tempId.id.
         */
        @JvmStatic
        fun onLikeConfirmed(it: JarDetail, activity: JarDetailActivity): Any {
            if (it.is_like == 0) {
                it.is_like = 1
            } else {
                it.is_like = 0
            }
            activity.vm.likeJar(
                it.id,
                JarLikePostBody(JarManager.tempId.id, it.is_like)
            )
            return Unit
        }
    }

    override val statusPadding: Boolean = true

    /**
     * Copies each media url in list order into a new list; null urls are kept as null entries, so
     * positions still match the media list.
     */
    fun getImagePath(media: List<Media>): ArrayList<String?> {
        return arrayListOf<String?>().apply {
            media.forEach {
                this.add(it.url)
            }
        }
    }

    override fun initBinding(): ActivityJarDetailBinding {
        return ActivityJarDetailBinding.inflate(layoutInflater)
    }

    /**
     * Missing extras leave both ids at 0, which then go unchanged into the detail request and the
     * fragment arguments.
     */
    override fun initParams() {
        super.initParams()
        this.jarId = intent.getIntExtra(JAR_ID, 0)
        this.tempId = intent.getIntExtra(TEMP_ID, 0)
    }

    override fun initViews() {
        super.initViews()
        bd.btnBack.setOnClickListener(JarDetailClickListener(this, 0))
        bd.refreshLayout.apply {
            //不能整体刷新,只能 加载更多
            setEnableRefresh(false)
            setRefreshFooter(ClassicsFooter(this@JarDetailActivity))

            // Because refresh is disabled, this load-more listener is the only pull gesture; it
            // ends up calling onLoadMoreRequested.
            setOnLoadMoreListener(TabConfigCallback(this@JarDetailActivity, 15))
        }

        bd.tvCommentLL.setOnClickListener(JarDetailClickListener(this, 1))

        initComment()
    }

    override fun initViewModel(): KClass<JarDetailVm> {
        return JarDetailVm::class
    }

    override fun initData() {
        super.initData()
        // Registers the comment view model as a sub view model of this activity and requests the
        // detail with the current JarManager.tempId.id.
        val model = ViewModelProvider(this)[JarCommentVm::class]
        registerSubVm(model)
        jarCommentVm = model
        vm.getDetail(jarId, JarManager.tempId.id)
    }

    /**
     * Each observer wraps one handler index; the same JarDetailResultFunction class dispatches
     * detail, like, comment, delete and range results.
     */
    override fun initObservers() {
        super.initObservers()
        vm.detail.observe(this, JarDetailResultFunction(this, 0)::invoke)
        vm.likeJar.observe(this, JarDetailResultFunction(this, 1)::invoke)
        jarCommentVm.sendComment.observe(this, JarDetailResultFunction(this, 2)::invoke)
        vm.del.observe(this, JarDetailResultFunction(this, 3)::invoke)
        vm.range.observe(this, JarDetailResultFunction(this, 4)::invoke)
    }

    private fun onVisibleRangeChanged(range: Int?) {
        // Writes the new range into the cached detail so the next toggle in showMoreMenu starts
        // from it; a null range throws.
        result?.visible_range = range!!
    }

    /**
     * A failed delete keeps the page open; only a success closes it.
     */
    private fun onCloseRequested(success: Boolean) {
        if (success) {
            this.finish()
        }
    }

    /**
     * Reuses the entry view's own click handling rather than opening the dialog directly.
     */
    override fun openCommentInput() {

        bd.tvCommentEntry.performClick()
    }

    private fun onCommentResult(result: Result<JarCommentNew>) {
        if (result is Result.Failure) {

            return

        } else if (result is Result.Success) {

            // Relies on the JarCommentFragment added in initComment being the first fragment in
            // the manager.
            val fragment = supportFragmentManager.fragments[0] as JarCommentFragment
            // The new comment is converted with a null second argument and inserted as a
            // first-level item.
            val convert = jarCommentVm.convert(result.result, null)
            fragment.insertL1(convert)

            return
        }
    }

    private fun onLikeResult(result: Result<JarLikePostBody>) {
        if (result is Result.Failure) {

            return

        } else if (result is Result.Success) {

            // Value 1 plays the animation loaded from assets; any other value shows the unselected
            // candy icon.
            val like = result.result.like
            if (like == 1) {

                val itemCandyPag = bd.itemCandyPag

                itemCandyPag.setComposition(PAGFile.Load(assets, "pag/jar_candly.pag"))
                itemCandyPag.play()
            } else {

                bd.itemCandy.setImageResource(R.drawable.candly_jar_icon)
            }

            return
        }
    }

    /**
     * Failures are ignored silently and the page stays as it was.
     */
    private fun onDetailResult(result: Result<JarDetail>) {
        if (result is Result.Failure) {

            return

        } else if (result is Result.Success) {

            val res = result.result

            initPage(res)
            return
        }
    }

    /**
     * Caches the detail first, so later menu actions and range updates read this same object.
     */
    private fun initPage(res: JarDetail) {
        this.result = res

        bd.tvTitle.text = res.identify.nickname
        if (res.is_like == 1) {

            bd.itemCandy.setImageResource(R.drawable.item_candle_select)
        } else {
            bd.itemCandy.setImageResource(R.drawable.candly_jar_icon)
        }
        bd.itemCandy.setOnClickListener(JarCandyMoreClickListener(res, this))
        bd.tvCommentNum.text = res.reply.toString()
        // The count badge appears only for a positive reply count, for example reply = 3 shows "3"
        // and reply = 0 hides it.
        if (res.reply > 0) {

            bd.tvCommentNum.visibility = View.VISIBLE
        } else {
            bd.tvCommentNum.visibility = View.GONE
        }
        GlideToVectorYou
            .init()
            .with(this)
            .withListener(object : GlideToVectorYouListener {
                override fun onLoadFailed() {
                }

                // SRC_ATOP paints the type color only where the SVG already has pixels, so the
                // icon keeps its shape and transparency and takes the jar type's color.
                override fun onResourceReady() {
                    //为svg设置颜色
                    val paint = Paint()
                    paint.colorFilter =
                        PorterDuffColorFilter(res.type_color.toColorSafe(), PorterDuff.Mode.SRC_ATOP)
                    bd.jarDetailHead.setLayerPaint(paint)
                }
            })
            .load(Uri.parse(JarManager.getTypeById(res.type)?.icon),
                bd.jarDetailHead
            )
        /**
         * 内容
         */
        bd.tvContent.text = res.content

        val since = res.created_at.parseToDate()
        if (since != null && JarManager.tempId.id == tempId) {

        }

        bd.itemJarRv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val adapter = JarListAdapter.ItemJarImgAdapter()
        bd.itemJarRv.adapter = adapter
        adapter.submitList(res?.media)
        // Ids are the media indexes 0, 1, 2…, which openImageViewer matches when it picks the
        // starting image.
        val imageViewerDataList = res.media.mapIndexed { index, media ->
            ImageViewerData(
                index.toLong(),
                media.url.orEmpty(),
                true,
                false
            )
        } as ArrayList<ImageViewerData>

        // The tapped position and this list reach openImageViewer through onJarImageClick.
        adapter.setOnItemClickListener(DispatchingActionListener(1, this, imageViewerDataList)::onClick)

        /**更新于*/
        val updateSince = res.updated_at.parseToDate()
        // If updated_at cannot be parsed, the label keeps whatever text it already had.
        if (updateSince != null) {
            bd.tvUpdateSince.text = updateSince.formatSince()
        }

        bd.flMore.visibilityOf(true)

        bd.flMore.setOnClickListener(JarCandyMoreClickListener(this, res))
    }

    /**
     * Builds the first item with id i, matching the index-based ids made in initPage, so the
     * viewer opens at the tapped image; a missing item falls back to an empty url.
     */
    private fun openImageViewer(imageViewerDataList: ArrayList<ImageViewerData>, adapter: BaseQuickAdapter<Media, *>, i: Int) {
            val loader = ImageViewerLoader()
            val totalData = ImageViewerDataProvider(
                ImageViewerData(
                    i.toLong(),
                    adapter.getItem(i)?.url ?: "",
                    true,
                    false
                ),
                imageViewerDataList
            )
            val transformer = SimpleTransformer()

            val builder = ImageViewerBuilder(
                this,
                loader,
                totalData,
                transformer
            )
            builder.factory =
                object : ImageViewerDialogFragment.Factory() {
                    override fun build(): ImageViewerDialogFragment {
                        return ImageViewerDialogFragment()
                    }
                }

            // The callback receives this activity and the R.id.itemClickIV view id.
            builder.viewerCallback =
                ClickBackCustomizer(this, R.id.itemClickIV, true)

            builder.show()
    }

    /**
     * 更多
     */
    private fun onMoreClick(result: JarDetail) {
        showMoreMenu(result)
    }

    private fun showMoreMenu(result: JarDetail) {

        val actions = ArrayList<BottomListSelectBean>()

        // Owners get delete and change-range actions; everyone else gets only report.
        if (this.tempId == JarManager.tempId.id) {
            actions.add(BottomListSelectBean("删除", true, result.id))
            actions.add(
                BottomListSelectBean(
                    "修改可见范围",
                    false,
                    result.id
                )
            )
            AlertUtils.showListDialog(this, "",
                actions,
                object : OnBottomSelectListener {
                    override fun onSelect(positionInner: Int, action: BottomListSelectBean) {
                        // Positions follow the insertion order above: 0 deletes and 1 changes the
                        // range.
                        when (positionInner) {
                            0 -> {
                                vm.deleteJar(result.id)
                            }

                            1 -> {
                                // Toggles between the two ranges: 1 becomes 2, and any other
                                // value, including 2, becomes 1.
                                val range = if (result.visible_range == 1) {
                                    2
                                } else {
                                    1
                                }
                                vm.jarUpdateRange(range, result.id)
                            }
                        }
                    }
                })
        } else {
            actions.add(BottomListSelectBean("举报", false, result.id))

            AlertUtils.showListDialog(this, "",
                actions,
                object : OnBottomSelectListener {
                    override fun onSelect(positionInner: Int, action: BottomListSelectBean) {
                        when (positionInner) {
                            0 -> {
                                val untNickname = result.identify.nickname ?: ""
                                val avatar = result.identify.avatar ?: ""
                                val user = ReportUser(result.identify.id, untNickname, avatar)
                                // Builds the reported user from the jar's identity, with empty
                                // strings for a missing nickname or avatar, and opens the report
                                // screen with code 101.
                                ReportActivity.startMe(this@JarDetailActivity, user, 101, null)
                            }
                        }
                    }
                })
        }
    }

    private fun onLoadMoreRequested(refreshLayout: RefreshLayout) {
        // Paging is done by the fragment; the activity only forwards the footer's request.
        val fragment = supportFragmentManager.fragments[0] as JarCommentFragment
        fragment.loadMore()
    }

    private fun onCommentEntryClick(view: View) {
        submitCommentEntry(view)
    }

    private fun submitCommentEntry(view: View) {
        // The cast lets the dialog call onCommentSubmit through the shared dispatcher, and the
        // dialog gets the Boolean it returns.
        @Suppress("UNCHECKED_CAST")
        val temp = CommentReplyBottomDialog(this, callback = JarDetailResultFunction(this, 5) as (String) -> Boolean)
        temp.show()
    }

    /**
     * Always posts a top-level comment on this jar, as the current JarManager.tempId.id; the
     * result arrives later in onCommentResult. Returning true is the value handed back to the
     * dialog callback.
     */
    private fun onCommentSubmit(content: String): Boolean {
        val sendCommentRequest = JarSendCommentRequest(
            JarManager.tempId.id,
            jarId,
            content,
            null,
        )
        jarCommentVm.sendComment(
            sendCommentRequest,
            ReplyTarget(0, jarId, 0)
        )
        return true
    }

    /**
     * Called from initViews, so the fragment is committed before any load-more or comment result
     * needs fragments[0].
     */
    private fun initComment() {
        val fragmentManager = supportFragmentManager
        val beginTransaction = fragmentManager.beginTransaction()
        val fragment = JarCommentFragment()
        fragment.loadMoreBlock = JarDetailInvokeFunction(this, 0)::invoke
        fragment.noMoreData = JarDetailInvokeFunction(this, 1)::invoke
        // "sub_id" is the current viewer's id while "user_id" is the tempId from the intent.
        val bundle = bundleOf(
            "id" to jarId,
            "sub_id" to JarManager.tempId.id,
            "form" to "jar",
            "user_id" to tempId
        )
        fragment.arguments = bundle
        beginTransaction.add(R.id.fcvComment, fragment)
        beginTransaction.commit()
    }

    private fun onBackClick(view: View) {
        finish()
    }


    /**
     * Hides the grid for null or empty media; otherwise it feeds it the urls from getImagePath.
     */
    private fun showImage(item: JarDetail, grid: NineGridView) {
        if (!item.media.isNullOrEmpty()) {

            grid.visibility = View.VISIBLE
            grid.apply {
                this.setAdapter(NineGridViewAdapter(this@JarDetailActivity, getImagePath(item.media)))

                if (item.media.size == 1) {

                    setSingleImageSize(NineGridView.sizeJar)
                    // A single image keeps its aspect ratio, for example 800 × 400 gives 2.0.
                    setSingleImageRatio(item.media[0].width * 1f / item.media[0].height)
                }

            }
        } else {

            grid.visibility = View.GONE
        }
    }
    /**
     * 点赞
     */
    private fun onCandyClick(it: JarDetail) {
        // Gated through JarInitManager.check with a supplier holding this detail and activity,
        // rather than toggling the like directly.
        JarInitManager.check(MultiTargetSupplier(0, it, this)::invoke)
    }
}
