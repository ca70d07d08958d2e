/*
 * Shows a comment thread in a RecyclerView with three kinds of row: top-level comments, replies,
 * and a row for more replies. The init block registers one listener for each type constant. Each
 * listener inflates its own view binding in onCreate and fills it in onBind from the item's
 * comment. The view type for a position comes from MultiTypeDispatcher. The author tag depends on
 * JarManager.tempId.id as it is at bind time, so rows bound before that value changes keep their
 * old tag state.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.ext.formatSince
import cn.telviria.mt.base.ext.parseToDate
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.bean.JarCommentUI
import cn.telviria.mt.databinding.ItemCommentBinding
import cn.telviria.mt.databinding.ItemCommentReplyBinding
import cn.telviria.mt.databinding.ItemCommentReplyMoreBinding
import cn.telviria.mt.manager.JarManager
import com.chad.library.adapter4.BaseMultiItemAdapter
import app.dispatch.MultiTypeDispatcher

class JarCommentAdapter : BaseMultiItemAdapter<JarCommentUI>() {
    companion object {
        @JvmStatic
        fun getItemType(position: Int, list: List<JarCommentUI>): Int = list[position].type

        //评论
        const val TYPE_COMMENT = 1

        //回复
        const val TYPE_COMMENT_REPLY = 2

        //查看更多回复
        const val TYPE_COMMENT_REPLY_MORE = 3
    }

    init {
        // The calls are chained because each addItemType returns the adapter, and the final
        // onItemViewType call sets how positions map to these registered types.
        addItemType(
            TYPE_COMMENT,
            object : OnMultiItemAdapterListener<JarCommentUI, CommentVH> {
                override fun onBind(holder: CommentVH, position: Int, item: JarCommentUI?) {
                    // A null item leaves the recycled views untouched, so they keep whatever the
                    // holder last showed.
                    if (item == null) return
                    // Items of this type must carry a comment, because a null comment throws here.
                    val comment = item.comment!!
                    holder.bd.tvContent.text = comment.content ?: ""
                    holder.bd.tvLikeNum.text = comment.like.toString()
                    // The like icon is selected only when is_like is exactly 1, and any other
                    // value shows it as not liked.
                    holder.bd.ivLike.isSelected = comment.is_like == 1
                    // The author tag is shown only when the commenter's identify_id equals the
                    // current temporary id.
                    val isMine = comment.identify_id == JarManager.tempId.id
                    holder.bd.tvAuthor.visibility = if (isMine) View.VISIBLE else View.GONE
                    holder.bd.tvSince.text =
                        comment.created_at.parseToDate()?.formatSince() ?: ""
                    val commentUser = comment.identify
                    holder.bd.tvTempName.text = commentUser.nickname
                    GlideUtils.loadCircleImg(holder.bd.ivTempAvatar, commentUser.avatar)
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): CommentVH {
                    // The binding is inflated with attachToParent set to false because the
                    // RecyclerView attaches the row itself.
                    val bd = ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return CommentVH(bd)
                }

            })
            .addItemType(
                TYPE_COMMENT_REPLY,
                object : OnMultiItemAdapterListener<JarCommentUI, CommentReplyVH> {
                    // Binds a reply the same way as a comment, except that it has no like-selected
                    // state.
                    override fun onBind(holder: CommentReplyVH, position: Int, item: JarCommentUI?) {
                        if (item == null) return
                        val comment = item.comment!!
                        holder.bd.tvContent.text = comment.content ?: ""
                        holder.bd.tvLikeNum.text = comment.like.toString()
                        val isMine = comment.identify_id == JarManager.tempId.id
                        holder.bd.tvAuthor.visibility = if (isMine) View.VISIBLE else View.GONE
                        holder.bd.tvSince.text =
                            comment.created_at.parseToDate()?.formatSince() ?: ""
                        val commentUser = comment.identify
                        holder.bd.tvTempName.text = commentUser.nickname
                        GlideUtils.loadCircleImg(holder.bd.ivTempAvatar, commentUser.avatar)
                    }

                    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): CommentReplyVH {
                        val bd = ItemCommentReplyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        return CommentReplyVH(bd)
                    }
                })
            .addItemType(
                TYPE_COMMENT_REPLY_MORE,
                object : OnMultiItemAdapterListener<JarCommentUI, CommentReplyMoreVH> {
                    // Binds nothing, so this row shows only what its layout contains.
                    override fun onBind(holder: CommentReplyMoreVH, position: Int, item: JarCommentUI?) {

                    }

                    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): CommentReplyMoreVH {
                        val bd = ItemCommentReplyMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        return CommentReplyMoreVH(bd)
                    }
                })
            .onItemViewType(MultiTypeDispatcher(9)::onItemViewType)
    }

    class CommentVH(val bd: ItemCommentBinding) : RecyclerView.ViewHolder(bd.root)
    class CommentReplyVH(val bd: ItemCommentReplyBinding) : RecyclerView.ViewHolder(bd.root)
    class CommentReplyMoreVH(val bd: ItemCommentReplyMoreBinding) : RecyclerView.ViewHolder(bd.root)
}
