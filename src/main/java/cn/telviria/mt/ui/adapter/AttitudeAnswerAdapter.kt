/*
 * Binds a list of answer options to rows that show each option's text. The row whose option id
 * equals the adapter's stored id gets the highlighted background, and setId changes which id that
 * is. Each holder inflates one row binding.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.R
import cn.telviria.mt.bean.Option
import cn.telviria.mt.databinding.ItemAttitudeAnswerBinding

import com.chad.library.adapter4.BaseQuickAdapter

class AttitudeAnswerAdapter : BaseQuickAdapter<Option, AttitudeAnswerAdapter.VH>() {

    /**
     * -1 is the starting value, so no row is highlighted unless some option's own id is -1.
     */
    private var id = -1;

    fun setId(id: Int) {
        this.id = id
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: Option?) {
        val bd = holder.bd

        item?.run {
            bd.tvAnswer.text = text

            // Inside run, a bare id means the Option's field, so the adapter's field needs the
            // labelled this. A call to setId shows up only when rows are bound again.
            if (this@AttitudeAnswerAdapter.id == this.id)
                bd.tvAnswer.setBackgroundResource(R.drawable.bg_answer_item)
            else
                bd.tvAnswer.setBackgroundResource(R.drawable.bg_answer_item_def)
        }
    }

    class VH(
        parent: ViewGroup,
        val bd: ItemAttitudeAnswerBinding = ItemAttitudeAnswerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(bd.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH = VH(parent)
}
