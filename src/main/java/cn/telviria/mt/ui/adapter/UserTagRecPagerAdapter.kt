/*
 * Each item is a group of recommended labels rendered as a page holding its own flex-wrapped list
 * driven by a fresh UserTagRecAdapter. Before submitting a page, the labels are marked selected by
 * matching their text against the tags passed in the constructor, which also gives matched labels
 * the tag's id. Clicks on inner labels go to innerOnItemClickListener, which must be assigned
 * before the first bind.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.bean.UserTagRecGroup
import cn.telviria.mt.bean.UserTagRecLabel
import cn.telviria.mt.bean.UserTagShow
import cn.telviria.mt.databinding.ItemUserTagRecPagerBinding

import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.flexbox.FlexboxLayoutManager

import java.util.ArrayList

class UserTagRecPagerAdapter(val selectList:ArrayList<UserTagShow>?) : BaseQuickAdapter<UserTagRecGroup, UserTagRecPagerAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val bd: ItemUserTagRecPagerBinding = ItemUserTagRecPagerBinding.inflate(
            LayoutInflater.from(
                parent.context
            ),
            parent, false
        )
    ) : RecyclerView.ViewHolder(bd.root)

    /**
     * Being lateinit, reading it in a bind before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var innerOnItemClickListener: BaseQuickAdapter.OnItemClickListener<UserTagRecLabel>

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: UserTagRecGroup?,
    ) {
        holder.bd.apply {
            item?.let {
                // A new layout manager and inner adapter are made on every bind, so nothing from a
                // previously bound group carries over.
                rv.layoutManager = FlexboxLayoutManager(context)
                val adapter = UserTagRecAdapter()
                rv.adapter = adapter
                // With no chosen tags, every label in the group is reset to unselected; its
                // label_id is left as it was.
                if (selectList.isNullOrEmpty()) {
//                    没有选中项
                    it.labels.forEach { item ->
                        item.selected = false
                    }
                } else {
                    // Keyed by label text, so with duplicate labels the last one wins. For chosen
                    // tag "A" with id 7 and group labels A and B, A becomes selected with label_id
                    // 7, while B becomes unselected with a null label_id.
                    val map = selectList.associateBy {item->
                        item.label
                    }
                    it.labels.forEach { item ->
                        val tag = map[item.label]
                        item.selected = tag != null
                        item.label_id = tag?.id
                    }
                }
                adapter.submitList(it.labels)
                adapter.setOnItemClickListener(innerOnItemClickListener)
            }
        }
    }

    override fun onCreateViewHolder(ctx: Context, p: ViewGroup, type: Int): VH = VH(p)

}
