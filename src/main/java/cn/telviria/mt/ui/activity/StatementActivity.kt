/*
 * Shows attitude questions as a swipeable card stack in a ViewPager2, seeded from the list in the
 * launching intent and kept in step with StatementSquareVm, whose list and single-question
 * LiveData are observed. Paging near the end asks the view model for more, and tapping submit
 * passes the answer to it. A successful question result writes its answer into the current card
 * and then posts a delayed runnable. Image answers come from the camera or album, are uploaded
 * through OssManager, and the returned URL is set on the pending Answer and attached to the card
 * recorded in mUploadItem, so mPhotoItem must be set before a picker opens.
 */
package cn.telviria.mt.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager2.widget.ViewPager2
import app.platform.compat.ActionRunnable
import cn.telviria.mt.R
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.inter_face.FileUploadCallback
import cn.telviria.mt.base.manager.OssManager
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.page.PostedActionRunnable
import cn.telviria.mt.base.ui.dialog.PermissionDescriptionDialog
import cn.telviria.mt.base.util.FileUtil
import cn.telviria.mt.base.util.GlideEngine
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.bean.Answer
import cn.telviria.mt.bean.AnswerPost
import cn.telviria.mt.bean.AttitudeQuestionItem
import cn.telviria.mt.bean.Media
import cn.telviria.mt.databinding.ActivityStatementBinding
import cn.telviria.mt.ui.adapter.StatementAdapter
import cn.telviria.mt.ui.view.CardStackPageTransformer
import cn.telviria.mt.vm.StatementSquareVm
import com.huantansheng.easyphotos.Builder.AlbumBuilder
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.setting.Setting
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlin.reflect.KClass

/**
 * 立场广场
 */
class StatementActivity : BaseVmActivity<ActivityStatementBinding, StatementSquareVm>() {

    /**
     * mId picks the card shown first, isDone is passed unchanged to loadMore, and list holds the
     * intent's initial questions, or null when that extra is absent.
     */
    private var mId: Int = 0
    private var isDone: Int = 0
    private var list: List<AttitudeQuestionItem>? = null

    companion object {
        const val ID = "id"
        const val IS_DONE = "is_done"
        const val ATTITUDE_QUESTION_LIST = "attitude_question_list"

        /**
         * Writes the three extras that initParams reads back; the list is copied into an ArrayList
         * because the parcelable-list extra requires that type.
         */
        fun startMe(context: Context, id: Int, isDone: Int, list: List<AttitudeQuestionItem>) {
            val intent = Intent(context, StatementActivity::class.java).apply {
                putExtra(ID, id)
                putExtra(IS_DONE, isDone)
                putParcelableArrayListExtra(ATTITUDE_QUESTION_LIST, ArrayList(list))
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun advanceToNextPage(activity: StatementActivity) {
            // Moves one page forward with animation unless already on the last page; with 4 items
            // at index 3 the check 3 < 3 fails, so nothing happens.
            with(activity) {
                if (bd.viewPager2.currentItem < adapter.itemCount - 1) {
                    bd.viewPager2.setCurrentItem(bd.viewPager2.currentItem + 1, true)
                }
            }
        }

        @JvmStatic
        fun handleCropResult(result: ActivityResult?) {
            // Reads the cropped output path only when the result is RESULT_OK and carries data;
            // the path is neither stored nor returned.
            if (result?.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    UCrop.getOutput(data)?.path
                }
            }
        }

        @JvmStatic
        fun onUploadSuccess(activity: StatementActivity, url: String) = activity.onUploadSuc(url)

        @JvmStatic
        fun handleListChange(activity: StatementActivity, listChange: ListChange<AttitudeQuestionItem>): Any = activity.handleListChange(listChange)

        @JvmStatic
        fun handleQuestionResult(activity: StatementActivity, result: Result<AttitudeQuestionItem>): Any = activity.handleQuestionResult(result)
    }

    override val isShowNavBackBar: Boolean = true
    override val titleRes: Int = R.string.title_statement
    override val statusPadding: Boolean = true
    override fun initViewModel(): KClass<StatementSquareVm> = StatementSquareVm::class

    override fun initBinding(): ActivityStatementBinding = ActivityStatementBinding.inflate(layoutInflater)
    lateinit var adapter: StatementAdapter

    /**
     * Missing extras fall back to 0 for the ints and null for the list.
     */
    override fun initParams() {
        super.initParams()
        mId = intent.getIntExtra(ID, 0)
        isDone = intent.getIntExtra(IS_DONE, 0)
        list = intent.getParcelableArrayListExtra(ATTITUDE_QUESTION_LIST)
    }

    override fun initViews() {
        super.initViews()
        adapter = StatementAdapter()
        bd.viewPager2.apply {
            this.adapter = this@StatementActivity.adapter
            setPageTransformer(CardStackPageTransformer())
            // Keeping three pages on each side built lets the card-stack transformer draw the
            // cards lying behind the current one.
            offscreenPageLimit = 3

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // bgMain is visible only while the pager is settled (zero pixel offset) and is
                    // hidden during a drag.
                    bd.bgMain.visibilityOf(positionOffsetPixels == 0)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Load more when close to the end of the list
                    if (this@StatementActivity.adapter.itemCount - position < 5) {
                        // This fires on every selection within the last five cards, so with 20
                        // items, selecting positions 16 through 19 each calls loadMore.
                        vm.loadMore(isDone)
                    }
                }
            })
        }
        adapter.setOnItemClickListener(object : StatementAdapter.OnItemClickListener {
            override fun onSubmitClick(item: AnswerPost, position: Int) {
                vm.doAnswer(item)
            }

            override fun onCameraClick(item: AttitudeQuestionItem, position: Int) {
                openCamera(item)
            }

            override fun onPictureClick(item: AttitudeQuestionItem, position: Int) {
                // The item is recorded before the permission check so that the upload after either
                // album path still knows its target card.
                mPhotoItem = item
                if (checkPermission()) {
                    openAlbum()
                } else {
                    val contentPermission = resources.getString(R.string.content_permission)
                    // Without the permission, the album opens from the description dialog's
                    // callback rather than directly.
                    PermissionDescriptionDialog(contentPermission) {
                        openAlbum()
                    }.show(
                        supportFragmentManager,
                        "PermissionDescriptionDialog"
                    )
                }
            }

            override fun onSkipClick(item: AttitudeQuestionItem, position: Int) {
                // Uses the same last-page bounds check as advanceToNextPage.
                if (bd.viewPager2.currentItem < this@StatementActivity.adapter.itemCount - 1) {
                    bd.viewPager2.setCurrentItem(bd.viewPager2.currentItem + 1, true)
                }
            }
        })
    }

    override fun initData() {
        super.initData()
        // The same intent list seeds both the view model and the adapter.
        vm.setList(list)
        this.adapter.submitList(list)
        // A null list skips the jump, and no matching id gives -1, which leaves the pager at 0;
        // ids [7, 3, 9] with mId 9 jump to index 2 without animation.
        val indexOfFirst: Int? = list?.indexOfFirst { it.id == mId }
        indexOfFirst?.takeIf { it != -1 }?.let {
            bd.viewPager2.setCurrentItem(it, false)
        }
    }

    override fun initObservers() {
        super.initObservers()
        // Both observers use StatementCallback and differ only in the second argument, 0 for the
        // list and 1 for the single question.
        vm.list.observe(this, StatementCallback(this, 0)::invoke)
        vm.questionItem.observe(this, StatementCallback(this, 1)::invoke)
    }

    /**
     * mAnswer is the image answer being built; mUploadItem snapshots mPhotoItem when an upload
     * starts, so a later pick does not redirect the URL of that upload.
     */
    private var mAnswer: Answer? = null
    private var mPhotoItem: AttitudeQuestionItem? = null
    private var mUploadItem: AttitudeQuestionItem? = null

    fun openCamera(result: AttitudeQuestionItem) {
        mPhotoItem = result
        AlbumBuilder.createCamera(this).apply {
            Setting.b = true
            Setting.fileProviderAuthority = "cn.telviria.mt.fileprovider"
        }
            .start(object : SelectCallback() {
                override fun onResult(
                    photos: java.util.ArrayList<Photo>?,
                    isOriginal: Boolean,
                    isSnapshot: Boolean
                ) {
                    // Only the first returned photo is uploaded.
                    val photo: Photo? = photos?.get(0)

                    if (photo != null) upload(photo)
                }

                override fun onCancel() {}

            })
    }

    fun openAlbum() {
        AlbumBuilder.createAlbum(this, true, GlideEngine.getInstance()).apply {
            Setting.b = false
            Setting.fileProviderAuthority = "cn.telviria.mt.fileprovider"
            Setting.d = false
            Setting.e = false

        }
            .start(object : SelectCallback() {
                override fun onResult(
                    photos: java.util.ArrayList<Photo>?,
                    isOriginal: Boolean,
                    isSnapshot: Boolean
                ) {
                    val photo: Photo? = photos?.get(0)
                    if (photo != null) upload(photo)

                }

                override fun onCancel() {
                }
            })
    }

    private fun upload(photo: Photo) {

        // The url field starts empty and is filled in by onUploadSuc; photo.size is passed for two
        // parameters.
        val media: Media =
            Media(1, photo.path, photo.width, photo.height, photo.size, photo.size, "")
        mAnswer = Answer(listOf(), 0, media, 0, "")
        mUploadItem = mPhotoItem
        OssManager.uploadFile(photo.path, "signal", "image", object : FileUploadCallback {
            override fun onSuccess(url: String) {
                // The success follow-up is run through runOnUiThread so that it executes on the UI
                // thread.
                runOnUiThread(PostedActionRunnable(9, this@StatementActivity, url))
            }

            override fun onFail() {
                super<FileUploadCallback>.onFail()

            }
        })
    }

    fun onUploadSuc(url: String?) {
        mAnswer?.media?.url = url

        // The card is found by identity (===), not equality. When mUploadItem is null, the current
        // page is used instead, but a non-null item missing from the adapter yields -1, which the
        // range check then skips.
        val currentPosition = mUploadItem?.let { target -> adapter.items.indexOfFirst { it === target } }
            ?: bd.viewPager2.currentItem
        if (currentPosition in 0 until adapter.itemCount) {
            // toMutableList copies only the list and not its elements, so setting answer changes
            // the adapter's own item, and notifyItemChanged rebinds it.
            val item = adapter.items.toMutableList()[currentPosition]
            item.answer = mAnswer
            adapter.notifyItemChanged(currentPosition)
        }
    }

    private fun handleListChange(listChange: ListChange<AttitudeQuestionItem>) {
        when (listChange) {
            is ListChange.Init -> {
                adapter.submitList(listChange.result)
                // The jump index is looked up in the intent's list, not in listChange.result, so
                // it assumes both lists have the same order.
                val indexOfFirst: Int? = list?.indexOfFirst { it.id == mId }
                indexOfFirst?.takeIf { it != -1 }?.let {
                    bd.viewPager2.setCurrentItem(it, false)
                }
            }

            is ListChange.Append -> {
                // Appended pages go on the end, after the cards already shown.
                adapter.addAll(listChange.result)
            }

            is ListChange.Delete -> {
            }

            is ListChange.Add -> {
            }

            is ListChange.Update -> {

            }
        }
        // The empty state is switched on whenever no items remain after a change, and nothing here
        // switches it off again.
        if (adapter.items.isEmpty()) {
            adapter.isStateViewEnable = true
        }
    }

    private fun handleQuestionResult(result: Result<AttitudeQuestionItem>) {
        when (result) {
            is Result.Failure -> {

            }

            is Result.Success -> {
                // The answer goes to the card at the current page at the moment the result
                // arrives, which is not necessarily the card that was submitted.
                val currentItem = bd.viewPager2.currentItem
                if (currentItem < adapter.itemCount) {
                    val attitudeQuestionItem: AttitudeQuestionItem =
                        adapter.items.toMutableList()[currentItem]
                    attitudeQuestionItem.answer =
                        (result.result as AttitudeQuestionItem).answer
                    adapter.notifyItemChanged(currentItem)
                }
                // Move on to the next question after a short delay
                bd.root.postDelayed(ActionRunnable(this, 9), 500)

            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(1) as ActivityResultCallback<ActivityResult>)

    private fun crop(photo: Photo, item: AttitudeQuestionItem) {
        val options = UCrop.Options()
        // The bottom controls are hidden, so the crop screen offers no aspect switching; the 1:1
        // ratio below is fixed.
        options.setHideBottomControls(true)

        // The output goes in the temp directory under a millisecond-timestamp name, for example
        // 1700000000000.jpg, and the empty string adds nothing to the name.
        val file = File(FileUtil.getTempDir())
        val fileName =
            System.currentTimeMillis().toString() + "" + ".jpg"
        val uri = Uri.fromFile(File(file, fileName))

        val media: Media =
            Media(1, photo.path, photo.width, photo.height, photo.size, photo.size, "")
        // mAnswer is rebuilt from the uncropped photo's path and sizes before cropping starts.
        mAnswer = Answer(listOf(), 0, media, 0, "")

        // The crop intent is launched through activityResultLauncher, so its result goes to the
        // ActivityResultDispatcher passed at registration.
        UCrop.of(photo.uri, uri)
            .withAspectRatio(1f, 1f)
            .withOptions(options)
            .getIntent(this).let(activityResultLauncher::launch)
    }


}
