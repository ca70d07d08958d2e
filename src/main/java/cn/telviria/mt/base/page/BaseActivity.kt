/*
 * A base activity that sets up the window, inflates a ViewBinding, builds a BackNavBar and an
 * optional full-window PAG overlay, and then runs the subclass hooks initParams, initViews,
 * initData and initObservers in that order. Subclasses tune this setup by overriding the open
 * flags, which are read during onCreate. The setup covers the theme, secure flag, edge-to-edge
 * mode, root background and navigation-bar contrast. Companion helpers take the activity as an
 * argument and handle inset padding, overlay playback, back and right-menu clicks, and delivery of
 * permission results. A touch that ends outside the focused EditText hides the soft keyboard.
 */
package cn.telviria.mt.base.page

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import cn.telviria.mt.base.listener.OnPermissionsResult
import cn.telviria.mt.base_view.R
import cn.telviria.mt.base_view.back_nav.BackNavBar
import cn.telviria.mt.base_view.dialog.InfinityRotateDialog
import cn.telviria.mt.base_view.util.KeyboardUtils
import app.platform.compat.PlatformCompatHelper
import app.ui.click.TabConfigCallback
import org.greenrobot.eventbus.EventBus
import org.libpag.PAGFile
import org.libpag.PAGImageView

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    companion object {

        /**
         * Pads v by the system-bar insets: left and right always, top only when statusPadding is
         * set, and bottom only when navigationPadding is set. The full top inset still goes to
         * backNavBar, so it needs initTitleBar to have run first. Example: top 80 and bottom 48
         * with the default flags give padding (left, 0, right, 48). The method returns
         * insetsBlock's result, or the insets unchanged when insetsBlock is null.
         */
        @JvmStatic
        fun applyWindowInsets(
            activity: BaseActivity<*>,
            v: View,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            val typeMask = WindowInsetsCompat.Type.systemBars()
            val sysInsets = insets.getInsets(typeMask)
            val statusPadding = sysInsets.top
            val navigationPadding =
                if (activity.navigationPadding) sysInsets.bottom else 0        //导航条padding处理
            val statusHeight = if (activity.statusPadding) statusPadding else 0
            activity.backNavBar.setStatusBarHeight(statusPadding)

            v.setPadding(
                sysInsets.left,
                statusHeight,
                sysInsets.right,
                navigationPadding     //处理掉下面状态栏
            )
            return activity.insetsBlock?.onApplyWindowInsets(v, insets) ?: insets
        }

        @JvmStatic
        fun loadTopPag(activity: BaseActivity<*>, view: View) {
            // PAGFile.Load runs on the caller's thread, and view.post then queues the follow-up on
            // the view's UI thread.
            val pagFile = PAGFile.Load(activity.assets, "pag/starry.pag")
            view.post(PostedActionRunnable(0, activity, pagFile))
        }

        @JvmStatic
        fun playTopPag(activity: BaseActivity<*>, pagFile: PAGFile) {
            // fgPag stays null when isShowStarry is false, so both calls then do nothing.
            activity.fgPag?.setComposition(pagFile)
            activity.fgPag?.play()
        }

        /** 返回按钮点击 */
        @JvmStatic
        fun finishActivity(activity: BaseActivity<*>, view: View) {
            activity.finish()
        }

        /** 右侧菜单点击 */
        @JvmStatic
        fun onRightMoreClick(activity: BaseActivity<*>, view: View) {
            activity.rightMoreClick()
        }

        @JvmStatic
        fun dispatchPermissionsResult(activity: BaseActivity<*>, result: Map<String, Boolean>) {
            // The denied set holds the keys mapped to false, e.g. {CAMERA=true,
            // RECORD_AUDIO=false} gives [RECORD_AUDIO]. Every queued callback receives this same
            // outcome and is then removed, so each callback is notified exactly once.
            val deniedList = result.filterValues { !it }.keys
            activity.activityResultCallbacks.run {
                val it = iterator()
                while (it.hasNext()) {
                    val callback = it.next()
                    if (deniedList.isEmpty()) {
                        callback.onPermissionsGranted()
                    } else {
                        callback.onPermissionsDenied(deniedList)
                    }
                    it.remove()
                }
            }
        }

    }

    /**
     * Assigned by setBinding during onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bd: VB

    val loadingDialog: InfinityRotateDialog by lazy { InfinityRotateDialog(this) }

    open val edgeToEdge: Boolean = true

    open val navigationPadding: Boolean = true

    open val statusPadding: Boolean = false

    open val isShowStarry: Boolean = true

    open val rootBgColorEnable: Boolean = true

    /** 根布局背景色，小于0时使用主题属性 */
    open val rootBgColor: Int = -1

    /** 导航栏是否透明 */
    open val navigationBarTrans: Boolean = true

    /** 防截屏 */
    open val secure = false

    /** 事件总线注册 */
    open val registerEventbus: Boolean = false

    /** 是否在内容区域上方 */
    open val navAboveMain = true

    /** 点击空白区域，收起软件盘 */
    open val touchHideKeyboard: Boolean = true

    /** 是否显示返回导航栏 */
    open val isShowNavBackBar: Boolean = false

    /**显示右侧菜单图标*/
    open val showRightMoreIv: Boolean = false

    /** 标题资源ID */
    open val titleRes = 0

    /** 星空pag */
    var fgPag: PAGImageView? = null

    /**
     * Created in initTitleBar during onCreate, before the insets listener is installed, because
     * the inset padding code writes the status-bar height into it.
     */
    lateinit var backNavBar: BackNavBar

    /** 主题 */
    open fun getThemeRes(): Int {
        return R.style.UI_Night_2
    }

    /** 初始化参数 */
    open fun initParams() {}

    /** 初始化试图 */
    open fun initViews() {}

    /** 初始化数据 */
    open fun initData() {}

    /** 初始化监听 */
    open fun initObservers() {}

    /** 获取ViewBinding */
    abstract fun initBinding(): VB

    /** 绑定ViewBinding */
    fun setBinding() {
        // The binding must exist before setContentView and before any later step that reads bd.
        bd = initBinding()
        setContentView(bd.root)
    }

    /**
     * The view that gets the insets listener; override this to pad a view other than the binding
     * root.
     */
    open fun windowInsetsRoot(): View {
        return bd.root
    }

    /**
     * Runs after the padding step in applyWindowInsets, and its return value becomes the insets
     * result.
     */
    var insetsBlock: OnApplyWindowInsetsListener? = null

    //region 系统

    public override fun onCreate(savedInstanceState: Bundle?) {
        // 要在super前先设置主题
        setTheme(getThemeRes())

        super.onCreate(savedInstanceState)

        if (secure) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // Both system bars are transparent, so content draws behind them and the padding from the
        // insets step keeps it clear.
        if (edgeToEdge) {                // enable edge to edge
            enableEdgeToEdge(SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT))
        }

        // 根布局背景色
        if (rootBgColorEnable) {
            // The default -1 and any other negative value use the theme attribute
            // R.attr.rootBgColor instead; 0 and above are applied as given.
            if (rootBgColor > -1) {
                window.decorView.setBackgroundColor(rootBgColor)
            } else {
                val tv = TypedValue()
                theme.resolveAttribute(R.attr.rootBgColor, tv, true)
                window.decorView.setBackgroundColor(tv.data)
            }
        }

        // Navigation-bar contrast enforcement only exists from API 29 (Q), hence the version
        // check.
        if (navigationBarTrans && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //消除导航栏背景色
            PlatformCompatHelper.disableNavBarContrastEnforcement(window)
        }

        setBinding()
        initTitleBar()
        // The overlay is added to the decor view after setContentView, so it draws on top of the
        // content.
        if (isShowStarry) {
            initTopPag()
        }

        // windowInsetsRoot reads bd, so this call has to come after setBinding.
        ViewCompat.setOnApplyWindowInsetsListener(windowInsetsRoot(), TabConfigCallback(this, 1))

        // Uses the same flag as onDestroy, so registration and unregistration stay paired.
        if (registerEventbus) {
            EventBus.getDefault().register(this)
        }
        // The hooks run after binding, title bar, overlay and EventBus setup, so they can use all
        // of them.
        initParams()
        initViews()
        initData()
        initObservers()
    }

    public override fun onDestroy() {
        super.onDestroy()
        if (registerEventbus) {
            EventBus.getDefault().unregister(this)
        }
        // Closes the loading dialog so it does not outlive the activity's window.
        showLoading(false)
    }

    public override fun onStart() {
        super.onStart()
        // The overlay animation plays only while the activity is started, with onStop pausing it
        // again.
        fgPag?.play()
    }

    public override fun onStop() {
        super.onStop()
        fgPag?.pause()
    }


    // 点击空白区域隐藏软件盘
    /** 点击隐藏键盘排除视图 */
    var touchHideKeyboardIgnoreView: View? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_UP is checked, and the event is always passed on to super, so hiding the
        // keyboard never consumes the touch.
        if (ev != null && ev.action == MotionEvent.ACTION_UP && touchHideKeyboard) {
            currentFocus?.let {
                if (it is EditText) {
                    val viewInSide = touchHideKeyboardIgnoreView ?: it
                    if (isInSide(viewInSide, ev)) {
                        // Leaves only the let block; dispatch still continues below.
                        return@let
                    }

                    if (isSoftInPutDisplayed()) {
                        KeyboardUtils.hideKeyboard(this, it)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares window coordinates, with x edges inclusive and y edges exclusive. Example: a 300x50
     * view at (100,200) matches x in [100,400] and y in (200,250).
     */
    private fun isInSide(v: View, ev: MotionEvent): Boolean {
        val location = intArrayOf(0, 0)
        v.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val right = left + v.width
        val bottom = top + v.height
        if (ev.x >= left && ev.x <= right
            && ev.y > top && ev.y < bottom
        ) {
            return true
        }
        return false
    }

    private fun isSoftInPutDisplayed(): Boolean {
        // Returns false while the decor view has no root insets yet.
        return ViewCompat.getRootWindowInsets(window.decorView)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
    }

    //endregion

    /** 右侧菜单点击 */
    open fun rightMoreClick() {}

    /**
     * A match-parent PAGImageView is added over the whole decor view, and a new thread is started
     * with the decor view.
     */
    private fun initTopPag() {
        val topPagView = PAGImageView(this)
        topPagView.apply {
            fgPag = this
            setRepeatCount(0)
        }
        val decorView = window.decorView
        if (decorView is ViewGroup) {
            decorView.addView(topPagView, ViewGroup.LayoutParams(-1, -1))
        }
        // 在子线程加载pag文件
        Thread(PostedActionRunnable(1, this, decorView)).start()
    }

    /**
     * Overwritten once with the bar's index in its parent on the first global layout.
     */
    private var backNavBarIndex = 1

    private fun initTitleBar() {
        backNavBar = BackNavBar(this)
        backNavBar.setTitleGravity(BackNavBar.Gravity.CENTER)
        backNavBar.setOnBackViewClickListener(BaseActivityClickListener(this, 0))
        backNavBar.setOnRightViewClickListener(BaseActivityClickListener(this, 1))

        if (showRightMoreIv) {
            backNavBar.setCustomRightView()
        }

        if (isShowNavBackBar) {
            backNavBar.show()
        } else {
            backNavBar.hide()
        }

        if (titleRes != 0) {
            backNavBar.setTitle(titleRes)
        }
        backNavBar.setAboveContent(navAboveMain)

        backNavBar.setDisplayShadow(false)
        // The listener removes itself, so the index is captured only on the first layout. The
        // parent cast needs the bar to be attached by then.
        backNavBar.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val parentView = backNavBar.parent as ViewGroup
                backNavBarIndex = parentView.indexOfChild(backNavBar)
                backNavBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        backNavBar.attachWindow()
    }

    //region 权限申请
    @Suppress("UNCHECKED_CAST")
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            ActivityResultDispatcher(this, 0) as ActivityResultCallback<Map<String, Boolean>>
        )

    /**
     * Pending callbacks that dispatchPermissionsResult drains. The launcher above is registered in
     * a property initializer, i.e. during construction, which registerForActivityResult requires.
     */
    private val activityResultCallbacks = mutableListOf<OnPermissionsResult>()


    /**
     * A null callback still launches the request; its result then reaches only the callbacks
     * already queued.
     */
    fun requestPermissions(permissions: Array<String>, onPermissionsResult: OnPermissionsResult?) {
        onPermissionsResult?.let {
            activityResultCallbacks.add(it)
        }
        requestPermissionLauncher.launch(permissions)
    }

//endregion

    //region 状态

    fun showLoading(it: Boolean) {
        // Checking isShowing makes repeated show or hide calls harmless.
        if (it) {
            if (!loadingDialog.isShowing) {
                loadingDialog.show()
            }
        } else {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        }
    }

    //endregion

}
