/*
 * Runs the screen where a user picks a story plot, a strength level and up to three photos, then
 * asks StoryPlayVm to create a plot room. Tab data and the create result arrive through LiveData
 * observed in initObservers, and both are routed back into the companion's static handlers.
 * Releasing runs in a fixed order: plotRelease resets the upload counters and bumps the batch,
 * local photos upload through OssManager, onAllUploaded gathers their remote URLs, and plotCreate
 * sends the request. The photo list, its upload counters and mStrength are activity fields shared
 * by these steps.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import cn.telviria.mt.R
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.NewCreatePlotRequest
import cn.telviria.mt.base.bean.StoryPhotoUI
import cn.telviria.mt.base.bean.StoryPlayRoomItem
import cn.telviria.mt.base.bean.StoryPlayTab
import cn.telviria.mt.base.bean.StoryPlotAi
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.manager.OssManager
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.ui.dialog.PermissionDescriptionDialog
import cn.telviria.mt.base.util.EventTracker
import cn.telviria.mt.base.util.GlideEngine
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base.util.GridItemDecoration
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.databinding.ActivityCheckinBinding
import cn.telviria.mt.ui.adapter.CheckInTabListAdapter
import cn.telviria.mt.ui.adapter.StoryMediaAdapter
import cn.telviria.mt.vm.StoryPlayVm

import com.chad.library.adapter4.BaseQuickAdapter
import com.huantansheng.easyphotos.Builder.AlbumBuilder
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.setting.Setting
import com.huantansheng.easyphotos.ui.PreviewPhotoActivity
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar

import cn.telviria.mt.base.inter_face.FileUploadCallback

import kotlin.reflect.KClass

class CheckInActivity : BaseVmActivity<ActivityCheckinBinding, StoryPlayVm>() {

    companion object {

        /**
         * Held in the companion, so it outlives the activity instance, and each startMe call
         * replaces the previous value; it runs once the room card is created successfully.
         */
        var onRoomCardCreated: ((item: StoryPlayRoomItem) -> Unit)? = null

        fun startMe(
            context: Context,
            type: Int,
            onRoomCardCreated: ((item: StoryPlayRoomItem) -> Unit)? = null
        ) {
            this.onRoomCardCreated = onRoomCardCreated
            val intent = Intent(context, CheckInActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

        @JvmStatic
        fun onPlotSelected(activity: CheckInActivity, it: StoryPlotAi?): Any = activity.onPlotSelected(it)

        @JvmStatic
        fun onTabListResult(activity: CheckInActivity, it: Result<ItemsResponse<StoryPlayTab>>): Any = with(activity) {
            // A failed tab request is ignored, so the tab list keeps whatever it showed before.
            when (it) {
                is Result.Failure -> {
                }
                is Result.Success -> {
                    tabListAdapter.submitList(it.result.items)
                    // The list and its title show only for two or more tabs; with one tab, that
                    // tab's range still drives the slider.
                    bd.tabList.visibilityOf(it.result.items.size > 1)
                    bd.tabTitleTv.visibilityOf(it.result.items.size > 1)
                    // Moves the slider to the selected tab's strength_min, so mStrength has a
                    // value before the user touches the slider.
                    refreshRangeSeekBar(tabListAdapter.selectItem)
                }
            }
            Unit
        }

        @JvmStatic
        fun onRoomCardResult(activity: CheckInActivity, it: Result<StoryPlayRoomItem>): Any {
            // Only success closes the screen; on failure it stays open so the user can release
            // again.
            when (it) {
                is Result.Failure -> {}
                is Result.Success -> {
                    //剧情创建成功，回调后关闭页面
                    onRoomCardCreated?.invoke(it.result)
                    activity.finish()
                }
            }
            return Unit
        }

        @JvmStatic
        fun addPhotosFromPaths(activity: CheckInActivity, paths: List<String>?): Any = activity.addPhotosFromPaths(paths)

        @JvmStatic
        fun onBackClick(activity: CheckInActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onPlotEditClick(activity: CheckInActivity, view: View) {
            PlotInputActivity.startMe(activity, activity.type, activity.storyPlotAi, CheckInCallback(activity, 0)::invoke)
        }

        @JvmStatic
        fun onReleaseClick(activity: CheckInActivity, view: View) {
            // A plot must be chosen first; photos and strength alone are not enough to release.
            if (activity.storyPlotAi == null) {
                toast("剧情不能为空")
            } else {
                activity.plotRelease()
                EventTracker.userMainPageClickTrackEvent("剧情", "创建剧情房间点击")
            }
        }

        @JvmStatic
        fun onPhotoItemClick(activity: CheckInActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
            activity.onPhotoItemClick(adapter, position)

        /**
         * A tab tap keeps three things in step: the adapter selection, the background image and
         * the slider, which jumps to the tab's strength_min.
         */
        @JvmStatic
        fun onTabItemClick(activity: CheckInActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = with(activity) {
            tabListAdapter.setSelectPosition(position)
            refreshBg(position)
            refreshRangeSeekBar(tabListAdapter.selectItem)
        }

        @JvmStatic
        fun removePhotoAt(activity: CheckInActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Photo tiles come first in the adapter list, ahead of any add or official tiles, so
            // the adapter position equals the index in photos.
            activity.photos!!.removeAt(position)
            activity.updatePhotoList()
        }
    }

    override val isShowNavBackBar = false

    override val isShowStarry = false
    private var type: Int? = null
    private var storyPlotAi: StoryPlotAi? = null


    /**打卡是否匿名*/
    private var isAnonymous = 0

    /**体力*/
    private var mStrength = 0

    lateinit var tabListAdapter: CheckInTabListAdapter

    /**
     * Shows "current/max" and trims anything past maxLength, so the text never stays longer than
     * the limit.
     */
    class TextLengthWatcher(private val countTextView: TextView, private val maxLength: Int) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            val textLength = s.toString().length
            countTextView.text = "$textLength/$maxLength"

            // Deleting the extra characters fires afterTextChanged again, which resets the
            // counter. For example, with max 100, pasting up to 105 briefly shows "105/100", then
            // the delete brings it to "100/100".
            if (textLength > maxLength) {
                s.delete(maxLength, textLength)
            }
        }
    }


    /**
     * Maps tab index to background: 0 and 1 each have their own drawable, and every higher index
     * shares the third one.
     */
    private fun refreshBg(position: Int) {
        when (position) {
            0 -> {
                bd.bgMain.setImageResource(cn.telviria.mt.base.R.drawable.play_batai_bg)
            }
            1 -> {
                bd.bgMain.setImageResource(cn.telviria.mt.base.R.drawable.play_kazuo_bg)
            }
            else -> bd.bgMain.setImageResource(cn.telviria.mt.base.R.drawable.play_cesuo_bg)
        }
    }

    override fun initViews() {
        super.initViews()
        refreshBg(0)
        //高斯模糊
        GlideUtils.loadBlurImg(bd.ivBg, R.drawable.bg_white12_16, 20, 1)
        // Tabs are laid out three per row with 10dp spacing; the photo grid further down uses four
        // per row.
        bd.tabList.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)

        bd.tabList.addItemDecoration(GridItemDecoration(3, 10.dp.toInt()));
        tabListAdapter = CheckInTabListAdapter()
        bd.tabList.adapter = tabListAdapter

        tabListAdapter.setOnItemClickListener(CheckInItemClickListener(this, 1)::onClick)

        // The placeholder text shows until onPlotSelected swaps it for the plot details block.
        bd.tvContent.visibilityOf(true)
        bd.clContent.visibilityOf(false)


        bd.ivBarBack.setOnClickListener(CheckInClickListener(this, 0))

        bd.flStory.setOnClickListener(CheckInClickListener(this, 1))

        bd.tvCheckIn.setOnClickListener(CheckInClickListener(this, 2))

        // The slider label shows the integer value followed by a degree sign.
        bd.rangeBarAge.setIndicatorTextDecimalFormat("#°");
        bd.rangeBarAge.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean): Boolean {
                return true
            }

            // Only the left thumb's value counts. On release, it is checked against every tab's
            // [strength_min, strength_max] range.
            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                val value: Int = bd.rangeBarAge.leftSeekBar.progress.toInt()
                bd.rangeBarAge.rightSeekBar.progress
                val itemCount = tabListAdapter.itemCount
                if (itemCount >= 0) {
                    for (i in 0 until itemCount) {
                        val item = tabListAdapter.getItem(i)
                        // A null tab gets the range 0..0. When ranges overlap, the last matching
                        // tab wins. Example: tabs 0..30, 31..60 and 61..100 with value 45 select
                        // index 1. If no range holds the value, mStrength and the selection stay
                        // as they were.
                        if (value >= (item?.strength_min
                                ?: 0) && value <= (item?.strength_max ?: 0)
                        ) {
                            refreshBg(i)
                            tabListAdapter.setSelectPosition(i)
                            mStrength = value
                        }
                    }
                }
            }
        })

        initSelectImage()

        // The current user's role label and the other role label get opposite colors, and the pair
        // is swapped when gender is not 1.
        if (AccountManager.gender == 1) {
            bd.tvMeRole.setTextColor(Color.parseColor("#57F9FF"))
            bd.tvOtherRole.setTextColor(Color.parseColor("#FF95B8"))
        } else {
            bd.tvMeRole.setTextColor(Color.parseColor("#FF95B8"))
            bd.tvOtherRole.setTextColor(Color.parseColor("#57F9FF"))
        }
    }

    /**
     * Counts every photo here, but uploadPhotos recounts only the local ones before any upload
     * starts.
     */
    private fun plotRelease() {
        size = photos?.size ?: 0
        uploadedSize = 0
        // Each release starts a new batch, so success callbacks from an earlier release attempt
        // are dropped in onSuccess.
        uploadBatch++
        if (size > 0) {
            //先上传 photos 列表，获取远程地址
            uploadPhotos()
        } else {
            plotCreate()
        }
    }

    /**
     * list is null when there are no photos. mStrength is the slider's value: the selected tab's
     * strength_min after a tab tap (refreshRangeSeekBar), or the value the slider was dragged to.
     */
    private fun plotCreate(list: List<String>? = null) {
        var storyPlotRequest =
            NewCreatePlotRequest(
                isAnonymous,
                storyPlotAi?.female_name,
                list,
                storyPlotAi?.male_name,
                storyPlotAi?.story,
                mStrength,
                tabListAdapter.selectItem?.type,
            )
        // The result comes back through vm.roomCard, which initObservers routes to
        // onRoomCardResult.
        vm.plotCreate(storyPlotRequest)
    }

    override fun initObservers() {
        super.initObservers()

        vm.tabList.observe(this, CheckInCallback(this, 1)::invoke)

        vm.roomCard.observe(this, CheckInCallback(this, 2)::invoke)
    }

    /**
     * A null tab leaves mStrength and the slider unchanged. For a tab with strength_min 31, both
     * become 31.
     */
    private fun refreshRangeSeekBar(item: StoryPlayTab?) {
        if (item != null) {
            mStrength = item.strength_min
            bd.rangeBarAge.setProgress(item.strength_min.toFloat())
        }
    }

    override fun initData() {
        super.initData()
        vm.getStoryPlayTab()
    }

    override fun initParams() {
        super.initParams()
        // Falls back to 0 when the extra is missing; the value is later passed to
        // PlotInputActivity.
        type = intent.getIntExtra("type", 0)
    }

    override fun initViewModel(): KClass<StoryPlayVm> {
        return StoryPlayVm::class
    }

    override fun initBinding(): ActivityCheckinBinding {
        return ActivityCheckinBinding.inflate(layoutInflater)
    }

    private fun setAnonymousStatus() {}

    /**===============================================上传打卡图片==============================================*/
    private var photos: ArrayList<Photo>? = ArrayList<Photo>()
    /**
     * Caps the album selection, and decides whether the add and official tiles still show.
     */
    private val selectMaxCount: Int = 3
    /**
     * size is the number of local photos still expected in the current batch, and uploadedSize
     * counts the successes so far.
     */
    private var size = 0
    private var uploadedSize = 0
    /**
     * The batch id captured by each upload callback; a mismatch means a newer release has started.
     */
    private var uploadBatch = 0
    private var uploadPhoto: ArrayList<Photo>? = ArrayList<Photo>()
    /**
     * These two tiles always sit in this order after the photos, for as long as fewer than
     * selectMaxCount photos are chosen.
     */
    private var defaultList =
        listOf(
            StoryPhotoUI(null, isAdd = true, isOfficial = false),
            StoryPhotoUI(null, isAdd = false, isOfficial = true)
        )

    lateinit var storyMediaAdapter: StoryMediaAdapter
    private var images: MutableList<String> = ArrayList()

    /**
     * The pre-increment matches size exactly once per batch, so onAllUploaded runs a single time,
     * after the last success.
     */
    fun updateUpload() {
        if (++uploadedSize == size) {
            onAllUploaded()
        }
    }

    private fun onAllUploaded() {
        // Remote URLs are appended in the original photo order, not in the order uploads finished,
        // and follow any paths that were already remote.
        uploadPhoto?.map { images.add(it.remoteUrl) }
        plotCreate(images)
    }

    /**
     * Fresh lists each time, so a repeated release does not add URLs from the previous attempt.
     */
    private fun uploadPhotos() {
        images = ArrayList<String>()
        uploadPhoto = ArrayList<Photo>()
        photos?.map {
            // Paths starting with "http" are already remote, so they go straight into images.
            // Example: [http A, local B, local C] gives images [A] and size 2, then [A, urlB,
            // urlC] once both uploads succeed.
            if (it.path.startsWith("http")) {
                images.add(it.path)
            } else {
                uploadPhoto?.add(it)
            }
        }
        // When every photo is already remote, size is 0 and the request is sent at once without
        // any uploads.
        size = uploadPhoto?.size ?: 0
        val batch = uploadBatch
        if (size > 0) {
            uploadPhoto?.forEach { photo ->
                var filePath = photo.path
                val num = "video"
                // The upload type comes from the photo's media type prefix: anything starting with
                // "video" uploads as video, and everything else as image.
                val type = if (photo.type.startsWith(num)) "video" else "image"
                OssManager.uploadFile(
                    filePath = filePath,
                    scene = "news",
                    type = type,
                    callback = object : FileUploadCallback {
                        override fun onFail() {
                            super.onFail()
                            Log.d("", "onFail == ");
                            runOnUiThread { toast("图片上传失败") }
                        }

                        override fun onSuccess(url: String) {
                            runOnUiThread {
                                // Runs on the UI thread, so remoteUrl, uploadedSize and the batch
                                // check are only touched from one thread.
                                if (batch != uploadBatch) return@runOnUiThread
                                photo.remoteUrl = url
                                updateUpload()
                            }
                        }
                    }
                )
            }
        } else {
            onAllUploaded()
        }
    }

    private fun updateBtn() {
        // Non-blank placeholder text or at least one photo enables the release button.
        var isEnable = !bd.tvContent.text.toString().trim().isNullOrEmpty()
        val picCount = photos?.size ?: 0
        bd.tvCheckIn.isEnabled = isEnable || picCount > 0
    }

    private fun updatePhotoList() {
        updateBtn()
        val uiList = photos?.map { StoryPhotoUI(it) }

        uiList?.let {
            val mutableList = it.toMutableList()
            // Example: two photos give four tiles (two photos, add, official); three photos give
            // just the three photo tiles.
            if (it.size < selectMaxCount) {
                mutableList.addAll(defaultList)
            }
            storyMediaAdapter.submitList(mutableList)
        }
    }

    private fun initSelectImage() {
        bd.rv.layoutManager = GridLayoutManager(this, 4)
        storyMediaAdapter = StoryMediaAdapter()
        bd.rv.adapter = storyMediaAdapter
        var decoration = GridItemDecoration(4, 13.dp.toInt())
        bd.rv.addItemDecoration(decoration)

        // photos starts out empty, so at first only the add and official tiles show.
        if (photos.isNullOrEmpty()) {
            storyMediaAdapter.submitList(defaultList)
        } else {
            updatePhotoList()
        }

        storyMediaAdapter.setOnItemClickListener(CheckInItemClickListener(this, 0)::onClick)

        storyMediaAdapter.addOnItemChildClickListener(R.id.ivDel, ItemChildClickListener(this, 0)::onItemClick)
    }

    private fun onPhotoItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
            // Each tile kind leads elsewhere: the add tile opens the album (after the permission
            // dialog when checkPermission() is false), the official tile opens the official
            // gallery, and a photo tile opens its preview.
            val storyPhotoUI = adapter.items[position] as StoryPhotoUI

            if (storyPhotoUI.isAdd) {
                if (checkPermission()) {
                    addPhoto()
                } else {
                    val description = resources.getString(R.string.content_permission)
                    val permissionDialog = PermissionDescriptionDialog(description) {
                        addPhoto()
                    }
                    permissionDialog.show(supportFragmentManager, "PermissionDescriptionDialog")
                }
            } else if (storyPhotoUI.isOfficial) {
                // The official gallery may add only the free slots. For example, one chosen photo
                // leaves 3 - 1 = 2.
                val size = selectMaxCount - (photos?.size ?: 0)
                OfficialGalleryListActivity.startMe(
                    this,
                    size,
                    CheckInCallback(this, 3)::invoke
                )

            } else {
                // Photos lead the list, so position is also the photo's index for the preview;
                // request code 13 marks this call.
                val intent = Intent(this, PreviewPhotoActivity::class.java)
                intent.putExtra("keyOfPreviewAlbumItemIndex", -1)
                intent.putExtra("keyOfPreviewPhotoIndex", position)
                startActivityForResult(intent, 13)
            }
    }

    private fun addPhoto() {
        var alibum = AlbumBuilder.createAlbum(this, false, GlideEngine.getInstance())
        Setting.b = true
        Setting.fileProviderAuthority = "cn.telviria.mt.fileprovider"
        Setting.d = false
        Setting.e = false

        // Passes the current photos as pre-selected, so the album opens with them already checked.
        alibum.setSelectedPhotos(photos)
        Setting.fileProviderAuthority = "com.zalranor.detective.fileprovider"
        Setting.o = false
        alibum.setCount(selectMaxCount)
        alibum.start(object : SelectCallback() {
            override fun onResult(
                photos: ArrayList<Photo>?,
                isOriginal: Boolean,
                isSnapshot: Boolean
            ) {
                logD(photos.toString())
                // The album result replaces the whole list rather than adding to it; a null result
                // or cancel leaves photos as they were.
                if (photos != null) {
                    this@CheckInActivity.photos?.clear()
                    this@CheckInActivity.photos?.addAll(photos)
                }
                updatePhotoList()
            }

            override fun onCancel() {
            }
        })
    }

    private fun addPhotosFromPaths(paths: List<String>?) {
        if (paths != null) {
            // Each path becomes a Photo with only its path filled in; the other arguments are
            // empty strings, null or zero.
            val newPhotos = paths.map { path ->
                Photo("", null, path, 0L, 0, 0, 0, 0L, 0L, "")
            }
            // Appended without checking against selectMaxCount; the official gallery is only given
            // the free slot count when it opens.
            photos?.addAll(newPhotos)
            updatePhotoList()
        }
    }

    private fun onPlotSelected(it: StoryPlotAi?) {
        storyPlotAi = it
        bd.tvContent.visibilityOf(false)
        bd.clContent.visibilityOf(true)

        // For gender 1 the user's role shows male_name and the other role shows female_name;
        // otherwise the names are swapped.
        if (AccountManager.gender == 1) {
            bd.tvMeRole.text = it?.male_name
            bd.tvOtherRole.text = it?.female_name
        } else {
            bd.tvMeRole.text = it?.female_name
            bd.tvOtherRole.text = it?.male_name
        }

        // The story text is wrapped in a SpannableStringBuilder before it is shown in tvStory.
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(it?.story)
        bd.tvStory.text = spannableStringBuilder
    }
}
