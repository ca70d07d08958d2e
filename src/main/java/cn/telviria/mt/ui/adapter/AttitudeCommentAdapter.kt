/*
 * Shows a comment thread in one list with three row kinds: top-level comments, replies and a row
 * for more replies. The init block registers one listener per type constant, each pairing a holder
 * built on its own inflated binding with a bind routine, and chains them on the value addItemType
 * returns. The view type for each position is then supplied by a MultiTypeDispatcher. Comment and
 * reply rows read the item's nested comment and that comment's user, so each such item must carry
 * a non-null comment.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.base.ext.formatSince
import cn.telviria.mt.base.ext.parseToDate
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.bean.AttitudeCommentUI
import cn.telviria.mt.databinding.ItemCommentBinding
import cn.telviria.mt.databinding.ItemCommentReplyBinding
import cn.telviria.mt.databinding.ItemCommentReplyMoreBinding

import com.chad.library.adapter4.BaseMultiItemAdapter
import app.dispatch.MultiTypeDispatcher

class AttitudeCommentAdapter : BaseMultiItemAdapter<AttitudeCommentUI>() {

    /**
     * getItemType returns the item's own type field for a position, so that field is expected to
     * hold one of these codes.
     */
    companion object {
        const val TYPE_COMMENT = 1
        const val TYPE_COMMENT_REPLY = 2
        const val TYPE_COMMENT_REPLY_MORE = 3

        @JvmStatic
        fun getItemType(position: Int, list: List<AttitudeCommentUI>): Int = list[position].type
    }


    init {
        addItemType(TYPE_COMMENT, object : OnMultiItemAdapterListener<AttitudeCommentUI, CommentVH> {
            override fun onBind(
                holder: CommentVH,
                position: Int,
                item: AttitudeCommentUI?
            ) {
                // The !! throws if a comment-type item has no comment. A null item skips binding,
                // which leaves whatever a recycled row showed before.
                item?.run {
                    comment!!.apply {
                        holder.bd.tvContent.text = content ?: ""
                        holder.bd.tvLikeNum.text = like.toString()
                        // The like icon is selected only when is_like equals 1; any other value,
                        // such as 0, leaves it unselected.
                        holder.bd.ivLike.isSelected = is_like == 1
                        // The timestamp string is parsed to a date and formatted as time since. If
                        // parsing yields null, the field is set blank rather than keeping a
                        // recycled value.
                        holder.bd.tvSince.text = created_at.parseToDate()?.formatSince() ?: ""

                        user.apply {
                            holder.bd.tvTempName.text = nickname
                            GlideUtils.loadCircleImg(holder.bd.ivTempAvatar, avatar)
                        }
                    }
                }
            }

            // Returning false keeps the row to one span when the list uses a grid-style layout
            // manager.
            override fun isFullSpanItem(arg0: Int): Boolean {
                return false
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): CommentVH = CommentVH(
                ItemCommentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        })
            .addItemType(TYPE_COMMENT_REPLY, object :
                OnMultiItemAdapterListener<AttitudeCommentUI, CommentReplyVH> {
                // Replies bind the same text, count, time and user fields as top-level comments,
                // but set no selected state for a like icon.
                override fun onBind(
                    holder: CommentReplyVH,
                    position: Int,
                    item: AttitudeCommentUI?
                ) {
                    item?.run {
                        comment!!.apply {
                            holder.bd.tvContent.text = content ?: ""
                            holder.bd.tvLikeNum.text = like.toString()
                            holder.bd.tvSince.text = created_at.parseToDate()?.formatSince() ?: ""

                            user.apply {
                                holder.bd.tvTempName.text = nickname
                                GlideUtils.loadCircleImg(holder.bd.ivTempAvatar, avatar)
                            }
                        }
                    }
                }

                override fun isFullSpanItem(arg0: Int): Boolean {
                    return false
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): CommentReplyVH = CommentReplyVH(
                    ItemCommentReplyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            })
            .addItemType(TYPE_COMMENT_REPLY_MORE, object :
                OnMultiItemAdapterListener<AttitudeCommentUI, CommentReplyMoreVH> {
                override fun onBind(
                    holder: CommentReplyMoreVH,
                    position: Int,
                    item: AttitudeCommentUI?
                ) {

                }

                override fun isFullSpanItem(arg0: Int): Boolean {
                    return false
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): CommentReplyMoreVH = CommentReplyMoreVH(
                    ItemCommentReplyMoreBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            })
            .onItemViewType(MultiTypeDispatcher(7)::onItemViewType)
    }

    /**
     * Each holder keeps its view binding, so the bind routines reach child views directly.
     */
    class CommentVH(val bd: ItemCommentBinding) : RecyclerView.ViewHolder(bd.root)
    class CommentReplyVH(val bd: ItemCommentReplyBinding) : RecyclerView.ViewHolder(bd.root)
    class CommentReplyMoreVH(val bd: ItemCommentReplyMoreBinding) : RecyclerView.ViewHolder(bd.root)
}
