/*
 * Collects an avatar, a name and a gender from a new account, then moves on to BirthdayActivity.
 * For the avatar, a photo is picked from the album, cropped square with UCrop, returned as an
 * activity result, uploaded through OssManager, and its URL is then stored and shown by
 * onUploadSuc. On submit the form is checked and a UserInfoRequest goes to vm.editInfo.
 * handleEditResult answers a successful edit by posting progress 1, and handleProgressResult
 * answers that progress by calling doNext. Unless the screen was opened from the splash screen,
 * going back logs the account out, and a LoginEvent closes the screen.
 */
package cn.telviria.mt.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import cn.telviria.mt.R
import cn.telviria.mt.base.bean.UserInfoRequest
import cn.telviria.mt.base.inter_face.FileUploadCallback
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.manager.OssManager
import cn.telviria.mt.base.manager.RemoteConfigManager
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.page.ActivityResultDispatcher
import cn.telviria.mt.base.page.PostedActionRunnable
import cn.telviria.mt.base.ui.dialog.PermissionDescriptionDialog
import cn.telviria.mt.base.util.EventTracker
import cn.telviria.mt.base.util.FileUtil
import cn.telviria.mt.base.util.GlideEngine
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.databinding.ActivityInitInfoBinding
import cn.telviria.mt.event.LoginEvent
import cn.telviria.mt.manager.InitManager
import cn.telviria.mt.util.ProgressManager
import cn.telviria.mt.vm.InitInfoVm
import com.huantansheng.easyphotos.Builder.AlbumBuilder
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.setting.Setting
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlin.reflect.KClass
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class InitInfoActivity : BaseVmActivity<ActivityInitInfoBinding, InitInfoVm>() {
    companion object {
        private const val K_FROM_SPLASH = "fromSplash"

        /**
         * With the default of false, initViews installs the logout-on-back handling; passing true
         * leaves back handling at its default.
         */
        fun startMe(context: Context, fromSplash: Boolean = false) {
            val intent = Intent(context, InitInfoActivity::class.java)
            intent.putExtra(K_FROM_SPLASH, fromSplash)
            context.startActivity(intent)
        }

        @JvmStatic
        fun onActivityResult(activity: InitInfoActivity, result: ActivityResult?) {
            if (result?.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    UCrop.getOutput(data)?.path?.let { path ->
                        activity.upload(path)
                    }
                }
            }
        }

        @JvmStatic
        fun notifyUploadSuccess(activity: InitInfoActivity, url: String) = activity.onUploadSuc(url)

        @JvmStatic
        fun onSelectBgClick(activity: InitInfoActivity, view: View) = with(activity) {
            if (checkPermission()) {
                openAlbum()
            } else {
                PermissionDescriptionDialog(resources.getString(R.string.content_permission)) {
                    openAlbum()
                }.show(supportFragmentManager, "PermissionDescriptionDialog")
            }
        }

        @JvmStatic
        fun onMaleClick(activity: InitInfoActivity, view: View) = activity.switchGender(true)

        @JvmStatic
        fun onFemaleClick(activity: InitInfoActivity, view: View) = activity.switchGender(false)

        @JvmStatic
        fun onSubmitClick(activity: InitInfoActivity, view: View) {
            with(activity) {
                // The avatar is required only when the remote value is exactly "1"; any other
                // value skips that check.
                val needAvatar = RemoteConfigManager.avatar == "1"
                val hasAvatar = !TextUtils.isEmpty(avatar)
                val isNameValid = !TextUtils.isEmpty(name)
                val hasGender = selectedMale != null

                if (needAvatar && !hasAvatar) {
                    toast("请上传头像")
                    return
                }

                if (!isNameValid) {
                    toast("请输入名字")
                    return
                }

                if (!hasGender) {
                    toast("请选择性别")
                    return
                }


                // The name sent is read from the field again and trimmed; the third argument is
                // always null.
                val userInfoRequest = UserInfoRequest(
                    bd.edtName.text.toString().trim(),
                    avatar,
                    null,
                    selectedMale
                )

                vm.editInfo(userInfoRequest)
            }
        }

        @JvmStatic
        fun onBackNavClick(activity: InitInfoActivity, view: View) = activity.preBack()

        @JvmStatic
        fun onBackPressedCallback(activity: InitInfoActivity, callback: OnBackPressedCallback): Any = activity.preBack()

        @JvmStatic
        fun handleEditResult(activity: InitInfoActivity, it: Boolean): Any {
            if (it) {
                activity.vm.postProgress(1)
            } else {
                toast("提交信息出错, 请重试")
            }
            return Unit
        }

        @JvmStatic
        fun handleProgressResult(activity: InitInfoActivity, it: Boolean): Any {
            if (it) {
                activity.doNext()
            }
            return Unit
        }
    }

    override fun initBinding(): ActivityInitInfoBinding = ActivityInitInfoBinding.inflate(layoutInflater)

    override val isShowNavBackBar: Boolean = true

    override fun initViewModel(): KClass<InitInfoVm> = InitInfoVm::class

    /**
     * Registered as a property initializer, because registerForActivityResult has to be called
     * before the activity reaches STARTED.
     */
    @Suppress("UNCHECKED_CAST")
    private val activityResultLauncher =
        registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 3) as ActivityResultCallback<ActivityResult>)

    /**
     * Stays null until an upload succeeds; it holds the URL that is sent on submit.
     */
    private var avatar: String? = null
    /**
     * Kept trimmed by the text watcher, so input made only of spaces counts as empty at submit.
     */
    private var name: String? = null

    /**
     * Null until a gender is chosen; switchGender sets it to 1 for male and 2 for female.
     */
    private var selectedMale: Int? = null

    private var fromSplash = false
    override fun initParams() {
        super.initParams()
        fromSplash = intent.getBooleanExtra(K_FROM_SPLASH, false)
    }

    override fun initViews() {
        super.initViews()

        bd.ivSelectBg.setOnClickListener(InitInfoClickListener(this, 0))

        bd.btnMale.setOnClickListener(InitInfoClickListener(this, 1))
        bd.btnFemale.setOnClickListener(InitInfoClickListener(this, 2))
        bd.btnNext.setOnClickListener(InitInfoClickListener(this, 3))

        // When the screen was opened from the splash screen, no back callbacks are registered, so
        // going back does not log the account out.
        if (!fromSplash) {
            setBackListener()
        }

        bd.edtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                name = s.toString().trim()

                updateBtn()
            }
        })
    }

    /**
     * Records the tracking event, sets ProgressManager.progress to 1 and starts BirthdayActivity.
     * This activity is not finished here.
     */
    private fun doNext() {
        val jsonObject = JSONObject()
        jsonObject.put("login_type", "头像昵称性别")
        EventTracker.trackEvent("user_login_progree_click", jsonObject)
        ProgressManager.progress = 1
        BirthdayActivity.startMe(this)
    }


    private fun openAlbum() {
        val albumBuilder = AlbumBuilder.createAlbum(this, false, GlideEngine.getInstance())
        Setting.b = true
        Setting.fileProviderAuthority = "cn.telviria.mt.fileprovider"
        Setting.d = false
        Setting.e = false

        albumBuilder.start(object : SelectCallback() {
            override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean, isSnapshot: Boolean) {
                // Only the first selected photo is cropped.
                photos?.get(0)?.let {
                    crop(it)
                }
            }

            override fun onCancel() {

            }
        })
    }

    private fun setBackListener() {
        // Registers handlers for both the system back action and the back view in the navigation
        // bar.
        onBackPressedDispatcher.addCallback(onBackPressed = InitInfoCallback(this, 2)::invoke)

        backNavBar.setOnBackViewClickListener(InitInfoClickListener(this, 4))
    }

    fun preBack() {
        // Going back from this screen signs the account out first, then closes the screen.
        AccountManager.logout()
        finish()
    }


    private fun crop(it: Photo) {
        val options = UCrop.Options().apply {
            setHideBottomControls(true)
        }
        // A timestamped file name in the temp directory gives each crop its own output file.
        val destinationUri = Uri.fromFile(File(File(FileUtil.getTempDir()), "${System.currentTimeMillis()}.jpg"))
        UCrop.of(it.uri, destinationUri)
            .withAspectRatio(1f, 1f)
            .withOptions(options)
            .getIntent(this).let(activityResultLauncher::launch)
    }


    private fun switchGender(b: Boolean) {
        selectedMale = if (b) {
            1
        } else {
            2
        }

        // Both groups are set on every call, so exactly one of them shows as selected.
        bd.groupMale.isSelected = b
        bd.groupFemale.isSelected = !b

        updateBtn()
    }

    private fun updateBtn() {
        val needAvatar = RemoteConfigManager.avatar == "1"
        val hasAvatar = !TextUtils.isEmpty(avatar)
        val isNameValid = !TextUtils.isEmpty(name)
        val hasGender = selectedMale != null
    }

    /**
     * Uploads the cropped file through OssManager. On success, runOnUiThread runs the posted
     * action right away if this is already the main thread and posts it otherwise. On failure only
     * the default onFail runs, so the avatar stays as it was.
     */
    private fun upload(path: String) {
        // upload
        OssManager.uploadFile(
            path, "signal", "image",
            object : FileUploadCallback {
                override fun onSuccess(url: String) {
                    runOnUiThread(PostedActionRunnable(4, this@InitInfoActivity, url))
                }

                override fun onFail() {
                    super.onFail()
                }
            }
        )
    }

    private fun onUploadSuc(url: String) {
        // This URL is what onSubmitClick checks and sends, and the same value is loaded as a
        // circular image.
        avatar = url

        url.apply {
            GlideUtils.loadCircleImg(bd.ivAvatar, this)
        }

        InitManager.track("UploadAvatar")

        updateBtn()
    }

    override fun initObservers() {
        super.initObservers()
        vm.edit.observe(this, InitInfoCallback(this, 0)::invoke)

        vm.progress.observe(this, InitInfoCallback(this, 1)::invoke)
    }

    /**
     * Turns on event bus registration, which onLogin needs in order to be called.
     */
    override val registerEventbus: Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: LoginEvent) {
        finish()
    }
}
