/*
 * A full-screen dialog that shows a swipeable card stack of attitude questions, lets the user
 * attach one photo from the camera or the album, uploads it and submits answers through
 * StatementSquareVm. Data flows from a picked Photo into a pending Answer (mAnswer), whose media
 * URL is filled once OssManager reports success and is then attached to whichever card is current.
 * A successful answer result updates the current card, and 500 ms later a posted action follows.
 * initViews must run before initData, because adapter is lateinit and initData reads it.
 */
package cn.telviria.mt.ui.pop

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.PermissionChecker
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import cn.telviria.mt.R
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.inter_face.FileUploadCallback
import cn.telviria.mt.base.manager.OssManager
import cn.telviria.mt.base.page.BaseVmDialogFragment
import cn.telviria.mt.base.ui.dialog.PermissionDescriptionDialog
import cn.telviria.mt.base.util.GlideEngine
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.bean.Answer
import cn.telviria.mt.bean.AnswerPost
import cn.telviria.mt.bean.AttitudeQuestionItem
import cn.telviria.mt.bean.Media
import cn.telviria.mt.databinding.DialogSigninStatementBinding
import cn.telviria.mt.ui.adapter.StatementAdapter
import cn.telviria.mt.ui.view.CardStackPageTransformer
import cn.telviria.mt.vm.StatementSquareVm
import com.blankj.utilcode.util.ThreadUtils
import com.huantansheng.easyphotos.Builder.AlbumBuilder
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.setting.Setting
import cn.telviria.mt.base.page.PostedActionRunnable
import cn.telviria.mt.ui.activity.ViewClickDispatcher
import cn.telviria.mt.ui.fragment.LambdaDispatcher

/**
 * list supplies the cards, and callBack receives the answered AttitudeQuestionItem from
 * invokeCallBack just before the dialog dismisses; a null callBack only dismisses.
 */
class SigninStatementDialog(
    var list: List<AttitudeQuestionItem> = listOf(),
    var callBack: ((AttitudeQuestionItem) -> Unit)? = null,
) : BaseVmDialogFragment<DialogSigninStatementBinding, StatementSquareVm>() {
    override val closeOnRestore = true

    override fun initBinding() = DialogSigninStatementBinding.inflate(layoutInflater)

    /**
     * Pending answer for the current photo: upload creates it with an empty media URL, and
     * onUploadSuc fills that URL in, so each newly picked photo replaces the previous pending
     * answer.
     */
    private var mAnswer: Answer? = null

    override fun initObservers() {
        super.initObservers()
        vm.questionItem.observe(this, LambdaDispatcher(this, 6)::invoke)
    }


    override fun initData() {
        super.initData()

        // Shows the cards and jumps to the first one without animation, so the stack always opens
        // at index 0 even if the pager held an earlier position.
        adapter.submitList(list)
        bd.viewPager2.setCurrentItem(0, false)
    }

    lateinit var adapter: StatementAdapter

    override fun initViews() {
        super.initViews()

        adapter = StatementAdapter(true)
        bd.viewPager2.adapter = adapter
        bd.viewPager2.setPageTransformer(CardStackPageTransformer())
        // Keeps up to three pages on each side bound, so the cards behind the current one exist
        // for CardStackPageTransformer to draw.
        bd.viewPager2.offscreenPageLimit = 3
        // 去除进度波纹
        bd.viewPager2.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        bd.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // positionOffsetPixels is 0 only when a page sits exactly in place, so bgMain
                // shows at rest and hides during any drag or settle.
                bd.bgMain.visibilityOf(positionOffsetPixels == 0)
            }
        })

        adapter.setOnItemClickListener(object : StatementAdapter.OnItemClickListener {
            override fun onCameraClick(item: AttitudeQuestionItem, position: Int) {
                openCamera()
            }

            override fun onPictureClick(item: AttitudeQuestionItem, position: Int) {
                // Without image permission, an explanation dialog is shown first and the album
                // opens from its callback; the cast requires the host context to be a
                // FragmentActivity, or it throws ClassCastException.
                if (!checkImgPermission()) {
                    PermissionDescriptionDialog(
                        resources.getString(R.string.content_permission)
                    ) {
                        openAlbum()
                    }.show(
                        (context as FragmentActivity).supportFragmentManager,
                        "PermissionDescriptionDialog"
                    )
                } else {
                    openAlbum()
                }
            }

            override fun onSkipClick(item: AttitudeQuestionItem, position: Int) {
                // 打开下一项
                if (bd.viewPager2.currentItem < adapter.itemCount - 1) {
                    bd.viewPager2.setCurrentItem(bd.viewPager2.currentItem + 1, true)
                }
            }

            override fun onSubmitClick(item: AnswerPost, position: Int) {
                // The submit result is not returned here; it arrives later through the
                // vm.questionItem observer.
                vm.doAnswer(item)
            }
        })
        bd.bgDelete.setOnClickListener(ViewClickDispatcher(this, 22))
    }

    /**
     * Returns true only when the check for the running API level passes: on 34+ any one of the
     * three media grants is enough (covering partial access), on 33 it needs READ_MEDIA_IMAGES,
     * and below that READ_EXTERNAL_STORAGE.
     */
    private fun checkImgPermission(): Boolean {
        val context = requireContext()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (PermissionChecker.checkSelfPermission(
                    context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                ) != PackageManager.PERMISSION_GRANTED && PermissionChecker.checkSelfPermission(
                    context, Manifest.permission.READ_MEDIA_IMAGES
                ) != PackageManager.PERMISSION_GRANTED && PermissionChecker.checkSelfPermission(
                    context, Manifest.permission.READ_MEDIA_VIDEO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionChecker.checkSelfPermission(
                    context, Manifest.permission.READ_MEDIA_IMAGES
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        } else {
            if (PermissionChecker.checkSelfPermission(
                    context, Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    @SuppressLint("CheckResult")
    private fun openCamera() {
        // 1.拍照
        AlbumBuilder.createCamera(this).apply {
            Setting.b = true
            Setting.fileProviderAuthority = "cn.telviria.mt.fileprovider"
            start(object : SelectCallback() {
                override fun onCancel() {
                }

                override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean, isSnapshot: Boolean) {
                    // Only the first returned photo is used; a null list is ignored.
                    photos?.get(0)?.let {
                        upload(it)
                    }
                }
            })
        }
    }

    @SuppressLint("CheckResult")
    private fun openAlbum() {
        // 1.从相册选择
        AlbumBuilder.d(
            this, GlideEngine.getInstance()
        ).apply {
            Setting.b = false
            Setting.fileProviderAuthority = "cn.telviria.mt.fileprovider"
            Setting.d = false
            Setting.e = false
            start(object : SelectCallback() {
                override fun onCancel() {
                }

                override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean, isSnapshot: Boolean) {
                    // As with the camera, only the first selected photo goes on to upload.
                    photos?.get(0)?.let { upload(it) }
                }
            })
        }
    }

    /**
     * The Media stores photo.size in two fields and starts with an empty URL, which onUploadSuc
     * replaces; the file is uploaded under the "signal" and "image" arguments.
     */
    private fun upload(photo: Photo) {
        // 2.上传文件
        mAnswer = Answer(
            emptyList(),
            0,
            Media(1, photo.path, photo.width, photo.height, photo.size, photo.size, ""),
            0,
            ""
        )

        OssManager.uploadFile(photo.path,"signal", "image", object : FileUploadCallback {
            override fun onSuccess(url: String) {
                // The result is moved onto the UI thread because onUploadSuc reads the pager and
                // notifies the adapter.
                ThreadUtils.runOnUiThread(PostedActionRunnable(14, this@SigninStatementDialog, url))
            }

            override fun onFail() {
                super.onFail()
            }
        })
    }

    /**
     * The answer goes to the card that is current when the upload finishes, not to the card that
     * was current when the photo was picked.
     */
    private fun onUploadSuc(url: String) {
        mAnswer?.media?.url = url
        // 修改当前下标项的答案
        val currentIndex = bd.viewPager2.currentItem
        // Guards the index; with an empty list itemCount is 0, so no card is touched, although
        // mAnswer still gets the URL.
        if (currentIndex < adapter.itemCount) {
            val item = adapter.items[currentIndex]
            item.answer = mAnswer
            adapter.notifyItemChanged(currentIndex)
        }
    }

    /**
     * The window is sized here rather than in the layout: it fills the screen, resizes for the
     * soft keyboard (which starts hidden) and lays out behind the system bars.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        dialog?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        isCancelable = true
    }

    override fun initViewModel() = StatementSquareVm::class

    companion object {
        @JvmStatic
        @JvmName("invokeCallBack")
        internal fun invokeCallBack(f: SigninStatementDialog, result: Result.Success<*>): Unit = with(f) {
            callBack?.invoke(result.result as AttitudeQuestionItem)
            dismiss()
        }

        @JvmStatic
        fun handleQuestionResult(f: SigninStatementDialog, result: Result<*>): Any = with(f) {
            when (result) {
                is Result.Failure -> {}
                is Result.Success -> {
                    // 修改当前下标项的答案
                    val currentIndex = bd.viewPager2.currentItem
                    if (currentIndex < adapter.itemCount) {
                        val item = adapter.items[currentIndex]
                        item.answer = (result.result as AttitudeQuestionItem).answer
                        adapter.notifyItemChanged(currentIndex)
                    }
                    bd.root.postDelayed(PostedActionRunnable(13, this, result), 500)
                }
            }
            Unit
        }

        @JvmStatic
        fun dismissOnClick(f: SigninStatementDialog, view: View): Unit = with(f) {
            dismiss()
        }

        @JvmStatic
        fun uploadSuccessOnMain(f: SigninStatementDialog, url: String): Unit = with(f) {
            onUploadSuc(url)
        }
    }
}
