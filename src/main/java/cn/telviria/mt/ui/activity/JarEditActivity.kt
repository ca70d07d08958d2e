/*
 * Runs an editor screen for a jar post: the title and body live in a web page hosted by AgentWeb,
 * and the native views add a toolbar, a type picker, a visibility checkbox and draft handling.
 * initParams reads a JarPostBody from the intent into originDetail and makes an independent copy
 * in detail, which the page fills once it has loaded. The page reports its length and its
 * serialized text through the "piaxiya" JavaScript interface, which posts runnables to the UI
 * thread. Because the text comes back asynchronously, the follow-up action is stored in
 * postJarBlock before textComplete is called, and onWebResult runs it once detail is updated.
 * Save, draft and delete requests go through JarEditVm, and its LiveData results mostly end in
 * finish.
 */
package cn.telviria.mt.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Parcelable
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import cn.telviria.mt.R
import cn.telviria.mt.base.inter_face.FileUploadCallback
import cn.telviria.mt.base.manager.ContinuationDispatcher
import cn.telviria.mt.base.manager.OssManager
import cn.telviria.mt.base.manager.UrlManager
import cn.telviria.mt.base.migrate.ObservableWebView
import cn.telviria.mt.base.migrate.XJWebChromeClient
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.ui.view.media.player.DispatchRunnable
import cn.telviria.mt.base.ui.dialog.PermissionDescriptionDialog
import cn.telviria.mt.base.util.GlideEngine
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base.util.JsObj
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.bean.JarDraft
import cn.telviria.mt.bean.JarDraftPost
import cn.telviria.mt.bean.JarDraftWrap
import cn.telviria.mt.bean.JarPostBody
import cn.telviria.mt.bean.JarType
import cn.telviria.mt.bean.WebEditorResult
import cn.telviria.mt.databinding.ActivityJarEditBinding
import cn.telviria.mt.manager.JarManager
import cn.telviria.mt.migrate.SoftKeyBoardListener
import cn.telviria.mt.migrate.WVJavaScriptInject
import cn.telviria.mt.migrate.WebViewEditUtils
import cn.telviria.mt.ui.pop.JarDraftDialog
import cn.telviria.mt.ui.pop.JarTypeBottomSheet
import cn.telviria.mt.vm.JarEditVm
import com.blankj.utilcode.util.TimeUtils
import com.huantansheng.easyphotos.Builder.AlbumBuilder
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.setting.Setting
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.squareup.moshi.JsonAdapter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okio.Buffer

@Deprecated("废弃")
class JarEditActivity :
    BaseVmActivity<ActivityJarEditBinding, JarEditVm>()
{

    override val statusPadding = true
    override val isShowNavBackBar = false
    /**
     * Last length the page reported through updateTextCount; the complete button does nothing
     * while it is 0.
     */
    private var textCount: Int = 0
    private var agentWeb: AgentWeb? = null
    /**
     * Working copy that the page text is written into and that is sent on save; originDetail keeps
     * the values as received, or as reset by applyDraft, for checkDraftDiff.
     */
    lateinit var detail: JarPostBody
    lateinit var originDetail: JarPostBody
    var webViewEditUtils: WebViewEditUtils? = null
    /**
     * Either MODE_ADD (0) or MODE_UPDATE (1), read from the intent with 0 as default, so a missing
     * extra means add; picks jarAdd or jarUpdate and the back-press path.
     */
    var mode: Int = 0
    /**
     * Pending delayed fill of the editor; each onPageFinished cancels it and starts a new one.
     */
    var job: Job? = null

    /**
     * Runs after the back press has pulled the page text into detail. In update mode, any title or
     * content change leads to the draft prompt, otherwise the screen closes. In add mode, a title
     * of "" with null content counts as empty and closes the screen, while any text leads to the
     * prompt. Other mode values do nothing.
     */
    private fun onReceiveWebText()
    {
        if (mode == MODE_UPDATE)
        {
            if (checkDraftDiff())
            {
                draftOnUpdateBack()
            } else
            {
                finish()
            }
        } else if (mode == MODE_ADD)
        {
            if (detail.title.isNullOrEmpty() && detail.content.isNullOrEmpty())
            {
                finish()
            } else
            {
                draftOnAddBack()
            }
        }
    }

    private fun draftOnAddBack()
    {
        draftOnBack()
    }

    /**
     * Action run by deleteDraftResult after a delete succeeds; onDraftDialogResult replaces it
     * before issuing the delete, so it is in place when the result arrives.
     */
    @Suppress("UNCHECKED_CAST")
    var deleteDraftBlock: () -> Unit = SignalMiscSupplier(2) as () -> Unit
    /**
     * Asks whether to save a draft; the answer goes to the JarEditCallback built with index 1.
     */
    private fun draftOnBack()
    {
        val dialog = JarDraftDialog("保存", "不保存", "是否保存草稿", JarEditCallback(this, 1)::invoke)
        dialog.show(supportFragmentManager, "draft")
    }

    private fun postDraft(postDraft: JarDraftPost)
    {
        vm.postJarDraft(postDraft)
    }

    /**
     * Uses == on both fields, so two nulls count as equal; for example, original title "a" and
     * edited title "a" with unchanged content gives false.
     */
    private fun checkDraftDiff(): Boolean
    {
        return !(detail.title == originDetail.title && detail.content == originDetail.content)
    }

    private fun draftOnUpdateBack()
    {
        draftOnBack()
    }

    /**
     * Back does not close directly: it asks the page for its text and stores the follow-up in
     * postJarBlock. The reply arrives through the JavaScript interface thread and is posted to the
     * UI thread, so the assignment below is in place before onWebResult runs it.
     */
    private fun preBack()
    {
        webViewEditUtils!!.textComplete()
        postJarBlock = JarEditSupplier(this, 1)::invoke
    }

    /**
     * Action onWebResult runs after copying title and content into detail; set by the complete
     * button and by preBack.
     */
    @Suppress("UNCHECKED_CAST")
    var postJarBlock: () -> Unit = SignalMiscSupplier(3) as () -> Unit
    /**
     * The outcome comes back through vm.postJar; any mode other than the two constants sends
     * nothing.
     */
    private fun postJar()
    {
        if (mode == MODE_UPDATE)
        {
            vm.jarUpdate(detail)
        } else if (mode == MODE_ADD)
        {
            vm.jarAdd(detail)
        }
    }

    private fun deleteDraft(jarId: Int?)
    {
        vm.deleteJarDraft(jarId)
    }

    /**
     * Writes the draft into originDetail as well as detail so the restored draft becomes the
     * baseline: checkDraftDiff reports no change until the user edits again.
     */
    private fun applyDraft(draft: JarDraft)
    {
        originDetail.title = draft.title
        originDetail.content = draft.content
        detail.title = draft.title
        detail.content = draft.content
        setWebEditorContent()
    }

    /**
     * super is not called, so the system back never closes the activity directly; closing goes
     * through preBack and the page round trip.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed()
    {
        preBack()
    }

    override fun onResume()
    {
        super.onResume()
    }

    /**
     * Stores and shows the count and enables the complete button only when it is above 0, so a
     * count of 0 disables it.
     */
    fun updateTextCount(count: Int)
    {
        if (bd != null)
        {

            this.textCount = count
            bd.tvCount.text = count.toString()
            if (count > 0)
            {
                bd.tvComplete.isEnabled = true
            } else
            {
                bd.tvComplete.isEnabled = false
            }
        }
    }

    override fun initBinding(): ActivityJarEditBinding
    {
        return ActivityJarEditBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): KClass<JarEditVm>
    {
        return JarEditVm::class
    }

    /**
     * The extra must be present and must be a JarPostBody, or the forced cast throws.
     */
    override fun initParams()
    {
        super.initParams()
        originDetail = intent.getParcelableExtra<Parcelable>(DETAIL)!! as JarPostBody
        // Work on a copy of the original, made by a JSON round trip
        val jsonAdapter: JsonAdapter<JarPostBody> = JsObj.moshi.adapter(JarPostBody::class.java)
        val json: String? = try
        {
            val buffer = Buffer()
            try
            {
                jsonAdapter.toJson(buffer, originDetail)
            } catch (e: IOException)
            {
                throw AssertionError(e)
            }
            buffer.readUtf8()
        } catch (e: Exception)
        {
            null
        }
        if (json != null)
        {
            val copy = json.takeIf { it.isNotEmpty() }?.let {
                try
                {
                    JsObj.moshi.adapter(JarPostBody::class.java).fromJson(it)
                } catch (e: Exception)
                {
                    null
                }
            }
            detail = copy!!
        }
        // Read after the copy; a missing extra gives 0, which is MODE_ADD.
        mode = intent.getIntExtra(MODE, 0)
    }

    override fun initData()
    {
        super.initData()


        fetchDraft()

    }

    /**
     * The reply arrives through vm.getDraft and is handled by getDraftResult.
     */
    private fun fetchDraft()
    {
        vm.getJarDraft(detail.jar_id)
    }

    /**
     * Each LiveData is observed with this activity as lifecycle owner, so results stop being
     * delivered once it is destroyed.
     */
    override fun initObservers()
    {
        super.initObservers()

        vm.postJar.observe(this, JarEditCallback(this, 2)::invoke)

        vm.getDraft.observe(this, JarEditCallback(this, 3)::invoke)

        vm.postJarDraft.observe(this, JarEditCallback(this, 4)::invoke)

        vm.deleteJarDraft.observe(this, JarEditCallback(this, 5)::invoke)
    }


    /**
     * Assigned only when a stored draft exists; onUseDraftResult dismisses it, so that path needs
     * getDraftResult to have shown it first.
     */
    lateinit var dialog: JarDraftDialog
    /**
     * A failure and a success with null data both leave the editor as it is, with no prompt. With
     * data, the user may use or discard the draft, and cancelling the dialog closes the activity.
     */
    private fun getDraftResult(result: Result<JarDraftWrap>)
    {
        when (result)
        {
            is Result.Failure ->
            {

            }

            is Result.Success ->
            {
                val data = result.result.data
                if (data != null)
                {
                    dialog = JarDraftDialog("使用", "丢弃", "是否使用草稿", ContinuationDispatcher(2, this, data)::invoke)
                    dialog.onCancel(object : DialogInterface
                    {
                        override fun cancel()
                        {
                            finish()
                        }

                        override fun dismiss()
                        {
                        }
                    })
                    dialog.show(supportFragmentManager, "draft")
                }
            }
        }
    }

    /**
     * A failed save leaves the editor open so the user can retry.
     */
    private fun postJarResult(isSuccess: Boolean)
    {
        if (isSuccess)
        {
            finish()
        }
    }

    /**
     * Runs whatever deleteDraftBlock holds at the time the result arrives.
     */
    private fun deleteDraftResult(isSuccess: Boolean)
    {
        if (isSuccess)
        {
            deleteDraftBlock.invoke()
        }
    }

    private fun postDraftResult(isSuccess: Boolean)
    {
        if (isSuccess)
        {
            finish()
        }
    }

    /**
     * initPage runs last because it reads detail.type, which must be non-null; the checkbox shows
     * checked when visible_range is 1.
     */
    override fun initViews()
    {
        super.initViews()
        initEditHeight()
        initWebview()
        bd.llOperate.setOnClickListener(SettingClickListener(0))
        bd.ivBold.setOnClickListener(JarEditClickListener(this, 0))
        bd.ivUnderLine.setOnClickListener(JarEditClickListener(this, 0))
        bd.ivCrossLine.setOnClickListener(JarEditClickListener(this, 0))
        bd.ivIndent.setOnClickListener(JarEditClickListener(this, 0))
        bd.ivTime.setOnClickListener(JarEditClickListener(this, 0))
        bd.tvComplete.setOnClickListener(JarEditClickListener(this, 0))
        bd.ivInsertImg.setOnClickListener(JarEditClickListener(this, 0))
        bd.btnBack.setOnClickListener(JarEditClickListener(this, 1))
        bd.llType.setOnClickListener(JarEditClickListener(this, 2))

        bd.checkbox.isChecked = detail.visible_range == 1
        bd.checkbox.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 0))
        initPage()
    }

    /**
     * Matches the clicked view by comparing it against the binding's views; views that match none
     * are ignored.
     */
    fun onClickView(view: View)
    {
        if (view == bd.ivBold)
        {
            webViewEditUtils!!.textBold()
            return
        }
        if (view == bd.ivUnderLine)
        {
            webViewEditUtils!!.underline()
            return
        }
        if (view == bd.ivCrossLine)
        {
            webViewEditUtils!!.strikethrough()
            return
        }
        if (view == bd.ivIndent)
        {
            webViewEditUtils!!.indent()
            return
        }
        if (view == bd.ivInsertImg)
        {
            // Without permission, an explanation dialog is shown first and its callback is built
            // with index 3.
            if (checkPermission())
            {
                insertImage()
            } else
            {
                val dialog =
                    PermissionDescriptionDialog(resources.getString(R.string.content_permission), JarEditSupplier(this, 3)::invoke)
                dialog.show(supportFragmentManager, "PermissionDescriptionDialog")
            }

            return
        }
        if (view == bd.tvComplete)
        {
            // postJarBlock is set before textComplete so the page's reply triggers the save rather
            // than the back-press handling.
            if (textCount > 0)
            {
                postJarBlock = JarEditSupplier(this, 0)::invoke
                webViewEditUtils!!.textComplete()
            }
            return
        }
        if (view == bd.ivTime)
        {
            // Inserts the current time in square brackets in TimeUtils' default format, then
            // starts a new line.
            webViewEditUtils!!.insertString("[" + TimeUtils.date2String(Date()) + "]")
            webViewEditUtils!!.newLine()
            return
        }
    }

    private fun switchType(result: JarType)
    {
        bd.tvJarType.text = result.name
        GlideUtils.loadImg(bd.ivJarType, result.icon)
    }


    /**
     * Returns true after storing the id and refreshing the label and icon.
     */
    private fun onJarTypeSelected(result: JarType): Boolean
    {
        detail.type = result.id
        switchType(result)
        return true
    }

    /**
     * When the keyboard opens, the operation bar is lifted by the keyboard height. The floating
     * bar is moved by the distance between its top and the web view's top; for example, a float at
     * screen y 1500 and a web view at y 300 gives translationY 1200. Closing the keyboard resets
     * both offsets to 0.
     */
    private fun initEditHeight()
    {
        SoftKeyBoardListener.setListener(this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener
            {
                override fun keyBoardShow(height: Int)
                {
                    val wvRect = IntArray(2)
                    bd.llWebView.getLocationOnScreen(wvRect)
                    val optRect = IntArray(2)
                    bd.llOperate.getLocationOnScreen(optRect)
                    val floatRect = IntArray(2)
                    bd.llFloat.getLocationOnScreen(floatRect)
                    val headRect = IntArray(2)
                    bd.clTopBar.getLocationOnScreen(headRect)
                    val d = floatRect[1] - wvRect[1]
                    val webHeight = optRect[1] - height - (39.dp.toInt() + headRect[1])
                    bd.llOperate.translationY = -(height.toFloat())
                    bd.llFloat.translationY = d.toFloat()
                    logD("webheight" + webHeight)
                    logD("height: $height, result: $d")
                }

                override fun keyBoardHide(height: Int)
                {
                    logD("height - $height")
                    bd.llFloat.translationY = 0f
                    bd.llOperate.translationY = 0f
                }
            })
    }

    /**
     * The ObservableWebView fills llWebView (-1 is MATCH_PARENT) and loads "/publish-trend"
     * resolved by UrlManager.
     */
    private fun initWebview()
    {
        val url = UrlManager.getTotalUrl("/publish-trend")
        val webView = ObservableWebView(this)
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(bd.llWebView, FrameLayout.LayoutParams(-1, -1))
            .closeIndicator()
            .setWebView(webView)
            .addJavascriptInterface("piaxiya", object : WVJavaScriptInject(this)
            {

                // Called by the page on a WebView background thread, so the count is handed to the
                // UI thread.
                @JavascriptInterface
                fun setContentLength(count: Int)
                {
                    runOnUiThread(DispatchRunnable(count, 2, this@JarEditActivity))
                }

                @JavascriptInterface
                fun saveTextContent(json: String?)
                {
                    runOnUiThread(JarEditTask(this@JarEditActivity, json, 0))
                }

                override fun getAgentWeb(): AgentWeb
                {
                    return this@JarEditActivity.agentWeb!!
                }
            })
            .setWebChromeClient(XJWebChromeClient())
            .setWebViewClient(object : WebViewClient()
            {
                // A page can report finished more than once; cancelling the previous job means
                // only the last event, 500 ms later, fills the editor. For example, two events 200
                // ms apart produce a single fill.
                override fun onPageFinished(view: WebView?, url: String?)
                {
                    super.onPageFinished(view, url)
                    if (job != null)
                    {
                        job?.cancel()
                    }
                    job = lifecycleScope.launch {
                        delay(500)
                        onWebPageLoadFinish()
                    }
                }
            })
            .createAgentWeb()
            .ready()
            .go(url)
        agentWeb!!.getWebCreator().webView.setBackgroundColor(Color.TRANSPARENT)
        agentWeb!!.getWebCreator().webParentLayout.setBackgroundColor(Color.TRANSPARENT)

        // Wraps the same webView instance handed to AgentWeb, so formatting commands reach the
        // loaded page.
        webViewEditUtils = WebViewEditUtils(webView)
    }

    fun onWebPageLoadFinish()
    {
        setWebEditorContent()
    }

    /**
     * Null fields are skipped, leaving whatever the page already shows.
     */
    private fun setWebEditorContent()
    {
        detail.title?.let { webViewEditUtils!!.setTitle(it) }

        detail.content?.let { webViewEditUtils!!.setContent(it) }
    }

    /**
     * Only the first selected photo is used; it is uploaded through OssManager, and on success its
     * URL is inserted into the page on the UI thread. A failed upload or a cancelled selection
     * changes nothing.
     */
    private fun insertImage()
    {
        val albumBuilder = AlbumBuilder.createAlbum(
            this,
            false,
            GlideEngine.getInstance()
        )

        Setting.b = false
        // Must match the FileProvider authority declared by the app so camera and file URIs can be
        // shared.
        Setting.fileProviderAuthority = "cn.telviria.mt.fileprovider"
        albumBuilder.start(object : SelectCallback()
        {
            override fun onResult(
                photos: ArrayList<Photo>?,
                isOriginal: Boolean,
                isSnapshot: Boolean
            )
            {
                if (photos != null)
                {
                    val photo = photos[0]
                    if (photo != null)
                    {
                        OssManager.uploadFile(
                            photo.path!!,
                            "signal",
                            "image",
                            object : FileUploadCallback
                            {
                                override fun onFail()
                                {
                                    super.onFail()
                                }

                                override fun onSuccess(url: String)
                                {
                                    logD(url)
                                    runOnUiThread(JarEditTask(this@JarEditActivity, url, 1))
                                }
                            })
                    }
                }
            }

            override fun onCancel()
            {
            }

        })

    }

    /**
     * Null, empty or unparsable JSON leaves detail unchanged and does not run postJarBlock, so
     * neither save nor back handling proceeds. The raw JSON is logged in every case.
     */
    fun onWebResult(json: String?)
    {
        json?.let {
            val jsonAdapter: JsonAdapter<WebEditorResult> =
                JsObj.moshi.adapter(WebEditorResult::class.java)
            val value = json.takeIf { it.isNotEmpty() }?.let {
                try
                {
                    jsonAdapter.fromJson(it)
                } catch (e: Exception)
                {
                    null
                }
            }
            value?.let {
                detail.apply {
                    title = value.title
                    content = value.content
                }
                postJarBlock.invoke()
            }
        }
        logD(json ?: "")
    }

    /**
     * Shows today's day as two digits and the year.month in the default locale; a type id unknown
     * to JarManager leaves the type views unchanged.
     */
    private fun initPage()
    {
        val time = System.currentTimeMillis()
        val date = Date(time)
        val day = SimpleDateFormat("dd").format(date)
        val ym = SimpleDateFormat("yyyy.MM").format(date)
        bd.tvDay.text = day
        bd.tvYM.text = ym
        JarManager.getTypeById(detail.type!!)?.let { jarType ->
            switchType(jarType)
        }
    }

    /**
     * Runs on lifecycleScope, so the action is dropped if the activity is destroyed before the
     * delay ends.
     */
    fun runOnUi(action: Runnable, delayMillis: Long)
    {
        lifecycleScope.launch {
            delay(delayMillis)
            action.run()
        }
    }

    companion object
    {
        const val MODE = "mode"
        const val DETAIL = "detail"
        const val MODE_ADD = 0
        const val MODE_UPDATE = 1

        // detail goes in as a Parcelable extra under DETAIL, which initParams requires.
        fun startMe(context: Context, detail: JarPostBody, mode: Int)
        {
            val intent = Intent(context, JarEditActivity::class.java)
            intent.putExtra(DETAIL, detail)
            intent.putExtra(MODE, mode)
            context.startActivity(intent)
        }

        @JvmStatic
        fun emptyUnitAction(): Any = Unit

        @JvmStatic
        fun emptyUnitBlock(): Any = Unit

        @JvmStatic
        fun ignoreClick(view: View) {
        }

        @JvmStatic
        fun confirmPostJar(activity: JarEditActivity): Any = activity.postJar()

        @JvmStatic
        fun onWebTextReady(activity: JarEditActivity): Any = activity.onReceiveWebText()

        @JvmStatic
        fun finishActivity(activity: JarEditActivity): Any = activity.finish()

        @JvmStatic
        fun onInsertImageClick(activity: JarEditActivity): Any = activity.insertImage()

        @JvmStatic
        fun forwardWebResult(activity: JarEditActivity, json: String?) = activity.onWebResult(json)

        // Uses safe calls, so nothing happens if webViewEditUtils has not been created yet; a new
        // line follows the image.
        @JvmStatic
        fun insertImage(activity: JarEditActivity, url: String) {
            activity.webViewEditUtils?.insertImg(url)
            activity.webViewEditUtils?.newLine()
        }

        @JvmStatic
        fun onBackClick(activity: JarEditActivity, view: View) = activity.preBack()

        // Opens the picker only when JarManager has a type list, with the current detail.type
        // marked, which must be non-null.
        @JvmStatic
        fun onJarTypeClick(activity: JarEditActivity, view: View) {
            JarManager.typeList?.let {
                @Suppress("UNCHECKED_CAST")
                JarTypeBottomSheet(it, activity.detail.type!!, JarEditCallback(activity, 0) as (JarType) -> Boolean).show(
                    activity.supportFragmentManager,
                    "jar_type"
                )
            }
        }

        @JvmStatic
        fun onVisibleRangeChanged(activity: JarEditActivity, button: CompoundButton, isChecked: Boolean) {
            // Checked maps to 1 and unchecked to 2, matching the check in initViews.
            activity.detail.visible_range = if (isChecked) 1 else 2
        }

        @JvmStatic
        fun onJarTypeSelected(activity: JarEditActivity, result: JarType): Any = activity.onJarTypeSelected(result)

        // Saving posts the current title and content with JarManager.tempId and jar_id, and
        // postDraftResult closes the screen on success. Discarding assigns deleteDraftBlock before
        // the delete request so deleteDraftResult finds it set.
        @JvmStatic
        fun onDraftDialogResult(activity: JarEditActivity, isOk: Boolean): Any = with(activity) {
            if (isOk)
            {
                postDraft(
                    JarDraftPost(
                        JarManager.tempId.id,
                        detail.jar_id,
                        detail.title,
                        detail.content
                    )
                )
            } else
            {
                deleteDraftBlock = JarEditSupplier(activity, 2)::invoke
                deleteDraft(detail.jar_id)
            }
            Unit
        }

        // A null answer is handled like a refusal: the stored draft is deleted and the dialog
        // dismissed, keeping the current detail. deleteDraftBlock is not reassigned here, so its
        // current value runs after the delete succeeds.
        @JvmStatic
        fun onUseDraftResult(activity: JarEditActivity, data: JarDraft, isOk: Boolean?): Any = with(activity) {
            if (isOk == true)
            {
                applyDraft(data)
                dialog.dismiss()
            } else
            {
                deleteDraft(detail.jar_id)
                dialog.dismiss()
            }
            Unit
        }

        @JvmStatic
        fun onFinishRequested(activity: JarEditActivity, isSuccess: Boolean): Any = activity.postJarResult(isSuccess)

        @JvmStatic
        fun onDraftLoaded(activity: JarEditActivity, result: Result<JarDraftWrap>): Any = activity.getDraftResult(result)

        @JvmStatic
        fun onCloseRequested(activity: JarEditActivity, isSuccess: Boolean): Any = activity.postDraftResult(isSuccess)

        @JvmStatic
        fun onDeleteDraftConfirmed(activity: JarEditActivity, isSuccess: Boolean): Any = activity.deleteDraftResult(isSuccess)
    }

}
