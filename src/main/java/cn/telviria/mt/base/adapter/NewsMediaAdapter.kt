/*
 * Shows news photos in which an item flagged isAdd appears as an add tile, and every other item
 * appears as a rounded image with a delete icon. Binding sets the three views' visibility first,
 * then either clears or loads the image, so a recycled holder does not keep an earlier photo.
 */
package cn.telviria.mt.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.bean.NewsPhotoUI
import cn.telviria.mt.base.databinding.ItemNewsMediaBinding
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base_view.ex.dp
import com.chad.library.adapter4.BaseQuickAdapter

class NewsMediaAdapter :BaseQuickAdapter<NewsPhotoUI, NewsMediaAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: ItemNewsMediaBinding=
        ItemNewsMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ):RecyclerView.ViewHolder(binding.root){

    }

    override fun onBindViewHolder(holder: VH, position: Int, item: NewsPhotoUI?) {
        val add = item?.isAdd==true
        holder.binding.ivAdd.visibilityOf(add)
        holder.binding.iv.visibilityOf(!add)
        holder.binding.ivDel.visibilityOf(!add)
        // A null item gets the same image clearing as an add item, but add is false for null, so
        // the add view takes the non-add visibility.
        if(item==null||item.isAdd){
            GlideUtils.clearImage(holder.binding.iv)
        }else{
            // Non-add items need both photo and its path to be non-null, or the !! throws a
            // NullPointerException; the corner radius is 9dp converted to pixels.
            GlideUtils.loadCornerImg(holder.binding.iv,item.photo!!.path!!,9.dp.toInt())
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH = VH(parent)

}
