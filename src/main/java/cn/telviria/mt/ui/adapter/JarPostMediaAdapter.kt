/*
 * Lists the media cells of a jar post: each cell is either an "add" placeholder or a photo shown
 * with rounded corners and a delete button. scaleSmall picks a 42dp or 55dp square cell. It is
 * read only during binding, so changing it takes effect only after rows are rebound.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.bean.NewsPhotoUI
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.databinding.ItemJarPostMediaBinding
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter

class JarPostMediaAdapter :
    BaseQuickAdapter<NewsPhotoUI, JarPostMediaAdapter.VH>() {

    var scaleSmall=false
    override fun onBindViewHolder(holder: VH, position: Int, item: NewsPhotoUI?) {
        // A null item counts as not-add for visibility, which shows the image and delete views.
        // The elvis below then treats it as add, so its image is cleared.
        val isAdd = if (item == null) false else item.isAdd
        holder.binding.ivAdd.visibilityOf(isAdd)
        holder.binding.iv.visibilityOf(!isAdd)
        holder.binding.ivDel.visibilityOf(!isAdd)
        if (item?.isAdd?:true) {
            GlideUtils.clearImage(holder.binding.iv)
        } else {
            // The double-bang operators throw NullPointerException if a non-add item has no photo
            // or path. 4dp is converted to whole pixels for the corner radius.
            GlideUtils.loadCornerImg(holder.binding.iv, item?.photo!!.path!!, 4.dp.toInt())
        }

        // Both branches set the size because holders are recycled. requestLayout is needed because
        // editing layoutParams in place does not trigger a relayout.
        if(scaleSmall){
            holder.binding.itemJarMediaInnerCl.layoutParams.height= SizeUtils.dp2px(42f)
            holder.binding.itemJarMediaInnerCl.layoutParams.width= SizeUtils.dp2px(42f)
            holder.binding.itemJarMediaInnerCl.requestLayout()
        }else{
            holder.binding.itemJarMediaInnerCl.layoutParams.height= SizeUtils.dp2px(55f)
            holder.binding.itemJarMediaInnerCl.layoutParams.width= SizeUtils.dp2px(55f)
            holder.binding.itemJarMediaInnerCl.requestLayout()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Inflated without attaching, since RecyclerView adds the root view.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemJarPostMediaBinding = ItemJarPostMediaBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
