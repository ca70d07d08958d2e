/*
 * Lets the user write a post, pick a type and attach up to six photos, then sends it through the
 * view model. Tapping send uploads only the photos that have no remoteUrl yet, each to OssManager.
 * Every successful upload stores its URL on the Photo and bumps a counter. When the counter
 * reaches the number of pending photos, realPostJar builds the JarPostBody from the text, type,
 * checkbox and photos. The photos list is the shared source for the media row, the uploads and the
 * post body. mediaAdapter is created in initList, so anything that touches it must run after
 * initData has called initList.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.TabConfigCallback
import cn.telviria.mt.R
import cn.telviria.mt.base.bean.Media
import cn.telviria.mt.base.bean.NewsPhotoUI
import cn.telviria.mt.base.ext.toColorSafe
import cn.telviria.mt.base.inter_face.FileUploadCallback
import cn.telviria.mt.base.manager.OssManager
import cn.telviria.mt.base.manager.ResultDispatcher
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.util.GlideEngine
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.bean.JarPostBody
import cn.telviria.mt.bean.JarPublish
import cn.telviria.mt.bean.JarType
import cn.telviria.mt.databinding.ActivityJarPostBinding
import cn.telviria.mt.event.PostJarSuccessEvent
import cn.telviria.mt.manager.JarManager
import cn.telviria.mt.migrate.SoftKeyBoardListener
import cn.telviria.mt.ui.adapter.JarPostMediaAdapter
import cn.telviria.mt.ui.pop.JarPostTypeBottomSheet
import cn.telviria.mt.vm.JarPostVm
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.blankj.utilcode.util.SizeUtils
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYouListener
import com.huantansheng.easyphotos.Builder.AlbumBuilder
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.setting.Setting
import kotlin.reflect.KClass
import org.greenrobot.eventbus.EventBus

class JarPostActivity : BaseVmActivity<ActivityJarPostBinding, JarPostVm>() {

    /**
     * Selected media in display order. Entries that already have a remoteUrl (from the "media"
     * extra or an earlier upload) are not uploaded again.
     */
    private var photos = arrayListOf<Photo>()

    /**
     * Assigned in initList; the keyboard callbacks and updatePhotoList use it, so they must not
     * run before initList.
     */
    lateinit var mediaAdapter: JarPostMediaAdapter
    override val touchHideKeyboard: Boolean
        get() = false

    override fun initViewModel(): KClass<JarPostVm> = JarPostVm::class

    /**
     * Number of photos being uploaded for the current send; uploadedSize counts their successes,
     * and the post goes out when the two are equal.
     */
    private var size = 0
    private var uploadedSize = 0
    /**
     * Increased on every send so uploads started by an earlier tap are not counted.
     */
    private var sendGeneration = 0

    /**
     *生成布局
     */
    override fun initBinding() = ActivityJarPostBinding.inflate(layoutInflater)
    var detail: JarPostBody? = null

    /**
     * Opens the album with the current photos preselected and a limit of six. The result replaces
     * photos entirely, so photos removed in the picker also disappear here.
     */
    private fun addPhoto() {
        val album = AlbumBuilder.createAlbum(this, false, GlideEngine.getInstance())
        Setting.b = true
        Setting.fileProviderAuthority = "cn.telviria.mt.fileprovider"
        Setting.d = false
        Setting.e = false
        album.setSelectedPhotos(photos)
        Setting.fileProviderAuthority = "com.zalranor.detective.fileprovider"
        Setting.p = 60 * 3 * 1000 + 1000
        // Six matches the limit in updatePhotoList, which stops showing the add tile at six
        // photos.
        album.setCount(6)
        album.start(object : SelectCallback() {
            override fun onResult(
                photos: java.util.ArrayList<Photo>,
                isOriginal: Boolean,
                isSnapshot: Boolean
            ) {
                logD(photos.toString())
                this@JarPostActivity.photos = photos
                updatePhotoList()
            }

            override fun onCancel() {

            }
        })
    }

    /**
     * A type of -1 means no type is chosen, and updateBtn keeps send disabled until one is picked.
     */
    override fun initData() {
        super.initData()
        type = intent.getIntExtra("type", -1)
        showAnimator = intent.getBooleanExtra("showAnimator", true)
        typeColor = intent.getStringExtra("typeColor") ?: ""
        val content = intent.getStringExtra("content") ?: ""
        // Only startMeByType passes typeColor, so only that entry point preselects the type and
        // its position in the sheet.
        if (typeColor.isNotEmpty()) {
            defaultPosition = JarManager.getIndexById(type)
        }
        // Each incoming Media becomes a Photo whose remoteUrl is already set, so sending will not
        // upload it again.
        val media = intent.getParcelableArrayListExtra<Media>("media")
        bd.jarPostEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateBtn()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        updateBtn()
        vm.postJar.observe(this, ResultDispatcher(this, 8)::invoke)
        bd.btnBack.setOnClickListener {
            finish()
        }
        bd.jarPostTv.setOnClickListener {
            // For example, with three photos of which one came from the intent, list has two
            // entries. Two uploads start, and realPostJar runs after the second success.
            val list =
                photos.filter { it.remoteUrl == null || it.remoteUrl.isNullOrEmpty() }
            size = list.size
            uploadedSize = 0
            // A second tap with uploads still running starts a new generation. The old callbacks
            // still store their URLs, but they no longer count toward this send.
            sendGeneration++
            if (size > 0) {
                uploadPhotos(list)
            } else {
                // When every photo already has a URL, the post is sent at once without uploading.
                realPostJar()
            }
        }
        if (typeColor.isNotEmpty()) {
            JarManager.getTypeById(type)?.let { setTypeData(it) }
            updateBtn()
        }
        bd.jarPostGuardRl.setOnClickListener {
            // If JarManager.typeList is null, the sheet does not open.
            JarManager.typeList?.let {
                JarPostTypeBottomSheet(
                    it,
                    defaultPosition,
                    colorSelection
                ) { type, position, colorSelection ->
                    this.type = type.id
                    // The new type, position and color are stored before setTypeData, because
                    // setTypeData tints the icon with the typeColor field.
                    defaultPosition = position
                    this.colorSelection = colorSelection
                    typeColor = type.def_color
                    setTypeData(type)
                    updateBtn()
                    true
                }.show(supportFragmentManager, "jar_type")
            }
        }

        touchHideKeyboardIgnoreView = bd.jarPostMainCl
        // These params are captured once and changed in place by the callbacks below; the
        // requestLayout calls make the changes take effect.
        val jarMainParams = bd.jarPostMainCl.layoutParams as ConstraintLayout.LayoutParams
        val guardIvParams = bd.clKeyboardTop.layoutParams as ConstraintLayout.LayoutParams
        val etParams = bd.jarPostEdit.layoutParams as ConstraintLayout.LayoutParams
        val guardLayoutParams =
            bd.jarPostGuardRl.layoutParams as ConstraintLayout.LayoutParams
        SoftKeyBoardListener.setListener(
            this@JarPostActivity,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                // With the keyboard up, the layout becomes compact: the guard shrinks from 74dp to
                // 55dp, the text moves up and the media tiles are drawn smaller.
                override fun keyBoardShow(height: Int) {
                    etParams.setMargins(SizeUtils.dp2px(15f), SizeUtils.dp2px(42f), SizeUtils.dp2px(15f), 0)
                    guardLayoutParams.setMargins(0, SizeUtils.dp2px(33f), 0, 0)
                    // The keyboard height is added to the bottom margin so the card stays above
                    // the keyboard. For example, a height of 800 gives a margin of
                    // SizeUtils.dp2px(60f) + 800.
                    jarMainParams.setMargins(SizeUtils.dp2px(15f), SizeUtils.dp2px(60f), SizeUtils.dp2px(15f), SizeUtils.dp2px(60f) + height)
                    // A bottom margin equal to the keyboard height keeps clKeyboardTop just above
                    // the keyboard.
                    guardIvParams.setMargins(0, 0, 0, height)
                    bd.clKeyboardTop.requestLayout()
                    bd.jarPostGuardRl.layoutParams.height = SizeUtils.dp2px(55f)
                    bd.jarPostGuardRl.layoutParams.width = SizeUtils.dp2px(55f)
                    bd.selectGuardTv.visibility = View.VISIBLE
                    mediaAdapter.scaleSmall = true
                    // Every item is rebound so each tile picks up the new scaleSmall value.
                    mediaAdapter.notifyDataSetChanged()
                    bd.jarPostMainCl.requestLayout()
                }

                // Restores the layout used while the keyboard is hidden, undoing every change made
                // in keyBoardShow.
                override fun keyBoardHide(height: Int) {
                    guardLayoutParams.setMargins(0, SizeUtils.dp2px(51f), 0, 0)
                    etParams.setMargins(SizeUtils.dp2px(15f), SizeUtils.dp2px(56f), SizeUtils.dp2px(15f), 0)
                    jarMainParams.setMargins(SizeUtils.dp2px(15f), SizeUtils.dp2px(60f), SizeUtils.dp2px(15f), SizeUtils.dp2px(60f))
                    guardIvParams.setMargins(0, 0, 0, 0)
                    bd.clKeyboardTop.requestLayout()
                    bd.jarPostMainCl.requestLayout()
                    bd.selectGuardTv.visibility = View.GONE
                    mediaAdapter.scaleSmall = false
                    mediaAdapter.notifyDataSetChanged()
                    bd.jarPostGuardRl.layoutParams.width = SizeUtils.dp2px(74f)
                    bd.jarPostGuardRl.layoutParams.height = SizeUtils.dp2px(74f)
                }
            })

        if (!media.isNullOrEmpty()) {
            media.forEach {
                photos.add(
                    Photo(
                        "",
                        Uri.parse(it.url),
                        it.url,
                        0,
                        it.width,
                        it.height,
                        0,
                        0,
                        0,
                        "image/png"
                    ).also { photo -> photo.remoteUrl = it.url }
                )
            }
        }
        // Runs after the intent media are added to photos, so they show up in the first list.
        initList()
        if (content.isEmpty()) return
        // setText fires the TextWatcher, so the counter and send button update for the prefilled
        // text.
        bd.jarPostEdit.setText(content)
    }


    private fun initList() {
        bd.rv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mediaAdapter = JarPostMediaAdapter().also {
            bd.rv.adapter = it
        }
        if (photos.isNotEmpty()) {
            updatePhotoList()
        } else {
            // With no photos, the list shows only the add tile.
            mediaAdapter.submitList(listOf(NewsPhotoUI(null, true)))
        }
        mediaAdapter.setOnItemClickListener(TabConfigCallback(this, 16)::onClick)
        // The adapter position matches the index in photos, because updatePhotoList puts the photo
        // items first and the add tile last.
        mediaAdapter.addOnItemChildClickListener(R.id.ivDel) { adapter, view, position ->
            photos.removeAt(position)
            updatePhotoList()
        }
    }

    /**
     * The checkbox sets the last constructor argument: unchecked gives 2, checked gives 1.
     */
    private fun realPostJar() {
        showLoading(true)
        val post = JarPostBody(
            JarManager.tempId.id,
            null,
            bd.jarPostEdit.text.toString(),
            "",
            0,
            0,
            if (!bd.checkbox.isChecked) 2 else 1
        )
        post.type = type
        post.type_color = typeColor
        // Each duration is turned from milliseconds into whole seconds, so 15500 becomes 15.
        val media: ArrayList<Media> = photos.map {
            Media(
                1,
                it.remoteUrl,
                it.width,
                it.height,
                (it.duration / 1000).toInt()
            )
        } as ArrayList<Media>
        // With no photos, post.media is left as the constructor set it.
        if (media.isNotEmpty()) {
            post.media = media
        }
        vm.jarAdd(post)
    }


    var defaultPosition = 0
    var colorSelection = 0

    companion object {
        /**
         * On failure only the loading state is cleared, so the user can tap send again. On success
         * the screen closes and PostJarSuccessEvent carries the returned texts.
         */
        fun onPostResult(activity: JarPostActivity, it: Result<JarPublish>) {
            when (it) {
                is Result.Failure -> {
                    activity.showLoading(false)

                }
                is Result.Success -> {
                    activity.showLoading(false)
                    activity.finish()
                    EventBus.getDefault().post(
                        PostJarSuccessEvent(
                            it.result.loading_text,
                            it.result.created_text,
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun onMediaItemClick(activity: JarPostActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Only the add tile reacts to a tap; tapping a photo tile does nothing here.
            val item = adapter.items[position] as NewsPhotoUI
            when {
                item.isAdd -> {
                    activity.addPhoto()
                }
            }
        }


        fun startMe(context: Context, showAnimator: Boolean) {
            val vi = Intent(context, JarPostActivity::class.java)
            vi.putExtra("showAnimator", showAnimator)
            context.startActivity(vi)
        }

        fun startMeByType(context: Context, type: Int, typeColor: String) {
            context.startActivity(Intent(context, JarPostActivity::class.java).also {
                it.putExtra("typeColor", typeColor)
                it.putExtra("type", type)
            })
        }

        /**
         * No "showAnimator" extra is passed, so initData falls back to true.
         */
        fun startMe(context: Context, options: Bundle?) {
            context.startActivity(Intent(context, JarPostActivity::class.java), options)
        }
    }

    var showAnimator = true

    /**
     * The transition is overridden after super.finish so it replaces the default close animation.
     */
    override fun finish() {
        super.finish()
        if (showAnimator) {
            overridePendingTransition(R.anim.no_anim, R.anim.scale_out)
        }
    }

    var typeColor = ""
    var type = -1

    /**
     * The label uses the type's def_color, while the icon tint uses the typeColor field. Callers
     * set that field before calling.
     */
    private fun setTypeData(it: JarType) {
        bd.jarPostAddIv.visibility = View.GONE
        bd.selectGuardTv.visibility = View.VISIBLE
        bd.selectGuardTv.setTextColor(it.def_color.toColorSafe())
        bd.selectGuardTv.text = it.name
        // Clearing first stops an earlier load from drawing over the new icon.
        Glide.with(this).clear(bd.typeCenterIv)
        val paint = Paint()
        paint.colorFilter = PorterDuffColorFilter(typeColor.toColorSafe(), PorterDuff.Mode.SRC_ATOP);//将目标图片染成指定颜色
        GlideToVectorYou.init().with(this).withListener(object : GlideToVectorYouListener {
            override fun onLoadFailed() {
            }

            override fun onResourceReady() {
                // The tint paint is applied only once the vector has loaded into the view.
                bd.typeCenterIv.setLayerPaint(paint)
            }
        }).load(Uri.parse(it.icon), bd.typeCenterIv)
    }

    private fun updateBtn() {
        // The length is counted after trimming, so "  hi " counts as 2.
        val length = bd.jarPostEdit.text.toString().trim().length
        bd.tvEdtCnt.text = "" + length
        // Enabled only when there is non-blank text and a type is chosen; photos do not affect it.
        bd.jarPostTv.setEnabledPlus(
            (length > 0 && (this.type != -1)))
    }

    private fun updatePhotoList() {
        updateBtn()
        val list = arrayListOf<NewsPhotoUI>()
        photos.forEach {
            list.add(NewsPhotoUI(it))
        }
        val newsList = list.toMutableList()
        // For example, five photos give five items plus the add tile, while six photos give no add
        // tile.
        if (list.size < 6) {
            newsList.add(NewsPhotoUI(null, true))
        }
        mediaAdapter.submitList(newsList)
    }

    private fun updateUpload() {
        uploadedSize++
        if (uploadedSize == size) {
            onAllUploaded()
        }
    }

    private fun uploadPhotos(list: List<Photo>) {
        // The generation is captured here so each callback can tell whether its send is still the
        // latest.
        val generation = sendGeneration
        list.forEach {
            // Photos whose type starts with "video" are uploaded as video, and everything else
            // (including a null type) as image.
            val fileType = if (it.type?.startsWith("video") == true) {
                "video"
            } else {
                "image"
            }
            OssManager.uploadFile(it.path, "news", fileType, object : FileUploadCallback {
                override fun onSuccess(url: String) {
                    // Posted to the UI thread so remoteUrl and the counters change on one thread.
                    runOnUiThread {
                        it.remoteUrl = url
                        if (generation == sendGeneration) {
                            updateUpload()
                        }
                    }
                }

                // A failure does not advance uploadedSize, so this send never posts. Tapping again
                // uploads only the photos that still have no remoteUrl.
                override fun onFail() {
                    super.onFail()
                }
            })
        }
    }

    private fun onAllUploaded() {
        realPostJar()
    }
}
