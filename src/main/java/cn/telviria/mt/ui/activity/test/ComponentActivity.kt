/*
 * Demonstrates a set of dialogs and popups, each opened from a button. onCreate applies the
 * UI_Light theme before calling super.onCreate, then attaches click listeners to btn1, btn2, btn3
 * and btnArrowPop. The companion holds the @JvmStatic handlers. They show a confirm dialog through
 * AlertUtils, a ConfirmPopupView configured field by field with XPopup settings, and a bottom list
 * dialog with two entries. onComponentClick has an empty body.
 */
package cn.telviria.mt.ui.activity.test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import cn.telviria.mt.base.page.BaseActivity
import cn.telviria.mt.base_view.R
import cn.telviria.mt.base_view.dialog.migrate.BottomListSelectBean
import cn.telviria.mt.base_view.dialog.migrate.ConfirmPopupView
import cn.telviria.mt.databinding.ActivityComponentBinding

import com.lxj.xpopup.XPopup
import com.zalranor.detective.utils.AlertUtils

class ComponentActivity : BaseActivity<ActivityComponentBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme runs before super.onCreate so that any views built during the base class call
        // use this theme.
        setTheme(R.style.UI_Light)
        super.onCreate(savedInstanceState)


        bd.btn1.setOnClickListener(ComponentActivityClickListener(this, 0))

        bd.btn2.setOnClickListener(ComponentActivityClickListener(this, 1))

        bd.btn3.setOnClickListener(ComponentActivityClickListener(this, 2))

        bd.btnArrowPop.setOnClickListener(MultiViewClickListener(0))
    }

    override fun windowInsetsRoot(): View {
        return bd.root
    }

    override fun initBinding(): ActivityComponentBinding {
        return ActivityComponentBinding.inflate(layoutInflater)
    }

    companion object{
        fun startMe(context: Context){
            context.startActivity(Intent(context, ComponentActivity::class.java))
        }

        @JvmStatic
        fun onConfirmDialogClick(activity: ComponentActivity, view: View) = with(activity) {
            AlertUtils.showConfirmDialog(activity, "title","content", "main", null, true,false,true, null, null)
        }

        @JvmStatic
        fun onConfirmPopupClick(activity: ComponentActivity, view: View) = with(activity) {
            val popupView = ConfirmPopupView(activity)
            popupView.title = "title"
            popupView.content = "content"
            popupView.mainBtnTxt = "main"
            popupView.deputyBtnTxt = "deputy"
            popupView.isWarn=false
            popupView.isEdit=true
            popupView.limitNum = 5
            popupView.editSubmitListener = null
            popupView.cancelListener = null

            // The Builder is used only for its popupInfo, which is adjusted and set on the view by
            // hand before show() is called.
            val popupInfo = XPopup.Builder().popupInfo
            popupInfo.isRequestFocus = true
            popupInfo.isDismissOnTouchOutside = true
            // Dismissal by the back key follows the touch-outside flag, so both end up true here.
            popupInfo.isDismissOnBackPressed= popupInfo.isDismissOnTouchOutside
            popupInfo.autoOpenSoftInput = false
            // The popup settings must be set before show(), or the popup would open without them.
            popupView.popupInfo = popupInfo

            popupView.show()
        }

        @JvmStatic
        fun onListDialogClick(activity: ComponentActivity, view: View) = with(activity) {
            // These two entries become the rows of the bottom list dialog.
            val arrayListOf = arrayListOf<BottomListSelectBean>(
                BottomListSelectBean("高德地图"),
                BottomListSelectBean("百度地图")
            )
            // The final argument is null, so no callback is supplied for a selected row.
            AlertUtils.showListDialog(activity,"title", arrayListOf,null)
        }

        @JvmStatic
        fun onComponentClick(view: View) {
        }
    }
}
