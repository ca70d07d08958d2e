/*
 * Binds a grid of story media tiles, where each item shows one of three exclusive states: an add
 * tile, an official tile, or a user photo with a delete icon. onBindViewHolder works out the state
 * from isAdd and isOfficial, toggles the four image views to match, and loads a picture only in
 * the photo state.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.base.bean.StoryPhotoUI
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.databinding.ItemStoryMediaBinding

import com.chad.library.adapter4.BaseQuickAdapter

class StoryMediaAdapter : BaseQuickAdapter<StoryPhotoUI, StoryMediaAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemStoryMediaBinding = ItemStoryMediaBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)

    }

    override fun onBindViewHolder(holder: VH, position: Int, item: StoryPhotoUI?) {
        val isAddType = item?.isAdd == true
        val isOfficialType = item?.isOfficial == true
        holder.binding.ivAdd.visibilityOf(isAddType)
        holder.binding.ivOfficial.visibilityOf(isOfficialType)
        holder.binding.iv.visibilityOf(!isAddType && !isOfficialType)
        holder.binding.ivDel.visibilityOf(!isAddType && !isOfficialType)
        // Photo tiles need photo and its path to be non-null. The else branch clears iv so a
        // recycled holder keeps no old picture; a null item lands here with iv and ivDel visible
        // but empty.
        if (item != null && !item.isAdd && !item.isOfficial) {
            GlideUtils.loadCornerImg(holder.binding.iv, item.photo!!.path!!, 9.dp.toInt())
        } else {
            GlideUtils.clearImage(holder.binding.iv)
        }
    }

}
