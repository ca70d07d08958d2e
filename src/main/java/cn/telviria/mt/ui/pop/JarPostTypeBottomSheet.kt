/*
 * Shows a bottom sheet where the user picks one JarType from a vertical list and one color from a
 * horizontal palette taken from JarManager.colorList, previewing the pick's name, description and
 * tinted SVG icon. The selection lives only in the two adapters' choose indices, which initViews
 * seeds from the constructor arguments and which the companion handlers read and update. Picking a
 * type clears the color choice and then reselects the palette entry equal to that type's
 * def_color. Picking a color writes it back into the selected JarType. Save hands both indices to
 * saveCallback, whose return value decides whether the sheet closes.
 */
package cn.telviria.mt.ui.pop

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telviria.mt.base.ext.toColorSafe
import cn.telviria.mt.base.page.BaseVmBottomDialogFragment
import cn.telviria.mt.base_view.R
import cn.telviria.mt.bean.JarType
import cn.telviria.mt.databinding.DialogBottomJarPostTypeBinding
import cn.telviria.mt.manager.JarManager
import cn.telviria.mt.ui.adapter.JarPostTypeAdapter
import cn.telviria.mt.ui.adapter.JarPostTypeColorAdapter
import cn.telviria.mt.vm.JarVm
import com.bumptech.glide.Glide
import com.chad.library.adapter4.animation.ItemAnimator
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYouListener
import kotlin.reflect.KClass
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * 发布聊天 - 选择身份
 */
class JarPostTypeBottomSheet(
    val list: List<JarType> = listOf(),
    val choose: Int = -1,
    val colorSelect: Int = -1,
    val saveCallback: (first: JarType, choose: Int, selectColor: Int) -> Boolean = { _, _, _ -> false },
) :
    BaseVmBottomDialogFragment<DialogBottomJarPostTypeBinding, JarVm>() {
    override val closeOnRestore = true

    // Both adapters are lateinit, so any companion handler called before initViews throws
    // UninitializedPropertyAccessException.
    lateinit var adapter: JarPostTypeAdapter
    lateinit var colorAdapter : JarPostTypeColorAdapter

    override val percent: Int = 100

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog_Mt_Z1
    }

    override fun initData() {

    }

    override fun initObservers() {
        super.initObservers()
    }

    override fun initViewModel(): KClass<JarVm> = JarVm::class

    @SuppressLint("NotifyDataSetChanged")
    override fun initViews() {
        bd.colorRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        colorAdapter = JarPostTypeColorAdapter()

        bd.colorRv.adapter = colorAdapter

        bd.rv.layoutManager = LinearLayoutManager(requireContext())
        adapter = JarPostTypeAdapter()
        adapter.choose = choose
        bd.rv.adapter = adapter

        // Setting itemAnimation to null turns off BaseQuickAdapter's item animation for the type
        // list.
        adapter.itemAnimation = null
        bd.jarPostSureTv.setOnClickListener(JarPostTypeBottomSheetClickListener(this, 0))
        adapter.setOnItemClickListener(JarPostTypeBottomSheetItemClickListener(this, 0)::onClick)

        colorAdapter.setOnItemClickListener(JarPostTypeBottomSheetItemClickListener(this, 1)::onClick)
        // With the default colorSelect of -1, colorAdapter.choose keeps whatever initial value the
        // adapter has.
        if (colorSelect > -1) {
            colorAdapter.choose = colorSelect
        }

        colorAdapter.submitList(JarManager.colorList)
        adapter.submitList(list)
        // The choose argument must also be below list.size, or list[choose] throws
        // IndexOutOfBoundsException.
        if (list.isNotEmpty() && choose >= 0) {
            val first = list[choose]
            itemClickSet(first, first.icon)
            // This runs after colorSelect was applied, so a type whose def_color is in the palette
            // overrides it. For example, colorSelect = 2 with def_color at palette index 0 ends
            // with choose = 0.
            chooseColor(first.def_color)
        }

        bd.btnClose.setOnClickListener(JarPostTypeBottomSheetClickListener(this, 1))
    }

    private fun itemClickSet(first: JarType, url: String) {
        bd.postTypeTitle.text = first.name
        bd.postTypeTitle.setTextColor(first.def_color.toColorSafe())
        bd.postTypeDes.text = first.chat
        loadHeadSvg(url, first.def_color)
    }

    // The palette index is found by exact string equality. A null color, a null palette or no
    // match leaves colorAdapter.choose unchanged, so it stays -1 after a type click has cleared
    // it.
    private fun chooseColor(defColor: String?) {
        val colorList = JarManager.colorList

        if (colorList != null && defColor != null) {
            val index = colorList.indexOf(defColor)
            if (index != -1) {
                colorAdapter.choose = index
                colorAdapter.notifyDataSetChanged()
            }
        }
    }

    fun loadHeadSvg(url: String, type_color: String) {
        // Clearing first cancels any earlier Glide load on the icon view. Without it, a slower
        // earlier request could overwrite the new icon.
        context?.let { Glide.with(it).clear(bd.postTypeCenterIv) }

        val paint = Paint()
        // SRC_ATOP paints type_color only over the SVG's non-transparent pixels, keeping its shape
        // and alpha.
        val colorFilter = PorterDuffColorFilter(type_color.toColorSafe(), PorterDuff.Mode.SRC_ATOP)
        paint.colorFilter = colorFilter
        val request = GlideToVectorYou.init().with(getContext()).withListener(
            object : GlideToVectorYouListener {
                override fun onLoadFailed() {

                }

                override fun onResourceReady() {
                    // The tint is applied as the view's layer paint only after the SVG has loaded;
                    // a failed load leaves the view without it.
                    bd.postTypeCenterIv.setLayerPaint(paint)
                }

            }
        )

        request.load(Uri.parse(url), bd.postTypeCenterIv)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // Hideable is disabled, so the sheet cannot be dragged down to a hidden state. It closes
        // by back, an outside tap or the close button.
        behavior.isHideable = false
        isCancelable = true
        return dialog
    }


    override fun initBinding(): DialogBottomJarPostTypeBinding =
        DialogBottomJarPostTypeBinding.inflate(layoutInflater)



    companion object {
        @JvmStatic
        fun onSaveClick(f: JarPostTypeBottomSheet, view: View): Unit = with(f) {
            // When no type is selected (-1), save does nothing.
            if (adapter.choose >= 0) {
                adapter.getItem(adapter.choose)?.let {first->
                    if (saveCallback.invoke(first, adapter.choose, colorAdapter.choose)) {
                        dismiss()
                    }
                }

            }
        }

        @JvmStatic
        fun onCloseClick(f: JarPostTypeBottomSheet, view: View): Unit = with(f) {
            dismiss()
        }

        @JvmStatic
        fun onItemClick(f: JarPostTypeBottomSheet, quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(f) {
            // Tapping the row that is already selected is ignored.
            if (position != adapter.choose) {
                // The color choice is reset first, so if the new type's def_color is not in the
                // palette, no color shows as selected.
                colorAdapter.choose = -1
                colorAdapter.notifyDataSetChanged()
                val first = adapter.getItem(position) as JarType

                val svgUrl = first.icon
                //设置选择

                adapter.choose = position
                adapter.notifyDataSetChanged()

                //读取选中
                itemClickSet(first, svgUrl)
                // 初始化颜色选择
                chooseColor(first.def_color)

            }
        }

        @JvmStatic
        fun onColorClick(f: JarPostTypeBottomSheet, quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(f) {
            // Tapping the color that is already selected is ignored.
            if (position != colorAdapter.choose){
                val item = colorAdapter.getItem(position) as String
                colorAdapter.choose = position
                colorAdapter.notifyDataSetChanged()
                // no type may be selected yet (choose = -1)
                val first = adapter.getItem(adapter.choose) as JarType?
                first?.let {
                    // This mutates the JarType inside the caller's list, so the new color survives
                    // switching types. chooseColor will later find it, and saveCallback receives
                    // it.
                    it.def_color = item
                    adapter.notifyItemChanged(adapter.choose)
                    bd.postTypeTitle.setTextColor(item.toColorSafe())
                    loadHeadSvg(first.icon ,item)
                }
            }
        }
    }
}
