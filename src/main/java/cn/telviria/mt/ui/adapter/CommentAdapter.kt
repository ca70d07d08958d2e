/*
 * Renders a flat list of comments, replies and "more replies" rows in one RecyclerView, each row's
 * kind coming from CommentUI.type. Top-level comments and replies share initItemCommon, which
 * fills in the content, time, author and like state and wires the clicks. Top-level comments also
 * get initAttitude. Likes, reply sending and loading more replies are passed out through lateinit
 * function properties, which the owner must assign before rows are bound or clicked. The
 * companion's static helpers take the adapter as a parameter and route into its private navigation
 * and those callbacks.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.ext.formatSince
import cn.telviria.mt.base.ext.parseToDate
import cn.telviria.mt.base.ext.setOnDelayClickListener
import cn.telviria.mt.base.ext.setVisible
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.manager.VipManager
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.bean.Comment
import cn.telviria.mt.bean.CommentUI
import cn.telviria.mt.bean.ReplyTarget
import cn.telviria.mt.bean.TempUser
import cn.telviria.mt.databinding.ItemCommentBinding
import cn.telviria.mt.databinding.ItemCommentReplyBinding
import cn.telviria.mt.databinding.ItemCommentReplyMoreBinding
import cn.telviria.mt.ui.activity.MeActivity
import cn.telviria.mt.ui.pop.CommentReplyBottomDialog
import com.chad.library.adapter4.BaseMultiItemAdapter
import org.libpag.PAGFile
import org.libpag.PAGImageView
import java.util.regex.Pattern
import app.dispatch.MultiTypeDispatcher

/**
 * uid is compared with each comment author's id to decide whether the author badge is shown.
 */
class CommentAdapter(val uid: Int) : BaseMultiItemAdapter<CommentUI>() {

    /**
     * These three values must match what CommentUI.type holds, because the bind code compares
     * item.type against TYPE_COMMENT to pick the action type.
     */
    companion object {
        const val TYPE_COMMENT = 1
        const val TYPE_COMMENT_REPLY = 2
        const val TYPE_COMMENT_REPLY_MORE = 3

        @JvmStatic
        fun itemTypeAt(position: Int, list: List<CommentUI>): Int {
            return list[position].type
        }

        /**
         * Opens a reply sheet whose text callback is built from the action type, comment id, list
         * position and comment, so the sent text can be tied back to this row.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun showReplyDialog(
            adapter: CommentAdapter,
            actionType: Int,
            commentId: Int,
            position: Int,
            comment: Comment,
            view: View
        ) {
            val dialog = CommentReplyBottomDialog(
                adapter.context, callback = CommentTextFunction(actionType, commentId, position, comment, adapter) as (String) -> Boolean
            )
            dialog.show()
        }

        /**
         * Packs the action type, comment id and position into a ReplyTarget, asks replyKeyProvider
         * for a key for the comment, then hands the key, text and target to onSendReply. It
         * returns true whatever those callbacks do.
         */
        @JvmStatic
        fun sendReply(
            actionType: Int,
            commentId: Int,
            position: Int,
            adapter: CommentAdapter,
            comment: Comment,
            s: String
        ): Boolean {
            val target = ReplyTarget(actionType, commentId, position)
            val key = adapter.replyKeyProvider(comment)
            adapter.onSendReply(key, s, target)
            return true
        }

        /**
         * The avatar and name helpers both lead to the same user-home navigation, so the view
         * argument plays no part.
         */
        @JvmStatic
        fun onAvatarClick(
            adapter: CommentAdapter,
            comment: Comment,
            it: View
        ) {
            adapter.toUserHome(comment)
        }

        @JvmStatic
        fun onNameClick(
            adapter: CommentAdapter,
            comment: Comment,
            it: View
        ) {
            adapter.toUserHome(comment)
        }

        /**
         * Forwards to loadChildMoreListener and returns Unit typed as Any to fit its caller's
         * signature.
         */
        @JvmStatic
        fun loadMoreClick(adapter: CommentAdapter, item: CommentUI?, position: Int, view: View): Any {
            adapter.loadChildMoreListener(item, position)
            return Unit
        }
    }

    class CommentVH(val bd: ItemCommentBinding) : RecyclerView.ViewHolder(bd.root)
    class CommentReplyVH(val bd: ItemCommentReplyBinding) : RecyclerView.ViewHolder(bd.root)
    class CommentReplyMoreVH(val bd: ItemCommentReplyMoreBinding) : RecyclerView.ViewHolder(bd.root)

    /**
     * Each lateinit callback throws UninitializedPropertyAccessException if it is used before the
     * owner assigns it. likeClickListener is used on a like tap, loadChildMoreListener by
     * loadMoreClick.
     */
    lateinit var likeClickListener: (commentId: Int, numLike: Int, type: Int) -> Unit
    lateinit var loadChildMoreListener: (parent: CommentUI?, position: Int) -> Unit

    /**
     * Both of these are only read by sendReply.
     */
    lateinit var replyKeyProvider: (Comment) -> Int
    lateinit var onSendReply: (key: Int, message: String, target: ReplyTarget) -> Unit

    init {
        addItemType(
            TYPE_COMMENT,
            object : OnMultiItemAdapterListener<CommentUI, CommentVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): CommentVH {
                    val bindings = ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return CommentVH(bindings)
                }

                override fun onBind(holder: CommentVH, position: Int, item: CommentUI?) {
                    val bd = holder.bd
                    // Re-binds the top-level layout as a reply binding so the shared setup can be
                    // reused. This relies on the comment layout containing every view the reply
                    // binding requires, because view-binding bind throws when a required id is
                    // missing.
                    val bdTemp = ItemCommentReplyBinding.bind(bd.root)

                    initItemCommon(item, bdTemp, position)
                    // attitude (only for main comment)
                    initAttitude(item, holder)
                }
            }
        ).addItemType(
            TYPE_COMMENT_REPLY,
            object : OnMultiItemAdapterListener<CommentUI, CommentReplyVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): CommentReplyVH {
                    val bindings =
                        ItemCommentReplyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return CommentReplyVH(bindings)
                }

                override fun onBind(holder: CommentReplyVH, position: Int, item: CommentUI?) {
                    initItemCommon(item, holder.bd, position)
                }
            }
        ).addItemType(
            TYPE_COMMENT_REPLY_MORE,
            object : OnMultiItemAdapterListener<CommentUI, CommentReplyMoreVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): CommentReplyMoreVH {
                    val bindings =
                        ItemCommentReplyMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return CommentReplyMoreVH(bindings)
                }

                override fun onBind(holder: CommentReplyMoreVH, position: Int, item: CommentUI?) {
                    holder.bd.tvContent.apply {
                        // Null counts fall back to 0. For example, allComment 12 and offset 3
                        // shows "展开9条回复" (expand 9 replies), while 3 and 3 gives 0, so the row's
                        // visibility is set from 0 > 0, which is false.
                        val all = item?.allComment ?: 0
                        val offset = item?.offset ?: 0
                        setVisible(all - offset > 0)
                        text = "展开${all - offset}条回复"
                        @Suppress("UNCHECKED_CAST")
                        setOnDelayClickListener(listener = CommentCallbackFunction(this@CommentAdapter, item, position) as (View) -> Unit)
                    }
                }
            }
        ).onItemViewType(MultiTypeDispatcher(8)::onItemViewType)
    }

    // Attitude tag and star score, shown only on top-level comments
    private fun initAttitude(item: CommentUI?, holder: CommentVH) {
        // Both the item and its comment must be non-null here, or the double-bang throws.
        val comment = item!!.comment!!
        val tag = comment.attitude_item

        if (tag != null) {
            holder.bd.tvAttitude.text = tag.title ?: ""
            holder.bd.tvAttitude.visibility = View.VISIBLE
        } else {
            holder.bd.tvAttitude.visibility = View.GONE
        }

        // star rating
        val score = comment.score
        // A score of null or 0 hides the stars, so a real rating must be non-zero to appear.
        if (score != null && score != 0) {
            holder.bd.starAttitude.visibility = View.VISIBLE
            holder.bd.starAttitude.totalScore = score.toFloat()
        } else {
            holder.bd.starAttitude.visibility = View.GONE
        }
    }

    // Common logic for item (binding-level). Layout handled by caller.
    private fun initItemCommon(item: CommentUI?, bd: ItemCommentReplyBinding, position: Int) {
        // A null item leaves the reused row's views as they were.
        if (item == null) return
        val comment = item.comment!!
        val type = item.type

        // like state, toggled by the like button
        var isLike = comment.is_like == 1
        // 1 marks a top-level comment and 2 any other row type. This value is carried into the
        // reply target.
        val actionType = if (type == cn.telviria.mt.ui.adapter.CommentAdapter.Companion.TYPE_COMMENT) 1 else 2

        val spannableStringBuilder = SpannableStringBuilder()
        // With a reply target, the text reads "回复 name content". Only the padded nickname (the
        // span from start to end) is tinted, and the span is exclusive at both ends so it does not
        // spread to text appended later.
        comment.reply_user?.let {
            spannableStringBuilder.append("回复")
            val start = spannableStringBuilder.length
            spannableStringBuilder.append(" ${it.nickname} ")
            val end = spannableStringBuilder.length
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#B3FFFFFF")),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        spannableStringBuilder.append(comment.content)
        bd.tvContent.text = spannableStringBuilder

        // Server strings already in relative form are shown unchanged. Other strings are parsed
        // and reformatted, and an unparseable one shows empty text.
        if (isRelativeTimeFormat(comment.created_at)) {
            bd.tvSince.text = comment.created_at ?: ""
        } else {
            bd.tvSince.text = comment.created_at.parseToDate()?.formatSince() ?: ""
        }
        val user = comment.user
        bd.tvTempName.text = user.nickname
        GlideUtils.loadCircleImg(
            bd.ivTempAvatar, user.avatar,
        )
        // The author badge shows only when the comment's user id equals the adapter's uid.
        bd.tvAuthor.visibilityOf(user.id == uid)
        // This badge depends on global VIP state, not on the comment, so it looks the same on
        // every row.
        bd.ivSuper.visibilityOf(VipManager.isVip() && VipManager.superOpen)
        val commentId = comment.id
        bd.root.setOnClickListener(CommentClickListener(actionType, commentId, position, comment, this))
        bd.tvLikeNum.text = comment.like.toString()
        bd.ivLike.isSelected = isLike
        bd.tvLikeNum.setTextColor(if (isLike) Color.parseColor("#FF95B8") else Color.parseColor("#ffa5a9ad"))
        // The tap updates the comment object itself as well as the captured flag, so a later
        // rebind shows the new state. For example, like 5 with is_like 0 becomes is_like 1 and
        // like 6, and a second tap returns it to 5.
        bd.llLike.setOnClickListener {
            isLike = !isLike
            comment.is_like = if (isLike) 1 else 0
            val likeNum = if (isLike) 1 else -1
            comment.like += likeNum
            bd.tvLikeNum.text = comment.like.toString()
            bd.ivLike.isSelected = isLike
            if (isLike) {
                // The animation asset is loaded from app assets on every like and plays once, then
                // the end listener hides the view again.
                val file: PAGFile = PAGFile.Load(context.assets, "pag/like_small.pag")
                bd.likePagView.composition = file
                bd.likePagView.setRepeatCount(1)
                bd.likePagView.visibility = View.VISIBLE
                bd.likePagView.play()
                bd.likePagView.addListener(object : PAGImageView.PAGImageViewListener {
                    override fun onAnimationStart(view: PAGImageView?) {
                    }

                    override fun onAnimationEnd(p0: PAGImageView?) {
                        bd.likePagView.visibility = View.GONE
                    }

                    override fun onAnimationCancel(p0: PAGImageView?) {
                    }

                    override fun onAnimationRepeat(p0: PAGImageView?) {

                    }

                    override fun onAnimationUpdate(p0: PAGImageView?) {
                    }
                })
            }

            // Reports the comment id and the already-updated like count, so the listener receives
            // the new total, not a delta.
            likeClickListener.invoke(comment.id, comment.like, type)
        }
        // The last argument tells the shared listener which element was tapped: 0 for the avatar,
        // 1 for the name.
        bd.ivTempAvatar.setOnClickListener(CommentActionClickListener(this, comment, 0))
        bd.tvTempName.setOnClickListener(CommentActionClickListener(this, comment, 1))
    }







    private fun toUserHome(comment: Comment) {
        val user = comment.user
        // Temporary users have no home page, so tapping them does nothing.
        if (user !is TempUser) {
            MeActivity.startMe(context, user.id)
        }
    }

    /**
     * Pattern.matches needs the whole string to match, so "3分钟前" (3 minutes ago) and "刚刚" (just
     * now) count as relative, while "约3分钟前" or a trailing space does not. Units run from seconds
     * through years.
     */
    fun isRelativeTimeFormat(str: String): Boolean {
        val patterns = listOf(
            "\\d+秒前",
            "\\d+分钟前",
            "\\d+小时前",
            "\\d+天前",
            "\\d+周前",
            "\\d+月前",
            "\\d+年前",
            "刚刚"
        )
        for (pattern in patterns) {
            if (Pattern.matches(pattern, str)) {
                return true
            }
        }
        return false
    }
}
