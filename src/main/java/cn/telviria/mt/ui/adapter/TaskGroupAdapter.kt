/*
 * Renders task groups, each with an optional title, an optional time limit and a nested list of
 * its tasks. Every bind builds a fresh TaskUnitAdapter and LinearLayoutManager for the inner
 * RecyclerView and submits the group's tasks. onTaskItemClick maps a tapped inner position back to
 * that group's task and routes its uri.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.util.UrlInterceptor
import cn.telviria.mt.bean.TaskItem
import cn.telviria.mt.databinding.ItemTaskGroupBinding

import com.chad.library.adapter4.BaseQuickAdapter
import android.view.View
import app.ui.click.TabConfigCallback

class TaskGroupAdapter(val type: String) :
    BaseQuickAdapter<TaskItem, TaskGroupAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val bd: ItemTaskGroupBinding = ItemTaskGroupBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(bd.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: TaskItem?) {
        holder.bd.apply {
            item?.apply {
                // 类型为0时才显示标题
                clTitle.visibilityOf(this@TaskGroupAdapter.type == "0")
                tvTitle.text = name
                // A null or empty time_limit hides the whole time row.
                if (TextUtils.isEmpty(time_limit)) {
                    llTime.visibilityOf(false)
                } else {
                    llTime.visibilityOf(true)
                    tvTime.text = time_limit
                }
                // A new inner adapter on each bind means a recycled holder never shows the
                // previous group's tasks.
                val adapter = TaskUnitAdapter()
                rv.layoutManager = LinearLayoutManager(this@TaskGroupAdapter.context)
                rv.adapter = adapter
                adapter.submitList(tasks)
                adapter.setOnItemClickListener(TabConfigCallback(this, 25)::onClick)
            }
        }
    }

    companion object {
        @JvmStatic
        fun onTaskItemClick(taskItem: TaskItem, quickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int): Unit = with(taskItem) {
            // i is a position in this group's own tasks and must be in range; a task without a uri
            // is ignored.
            val _item = tasks[i]
            _item.uri?.let {
                UrlInterceptor.handlePageRouteUrl(it)
            }
        }
    }
}
