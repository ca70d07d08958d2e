/*
 * Drives a chat-style RecyclerView whose rows are chosen by FakeChatMessage.type: 0 is a left text
 * bubble with a typing reveal, 1 a right text bubble, 3 a right image, 4 a right audio bubble and
 * 2 an analysis card with loading animation, countdown and suggestion buttons. The adapter owns
 * the message list, and callers change it through submitList, addMessage and the analysis update
 * methods. Some of these methods rebind the row through notify calls. Others write straight into
 * the most recently bound AnalysisViewHolder, so the row is not rebound. A single CountDownTimer
 * feeds its ticks and its finish to that holder and to the caller's callbacks.
 */
package cn.telviria.mt.ui.adapter

import android.animation.ValueAnimator
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.R
import cn.telviria.mt.base.ext.hide
import cn.telviria.mt.base.ext.show
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.ui.bean.FakeChatMessage

import com.google.android.material.imageview.ShapeableImageView
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils

import org.libpag.PAGFile
import org.libpag.PAGImageView

/**
 * 仿真聊天列表适配器
 */
class FakeChatAdapter(
    private val onSuggestionClick: ((String) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list; row positions are indexes into it, and the update methods change the items in
     * place.
     */
    private val messages = mutableListOf<FakeChatMessage>()
    /**
     * Set in onBindViewHolder to the most recently bound analysis holder; it is null until the
     * first analysis row is bound.
     */
    private var currentAnalysisHolder: AnalysisViewHolder? = null
    /**
     * At most one timer is live; startCountdown cancels the previous one before creating a new
     * one.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Replaces the whole list and redraws every row.
     */
    fun submitList(list: List<FakeChatMessage>) {
        messages.clear()
        messages.addAll(list)
        notifyDataSetChanged()
    }

    fun addMessage(message: FakeChatMessage) {
        messages.add(message)
        notifyItemInserted(messages.size - 1)
    }

    /**
     * Only the arguments that are not null overwrite fields of the last type-2 message.
     * notifyItemChanged then rebinds that row, which reruns the loading state, the countdown text
     * and the suggestion buttons. Nothing happens when the list has no analysis message.
     */
    fun updateLastAnalysis(
        content: CharSequence? = null,
        suggestions: List<String>? = null,
        countdownSeconds: Int? = null
    ) {
        // 找到最后一个分析消息
        val index = messages.indexOfLast { it.type == 2 }
        if (index != -1) {
            val msg = messages[index]
            if (content != null) msg.analysisContent = content
            if (suggestions != null) msg.suggestions = suggestions
            if (countdownSeconds != null) msg.countdownSeconds = countdownSeconds
            notifyItemChanged(index)
        }
    }
    
    /**
     * Updates the model and then the tracked holder's views directly. No notify call is made, so
     * the row is not rebound and its suggestions and loading animation are not rebuilt. A later
     * bind still shows the new content because the message was updated.
     */
    fun updateLastAnalysisContent(content: CharSequence) {
        val index = messages.indexOfLast { it.type == 2 }
        if (index != -1) {
            val msg = messages[index]
            msg.analysisContent = content
            // Direct update UI if possible
            currentAnalysisHolder?.updateContent(content)
        }
    }

    /**
     * The timer runs for seconds * 1000 ms and ticks every 1000 ms. Each tick truncates the
     * remaining milliseconds to whole seconds, so 4999 ms left shows 4. The tick goes to the
     * tracked holder first and then to the caller's onTick. On finish, the caller's callback runs
     * before the holder hides the countdown and the suggestions.
     */
    fun startCountdown(seconds: Int, onTick: (Int) -> Unit, onFinish: () -> Unit) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer((seconds * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val sec = (millisUntilFinished / 1000).toInt()
                currentAnalysisHolder?.updateCountdown(sec)
                onTick.invoke(sec)
            }
            override fun onFinish() {
                onFinish.invoke()
                currentAnalysisHolder?.countDownFinish()
            }
        }.start()
    }
    
    /**
     * Stops the timer without touching the UI; cancelling a CountDownTimer does not call onFinish.
     */
    fun cancelCountdown() {
        countDownTimer?.cancel()
    }
    
    /**
     * Hides the countdown and suggestions on the tracked holder but leaves any running timer
     * alone.
     */
    fun finishCountDown() {
        currentAnalysisHolder?.countDownFinish()
    }

    /**
     * Copies the suggestion list, appends to the copy and stores it back, so later binds show
     * every suggestion. The tracked holder gets only the new button appended. When no holder is
     * tracked, the change appears on the next bind.
     */
    fun addSuggestion(suggestion: String) {
        // 找到最后一个分析消息
        val index = messages.indexOfLast { it.type == 2 }
        if (index != -1) {
            val msg = messages[index]
            val newSuggestions = msg.suggestions.toMutableList()
            newSuggestions.add(suggestion)
            msg.suggestions = newSuggestions
            
            // Add to the UI of the current analysis holder
            currentAnalysisHolder?.addSuggestion(suggestion, onSuggestionClick)
        }
    }

    /**
     * The message type doubles as the view type, so each type value must have a branch in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = messages[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than 0 to 4 throws, which would crash on bind.
        return when (viewType) {
            0 -> LeftTextViewHolder(
                inflater.inflate(R.layout.item_fake_chat_left, parent, false)
            )
            1 -> RightTextViewHolder(
                inflater.inflate(R.layout.item_fake_chat_right, parent, false)
            )
            3 -> RightImgViewHolder(
                inflater.inflate(R.layout.item_fake_chat_right_img, parent, false)
            )
            4 -> RightAudioViewHolder(
                inflater.inflate(R.layout.item_fake_chat_audio, parent, false)
            )
            2 -> AnalysisViewHolder(
                inflater.inflate(R.layout.item_fake_chat_analysis, parent, false)
            )
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val msg = messages[position]
        when (holder) {
            is LeftTextViewHolder -> holder.bind(msg)
            is RightTextViewHolder -> holder.bind(msg)
            is RightImgViewHolder -> holder.bind(msg)
            is RightImgViewHolder -> holder.bind(msg)
            is RightAudioViewHolder -> holder.bind(msg)
            is AnalysisViewHolder -> {
                holder.bind(msg, onSuggestionClick)
                // Holders in this branch are created only for type 2, so each bind of an analysis
                // row becomes the tracked holder.
                if (msg.type == 2) {
                    // Track the last bound analysis holder
                    currentAnalysisHolder = holder
                }
            }
        }
    }

    override fun getItemCount(): Int = messages.size
    
    /**
     * Height of the tracked analysis row's view, or 0 before any analysis row is bound.
     */
    fun getLastItemHeight(): Int {
        return currentAnalysisHolder?.itemView?.height ?: 0
    }

    class LeftTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivAvatar: ImageView = itemView.findViewById(R.id.ivAvatar)
        private val tvName: TextView = itemView.findViewById(R.id.tvName)
        private val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        /**
         * Kept so that a rebind of a recycled view can cancel the reveal that is still running for
         * the previous message.
         */
        private var currentAnimator: ValueAnimator? = null

        fun bind(message: FakeChatMessage) {
            // 停止上一次可能存在的动画
            currentAnimator?.cancel()
            
            GlideUtils.loadCircleImg(ivAvatar, message.robotHead)
            tvName.text = message.robotName
            
            // 只有当消息未播放过动画时才播放，避免滑动回滚时重新播放
            if (!message.hasAnimated) {
                // The flag is set before the animation starts, so scrolling back to the row shows
                // the full text at once.
                message.hasAnimated = true
                val content = message.content
                if (content.isNotEmpty()) {
                    val spannableStr = android.text.SpannableString(content)
                    // 初始化为透明，只改变透明度，不改变排版，避免高度变化和跳动
                    val colorSpan = ForegroundColorSpan(android.graphics.Color.TRANSPARENT)
                    spannableStr.setSpan(colorSpan, 0, content.length, android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    tvContent.text = spannableStr

                    // 根据文字长度动态计算时长，每个字 30ms，最长 2000ms
                    val duration = (content.length * 30).toLong().coerceAtMost(2000L)

                    currentAnimator = ValueAnimator.ofInt(0, content.length).apply {
                        this.duration = duration
                        interpolator = android.view.animation.LinearInterpolator()
                        addUpdateListener { animation ->
                            val index = animation.animatedValue as Int
                            // 如果还有未显示的字符，设置透明；否则移除 Span，恢复默认
                            if (index < content.length) {
                                // Calling setSpan again with the same span object moves it, so
                                // only the characters from index onward stay transparent.
                                spannableStr.setSpan(colorSpan, index, content.length, android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            } else {
                                spannableStr.removeSpan(colorSpan)
                            }
                            // The text is assigned again after every change so the TextView
                            // redraws with the moved span.
                            tvContent.text = spannableStr
                        }
                    }
                    currentAnimator?.start()
                } else {
                    tvContent.text = ""
                }
            } else {
                // 已播放过，直接显示完整内容
                tvContent.text = message.content
            }
        }
    }

    class RightTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivAvatar: ImageView = itemView.findViewById(R.id.ivAvatar)
        private val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        private val tagNameTv: TextView = itemView.findViewById(R.id.tagNameTv)

        fun bind(message: FakeChatMessage) {
            tvContent.text = message.content
            tagNameTv.text = message.tagName
            val avatar = AccountManager.avatar
            GlideUtils.loadCircleImg(ivAvatar, avatar)
        }
    }
    class RightAudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivAvatar: ImageView = itemView.findViewById(R.id.ivAvatar)
        private val audio_time_tv: TextView = itemView.findViewById(R.id.audio_time_tv)

        fun bind(message: FakeChatMessage) {
            audio_time_tv.text=message.time.toString()
            val avatar = AccountManager.avatar
            GlideUtils.loadCircleImg(ivAvatar, avatar)
        }
    }
    class RightImgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivAvatar: ImageView = itemView.findViewById(R.id.ivAvatar)
        private val content_image_iv: ShapeableImageView = itemView.findViewById(R.id.content_image_iv)
        private val tagNameTv: TextView = itemView.findViewById(R.id.tagNameTv)

        /**
         * The helper mutates the view's existing params in place, writing width from size[0] and
         * height from size[1].
         */
        private fun getImageParams(
            imageParams: ViewGroup.LayoutParams,
            width: Int,
            height: Int
        ): ViewGroup.LayoutParams {
            val size = TUIChatUtils.calculateOptimalSizePx(width, height)
            imageParams.width = size[0]
            imageParams.height = size[1]
            return imageParams
        }

        fun bind(message: FakeChatMessage) {
            val avatar = AccountManager.avatar
            GlideUtils.loadCircleImg(ivAvatar, avatar)
            val size = content_image_iv.layoutParams
            var imgParams=getImageParams(size,message.width,message.height)
            // The params are assigned back to the view so it lays out again at the computed size.
            content_image_iv.layoutParams=imgParams
            tagNameTv.text=message.tagName
            GlideUtils.loadImg(content_image_iv, message.url)
        }
    }

    class AnalysisViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivAvatar: ImageView = itemView.findViewById(R.id.ivAvatar)
        private val pagLoadingView: PAGImageView = itemView.findViewById(R.id.pagLoadingView)
        private val llAnalysisCard: LinearLayout = itemView.findViewById(R.id.llAnalysisCard)
        private val tvName: TextView = itemView.findViewById(R.id.tvName)
        private val tvAnalysisContent: TextView = itemView.findViewById(R.id.tvAnalysisContent)
        private val llCountdown: LinearLayout = itemView.findViewById(R.id.llCountdown)
        private val tvCountdownTime: TextView = itemView.findViewById(R.id.tvCountdownTime)
        private val llSuggestions: LinearLayout = itemView.findViewById(R.id.llSuggestions)

        fun bind(message: FakeChatMessage, onSuggestionClick: ((String) -> Unit)?) {
            GlideUtils.loadCircleImg(ivAvatar, message.robotHead)
            tvName.text = message.robotName
            
            tvAnalysisContent.text = message.analysisContent

            //设置加载动画，内容为空时显示
            val composition = PAGFile.Load(itemView.context.assets, "pag/ai_loading.pag")
            pagLoadingView.setComposition(composition)
            pagLoadingView.setRepeatCount(0) // 0表示无限循环播放

            // Content that is null or empty shows the looping loading animation in place of the
            // card. Otherwise the animation is hidden and paused and the card is shown.
            if (message.analysisContent.isNullOrEmpty()) {
                pagLoadingView.show()
                llAnalysisCard.hide()
                pagLoadingView.play()
            } else {
                pagLoadingView.hide()
                llAnalysisCard.show()
                pagLoadingView.pause()
            }

            // A value of zero or less hides the countdown row. For example, 5 shows the text
            // "5s内".
            if (message.countdownSeconds > 0) {
                llCountdown.visibility = View.VISIBLE
                val strSeconds = "s内"
                tvCountdownTime.text = "${message.countdownSeconds}$strSeconds"
            } else {
                llCountdown.visibility = View.GONE
            }

            // Clearing first stops buttons from a previous bind of this recycled view from piling
            // up. The container is made visible again because countDownFinish may have hidden it.
            llSuggestions.removeAllViews()
            llSuggestions.visibility = View.VISIBLE
            message.suggestions.forEach { suggestion ->
                val btn = LayoutInflater.from(itemView.context).inflate(R.layout.item_suggestion_button, llSuggestions, false) as TextView
                btn.text = "$suggestion "
                btn.setOnClickListener(AnalysisClickListener(onSuggestionClick, suggestion, 0))
                llSuggestions.addView(btn)
            }
        }
        
        fun updateCountdown(seconds: Int) {
            val strSeconds = "s内"
            tvCountdownTime.text = "$seconds$strSeconds"
        }
        
        /**
         * Hides both the countdown and the suggestion buttons. A later bind makes the suggestions
         * visible again, and shows the countdown again if countdownSeconds is still positive.
         */
        fun countDownFinish(){
            llCountdown.visibility = View.GONE
            llSuggestions.visibility = View.GONE
        }
        
        /**
         * Shows the card and hides the loading view. Unlike bind, it does not pause the PAG
         * animation.
         */
        fun updateContent(content: CharSequence) {
            pagLoadingView.hide()
            llAnalysisCard.show()
            
            tvAnalysisContent.text = content
        }
        
        /**
         * Appends one button to whatever the container already holds, without clearing it.
         */
        fun addSuggestion(suggestion: String, onSuggestionClick: ((String) -> Unit)?) {
            val btn = LayoutInflater.from(itemView.context).inflate(R.layout.item_suggestion_button, llSuggestions, false) as TextView
            btn.text = "$suggestion "
            btn.setOnClickListener(AnalysisClickListener(onSuggestionClick, suggestion, 1))
            llSuggestions.addView(btn)
        }

        /**
         * Shows the countdown with the given value when it is positive, and hides it otherwise.
         */
        fun updateCountdownStatus(seconds: Int) {
            if (seconds > 0) {
                llCountdown.visibility = View.VISIBLE
                updateCountdown(seconds)
            } else {
                llCountdown.visibility = View.GONE
            }
        }

        companion object {
            @JvmStatic
            fun invokeBindSuggestionClick(onSuggestionClick: ((String) -> Unit)?, suggestion: String, view: View): Unit {
                onSuggestionClick?.invoke(suggestion)
            }

            @JvmStatic
            fun invokeAddSuggestionClick(onSuggestionClick: ((String) -> Unit)?, suggestion: String, view: View): Unit {
                onSuggestionClick?.invoke(suggestion)
            }
        }
    }
}
