package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.databinding.ItemJarHeadBinding
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * Inflates a jar header row for each String item. Binding writes nothing, so every row shows the
 * inflated layout unchanged whatever its string is.
 */
class JarListHeadAdapter : BaseQuickAdapter<String, JarListHeadAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Inflates without attaching, leaving the attachment to RecyclerView.
     */
    class VH(parent: ViewGroup, val bd: ItemJarHeadBinding = ItemJarHeadBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(bd.root)

}
