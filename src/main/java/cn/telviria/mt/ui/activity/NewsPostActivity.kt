/*
 * Runs the screen for composing a news post made of text plus up to six images or videos, with a
 * visibility range and an emoji panel. Text edits and photo-list changes both go through
 * updateBtn, which enables the publish button when there is text or media. Publishing without
 * media posts the text at once. With media, each file is uploaded first, and the remote URLs are
 * gathered under a batch counter before one NewsPostBody goes to the view model. The shared fields
 * size, uploadedSize and uploadBatch must be reset together at publish time for that gathering to
 * work.
 */
package cn.telviria.mt.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import app.ui.click.TabConfigCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import cn.telviria.mt.R
import cn.telviria.mt.base.adapter.NewsMediaAdapter
import cn.telviria.mt.base.bean.Media
import cn.telviria.mt.base.bean.NewsPhotoUI
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.manager.OssManager
import cn.telviria.mt.base.manager.ResultDispatcher
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.page.ActivityResultDispatcher
import cn.telviria.mt.base.inter_face.FileUploadCallback
import cn.telviria.mt.base.ui.dialog.PermissionDescriptionDialog
import cn.telviria.mt.base.util.GlideEngine
import cn.telviria.mt.base.util.GridItemDecoration
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.bean.NewsPostBody
import cn.telviria.mt.databinding.ActivityNewsPostBinding
import cn.telviria.mt.manager.NewsManager
import cn.telviria.mt.migrate.SoftKeyBoardListener
import cn.telviria.mt.vm.NewsPostVm
import com.chad.library.adapter4.BaseQuickAdapter
import com.huantansheng.easyphotos.Builder.AlbumBuilder
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.setting.Setting
import com.huantansheng.easyphotos.ui.PreviewPhotoActivity
import com.tencent.qcloud.tuikit.timcommon.bean.ChatFace
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnFaceInputListener
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceFragment
import java.io.File
import kotlin.reflect.KClass

class NewsPostActivity :
    BaseVmActivity<ActivityNewsPostBinding, NewsPostVm>() {

    /**
     * Handlers take the activity as an explicit argument, so they can reach its private state such
     * as photos and size from outside an instance method.
     */
    companion object {

        const val PATH = "path"

        fun startMe(context: Context) {
            context.startActivity(Intent(context, NewsPostActivity::class.java))
        }

        fun startMe(context: Context, path: String) {
            val intent = Intent(context, NewsPostActivity::class.java)
            intent.putExtra(PATH, path)
            context.startActivity(intent)
        }

        /**
         * A false result is ignored: the screen stays open with the draft intact.
         */
        fun onPostResult(activity: NewsPostActivity, it: Boolean) {
            if (it) {
                toast("发布成功")
                activity.finish()
            }
        }

        @JvmStatic
        fun onRangeResult(activity: NewsPostActivity, it: ActivityResult) {
            if (it.resultCode == Activity.RESULT_OK) {
                // Reads the chosen range, defaulting to 1 when the extra is absent; data!! throws
                // if an OK result carries no intent.
                activity.type = it.data!!.getIntExtra("type", 1)
                // The range icon is shown only for ranges above 1, so for the default range 1 only
                // the title text is visible.
                activity.bd.ivRange.visibilityOf(activity.type > 1)
                activity.bd.tvRange.text = NewsManager.mapRamgeTitle(activity.type)
            }
        }

        @JvmStatic
        fun onMediaItemClick(activity: NewsPostActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
            activity.onMediaItemClick(adapter, position)

        @JvmStatic
        fun onBackClick(activity: NewsPostActivity, view: View) = activity.finish()

        @JvmStatic
        fun onPublishClick(activity: NewsPostActivity, view: View) = with(activity) {
            // A new publish restarts the upload count and bumps uploadBatch, so success callbacks
            // still arriving from an earlier tap are dropped in uploadPhotos. For example, tapping
            // twice with 3 photos moves the batch from 1 to 2, and only the second round's 3
            // successes can reach the post.
            size = photos?.size ?: 0
            uploadedSize = 0
            uploadBatch++
            if (size > 0) {
                uploadPhotos()
            } else {
                // A text-only post uses post type 0 and no media list.
                val newBody = NewsPostBody(
                    bd.edt.text.toString(),
                    0,
                    null,
                    type
                )
                vm.postNews(newBody)
            }
        }

        @JvmStatic
        fun onEmojiClick(activity: NewsPostActivity, view: View) = activity.showFaceViewGroup()

        @JvmStatic
        fun onRangeClick(activity: NewsPostActivity, view: View) {
            NewsPostRangeActivity.startMe(activity, activity.resultLauncher, activity.type)
        }

        @JvmStatic
        fun onBlankClick(activity: NewsPostActivity, view: View) {
            activity.bd.moreGroups.visibilityOf(false)
        }
    }

    override val isShowNavBackBar: Boolean = false

    lateinit var mediaAdapter: NewsMediaAdapter

    /**
     * Kept in the same order as the media tiles, so an adapter position indexes straight into this
     * list. It becomes null only if the album returns null.
     */
    private var photos: ArrayList<Photo>? = ArrayList()
    private var mFragmentManager: FragmentManager? = null
    private var mFaceFragment: FaceFragment? = null
    /**
     * Visibility range of the post; it is sent to the range picker and written into every
     * NewsPostBody.
     */
    var type = 1

    /**
     * size is the number of uploads expected in the current batch, and uploadedSize counts how
     * many have succeeded so far.
     */
    private var size = 0
    private var uploadedSize = 0
    private var uploadBatch = 0

    override val statusPadding: Boolean = true

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches the started state.
     */
    @Suppress("UNCHECKED_CAST")
    private var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 4) as ActivityResultCallback<ActivityResult>
        )

    override fun initBinding(): ActivityNewsPostBinding = ActivityNewsPostBinding.inflate(layoutInflater)


    override fun initData() {
        super.initData()

    }

    override fun initViewModel(): KClass<NewsPostVm> {
        return NewsPostVm::class
    }

    override fun initParams() {
        super.initParams()
        // A path passed through startMe becomes a Photo with zeroed size and duration fields and
        // an empty type string. Uploads treat it as "image", and it counts as a type-1 media item.
        val path = intent.getStringExtra(PATH)
        if (!path.isNullOrEmpty()) {
            val uri = Uri.fromFile(File(path))
            val photo = Photo(null, uri, path, 0L, 0, 0, 0, 0L, 0L, "")
            photos?.add(photo)
        }
    }

    override fun initViews() {
        super.initViews()

        initEditHeight()

        bd.edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateBtn()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        initList()

        bd.llVisible.setOnClickListener(NewsPostClickListener(this, 3))

        bd.ivEmoji.setOnClickListener(NewsPostClickListener(this, 2))

        bd.root.setOnClickListener(NewsPostClickListener(this, 4))

        bd.tvComplete.setOnClickListener(NewsPostClickListener(this, 1))

        bd.btnBack.setOnClickListener(NewsPostClickListener(this, 0))
    }

    private fun initList() {
        bd.rv.layoutManager = GridLayoutManager(this, 4)
        mediaAdapter = NewsMediaAdapter()
        bd.rv.adapter = mediaAdapter
        bd.rv.addItemDecoration(GridItemDecoration(4, 13.dp.toInt()))
        // initList reads photos, so a photo from the intent shows up only if initParams has
        // already run. With no photos, the grid holds just the add tile.
        if (photos.isNullOrEmpty()) {
            mediaAdapter.submitList(listOf(NewsPhotoUI(null, true)))
        } else {
            updatePhotoList()
        }

        mediaAdapter.setOnItemClickListener(TabConfigCallback(this, 19)::onClick)

        // Removing by adapter position works because photo tiles come first and the add tile, if
        // any, is always last.
        mediaAdapter.addOnItemChildClickListener(R.id.ivDel) { _, _, position ->
            photos!!.removeAt(position)
            updatePhotoList()
        }
    }

    private fun onMediaItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
            val bean = adapter.items[position] as NewsPhotoUI
            // The add tile opens the album. It does so directly when permission is already
            // granted, and otherwise only after the description dialog confirms.
            if (bean.isAdd) {
                if (checkPermission()) {
                    addPhoto()
                    return
                }
                val contentX = resources.getString(R.string.content_permission)
                PermissionDescriptionDialog(contentX) {
                    addPhoto()
                }.show(
                    supportFragmentManager, "PermissionDescriptionDialog"
                )
            } else {
                // Any other tile opens the preview at its own position, with request code 13.
                val intent = Intent(this, PreviewPhotoActivity::class.java)
                intent.putExtra(
                    "keyOfPreviewAlbumItemIndex",
                    -1
                )
                intent.putExtra("keyOfPreviewPhotoIndex", position)
                startActivityForResult(intent, 13)
            }
    }

    /**
     * While the keyboard is up, the toolbar above it gets a bottom margin equal to the keyboard
     * height, and the margin goes back to 0 when the keyboard hides. touchHideKeyboardIgnoreView
     * keeps touches on that toolbar from dismissing the keyboard.
     */
    private fun initEditHeight() {
        touchHideKeyboardIgnoreView = bd.clKeyboardTop
        val layoutParams =
            bd.clKeyboardTop.layoutParams as ConstraintLayout.LayoutParams
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                layoutParams.setMargins(
                    0,
                    0,
                    0,
                    height
                )
                // The same params object is changed in place, so requestLayout is needed before
                // the new margin takes effect.
                bd.clKeyboardTop.requestLayout()
            }

            override fun keyBoardHide(height: Int) {
                layoutParams.setMargins(
                    0,
                    0,
                    0,
                    0
                )
                bd.clKeyboardTop.requestLayout()
            }
        })
    }

    private fun hideSoftInput() {
        bd.edt.clearFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            bd.edt.windowToken, 0
        ) //强制隐藏键盘
        // Stops the window from resizing for input, so the emoji panel can take the keyboard's
        // place without the layout jumping.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    private fun showFaceViewGroup() {
        if (mFragmentManager == null) {
            mFragmentManager = supportFragmentManager
        }
        if (mFaceFragment == null) {
            mFaceFragment = FaceFragment()
        }

        // The keyboard is hidden, yet the field keeps focus, so selectionStart still points at the
        // caret where emojis are inserted.
        hideSoftInput()

        bd.edt.requestFocus()

        mFaceFragment?.setShowCustomFace(true)
        mFaceFragment?.setSendButtonText("确定")
        mFaceFragment?.setBackgroundColor(
            resources.getColor(com.tencent.qcloud.tuikit.tuichat.R.color.tuichat_face_view_bg)
        )


        mFaceFragment?.setListener(object : OnFaceInputListener {
            override fun onEmojiClicked(emojiKey: String?) {
                val selectionStart = bd.edt.selectionStart
                val text = bd.edt.text
                // The emoji key is inserted at the caret. handlerEmojiText then re-renders the
                // whole text, so the key shows up as its image.
                text?.insert(selectionStart, emojiKey)
                FaceManager.handlerEmojiText(bd.edt, text, true)
            }

            override fun onFaceClicked(face: ChatFace) {
            }

            override fun onSendClicked() {
                bd.moreGroups.visibilityOf(false)
            }

            override fun onDeleteClicked() {
                // Sends a Delete key press through the field's input connection, so deletion
                // follows the same caret rules as the soft keyboard.
                bd.edt.inputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            }
        })

        // The fragment is swapped into more_groups on every open, which replaces whatever that
        // container held before.
        if (mFaceFragment != null) {
            bd.moreGroups.visibilityOf(true)
            mFragmentManager?.run {
                val fragmentTransaction = beginTransaction()
                fragmentTransaction.replace(R.id.more_groups, mFaceFragment!!)
                fragmentTransaction.commit()
            }
        }

    }

    private fun updateBtn() {
        // Whitespace is trimmed before counting, so "  hi " shows 2 and text of only spaces counts
        // as 0.
        val cnt = bd.edt.text.toString().trim().length
        bd.tvEdtCnt.text = cnt.toString()

        val isText = cnt > 0
        val isImg = (photos?.size ?: 0) > 0
        bd.tvComplete.isEnabled = isText || isImg
    }

    private fun addPhoto() {
        val albumBuilder = AlbumBuilder.createAlbum(
            this,
            false,
            GlideEngine.getInstance()
        )
        Setting.b = true
        Setting.fileProviderAuthority = "cn.telviria.mt.fileprovider"
        Setting.d = false
        Setting.e = false

        // Pre-selects the current photos, so the album opens with them checked and the result
        // holds the full new selection.
        albumBuilder.setSelectedPhotos(photos)
        Setting.fileProviderAuthority = "com.example.app.fileprovider"
        Setting.p = (180 + 1) * 1000
        // Caps the selection at 6, which matches the grid's rule of hiding the add tile once 6
        // items are present.
        albumBuilder.setCount(6)
        albumBuilder.start(object : SelectCallback() {
            override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean, isSnapshot: Boolean) {
                logD(photos.toString())
                // The returned list replaces photos outright rather than being appended.
                // Cancelling leaves photos unchanged.
                this@NewsPostActivity.photos = photos
                updatePhotoList()
            }

            override fun onCancel() {

            }
        })
    }


    private fun updatePhotoList() {
        // The button state is refreshed first, because it depends on whether any photos remain.
        updateBtn()

        // The add tile is appended only below 6 items: 4 photos give 5 tiles, and 6 photos give 6
        // tiles. If photos is null, the grid is left as it was.
        photos?.map { NewsPhotoUI(it) }?.run {
            val list = toMutableList()
            if (size < 6) {
                list.add(NewsPhotoUI(null, true))
            }
            mediaAdapter.submitList(list)
        }
    }


    private fun uploadPhotos() {
        val batch = uploadBatch
        // One upload starts per media item, sent as "video" when its type starts with "video" and
        // as "image" otherwise. Only success is handled here, so the post goes out only after
        // every upload in the batch has succeeded.
        photos!!.forEach { photo ->
            OssManager.uploadFile(photo.path,
                "news",
                if (photo.type.startsWith("video")) "video" else "image",
                object : FileUploadCallback {
                    override fun onSuccess(url: String) {
                        // The callback is moved to the UI thread, so the batch check and the count
                        // increment in updateUpload happen on one thread.
                        runOnUiThread {
                            if (batch != uploadBatch) return@runOnUiThread
                            photo.remoteUrl = url
                            updateUpload()
                        }
                    }
                })
        }
    }

    /**
     * The post fires once, when the count reaches exactly size. For example, with 3 items the
     * successes count 1, 2, 3, and the third triggers onAllUploaded.
     */
    private fun updateUpload() {
        uploadedSize++
        if (uploadedSize == size) {
            onAllUploaded()
        }
    }

    private fun onAllUploaded() {
        // the post counts as a video post as soon as one media item is a video
        var postType = 1
        // Media keep the order of photos. The duration is divided by 1000 and truncated, so 15500
        // becomes 15. A list of image, video, image gives types 1, 2, 1 and a post type of 2.
        val mediaList = photos!!.map {
            val type = if (it.type.startsWith("video")) {
                postType = 2
                2
            } else {
                1
            }
            Media(type, it.remoteUrl, it.width, it.height, (it.duration / 1000).toInt())
        }
        val newBody = NewsPostBody(
            bd.edt.text.toString(),
            postType,
            mediaList,
            type
        )
        vm.postNews(newBody)
    }


    override fun initObservers() {
        super.initObservers()

        vm.post.observe(this, ResultDispatcher(this, 10)::invoke)

    }


}
