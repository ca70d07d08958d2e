/*
 * Debug screen that shows the signed-in account's name, id, phone and IM token, renders a fixed
 * HTML sample in a WebView, and wires buttons to test actions: picking or uploading an image,
 * opening web and user pages, showing voice and incoming-call popups, routing a deep link and
 * logging out. Button handlers are static companion functions that take the activity and reach its
 * binding through with(activity). Data loading asks the view model for the MBTI config, and
 * onMbtiConfigChanged writes the config's URL into the MBTI field that onOpenMbtiClick later
 * opens.
 */
package cn.telviria.mt.ui.activity.test

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.OptIn
import androidx.core.content.ContextCompat
import androidx.media3.common.util.UnstableApi
import cn.telviria.mt.base.bean.User
import cn.telviria.mt.base.event.EventChatCallNotice
import cn.telviria.mt.base.inter_face.FileUploadCallback
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.manager.OssManager
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.ui.activity.WebActivity
import cn.telviria.mt.base.ui.dialog.ChatLivingCallTopDialog
import cn.telviria.mt.base.util.GlideEngine
import cn.telviria.mt.base.manager.ResultDispatcher
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.bean.MbtiConfig
import cn.telviria.mt.base.util.UrlInterceptor
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.databinding.ActivityDebugBinding
import cn.telviria.mt.ui.activity.MeActivity
import cn.telviria.mt.ui.activity.SignalSendActivity
import cn.telviria.mt.ui.pop.SoundControlPPW
import cn.telviria.mt.vm.DebugVm
import com.huantansheng.easyphotos.Builder.AlbumBuilder
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.setting.Setting
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.umeng.message.PushAgent
import kotlin.reflect.KClass

/**
 * The binding bd and view model vm are inherited from BaseVmActivity and are what the companion
 * handlers read and write.
 */
class DebugActivity : BaseVmActivity<ActivityDebugBinding, DebugVm>() {
    override val statusPadding: Boolean = false
    override fun initBinding(): ActivityDebugBinding = ActivityDebugBinding.inflate(layoutInflater)

    override fun initViewModel(): KClass<DebugVm> = DebugVm::class

    @OptIn(UnstableApi::class)
    override fun initViews() {
        super.initViews()
        // Account values are copied into the text views once, during view setup, so later changes
        // in AccountManager only show when the views are set up again.
        bd.tvName.text = AccountManager.nickname
        bd.tvId.text = AccountManager.id
        bd.tvPhone.text = AccountManager.phone

        bd.tvImToken.text = AccountManager.im_token
        // Each button gets its own listener instance, and instances of the same listener class
        // differ only by their integer argument.
        bd.btnNim.setOnClickListener(MultiViewClickListener(1))
        bd.btnLogout.setOnClickListener(DebugActivityClickListener(this, 7))
        bd.btnSelectImage.setOnClickListener(DebugActivityClickListener(this, 0))
        bd.btnSelectImageUpload.setOnClickListener(DebugActivityClickListener(this, 1))
        // Renders a fixed HTML sample of plain, bold, underlined and struck-through text plus an
        // image whose max-width of 100% keeps it within the WebView's width and whose auto side
        // margins center it.
        bd.wv.loadData("""<p>无格式</p>
<p><strong>加粗</strong></p>
<p><span style="text-decoration: underline;">下划线</span></p>
<p><span style="text-decoration: line-through;">删除线</span></p>
<p><img style="max-width: 100%; display: block; margin-left: auto; margin-right: auto;" src="https://img.example/upload/user/image/2025/07/1cdcaa110f50fba45cf230024f3b449f0013.jpg" /></p>""".trimIndent(),"text/html","UTF-8")
        bd.btnOpenWeb.setOnClickListener(DebugActivityClickListener(this, 3))
        bd.btnOpenWebMbti.setOnClickListener(DebugActivityClickListener(this, 4))
        bd.btnVoice.setOnClickListener(DebugActivityClickListener(this, 5))
        bd.btnChatCall.setOnClickListener(DebugActivityClickListener(this, 6))
        bd.btnMat.setOnClickListener(MultiViewClickListener(2))
        bd.btnSignalResult.setOnClickListener(MultiViewClickListener(3))

        bd.btnReward.setOnClickListener(DebugActivityClickListener(this, 8))
        bd.btnTaskTop.setOnClickListener(DebugActivityClickListener(this, 2))
    }


    override fun initData() {
        super.initData()
        // Starts the MBTI config request; its result comes back through the mbtiConfig observer
        // set up in initObservers.
        vm.getMbtiConfig()
    }

    override val isShowNavBackBar: Boolean
        get() = true


    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED; registering later throws.
     */
    private val notificationPermissionRequest: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), BooleanResultCallback() as ActivityResultCallback<Boolean>)

    /**
     * POST_NOTIFICATIONS is a runtime permission only from Android 13, so older versions skip the
     * request, and on 13 and up the dialog is launched only while the permission is not yet
     * granted.
     */
    private fun checkPostNotificationsPermission() {
        // 检查Build版本是否大于等于Android 13 (API 33)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 检查权限是否已被授予
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // 请求权限
                notificationPermissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    override fun initObservers() {
        super.initObservers()
        // Observing with the activity as lifecycle owner delivers results only while the screen is
        // at least STARTED and removes the observer when it is destroyed.
        vm.mbtiConfig.observe(this, ResultDispatcher(this, 19)::invoke)
    }

    /**
     * Replaces the clipboard content with data, which may be null, then shows a confirmation
     * toast.
     */
    fun copyToClipBoard(context: Context, data: String?) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager) .setText(data)
        toast("复制成功")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calls finish() right after the base onCreate, so the activity closes as soon as it is
        // created.
        finish()
    }

    companion object {
        fun startMe(context: Context) {
            ViewModelUtils.startActivityWithIntent(context, "context", context, DebugActivity::class.java)
        }

        @JvmStatic
        fun onSelectImageClick(activity: DebugActivity, view: View) = with(activity) {
            // Setting is configured through class-level assignments, so these values also hold for
            // any album opened afterwards; they are set before start() so the picker sees them.
            val albumBuilder = AlbumBuilder.createAlbum(activity, false, GlideEngine.getInstance())
            Setting.b = false
            // This authority has to match the FileProvider declared in the app manifest, or
            // sharing camera captures through content URIs fails.
            Setting.fileProviderAuthority = "cn.telviria.mt.fileprovider"
            albumBuilder.start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean, isSnapshot: Boolean) {
                    photos?.let {
                        // Only the first selected photo is looked at; a null list skips the block.
                        photos[0]?.let {

                        }
                    }
                }

                override fun onCancel() {

                }
            })
        }

        @JvmStatic
        fun onUploadImageClick(activity: DebugActivity, view: View) = with(activity) {
            val albumBuilder = AlbumBuilder.createAlbum(activity, false, GlideEngine.getInstance())
            Setting.b = false
            Setting.fileProviderAuthority = "cn.telviria.mt.fileprovider"
            albumBuilder.start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean, isSnapshot: Boolean) {
                    photos?.let {
                        photos[0]?.let {
                            // Uploads the first photo's local path under the "signal" and "image"
                            // arguments; path!! throws if the photo has no path, and a successful
                            // upload only logs the returned URL.
                            OssManager.uploadFile(it.path!!, "signal","image",object :FileUploadCallback{
                                override fun onSuccess(url: String) {
                                    logD(url)
                                }

                                override fun onFail() {
                                super.onFail()

                                }
                            })
                        }
                    }
                }

                override fun onCancel() {
                }
            })
        }

        @JvmStatic
        fun onCopyTokenClick(activity: DebugActivity, view: View) = with(activity) {
            // The push device token can be null before push registration completes, which
            // copyToClipBoard accepts.
            copyToClipBoard(activity, PushAgent.getInstance(activity).deviceToken)
        }

        @JvmStatic
        fun onOpenUserClick(activity: DebugActivity, view: View) = with(activity) {
            // toInt() throws NumberFormatException when the field is empty or not a whole number.
            MeActivity.startMe(activity, bd.edtWeb.text.toString().toInt())
        }

        @JvmStatic
        fun onOpenMbtiClick(activity: DebugActivity, view: View) = with(activity) {
            // Opens whatever is in the MBTI field, which onMbtiConfigChanged fills from the loaded
            // config.
            WebActivity.startMe(activity, bd.edtMbti.text.toString())
        }

        @JvmStatic
        fun onVoicePopupClick(activity: DebugActivity, view: View) = with(activity) {
            val popupView: BasePopupView = SoundControlPPW.newInstance(activity,0)
            // A fresh PopupInfo from a new XPopup.Builder is filled in and attached before show(),
            // so settings take effect on this showing only; focus is requested but the soft
            // keyboard is not opened.
            val popupInfo: PopupInfo = XPopup.Builder().popupInfo
            popupInfo.isMoveUpToKeyboard = true
            popupInfo.xPopupCallback = object : SimpleCallback() {}
            popupInfo.isRequestFocus = true
            popupInfo.autoOpenSoftInput = false
            popupInfo.hasShadowBg = true
            popupView.popupInfo = popupInfo
            popupView.show()
        }

        @JvmStatic
        fun onCallPopupClick(activity: DebugActivity, view: View) = with(activity) {
            // Builds the incoming-call dialog from a notice made of fixed constructor values, and
            // slides it in at the top with a blurred background; it ignores the back button and is
            // destroyed on dismiss.
            val popupView: BasePopupView = ChatLivingCallTopDialog(activity,EventChatCallNotice(1,1, User(1,"",""),1))
            val popupInfo: PopupInfo = XPopup.Builder().popupInfo
            popupInfo.isMoveUpToKeyboard = false
            popupInfo.xPopupCallback = object : SimpleCallback() {}
            popupInfo.isRequestFocus = true
            popupInfo.isDarkTheme = true
            popupInfo.isViewMode = true
            popupInfo.isDestroyOnDismiss = true
            popupInfo.hasBlurBg = true
            popupInfo.hasShadowBg = false
            popupInfo.popupAnimation = PopupAnimation.TranslateFromTop
            popupInfo.popupPosition = PopupPosition.Top
            popupInfo.isDismissOnBackPressed = false
            popupView.popupInfo = popupInfo
            popupView.show()
        }

        @JvmStatic
        fun onLogoutClick(activity: DebugActivity, view: View) = with(activity) {
            // Logs out, then finishAffinity() closes this activity and the ones below it in the
            // task that share its affinity.
            AccountManager.logout();finishAffinity()
        }

        @JvmStatic
        fun onSignalSendClick(activity: DebugActivity, view: View) = with(activity) {
            SignalSendActivity.startMe(activity)
        }

        @JvmStatic
        fun onNimClick(view: View) {

        }

        @JvmStatic
        fun onRouteClick(view: View) {
            "mantang://webview?url=http%3A%2F%2Fh5.example%2Fmat-test&hide_bar=2".let {
                UrlInterceptor.handlePageRouteUrl(it)
            }
        }

        @JvmStatic
        fun onSignalResultClick(view: View) {

        }

        /** The notification permission's grant result is ignored. */
        @JvmStatic
        fun onPermissionResult(granted: Boolean?) {
        }

        fun onMbtiConfigChanged(activity: DebugActivity, result: Result<MbtiConfig>) {
            when (result) {
                is Result.Failure -> TODO()

                is Result.Success -> {
                    // Shows the config's URL or, when it is null, a placeholder message in the
                    // MBTI field.
                    activity.bd.edtMbti.setText(result.result.url ?: "地址为空")
                }
            }
        }
    }
}
