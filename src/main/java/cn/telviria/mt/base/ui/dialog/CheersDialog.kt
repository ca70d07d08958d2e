/*
 * Plays a PAG animation from the app's assets in a popup 360 dp tall and closes the popup when the
 * animation ends.
 */
package cn.telviria.mt.base.ui.dialog

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.get
import cn.telviria.mt.base.R
import cn.telviria.mt.base.databinding.DialogCheersBinding
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.base_view.inter_face.PAGIVSimpleListener
import com.lxj.xpopup.core.PositionPopupView
import org.libpag.PAGFile
import org.libpag.PAGImageView

class CheersDialog(context: Context) : PositionPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_cheers

    override fun getPopupHeight() = 360.dp.toInt()

    override fun onCreate() {
        super.onCreate()

        val viewGroup = findViewById<ViewGroup>(R.id.ktx_res_container)
        // The layout sits inside ktx_res_container, so the binding is made on that container's
        // first child.
        val bd = DialogCheersBinding.bind(viewGroup.get(0))
        //加载文件
        val pagFile = PAGFile.Load(context.assets, "pag/pag_chat_recive.pag")
        bd.pag.setComposition(pagFile)
        bd.pag.play()
        // The listener is added after play() and dismisses the dialog as soon as the animation
        // reports its end.
        bd.pag.addListener(object : PAGIVSimpleListener {
            override fun onAnimationEnd(pagImageView: PAGImageView) {
                dismiss()
            }
        })
    }
}
