/*
 * An Activity, not a dialog, that shows one JarType passed in its Intent under "item". It shows
 * the title, subtitle and chat text, lists the type's abilities, and loads a vector icon with
 * GlideToVectorYou tinted by def_color. startMe is the way in, because initViews reads that extra
 * and binds nothing if it is absent. A write button appears only when AccountManager.gender equals
 * male, and its click handler receives the item. onWriteClick opens JarPostActivity for the type's
 * id and colour and closes this screen, while onBackClick just closes it.
 */
package cn.telviria.mt.ui.pop

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri

import androidx.recyclerview.widget.LinearLayoutManager

import cn.telviria.mt.base.ext.setVisible
import cn.telviria.mt.base.ext.toColorSafe
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.bean.JarType
import cn.telviria.mt.databinding.DialogBottomJarTypeInfoBinding
import cn.telviria.mt.ui.activity.JarPostActivity
import cn.telviria.mt.ui.adapter.JarAbilityAdapter
import cn.telviria.mt.vm.JarVm

import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYouListener

import kotlin.reflect.KClass
import android.view.View
import cn.telviria.mt.ui.activity.ViewClickDispatcher
import cn.telviria.mt.base_view.back_nav.BackNavClickDispatcher

/**
 *@Description 罐子类型说明dialog
 */
class JarTypeInfoBottomSheet : BaseVmActivity<DialogBottomJarTypeInfoBinding, JarVm>() {
    lateinit var adapter: JarAbilityAdapter
    /**
     * Filled from the Intent in initViews. While it stays null, no view is bound and no click
     * listener is set.
     */
    var item: JarType? = null

    companion object {
        /**
         * JarType goes in as a Parcelable extra. The "item" key must match the one read back in
         * initViews.
         */
        fun startMe(context: Context, item: JarType) {
            context.startActivity(Intent(context, JarTypeInfoBottomSheet::class.java).apply {
                putExtra("item", item)
            })
        }

        @JvmStatic
        fun onBackClick(f: JarTypeInfoBottomSheet, view: View): Unit = with(f) {
            finish()
        }

        @JvmStatic
        fun onWriteClick(f: JarTypeInfoBottomSheet, item: JarType, view: View): Unit = with(f) {
            // startActivity runs before finish, so the post screen opens with the type id and
            // def_color, and this info screen leaves the back stack.
            JarPostActivity.startMeByType(f, item.id, item.def_color)
            finish()
        }
    }

    override fun initViewModel(): KClass<JarVm> {
        return JarVm::class
    }

    override fun initBinding(): DialogBottomJarTypeInfoBinding {
        return DialogBottomJarTypeInfoBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        item = intent.getParcelableExtra("item")
        item?.also { item ->
            bd.apply {
                btnBack.setOnClickListener(ViewClickDispatcher(this@JarTypeInfoBottomSheet, 20))
                rv.layoutManager = LinearLayoutManager(this@JarTypeInfoBottomSheet)
                adapter = JarAbilityAdapter()
                rv.adapter = adapter
                tvContent.text = this@JarTypeInfoBottomSheet.item?.chat.toString()
                GlideToVectorYou
                    .init()
                    .with(this@JarTypeInfoBottomSheet)
                    .withListener(object : GlideToVectorYouListener {
                        // A failed load leaves iv as it is, with no tint.
                        override fun onLoadFailed() {
                        }

                        // The tint is applied only after the image is ready, as a layer paint on
                        // iv. SRC_ATOP draws def_color only where the icon already has pixels, so
                        // the icon's shape is kept and its colours are replaced.
                        override fun onResourceReady() {
                            val paint = Paint()
                            paint.colorFilter = PorterDuffColorFilter(
                                item.def_color.toColorSafe(),
                                PorterDuff.Mode.SRC_ATOP
                            )
                            iv.setLayerPaint(paint)
                        }
                    })
                    .load(Uri.parse(item.icon), iv)
                // A null def_color keeps the layout's text colour. toColorSafe is used here as for
                // the icon.
                item.def_color?.also {
                    tvTitle.setTextColor(it.toColorSafe())
                }
                tvTitle.text = item.name
                tvSubTitle.text = item.content
                adapter.submitList(item.ability)
                // The write button is visible only when the account's gender equals
                // AccountManager.male. For any other value, setVisible receives false.
                btnWrite.setVisible(AccountManager.gender == AccountManager.male)
                // The local item is captured in the dispatcher when the view is bound, not the
                // mutable field.
                btnWrite.setOnClickListener(BackNavClickDispatcher(15, this@JarTypeInfoBottomSheet, item))
            }
        }

    }

    override fun initData() {
    }

    override fun initObservers() {
        super.initObservers()
    }
}
