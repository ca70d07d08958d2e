/*
 * Hosts a bottom sheet for composing a signal post from typed text, an optional single attachment
 * and an anonymity checkbox, and hands the finished SignalAddRequest to saveCallback on send. The
 * attachment is either a photo picked from the album and uploaded through OssManager, or a voice
 * clip from RecordFragmentV6. Both paths store it in the shared media field, and that field drives
 * the send button, the attachment preview and whether the checkbox can be used. A suggestion
 * observed from the view model can be copied into the text field. A barrage overlay is attached to
 * the dialog's decor view in onStart and removed in onDismiss.
 */
package cn.telviria.mt.ui.pop

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.annotation.OptIn
import androidx.core.content.PermissionChecker
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi

import app.platform.compat.ActionRunnable
import cn.telviria.mt.R
import cn.telviria.mt.base.bean.BarrAgeItem
import cn.telviria.mt.base.bean.Media
import cn.telviria.mt.base.bean.SignalAddRequest
import cn.telviria.mt.base.bean.StoryPlotAi
import cn.telviria.mt.base.coroutine.CountDown
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.inter_face.FileUploadCallback
import cn.telviria.mt.base.listener.OnPermissionsResult
import cn.telviria.mt.base.manager.OssManager
import cn.telviria.mt.base.migrate.DmRecordExoPlayer
import cn.telviria.mt.base.migrate.ExoPlayer
import cn.telviria.mt.base.page.BaseActivity
import cn.telviria.mt.base.page.BaseVmBottomDialogFragment
import cn.telviria.mt.base.ui.dialog.PermissionDescriptionDialog
import cn.telviria.mt.base.ui.view.imageviewer.ImageViewerHelper
import cn.telviria.mt.base.util.GlideEngine
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.databinding.DialogBottomSignalBinding
import cn.telviria.mt.ui.activity.PlotInputActivity
import cn.telviria.mt.ui.view.SignalBarrageView
import cn.telviria.mt.vm.SignalVm

import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.huantansheng.easyphotos.Builder.AlbumBuilder
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.setting.Setting
import com.tencent.qcloud.tuikit.tuichat.classicui.page.AudioUrlCallbackV6
import com.tencent.qcloud.tuikit.tuichat.classicui.page.RecordFragmentV6

import java.io.File
import java.util.ArrayList

import kotlin.reflect.KClass

import kotlinx.coroutines.Job

import org.libpag.PAGFile
import com.google.android.material.bottomsheet.BottomSheetBehavior
import cn.telviria.mt.base.ui.dialog.DialogResultDispatcher
import cn.telviria.mt.base.vm.VmStaticCallDispatcher
import cn.telviria.mt.ui.activity.MultiTargetSupplier

/**
 * isGuide makes the sheet non-cancelable once it starts, and saveCallback receives the request
 * built when the user sends.
 */
@UnstableApi
class SignalBottomSheet(
    val isGuide: Boolean = false,
    var saveCallback: (SignalAddRequest) -> Unit = DialogResultDispatcher(18)::invoke
) : BaseVmBottomDialogFragment<DialogBottomSignalBinding, SignalVm>() {
    /**
     * onSheetShown fires on every onStart, so it can fire more than once per sheet;
     * onSheetDismissed fires in onDismiss before the superclass handles the dismissal.
     */
    interface OnSheetStateListener {
        fun onSheetShown()
        fun onSheetDismissed()
    }


    @Suppress("UNCHECKED_CAST")
    val imm: InputMethodManager? by lazy(SignalBottomSheetSupplier(this, 1) as () -> InputMethodManager?)

    /**
     * Counting coroutine started when voice playback begins; it is cancelled before a new
     * playback, when the attachment is cleared and on dismiss.
     */
    var timerJob: Job? = null
    var sheetStateListener: OnSheetStateListener? = null

    override val matchPercent: Boolean = false

    override fun getTheme(): Int {
        return cn.telviria.mt.base_view.R.style.BottomSheetDialogFragment_Keyboard
    }

    override fun initBinding(): DialogBottomSignalBinding {
        return DialogBottomSignalBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): KClass<SignalVm> {
        return SignalVm::class
    }

    /**
     * The single attachment, or null when there is none; type 1 is treated as an image and
     * anything else as a voice clip, which the recorder path creates with type 3.
     */
    var media: Media? = null
    /**
     * A new player is created for each playback, and the previous one is released first.
     */
    var audioPlayer: DmRecordExoPlayer? = null


    /**
     * Read only in setupBarrageView, so it has to be assigned before onStart to take effect.
     */
    var barrageList: List<BarrAgeItem> = emptyList()
    private var barrageView: SignalBarrageView? = null

    @SuppressLint("ClickableViewAccessibility")
    @OptIn(UnstableApi::class)
    override fun initViews() {
        super.initViews()
        bd.playCl.setOnClickListener(SignalBottomSheetClickListener(this, 5))
        bd.edtSend.setOnTouchListener(SheetTouchListener(1))
        bd.root.setOnTouchListener(DialogTouchListener(this, 1))
        bd.edtSend.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // The counter shows the current length against 200, for example "37/200"; this
                // watcher does not cap the length itself.
                bd.tvEdtCnt.text = "${s.length}/200"
                updateBtnEnable()
            }

        })
        bd.btnSend.setOnClickListener(SignalBottomSheetClickListener(this, 8))
        bd.ivPhoto.setOnClickListener(SignalBottomSheetClickListener(this, 0))
        bd.ivMediaClear.setOnClickListener(SignalBottomSheetClickListener(this, 1))
        // Runs the action 200 ms later on the edit field's message queue, after initViews has
        // returned.
        bd.edtSend.postDelayed(ActionRunnable(this, 13), 200)
        bd.ivVoice.setOnClickListener(SignalBottomSheetClickListener(this, 2))
        bd.flPlay.setOnClickListener(SignalBottomSheetClickListener(this, 3))
        bd.ivSignal.setOnClickListener(SignalBottomSheetClickListener(this, 4))
        val pagFile = PAGFile.Load(requireContext().assets, "pag/voice_play.pag")
        bd.pagVoicePlay.setComposition(pagFile)
        // In libpag a repeat count of 0 loops the animation until onEndPlay pauses it.
        bd.pagVoicePlay.setRepeatCount(0)
        bd.clRecommend.visibilityOf(false)
        bd.tvRecommend.setOnClickListener(SignalBottomSheetClickListener(this, 6))
        bd.ivRefresh.setOnClickListener(SignalBottomSheetClickListener(this, 7))
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, even
        // if the fragment itself lives on.
        vm.suggest.observe(viewLifecycleOwner, SignalBottomSheetCallback(this, 2)::invoke)
    }

    /**
     * Sending is allowed when the trimmed text is non-empty or an attachment exists; for example,
     * "   " with no media disables the button, while "   " with a voice clip enables it.
     */
    internal fun updateBtnEnable() {
        val textEmpty = bd.edtSend.text.toString().trim().isEmpty()
        val mediaEmpty = media == null
        bd.btnSend.isEnabled = !textEmpty || !mediaEmpty
    }

    private var storyPlotAi: StoryPlotAi? = null

    /**
     * On API 34 and above, any one of the three grants is enough, so a partial media selection
     * counts. On API 33 only the image permission is checked, and on older versions external
     * storage read is checked. A value of 0 is PERMISSION_GRANTED.
     */
    private fun checkImagePermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if ((PermissionChecker.checkSelfPermission(requireActivity(), "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") != 0) && (PermissionChecker.checkSelfPermission(
                    requireActivity(),
                    "android.permission.READ_MEDIA_IMAGES"
                ) != 0) && (PermissionChecker.checkSelfPermission(
                    requireActivity(), "android.permission.READ_MEDIA_VIDEO"
                ) != 0)
            ) {
                return false
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionChecker.checkSelfPermission(
                    requireActivity(), "android.permission.READ_MEDIA_IMAGES"
                ) != 0
            ) {
                return false
            }
        } else {
            if (PermissionChecker.checkSelfPermission(
                    requireActivity(), "android.permission.READ_EXTERNAL_STORAGE"
                ) != 0
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Starts a count-up from the clip's length on lifecycleScope and keeps the job in timerJob so
     * it can be cancelled. The static play icon is swapped for the looping animation.
     */
    private fun onStartPlay(media: Media?) {
        timerJob = CountDown.countUpCoroutines(media!!.length!!, lifecycleScope, SignalBottomSheetCallback(this, 0)::invoke, VmStaticCallDispatcher(13)::invoke, VmStaticCallDispatcher(14)::invoke)
        bd.ivVoicePlay.visibilityOf(false)
        bd.pagVoicePlay.visibilityOf(true)
        bd.pagVoicePlay.play()
    }

    private fun onEndPlay() {
        bd.ivVoicePlay.visibilityOf(true)
        bd.pagVoicePlay.visibilityOf(false)
        bd.pagVoicePlay.pause()
    }

    /**
     * The old player is released and the old timer cancelled before the new player starts, so two
     * playbacks or two counters never overlap. The callback is attached after playAudioNet is
     * called.
     */
    private fun playVoice() {
        audioPlayer?.releasePlayer()
        timerJob?.cancel()
        audioPlayer = DmRecordExoPlayer(requireContext())
        audioPlayer!!.playAudioNet(media!!.url)
        audioPlayer?.exoPlayer?.playCallback = object : ExoPlayer.ExoPlayCallback {

            override fun onStart() {
                onStartPlay(media)
            }

            override fun onError(tips: String) {

            }

            override fun onEnd() {
                onEndPlay()
            }
        }
    }


    /**
     * Nothing happens unless the host activity is a BaseActivity. Without the microphone grant, a
     * description dialog is shown first instead of the recorder.
     */
    private fun preCheckRecord() {
        val act = (requireActivity() as? BaseActivity<*>)
        if (act != null) {
            if (act.checkSelfPermission("android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                val permissionDescription =
                    "\u9700\u8981\u8bbf\u95ee\u60a8\u7684\u9ea6\u514b\u98ce\u6743\u9650\uff0c\u5f00\u542f\u540e\u7528\u4e8e\u60a8\u5728\u79c1\u804a\u4f1a\u8bdd\u91cc\u53d1\u9001\u8bed\u97f3\u6761\u3001\u8bed\u97f3\u804a\u5929\u7b49\u573a\u666f\u7684\u8bed\u97f3\u8f93\u5165\uff0c\u4ee5\u4e3a\u60a8\u63d0\u4f9b\u66f4\u597d\u7684\u4f53\u9a8c\u6548\u679c\u3002"
                val dlg = PermissionDescriptionDialog(permissionDescription, MultiTargetSupplier(3, act, this)::invoke)
                dlg.show(childFragmentManager, "PermissionDescriptionDialog")

            } else {
                showRecord()
            }
        }
    }


    /**
     * A recorded clip becomes a type 3 Media: the duration fills the length slot, width and height
     * are 0 and the size is null. The preview and send button are then refreshed and the keyboard
     * is reopened.
     */
    internal fun showRecord() {
        val recorderFragment = RecordFragmentV6()
        recorderFragment.audioUrlCallback = object : AudioUrlCallbackV6 {
            override fun audioUrl(url: String, duration: Int, ext: String) {
                logD("url $url duration $duration ext $ext")
                media = Media(3, url, 0, 0, duration, null, ext)
                updateMediaView(media!!)
                updateBtnEnable()
                KeyboardUtils.showSoftInput(bd.edtSend)
            }
        }
        recorderFragment.show(childFragmentManager, "record")
    }

    /**
     * Stops any playback and timer, hides the attachment frame, and re-enables the anonymity
     * checkbox in the unchecked state, undoing what a voice attachment set.
     */
    private fun clearMedia() {
        audioPlayer?.stop()
        timerJob?.cancel()
        media = null
        bd.flMedia.visibility = View.GONE
        GlideUtils.clearImage(bd.ivSignal)
        updateBtnEnable()
        bd.checkbox.isEnabled = true
        bd.checkbox.isChecked = false
    }

    /**
     * An image gets 11 dp rounded corners and leaves the checkbox usable. A voice clip shows its
     * length with a ″ suffix, so a length of 12 reads "12″", and disables the checkbox unchecked,
     * so a voice post is always sent with isAnonymous 0.
     */
    internal fun updateMediaView(media: Media) {
        if (media.type == 1) {
            GlideUtils.loadCornerImg(bd.ivSignal, media.url, 11.dp.toInt())
            bd.ivSignal.visibilityOf(true)
            bd.llRecord.visibilityOf(false)
            bd.checkbox.isEnabled = true
            bd.checkbox.isChecked = false
        } else {
            bd.tvDuration.text = "${media.length}″"
            bd.ivSignal.visibilityOf(false)
            bd.llRecord.visibilityOf(true)
            bd.checkbox.isEnabled = false
            bd.checkbox.isChecked = false
        }
        bd.flMedia.visibilityOf(true)
    }

    /**
     * Returns false in every case, so the touch is never consumed here and the edit field still
     * handles it.
     */
    private fun bool(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                if (bd.edtSend.hasFocus()) {
                }
            }

            else -> {
            }
        }
        return false
    }

    /**
     * Only the first selected photo is used, and a null list is ignored.
     */
    private fun onPhotoSelect(photos: java.util.ArrayList<Photo>?) {
        val photo = photos?.get(0)
        logD("photo : $photo")
        if (photo != null) {
            uploadPhoto(photo)
        }
    }

    /**
     * On a successful upload, the remote URL, pixel size, file size in bytes and extension are
     * stored as a type 1 Media, and the preview, send button and keyboard are refreshed the same
     * way as after recording.
     */
    private fun uploadPhoto(photo: Photo) {
        OssManager.uploadFile(photo.path, "signal", "image", object : FileUploadCallback {
            override fun onSuccess(url: String) {
                photo.remoteUrl = url
                val file = File(photo.path)
                media = Media(
                    1,
                    photo.remoteUrl,
                    photo.width,
                    photo.height,
                    0,
                    file.length(),
                    file.extension
                )
                updateMediaView(media!!)
                updateBtnEnable()
                KeyboardUtils.showSoftInput(bd.edtSend)
            }

            // A failed upload leaves media unchanged, so any earlier attachment stays in place.
            override fun onFail() {
                super.onFail()
            }
        })
    }

    /**
     * Cancelling the picker does nothing. The Setting values are static, so they also persist for
     * any later album launch in the process.
     */
    private fun openAlbum() {
        val dataCallback: SelectCallback = object : SelectCallback() {
            override fun onCancel() {}

            override fun onResult(selectedPhotos: ArrayList<Photo>, isOriginal: Boolean, isSnapshot: Boolean) {
                onPhotoSelect(selectedPhotos)
            }
        }
        val manager = AlbumBuilder.d(this, GlideEngine.getInstance())
        Setting.b = true
        Setting.fileProviderAuthority = "cn.telviria.mt.fileprovider"
        Setting.d = false
        Setting.e = false
        manager.start(dataCallback)
    }

    /**
     * Cleanup runs before the listener is notified and before super.onDismiss, while the dialog
     * window and its decor view still exist for removing the barrage.
     */
    override fun onDismiss(dialog: DialogInterface) {
        removeGlobalLayoutListener()
        hideInputMethod()
        audioPlayer?.releasePlayer()
        timerJob?.cancel()
        bd.edtSend.clearFocus()
        barrageView?.stop()
        (this.dialog?.window?.decorView as? ViewGroup)?.removeView(barrageView)
        barrageView = null
        sheetStateListener?.onSheetDismissed()
        super.onDismiss(dialog)
    }

    // A layout listener may be stored on the content view under tag key -8.
    private fun removeGlobalLayoutListener() {
        val act = activity ?: return
        val content = act.window.findViewById<View>(android.R.id.content) ?: return
        val tagOnGlobalLayoutListener = content.getTag(-8)
        // The listener is only removed when the tag really holds one, and the tag is then cleared
        // so a second dismiss finds nothing to remove.
        if (tagOnGlobalLayoutListener is ViewTreeObserver.OnGlobalLayoutListener) {
            content.viewTreeObserver.removeOnGlobalLayoutListener(tagOnGlobalLayoutListener)
            content.setTag(-8, null)
        }
    }

    private fun hideInputMethod() {
        val act = activity ?: return
        // Falls back to the decor view when nothing has focus, so a window token is still
        // available for hiding the keyboard.
        val currentFocus = act.currentFocus ?: act.window?.decorView ?: return
        val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(
            currentFocus.windowToken,
            0
        )
    }

    override fun onStart() {
        super.onStart()
        val p = dialog?.window
        if (p != null) {
            // Guide sheets cannot be dismissed by back press or by touching outside.
            isCancelable = !isGuide
        }
        sheetStateListener?.onSheetShown()
        setupBarrageView()
    }

    /**
     * The null check keeps repeated onStart calls from adding a second overlay, and an empty list
     * adds none. The overlay is 84 dp tall with a 60 dp top margin, so at density 3 it is 252 px
     * high and starts 180 px down.
     */
    private fun setupBarrageView() {
        if (barrageView != null) return
        if (barrageList.isNotEmpty()) {
            val rootContainer = (dialog?.window?.decorView as? ViewGroup) ?: return
            barrageView = SignalBarrageView(requireContext()).apply {
                id = View.generateViewId()
                setBarrageList(this@SignalBottomSheet.barrageList)
            }
            val barrageHeight = (84 * resources.displayMetrics.density).toInt()
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                barrageHeight
            )
            params.topMargin = (60 * resources.displayMetrics.density).toInt()
            rootContainer.addView(barrageView, params)
            barrageView?.start()
        }
    }

    /**
     * Opens the sheet fully expanded, and skipCollapsed makes a downward drag hide it instead of
     * stopping at a peek height.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sheetDialog = dialog as? BottomSheetDialog
        sheetDialog?.behavior?.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }


    /**
     * Each helper takes the sheet as its first argument and works inside with(f), so it can reach
     * private members; helpers used as callbacks return Unit typed as Any.
     */
    companion object {
        @JvmStatic
        fun getInputMethodManager(f: SignalBottomSheet): InputMethodManager? = with(f) {
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        }

        @JvmStatic
        fun ignoreSaveRequest(request: SignalAddRequest): Any = Unit

        @JvmStatic
        fun noOpUnit(): Any = Unit

        @JvmStatic
        fun emptyCallback(): Any = Unit

        /**
         * A failure leaves the previously shown suggestion in place.
         */
        @JvmStatic
        fun showSuggestResult(f: SignalBottomSheet, it: Result<String>): Any = with(f) {
            when (it) {
                is Result.Success -> {
                    bd.tvRecommend.text = it.result
                }

                is Result.Failure -> {
                }
            }
            Unit
        }

        @JvmStatic
        fun applyStoryPlot(f: SignalBottomSheet, plot: StoryPlotAi?): Any = with(f) {
            storyPlotAi = plot
            bd.edtSend.setText(plot?.story ?: "")
            Unit
        }

        @JvmStatic
        fun requestRecordPermission(act: BaseActivity<*>, f: SignalBottomSheet): Any = with(f) {
            act.requestPermissions(arrayOf("android.permission.RECORD_AUDIO"), object : OnPermissionsResult {
                override fun onPermissionsDenied(deniedPermissions: Set<String>) {
                    toast("\u8bf7\u6388\u4e88\u5f55\u97f3\u6743\u9650")
                }

                override fun onPermissionsGranted() {
                    showRecord()
                }
            })
            Unit
        }

        @JvmStatic
        fun onPreviewClick(f: SignalBottomSheet, view: View) {
            with(f) {
                media?.let {
                    ImageViewerHelper.onImagePreviewShow(
                        context,
                        0,
                        listOf(bd.ivSignal),
                        listOf(it.url)
                    )
                }
            }
        }

        @JvmStatic
        fun onPhotoClick(f: SignalBottomSheet, view: View) {
            with(f) {
                PlotInputActivity.startMe(requireActivity(), 1, storyPlotAi, SignalBottomSheetCallback(this, 1)::invoke)
            }
        }

        @JvmStatic
        fun onAlbumPermissionClick(f: SignalBottomSheet, view: View) {
            with(f) {
                KeyboardUtils.hideSoftInput(bd.edtSend)
                if (checkImagePermission()) {
                    openAlbum()
                } else {
                    val content = resources.getString(R.string.content_permission)
                    val permissionDescriptionDialog = PermissionDescriptionDialog(content, SignalBottomSheetSupplier(this, 0)::invoke)
                    permissionDescriptionDialog.show(childFragmentManager, "PermissionDescriptionDialog")
                }
            }
        }

        @JvmStatic
        fun onVoiceClick(f: SignalBottomSheet, view: View) {
            with(f) {
                playVoice()
            }
        }

        @JvmStatic
        fun onRecordClick(f: SignalBottomSheet, view: View) {
            with(f) {
                preCheckRecord()
            }
        }

        @JvmStatic
        fun onClearMediaClick(f: SignalBottomSheet, view: View) {
            with(f) {
                clearMedia()
            }
        }

        @JvmStatic
        fun onRecommendClick(f: SignalBottomSheet, view: View) {
            with(f) {
                if (TextUtils.isEmpty(bd.tvRecommend.text)) {
                    return
                }
                bd.edtSend.setText(bd.tvRecommend.text.toString())
                bd.edtSend.setSelection(bd.tvRecommend.text.toString().length)
            }
        }

        @JvmStatic
        fun onRefreshClick(f: SignalBottomSheet, view: View) {
            with(f) {
                bd.tvRecommend.text = ""
                vm.suggest(1)
            }
        }

        @JvmStatic
        fun onSendClick(f: SignalBottomSheet, view: View) {
            with(f) {
                KeyboardUtils.hideSoftInput(bd.edtSend)
                val content = bd.edtSend.text.toString()
                val isAnonymous = if (bd.checkbox.isChecked) 1 else 0
                val request = SignalAddRequest(
                    content, null, null, isAnonymous
                )
                if (media != null) {
                    request.type = media!!.type.toString()
                    request.media = listOf(media!!)
                }
                saveCallback(request)
                dismiss()
            }
        }

        @JvmStatic
        fun onTouchDisallowIntercept(view: View, event: MotionEvent): Boolean {
            view.parent.requestDisallowInterceptTouchEvent(true)
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            return false
        }

        @JvmStatic
        fun onSendTouch(f: SignalBottomSheet, v: View?, event: MotionEvent): Boolean {
            with(f) {
                return bool(event)
            }
        }

        @JvmStatic
        fun openAlbumCallback(f: SignalBottomSheet): Any {
            with(f) {
                openAlbum()
            }
            return Unit
        }

        @JvmStatic
        fun focusSendAndShowKeyboard(f: SignalBottomSheet) {
            with(f) {
                bd.edtSend.requestFocus()
                imm?.showSoftInput(bd.edtSend, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        @JvmStatic
        fun updateDuration(f: SignalBottomSheet, i: Int): Any {
            with(f) {
                bd.tvDuration.text = "$i″"
            }
            return Unit
        }
    }
}
