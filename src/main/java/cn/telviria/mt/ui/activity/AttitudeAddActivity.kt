/*
 * Builds an attitude question from a title and a square picture. A picked photo is cropped to 1:1
 * and uploaded, and the returned URL is shown and kept in url. The submit button is enabled only
 * while the trimmed title is non-empty and url is set. A click sends the title, the url and the id
 * from the launching intent to the view model. The companion holds static handlers for the crop
 * result, the upload URL and the submit outcome, each acting on the activity passed to it.
 */
package cn.telviria.mt.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import cn.telviria.mt.R
import cn.telviria.mt.base.inter_face.FileUploadCallback
import cn.telviria.mt.base.manager.OssManager
import cn.telviria.mt.base.manager.ResultDispatcher
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.ui.dialog.PermissionDescriptionDialog
import cn.telviria.mt.base.util.FileUtil
import cn.telviria.mt.base.util.GlideEngine
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base.page.ActivityResultDispatcher
import cn.telviria.mt.base.page.PostedActionRunnable
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.bean.AttitudeAddBody
import cn.telviria.mt.databinding.ActivityAttitudeAddBinding
import cn.telviria.mt.vm.AttitudeAddVm

import com.huantansheng.easyphotos.Builder.AlbumBuilder
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.setting.Setting
import com.yalantis.ucrop.UCrop

import java.io.File

import kotlin.reflect.KClass

class AttitudeAddActivity : BaseVmActivity<ActivityAttitudeAddBinding, AttitudeAddVm>() {

    companion object {

        const val ID = "id"

        /**
         * Passes id as an extra. initParams reads it back, with 0 as the default when it is
         * absent.
         */
        fun startMe(context: Context, id: Int) {
            val intent = Intent(context, AttitudeAddActivity::class.java).apply {
                putExtra(ID, id)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun onCropResult(activity: AttitudeAddActivity, result: ActivityResult) {
            // Cancelled crops are ignored. Only an OK result whose data yields a UCrop output Uri
            // with a path starts the upload of that local file.
            if (result.resultCode == Activity.RESULT_OK) {
                result?.data?.let {
                    UCrop.getOutput(it)?.path?.let { it1 -> activity.upload(it1) }
                }
            }
        }

        fun onSubmitResult(activity: AttitudeAddActivity, it: Boolean) {
            // A false outcome leaves the screen open and shows no message.
            if (it) {
                toast("提交成功")
                activity.finish()
            }
        }

        @JvmStatic
        fun runUploadSuccess(activity: AttitudeAddActivity, url: String) {
            activity.onUploadSuc(url)
        }
    }

    /**
     * The target id sent with the new item; it stays 0 when the intent carried none.
     */
    var id: Int = 0

    /**
     * Remote URL of the uploaded picture, or null while no picture is attached. The submit click
     * unwraps it with !!.
     */
    var url: String? = null

    /**
     * Registered in a field initializer so it exists before the activity starts, as
     * registerForActivityResult requires. The unchecked cast fits the dispatcher to the launcher's
     * ActivityResult callback type.
     */
    @Suppress("UNCHECKED_CAST")
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 1) as ActivityResultCallback<ActivityResult>)

    private fun crop(photo: Photo) {
        val option = UCrop.Options().apply {
            setHideBottomControls(true)
        }
        // Each crop writes to a new temp-dir file named by the current time in milliseconds, so
        // one crop does not reuse the previous output file.
        val uri =
            Uri.fromFile(File(File(FileUtil.getTempDir()), "${System.currentTimeMillis()}.jpg"))
        // The 1:1 aspect ratio forces a square image. The intent is launched through
        // activityResultLauncher, so the outcome comes back as an ActivityResult.
        UCrop.of(photo.uri, uri)
            .withAspectRatio(1f, 1f)
            .withOptions(option)
            .getIntent(this).let(activityResultLauncher::launch)
    }

    fun onUploadSuc(url: String) {
        // Takes the URL returned by the upload. Showing it with 11dp corners, revealing the clear
        // button and re-checking the button keep the view in step with url.
        this.url = url
        GlideUtils.loadCornerImg(bd.iv, url, 11.dp.toInt())
        bd.ivClear.visibility = View.VISIBLE
        updateBtn()
    }

    private fun openAlbum() {
        AlbumBuilder.createAlbum(this, true, GlideEngine.getInstance()).apply {
            Setting.b = false
            Setting.fileProviderAuthority = "cn.telviria.mt.fileprovider"
            Setting.d = false
            Setting.e = false
        }.start(object : SelectCallback() {
            // Only the first selected photo is cropped. A null list does nothing, and cancelling
            // the picker leaves the screen unchanged.
            override fun onResult(
                photos: ArrayList<Photo>?,
                isOriginal: Boolean,
                isSnapshot: Boolean
            ) {
                // 图片选择结果回调
                photos?.get(0)?.let {
                    crop(it)

                }
            }

            override fun onCancel() {

            }
        })
    }


    private fun updateBtn() {
        // Example: a title of three spaces trims to empty, so the button stays disabled even with
        // a picture attached.
        val b: Boolean = bd.edtTitle.text.toString().trim().isNotEmpty()
        bd.btn.isEnabled = (b && url != null)
    }

    private fun upload(url: String) {
        // Here url is the local cropped file path, not the remote URL that onUploadSuc later
        // stores.
        OssManager.uploadFile(url, "signal", "image",
            object : FileUploadCallback {
                // A failure only runs the interface's default onFail, so url stays as it was and
                // the button is not re-checked.
                override fun onFail() {
                    super.onFail()
                }

                override fun onSuccess(suc: String) {
                    // runOnUiThread puts the success handling on the main thread, whichever thread
                    // the upload reports on.
                    runOnUiThread(PostedActionRunnable(2, this@AttitudeAddActivity, suc))
                }
            })
    }

    override val statusPadding = true

    override val isShowNavBackBar = false

    override fun initData() {
        super.initData()

    }

    override fun initObservers() {
        super.initObservers()

        // The submit result is observed against this activity's lifecycle, so no updates arrive
        // after it is destroyed.
        vm.post.observe(this, ResultDispatcher(this, 5)::invoke)

    }

    override fun initParams() {
        super.initParams()
        id = intent.getIntExtra(ID, 0)
    }

    override fun initBinding() = ActivityAttitudeAddBinding.inflate(layoutInflater)

    override fun initViewModel(): KClass<AttitudeAddVm> = AttitudeAddVm::class

    override fun initViews() {
        super.initViews()
        bd.tvCancel.setOnClickListener {
            finish()
        }
        bd.flImage.setOnClickListener {
            // Without the permission, the description dialog is shown first and opens the album
            // from its callback.
            if (checkPermission()) {
                openAlbum()
            } else {
                PermissionDescriptionDialog(resources.getString(R.string.content_permission)) {
                    openAlbum()
                }.show(supportFragmentManager, "PermissionDescriptionDialog")
            }
        }
        bd.edtTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Re-checks the button on every edit, so it follows the title as it is typed.
                updateBtn()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        bd.btn.setOnClickListener {
            var title = bd.edtTitle.text.toString()
            // url!! depends on the button being enabled only while url is set. The title is sent
            // untrimmed, even though the check trims it.
            val body = AttitudeAddBody(title, url!!)
            vm.addAttitudeItem(id, body)
        }

        bd.ivClear.setOnClickListener {
            // Clearing the picture nulls url and re-checks the button, which disables submit until
            // another upload succeeds.
            url = null
            GlideUtils.clearImage(bd.iv)
            bd.ivClear.visibility = View.GONE
            updateBtn()
        }

    }


}
