/*
 * Shows a bottom sheet where the user picks a background colour from a horizontal list and an
 * avatar from a four-column grid, previewing both as circular images. The starting selections come
 * from the index arguments. A colour click moves the colour highlight, updates the background
 * preview and changes the background shared by every avatar tile, while an avatar click updates
 * only the avatar highlight and preview. Saving hands both selected indices to saveCallback and
 * closes the sheet.
 */
package cn.telviria.mt.ui.pop

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.telviria.mt.base.page.BaseBottomDialogFragment
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.bean.AvatarList
import cn.telviria.mt.databinding.DialogBottomAvatarBinding
import cn.telviria.mt.ui.adapter.AvatarFGAdapter
import cn.telviria.mt.ui.adapter.ColorAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import cn.telviria.mt.ui.activity.ViewClickDispatcher

class AvatarBottomSheet(val list: AvatarList = AvatarList(listOf(), listOf()), val avatarIndex: Int = 0, val bgIndex: Int = 0, val saveCallback: (Int, Int) -> Unit = { _, _ -> }) : BaseBottomDialogFragment<DialogBottomAvatarBinding>() {
    override val closeOnRestore = true
    lateinit var adapter: ColorAdapter
    lateinit var fgAdapter: AvatarFGAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = ColorAdapter()
        fgAdapter = AvatarFGAdapter()
        adapter.selectedIndex = bgIndex
        // bgIndex and avatarIndex are read straight from the lists, so each must be a valid index
        // into bg_list and avatar_list respectively.
        val uri = list.bg_list[bgIndex].uri
        fgAdapter.bg = uri
        GlideUtils.loadCircleImg(bd.ivAvatarBgSheet, uri)
        fgAdapter.selectedIndex = avatarIndex
        GlideUtils.loadCircleImg(bd.ivAvatarSheet, list.avatar_list[avatarIndex].uri)
        bd.rvColor.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        bd.rvColor.adapter = adapter
        bd.rvAvatar.layoutManager = GridLayoutManager(requireContext(), 4)
        bd.rvAvatar.adapter = fgAdapter
        adapter.submitList(list.bg_list)
        fgAdapter.submitList(list.avatar_list)
        adapter.setOnItemClickListener(AvatarBottomSheetItemClickListener(this, 0)::onClick)
        fgAdapter.setOnItemClickListener(AvatarBottomSheetItemClickListener(this, 1)::onClick)
        bd.btnSave.setOnClickListener(ViewClickDispatcher(this, 14))
    }

    override fun initBinding(): DialogBottomAvatarBinding {
        return DialogBottomAvatarBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun onColorItemClicked(f: AvatarBottomSheet, quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(f) {
            // Refreshing the old position and then the new one lets the previous item drop its
            // highlight and the tapped one gain it; moving from 2 to 5 rebinds exactly items 2 and
            // 5.
            val anIntPrev = adapter.selectedIndex
            adapter.notifyItemChanged(anIntPrev)
            adapter.selectedIndex = position
            adapter.notifyItemChanged(position)
            val bgUri = adapter.getItem(position)?.uri
            GlideUtils.loadCircleImg(bd.ivAvatarBgSheet, bgUri)
            // The avatar adapter keeps one bg for all its tiles, so the whole grid is rebound
            // rather than single positions.
            fgAdapter.bg = bgUri
            fgAdapter.notifyDataSetChanged()
        }

        @JvmStatic
        fun onAvatarItemClicked(f: AvatarBottomSheet, quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(f) {
            val anIntPrev = fgAdapter.selectedIndex
            fgAdapter.notifyItemChanged(anIntPrev)
            fgAdapter.selectedIndex = position
            fgAdapter.notifyItemChanged(position)
            GlideUtils.loadCircleImg(bd.ivAvatarSheet, fgAdapter.getItem(position)?.uri)
        }

        @JvmStatic
        fun onSaveClick(f: AvatarBottomSheet, view: View): Unit = with(f) {
            // The avatar index is passed first and the background index second, the same order as
            // the constructor parameters.
            saveCallback.invoke(fgAdapter.selectedIndex, adapter.selectedIndex)
            dismiss()
        }
    }
}
