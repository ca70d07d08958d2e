/*
 * Screen for reporting a user: it reads the target from the launching intent, loads report tags
 * for the scene type, and lets the user pick one tag and up to three photos or videos. Pressing
 * report uploads each picked file, counts finished uploads in size and uploadedSize, then posts a
 * ReportRequest with the remote URLs split into images and videos. Static companion handlers
 * receive the activity explicitly and act on its fields. A successful post shows a toast and
 * closes the screen.
 */
package cn.telviria.mt.base.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.telviria.mt.base.R
import cn.telviria.mt.base.adapter.NewsMediaAdapter
import cn.telviria.mt.base.adapter.ReportTagAdapter
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.NewsPhotoUI
import cn.telviria.mt.base.bean.ReportBehavior
import cn.telviria.mt.base.bean.ReportRequest
import cn.telviria.mt.base.bean.ReportUser
import cn.telviria.mt.base.databinding.ActivityReportBinding
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.inter_face.FileUploadCallback
import cn.telviria.mt.base.manager.OssManager
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.ui.dialog.PermissionDescriptionDialog
import cn.telviria.mt.base.util.GlideEngine
import cn.telviria.mt.base.util.GridItemDecoration
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.ReportVm
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.base_view.ex.toast
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.huantansheng.easyphotos.Builder.AlbumBuilder
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.setting.Setting
import kotlin.reflect.KClass

class ReportActivity : BaseVmActivity<ActivityReportBinding, ReportVm>() {
    override val isShowNavBackBar: Boolean = true
    override val titleRes: Int = cn.telviria.mt.base_view.R.string.title_report


    lateinit var user: ReportUser
    /**
     * Stays -1 when the intent carries no KEY_SCENE, and is passed to both the tag request and the
     * report.
     */
    var sceneType: Int = -1
    /**
     * Null unless the intent had KEY_RES_ID, and startMe only adds that extra for a non-null id.
     */
    var resourceId: Int? = null
    private var isAnonymous = false
    /**
     * Set by onBehaviorItemClick; post dereferences it with !!, so a tag must be chosen before
     * reporting.
     */
    var behavior: ReportBehavior? = null
    lateinit var behaviorAdapter: ReportTagAdapter

    lateinit var mediaAdapter: NewsMediaAdapter


    /**
     * Current selection, replaced as a whole by each picker result; the media grid shows it plus
     * an add tile.
     */
    private var photos: ArrayList<Photo>? = ArrayList()

    private fun addPhoto() {
        val countLeft = (photos?.size ?: 0)
        val albumBuilder =
            AlbumBuilder.createAlbum(this, false, GlideEngine.getInstance())
        Setting.b = false
        Setting.fileProviderAuthority = "cn.telviria.mt.fileprovider"
        Setting.d = false
        Setting.e = false
        Setting.fileProviderAuthority = "com.zalranor.detective.fileprovider"
        Setting.p = 181000 // 视频时长限制3分钟
        albumBuilder.apply {
            // Caps the picker at three items and preselects the current list, so the result is the
            // full new selection rather than an addition to it.
            setCount(3)
            setSelectedPhotos(photos)
            start(object : SelectCallback() {
                override fun onCancel() {

                }

                override fun onResult(photos: java.util.ArrayList<Photo>, isOriginal: Boolean, isSnapshot: Boolean) {
                    logD(photos.toString())
                    this@ReportActivity.photos = photos
                    updatePhotoList()
                }

            })
        }
    }

    /**
     * Builds the grid from photos and appends the add tile while there is room: 2 photos give 3
     * cells with the add tile last, 3 photos give 3 cells with no add tile. A null photos list
     * leaves the grid unchanged.
     */
    private fun updatePhotoList() {
        val mediaList = photos?.map { NewsPhotoUI(it) }
        mediaList?.let {
            val current = mediaList.toMutableList()
            if (current.size < 3) {
                current.add(NewsPhotoUI(null, true))
            }
            mediaAdapter.submitList(current)
        }
    }

    private fun initList() {
        bd.rvMedia.layoutManager = GridLayoutManager(this, 4)
        mediaAdapter = NewsMediaAdapter()
        bd.rvMedia.adapter = mediaAdapter
        bd.rvMedia.addItemDecoration(GridItemDecoration(4, 13.dp.toInt()))
        // Starting with no photos, the grid holds only the add tile.
        if (photos.isNullOrEmpty()) {
            mediaAdapter.submitList(listOf(NewsPhotoUI(null, true)))
        }
        mediaAdapter.setOnItemClickListener(ReportItemClickListener(this, 1)::onClick)
        // The adapter position is used as the index into photos, which lines up because the add
        // tile always comes after the photos.
        mediaAdapter.addOnItemChildClickListener(R.id.ivDel) { _, _, position ->
            photos!!.removeAt(position)
            updatePhotoList()
        }

    }


    /**
     * Runs on the UI thread once per successful upload, and the report is sent when the count
     * reaches size. With 2 files, the second success moves uploadedSize from 1 to 2 and triggers
     * onAllUploaded.
     */
    fun updateUpload() {
        uploadedSize++
        if (uploadedSize == size) {
            onAllUploaded()
        }
    }

    private fun onAllUploaded() {
        val videoList = mutableListOf<String>()
        val imageList = mutableListOf<String>()
        // Files whose type is "video" go to the video list and all others are treated as images;
        // remoteUrl was filled in by the upload callback.
        photos!!.forEach { img ->
            if ("video" == img.type) {
                videoList.add(img.remoteUrl)
            } else {
                imageList.add(img.remoteUrl)
            }
        }
        post(videoList, imageList)
    }

    /**
     * Called with the defaults when no media was picked, which sends empty image and video lists.
     */
    private fun post(videoList: List<String> = emptyList(), imageList: List<String> = emptyList()) {
        val request = ReportRequest(
            user.id, resourceId, sceneType, behavior!!.type,
            bd.edt.text.toString(), imageList, videoList
        )
        vm.postReport(request)
    }

    /**
     * Expected upload count, set together with uploadedSize by onReportButtonClick before any
     * upload starts.
     */
    private var size = 0

    private var uploadedSize = 0
    /**
     * Starts one upload per file, all of them at once.
     */
    private fun uploadPhotos() {
        photos!!.forEach { img ->
            OssManager.uploadFile(img.path, "news", if ("video" == img.type) "video" else "image",
                object : FileUploadCallback {
                    override fun onSuccess(url: String) {
                        // Switches to the UI thread so that remoteUrl and the shared counter are
                        // only written there.
                        runOnUiThread {
                            img.remoteUrl = url
                            updateUpload()
                        }

                    }

                    override fun onFail() {
                        super.onFail()
                    }

                }
            )

        }
    }

    override fun initBinding(): ActivityReportBinding {
        return ActivityReportBinding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        // Requests the report tags for this scene type; the result arrives through the behavior
        // observer registered in initObservers.
        vm.getBehavior(sceneType)
    }

    override fun initObservers() {
        super.initObservers()
        // Both LiveData streams are observed for this activity's lifecycle, so results are not
        // delivered after it is destroyed.
        vm.behavior.observe(this, ReportResultCallback(this, 0)::invoke)
        vm.post.observe(this, ReportResultCallback(this, 1)::invoke)
    }

    override fun initParams() {
        super.initParams()
        // The !! throws if the intent lacks KEY_USER, so callers must launch the screen through
        // startMe.
        user = intent.getParcelableExtra<ReportUser>(KEY_USER)!!
        sceneType = intent.getIntExtra(KEY_SCENE, -1)
        // Checked first so that an absent id stays null instead of becoming -1.
        if (intent.hasExtra(KEY_RES_ID)) {
            resourceId = intent.getIntExtra(KEY_RES_ID, -1)
        }
        isAnonymous = intent.getBooleanExtra(KEY_ANONYMOUS, false)

    }

    override fun initViewModel(): KClass<ReportVm> {
        return ReportVm::class
    }

    override fun initViews() {
        super.initViews()
        bd.avatar.show(user.id, user.avatar)
        bd.tvNickName.text = user.nickname
        // Anonymous reports hide the reported user's ID line.
        if (isAnonymous) {
            bd.tvId.visibilityOf(false)
        } else {
            bd.tvId.visibilityOf(true)
            bd.tvId.text = "ID：${user.id}"
        }
        bd.rv.layoutManager = FlexboxLayoutManager(this)
        behaviorAdapter = ReportTagAdapter()
        bd.rv.adapter = behaviorAdapter
        behaviorAdapter.setOnItemClickListener(ReportItemClickListener(this, 0)::onClick)
        // Every press goes through onReportButtonClick, which decides between uploading first and
        // posting directly.
        bd.btnReport.setOnClickListener { onReportButtonClick(this, it) }
        initList()
    }

    companion object {
        const val KEY_USER = "user"
        const val KEY_SCENE = "scene"
        const val KEY_RES_ID = "resource_id"
        const val KEY_ANONYMOUS = "anonymous"

        @JvmStatic
        fun startMe(context: Context, user: ReportUser, sceneType: Int, resourceId: Int? = null) {
            startMe(context, user, sceneType, resourceId, false)
        }

        @JvmStatic
        fun startMe(
            context: Context, user: ReportUser, sceneType: Int, resourceId: Int? = null,
            anonymous: Boolean? = false
        ) {
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra(KEY_USER, user)
            intent.putExtra(KEY_SCENE, sceneType)
            if (resourceId != null) {
                intent.putExtra(KEY_RES_ID, resourceId)
            }
            intent.putExtra(KEY_ANONYMOUS, anonymous)
            context.startActivity(intent)
        }

        @JvmStatic
        fun onBehaviorItemClick(activity: ReportActivity, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            // Selecting another tag redraws the old and new positions: with selectIndex 2, a click
            // on 5 refreshes rows 2 and 5. Tapping the already selected tag does nothing, so a tag
            // cannot be deselected.
            val selected = activity.behaviorAdapter.selectIndex
            if (selected != i) {
                activity.behaviorAdapter.selectIndex = i
                adapter.notifyItemChanged(selected)
                adapter.notifyItemChanged(i)
                // The button is enabled only here, together with setting behavior, which post
                // reads with !!.
                activity.behavior = activity.behaviorAdapter.items[activity.behaviorAdapter.selectIndex]
                activity.bd.btnReport.isEnabled = true
            }

        }

        @JvmStatic
        fun onMediaItemClick(activity: ReportActivity, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            // Only the add tile reacts; taps on photo cells are ignored here.
            if ((adapter.items[i] as NewsPhotoUI).isAdd) {
                // Without permission, a description dialog is shown first and opens the picker
                // from its callback; with permission, the picker opens at once.
                if (!activity.checkPermission()) {
                    PermissionDescriptionDialog(
                        "需要访问您的照片和视频权限，开启后将用于您的头像、瞬间、信号、密罐、剧情、私聊发送图片等场景的图片上传，以为您提供更好的体验效果。"
                    ) {
                        activity.addPhoto()
                    }.show(activity.supportFragmentManager, "PermissionDescriptionDialog")
                    return
                }
                activity.addPhoto()
            }
        }

        private fun onReportButtonClick(activity: ReportActivity, view: View) {
            // Both counters are reset on every press so a second attempt counts from zero; with no
            // photos the report is posted straight away.
            activity.size = activity.photos?.size ?: 0
            activity.uploadedSize = 0
            if (activity.size > 0) {
                activity.uploadPhotos()
            } else {
                activity.post()
            }
        }

        @JvmStatic
        fun onBehaviorResult(activity: ReportActivity, result: Result<ItemsResponse<ReportBehavior>>): Any {
            when (result) {
                is Result.Success -> activity.behaviorAdapter.submitList(result.result.items)
                is Result.Failure -> {

                }
            }
            return Unit
        }

        @JvmStatic
        fun onPostResult(activity: ReportActivity, b: Boolean): Any {
            if (b) {
                toast("举报成功")
                activity.finish()
            }
            return Unit
        }
    }

}
