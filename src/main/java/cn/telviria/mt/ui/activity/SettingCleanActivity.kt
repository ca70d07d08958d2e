/*
 * Runs the cleanup settings screen. It shows the local cache size and gives six rows that each
 * lead to a confirm-then-clear action. Each row gets a delayed click listener built from this
 * activity and an index. The companion helpers build the confirmation dialogs. On the positive
 * button they call SettingVm to clear visitor, mine-visitor, "chat" or "signal" records, or they
 * wipe the cache through CacheCleanUtils. The helpers live in the companion and have no instance,
 * so each one takes the activity explicitly and reaches its vm and lifecycleScope through it.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.telviria.mt.R
import cn.telviria.mt.base.ext.setOnDelayClickListener
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.base.util.CacheCleanUtils
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.databinding.ActivitySettingCleanBinding
import cn.telviria.mt.vm.SettingVm
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog
import kotlinx.coroutines.launch
import kotlin.reflect.KClass
import com.tencent.qcloud.tuicore.R as TUICoreR

/**
 * 清理页面
 */
class SettingCleanActivity : BaseVmActivity<ActivitySettingCleanBinding, SettingVm>() {

    override fun initData() {
        super.initData()


    }

    override fun initObservers() {
        super.initObservers()

        // clearSetting is observed with this activity as lifecycle owner, so updates are delivered
        // only while it is active and stop after it is destroyed. Each value goes to the invoke of
        // MiscActivityFunction(5).
        vm.clearSetting.observe(this, MiscActivityFunction(5)::invoke)
    }

    override fun initViews() {
        // After the base setup, the cache label is requested first. Each row then gets a callback
        // holding this activity and its own index: 0 visitors, 1 mine-visitors, 2 cache, 3
        // conversation chats, 4 all chats, 5 signal chats.
        super.initViews()

        //获取缓存大小
        getCacheSize()

        //清理访客记录
        bd.clCleanVisitorList.setOnDelayClickListener(listener = SettingCleanViewCallback(this, 0)::invoke)

        //清理我看过谁记录
        bd.clCleanMineVisitorList.setOnDelayClickListener(listener = SettingCleanViewCallback(this, 1)::invoke)

        //清理本地缓存
        bd.clCleanCache.setOnDelayClickListener(listener = SettingCleanViewCallback(this, 2)::invoke)

        //清理会话聊天记录
        bd.clCleanMsgList.setOnDelayClickListener(listener = SettingCleanViewCallback(this, 3)::invoke)

        //清理所有聊天记录
        bd.clCleanChatHistory.setOnDelayClickListener(listener = SettingCleanViewCallback(this, 4)::invoke)

        //清理信号聊天记录
        bd.clCleanSignalList.setOnDelayClickListener(listener = SettingCleanViewCallback(this, 5)::invoke)
    }

    // 获取缓存大小
    fun getCacheSize() {
        // lifecycleScope runs on the main thread and is cancelled with the activity, so the label
        // is written on the UI thread and not after teardown. The call runs once from initViews
        // and again after each cache wipe.
        lifecycleScope.launch {
            // The size arrives as a ready-made string from CacheCleanUtils and is shown unchanged,
            // with no formatting done here.
            val cacheSize: String = CacheCleanUtils.getCacheSize(this@SettingCleanActivity)
            bd.cacheSizeTv.text = cacheSize
        }
    }

    /**
     * 初始化ViewModel
     */
    override fun initViewModel(): KClass<SettingVm> {
        return SettingVm::class
    }

    companion object {

        /**
         * 进入页面
         */
        fun startMe(context: Context) {
            context.startActivity(Intent(context, SettingCleanActivity::class.java))
        }

        @JvmStatic
        fun onClearSettingChanged(it: Boolean): Any {
            // Only true gives feedback. A false value passes silently, and the return is always
            // Unit typed as Any.
            if (it) {
                toast("清理成功")
            }
            return Unit
        }

        /**
         * 显示清理会话聊天记录对话框
         */
        @JvmStatic
        fun showClearChatDialog(activity: SettingCleanActivity, clCleanMsgList: View): Any {

            // The dialog can be cancelled, including by a touch outside it. Only the positive
            // button reaches clearChatRecord, while the negative button gets
            // SettingClickListener(5). Every dialog here shares the same builder settings and
            // 0.68f width and differs only in title, positive action and listener index.
            TUIKitDialog(activity)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("确定删除会话聊天记录吗？")
                .setDialogWidth(0.68f)
                .setPositiveButton(
                    activity.getString(TUICoreR.string.sure),
                    View.OnClickListener {
                        clearChatRecord(activity, clCleanMsgList)
                    })
                .setNegativeButton(
                    activity.getString(TUICoreR.string.cancel),
                    SettingClickListener(5)
                )
                .show();
            // Returns as soon as the dialog is shown. Whatever the user picks is handled later
            // inside the button listeners.
            return Unit
        }

        /**
         * 清理会话聊天记录
         */
        private fun clearChatRecord(activity: SettingCleanActivity, clCleanMsgList: View) {
            // Only the "chat" type is cleared, so signal records stay until the signal or all-chat
            // action runs.
            activity.vm.clearChatList(type = "chat")
        }

        /**
         * 忽略对话界面
         */
        @JvmStatic
        fun ignoreChatDialogClick(view: View) {
        }

        /**
         * 显示对话框
         */
        @JvmStatic
        fun showClearAllChatDialog(activity: SettingCleanActivity, view: View): Any {
            // Same builder settings as the single-type dialogs, but the negative button gets
            // SettingClickListener(1).
            TUIKitDialog(activity)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("确定删除所有聊天记录吗？")
                .setDialogWidth(0.68f)
                .setPositiveButton(
                    activity.getString(TUICoreR.string.sure),
                    View.OnClickListener {
                        // Confirming makes two separate view-model calls, "signal" first and then
                        // "chat". It does not use one combined request.
                        clearAllChatRecords(activity, view)
                    })
                .setNegativeButton(
                    activity.getString(TUICoreR.string.cancel),
                    SettingClickListener(1)
                )

                .show();
            return Unit
        }

        /**
         * 清理所有聊天记录
         */
        private fun clearAllChatRecords(activity: SettingCleanActivity, view: View) {
            //清理信号聊天
            activity.vm.clearChatList(type = "signal")
            //清理对话聊天
            activity.vm.clearChatList(type = "chat")
        }

        /**
         * 忽略所有聊天记录
         */
        @JvmStatic
        fun ignoreAllChatDialogClick(view: View) {
        }

        /**
         * 显示信号对话框
         */

        @JvmStatic
        fun showClearSignalDialog(activity: SettingCleanActivity, view: View): Any {
            // Signal-only counterpart of the conversation dialog, with SettingClickListener(6) on
            // the negative button.
            TUIKitDialog(activity)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("确定删除信号聊天记录吗？")
                .setDialogWidth(0.68f)
                .setPositiveButton(
                    activity.getString(TUICoreR.string.sure),
                    View.OnClickListener {
                        clearSignalRecord(activity, view)
                    })
                .setNegativeButton(
                    activity.getString(TUICoreR.string.cancel),
                    SettingClickListener(6)
                )
                .show();
            return Unit
        }

        /**
         * 清理信号聊天记录
         */
        private fun clearSignalRecord(activity: SettingCleanActivity, view: View) {
            // Same vm call as clearChatRecord, with "signal" as the type instead of "chat".
            activity.vm.clearChatList(type = "signal")
        }

        /**
         * 忽略信号聊天记录
         */
        @JvmStatic
        fun ignoreSignalDialogClick(view: View) {
        }

        /**
         * 显示清理访客对话框
         */

        @JvmStatic
        fun showClearVisitorDialog(activity: SettingCleanActivity, view: View): Any {
            // Confirming leads to clearAllVisitor, which takes no type argument.
            TUIKitDialog(activity)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("确定清理访客记录吗？")
                .setDialogWidth(0.68f)
                .setPositiveButton(
                    activity.getString(TUICoreR.string.sure),
                    View.OnClickListener {
                        clearVisitorRecord(activity, view)

                    })
                .setNegativeButton(
                    activity.getString(TUICoreR.string.cancel),
                    SettingClickListener(3)
                )
                .show()
            return Unit
        }

        /**
         * 清理访客记录
         */
        private fun clearVisitorRecord(activity: SettingCleanActivity, view: View) {

            // Visitor records are cleared through their own vm method, not through clearChatList.
            activity.vm.clearAllVisitor()
        }

        /**
         * 忽略访客记录
         */
        @JvmStatic
        fun ignoreVisitorDialogClick(view: View) {
        }

        /**
         * 显示清理我看过谁对话框
         */

        @JvmStatic
        fun showClearMineVisitorDialog(activity: SettingCleanActivity, view: View): Any {
            // Mirrors the visitor dialog, but the negative button gets SettingClickListener(4) and
            // the positive path ends in clearAllMineVisitor.
            TUIKitDialog(activity)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("确定清理所有我看过谁的记录吗？")
                .setDialogWidth(0.68f)
                .setPositiveButton(
                    activity.getString(TUICoreR.string.sure),
                    View.OnClickListener {
                        clearMineVisitorRecord(activity, view)
                    })
                .setNegativeButton(
                    activity.getString(TUICoreR.string.cancel),
                    SettingClickListener(4)
                )
                .show()
            return Unit
        }

        /**
         * 清理我看过谁记录
         */
        private fun clearMineVisitorRecord(activity: SettingCleanActivity, view: View) {

            activity.vm.clearAllMineVisitor()
        }

        /**
         * 忽略我看过谁记录
         */
        @JvmStatic
        fun ignoreMineVisitorDialogClick(view: View) {
        }

        /**
         * 显示清理缓存对话框
         */

        @JvmStatic
        fun showClearCacheDialog(activity: SettingCleanActivity, view: View): Any {
            // This is the only dialog whose confirmation bypasses SettingVm. clearCache works on
            // CacheCleanUtils directly.
            TUIKitDialog(activity)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("确定清理缓存吗？")
                .setDialogWidth(0.68f)
                .setPositiveButton(
                    activity.getString(TUICoreR.string.sure),
                    View.OnClickListener {
                        clearCache(activity, view)
                    })
                .setNegativeButton(
                    activity.getString(TUICoreR.string.cancel),
                    SettingClickListener(2)
                )
                .show()
            return Unit
        }

        /**
         * 清理本地缓存
         */
        private fun clearCache(activity: SettingCleanActivity, view: View) {
            // The wipe runs in the activity's lifecycleScope, so it is cancelled if the activity
            // is destroyed. The toast and the size refresh follow only after clearAllCache returns
            // without throwing.
            activity.lifecycleScope.launch {
                CacheCleanUtils.clearAllCache(activity)

                // This toast is shown here directly and does not wait for clearSetting. The
                // getCacheSize call after it starts a separate coroutine, so the label is
                // recomputed after the deletion.
                toast("缓存清理成功")

                // 获取大小
                activity.getCacheSize()
            }

        }

        /**
         * 忽略本地缓存
         */
        @JvmStatic
        fun ignoreCacheDialogClick(view: View) {
        }
    }

    /**
     * The page title comes from a string resource, and the back bar is always shown.
     */
    override val titleRes: Int
        get() = R.string.title_setting_clean
    override val isShowNavBackBar: Boolean
        get() = true

    override fun initBinding(): ActivitySettingCleanBinding {
        // The layout is inflated without a parent, and the base class uses this binding as bd.
        return ActivitySettingCleanBinding.inflate(layoutInflater)
    }


}
