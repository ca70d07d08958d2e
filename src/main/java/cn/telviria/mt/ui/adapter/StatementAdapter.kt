/*
 * Shows a RecyclerView list of AttitudeQuestionItem task cards and turns taps on the cards into
 * answers or requests for one host listener. The init block maps six item types onto four card
 * layouts. Each bind first fills the shared header through commonBindViewHolder, then sets up the
 * content and click listeners for that type. The companion helpers run in the adapter's scope,
 * build an Answer from the tapped control and send it through onSubmitClick to
 * OnItemClickListener. Two values are read only at bind or tap time: isSignin, and the listener
 * set by setOnItemClickListener.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.base.R
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.bean.Answer
import cn.telviria.mt.bean.AnswerPost
import cn.telviria.mt.bean.AttitudeQuestionItem
import cn.telviria.mt.databinding.ItemStatementAttitudeCardBinding
import cn.telviria.mt.databinding.ItemStatementDailyShotCardBinding
import cn.telviria.mt.databinding.ItemStatementLifestyleCardBinding
import cn.telviria.mt.databinding.ItemStatementViewpointCardBinding

import com.chad.library.adapter4.BaseMultiItemAdapter
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import app.dispatch.MultiTypeDispatcher
import cn.telviria.mt.ui.activity.ViewClickDispatcher

/**
 * isSignin is read on each bind to show or hide signinLayout, so a change shows only on cards that
 * are bound again afterwards.
 */
class StatementAdapter(var isSignin: Boolean = false) : BaseMultiItemAdapter<AttitudeQuestionItem>() {

    /** 表态任务 */
    companion object {
        /**
         * Holds exactly the six TYPE_ values below; resolveItemType treats any type outside this
         * set as TYPE_ATTITUDE.
         */
        val SUPPORTED_TYPES = setOf(1, 2, 3, 4, 5, 6)
        const val TYPE_ATTITUDE = 1
        /**
         * TYPE_CHECKBOX and TYPE_VOICE have no layout of their own: init binds both with
         * AttitudeVH and onBindViewHolderAttitude.
         */
        const val TYPE_CHECKBOX = 2
        const val TYPE_DAILY_SHOT = 3
        const val TYPE_LIFESTYLE = 4
        const val TYPE_VIEWPOINT = 5
        const val TYPE_VOICE = 6

        /**
         * Returns the item's own type when it is 1 to 6, else TYPE_ATTITUDE; for example, type 4
         * gives 4 and type 9 gives 1. position must be a valid index, because list[position]
         * throws otherwise.
         */
        @JvmStatic
        fun resolveItemType(position: Int, list: List<AttitudeQuestionItem>): Int {
            // 不支持的类型按表态处理
            val type = list[position].type
            return if (SUPPORTED_TYPES.contains(type)) type else TYPE_ATTITUDE
        }

        /**
         * with(statementAdapter) lets this companion helper reach the adapter's private
         * onSubmitClick. It submits the tapped option's id as radio, with an empty checkbox list,
         * judge 0, empty text and no media.
         */
        @JvmStatic
        fun onAttitudeOptionClick(adapter: AttitudeAnswerAdapter, statementAdapter: StatementAdapter, item: AttitudeQuestionItem, position: Int, quickAdapter: BaseQuickAdapter<*, *>, view: View, optionPosition: Int): Unit = with(statementAdapter) {
            val answer = adapter.getItem(optionPosition)
            // If getItem returns null for optionPosition, radio falls back to -1, the value the
            // other helpers use for no option chosen.
            val answerOut = Answer(checkbox = listOf(), judge = 0, media = null,
                radio = answer?.id ?: -1, text ="")
            onSubmitClick(item.id, answerOut, position)
        }

        /**
         * Submits the media already saved on item.answer; when answer is null, media is null too,
         * and radio stays -1.
         */
        @JvmStatic
        fun onDailyShotSubmitClick(item: AttitudeQuestionItem, adapter: StatementAdapter, position: Int, v: View): Unit = with(adapter) {
            val answer = Answer(checkbox = listOf(), judge = 0, media = item.answer?.media, radio = -1, text = "")
            onSubmitClick(item.id, answer, position)
        }

        /**
         * Applies the same visibility set as the no-media branch of onBindViewHolderDailyShot:
         * picture, agree and refuse hidden, capture buttons shown. It changes only the views and
         * leaves item.answer alone, so a later rebind of an item that still has media shows the
         * picture again.
         */
        @JvmStatic
        fun resetDailyShotPicture(bd: ItemStatementDailyShotCardBinding, view: View): Unit {
            bd.ivPicture.visibilityOf(false)
            bd.ivRefuse.visibilityOf(false)
            bd.ivAgree.visibilityOf(false)
            bd.ivBtnPicture.visibilityOf(true)
            bd.ivCamera.visibilityOf(true)
        }

        /**
         * Forwards to the host without building an Answer; nothing happens while no listener is
         * set.
         */
        @JvmStatic
        fun onDailyShotCameraClick(item: AttitudeQuestionItem, adapter: StatementAdapter, position: Int, v: View): Unit = with(adapter) {
            onItemClickListener?.onCameraClick(item, position)
        }

        /**
         * Works like onDailyShotCameraClick but reports onPictureClick.
         */
        @JvmStatic
        fun onDailyShotPictureClick(item: AttitudeQuestionItem, adapter: StatementAdapter, position: Int, v: View): Unit = with(adapter) {
            onItemClickListener?.onPictureClick(item, position)
        }

        /**
         * Reads the EditText at tap time rather than item.answer, so the text currently on screen
         * is what gets submitted.
         */
        @JvmStatic
        fun onLifestyleSubmitClick(bd: ItemStatementLifestyleCardBinding, adapter: StatementAdapter, item: AttitudeQuestionItem, position: Int, v: View): Unit = with(adapter) {
            // Only a zero-length string is rejected, so text made only of spaces still counts as
            // filled in. On rejection a toast is shown and nothing is sent.
            if (bd.etContent.text.toString().length == 0) {
                toast("需要认真填写一些文字哦")
            } else {
                //item 是传递的最外面的数据大类，其中有id，answer等项
                val answer = Answer(
                    checkbox = listOf(),
                    judge = -1,
                    media = null,
                    radio = -1,
                    text = bd.etContent.text.toString()
                )
                // judge is -1 here, unlike the viewpoint answers, so the typed text is the only
                // answer value carried.
                onSubmitClick(item.id, answer, position)
            }
        }

        /**
         * Skip reports the raw item rather than an AnswerPost, so the host decides what skipping
         * does.
         */
        @JvmStatic
        fun onLifestyleSkipClick(item: AttitudeQuestionItem, adapter: StatementAdapter, position: Int, v: View): Unit = with(adapter) {
            onItemClickListener?.onSkipClick(item, position)
        }

        /**
         * Agree sends judge 1 with radio -1; onBindViewHolderViewpoint reads judge 1 back as the
         * agreed state.
         */
        @JvmStatic
        fun onViewpointAgreeClick(item: AttitudeQuestionItem, adapter: StatementAdapter, position: Int, v: View): Unit = with(adapter) {
            //答案:是
            val answer =
                Answer(
                    checkbox = listOf(),
                    judge = 1,
                    media = null,
                    radio = -1,
                    text = ""
                )
            onSubmitClick(item.id, answer, position)
        }

        /**
         * Sends judge 0. The viewpoint bind treats any saved judge other than 1, this 0 included,
         * as refused.
         */
        @JvmStatic
        fun onViewpointRefuseClick(item: AttitudeQuestionItem, adapter: StatementAdapter, position: Int, v: View): Unit = with(adapter) {
            //答案：否
            val answer =
                Answer(
                    checkbox = listOf(),
                    judge = 0,
                    media = null,
                    radio = -1,
                    text = ""
                )
            onSubmitClick(item.id, answer, position)
        }
    }

    /**
     * The one host callback shared by all card types. setOnItemClickListener replaces it, and
     * every forwarding call is skipped while it is null.
     */
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Registers a factory and a binder for each view type. Types 1, 2 and 6 share AttitudeVH and
     * the attitude bind, while 3, 4 and 5 each have their own holder. The dispatcher's
     * onItemViewType must map each position to one of these six keys, since only they have a
     * factory.
     */
    init {
        addItemType(TYPE_ATTITUDE, object : OnMultiItemAdapterListener<AttitudeQuestionItem, AttitudeVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): AttitudeVH {
                // The context argument is not used, because the holder inflates from
                // parent.context.
                return AttitudeVH(parent)
            }

            override fun onBind(
                holder: AttitudeVH,
                position: Int,
                item: AttitudeQuestionItem?
            ) {
                // item is nullable here. Each bind method passes it to commonBindViewHolder and
                // does its own setup only when it is non-null.
                onBindViewHolderAttitude(holder, position, item)
            }
        }).addItemType(TYPE_CHECKBOX, object : OnMultiItemAdapterListener<AttitudeQuestionItem, AttitudeVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): AttitudeVH {
                return AttitudeVH(parent)
            }

            override fun onBind(
                holder: AttitudeVH,
                position: Int,
                item: AttitudeQuestionItem?
            ) {
                onBindViewHolderAttitude(holder, position, item)
            }
        }).addItemType(TYPE_DAILY_SHOT, object : OnMultiItemAdapterListener<AttitudeQuestionItem, DailyShotVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DailyShotVH {
                return DailyShotVH(parent)
            }

            override fun onBind(
                holder: DailyShotVH,
                position: Int,
                item: AttitudeQuestionItem?
            ) {
                onBindViewHolderDailyShot(holder, position, item)
            }
        }).addItemType(TYPE_LIFESTYLE, object : OnMultiItemAdapterListener<AttitudeQuestionItem, LifestyleVH>{
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): LifestyleVH {
                return LifestyleVH(parent)
            }

            override fun onBind(
                holder: LifestyleVH,
                position: Int,
                item: AttitudeQuestionItem?
            ) {
                onBindViewHolderLifestyle(holder, position, item)
            }
        }).addItemType(TYPE_VIEWPOINT, object : OnMultiItemAdapterListener<AttitudeQuestionItem, ViewpointVH>{
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ViewpointVH {
                return ViewpointVH(parent)
            }

            override fun onBind(
                holder: ViewpointVH,
                position: Int,
                item: AttitudeQuestionItem?
            ) {
                onBindViewHolderViewpoint(holder, position, item)
            }
        }).addItemType(TYPE_VOICE, object: OnMultiItemAdapterListener<AttitudeQuestionItem, AttitudeVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): AttitudeVH {
                return AttitudeVH(parent)
            }

            override fun onBind(
                holder: AttitudeVH,
                position: Int,
                item: AttitudeQuestionItem?
            ) {
                onBindViewHolderAttitude(holder, position, item)
            }
        }).onItemViewType(MultiTypeDispatcher(12)::onItemViewType)
    }

    /**
     * Inflates the card without attaching it to parent (attachToRoot false), as RecyclerView
     * requires, and hands the root to ViewHolder.
     */
    class DailyShotVH(parent: ViewGroup) : RecyclerView.ViewHolder(
        ItemStatementDailyShotCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root
    ) {
        /**
         * Binds a second binding object to the same inflated root, so the views in bd are the ones
         * inside itemView.
         */
        val bd: ItemStatementDailyShotCardBinding = ItemStatementDailyShotCardBinding.bind(itemView)
    }

    /**
     * Same inflate-then-bind pattern for the attitude card, which checkbox and voice items also
     * use.
     */
    class AttitudeVH(parent: ViewGroup) : RecyclerView.ViewHolder(
        ItemStatementAttitudeCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root
    ) {
        val bd: ItemStatementAttitudeCardBinding = ItemStatementAttitudeCardBinding.bind(itemView)
    }

    /**
     * Same pattern for the lifestyle card, which holds the etContent text box.
     */
    class LifestyleVH(parent: ViewGroup) : RecyclerView.ViewHolder(
        ItemStatementLifestyleCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root
    ) {
        val bd: ItemStatementLifestyleCardBinding = ItemStatementLifestyleCardBinding.bind(itemView)
    }

    /**
     * Same pattern for the viewpoint card with its agree and refuse buttons.
     */
    class ViewpointVH(parent: ViewGroup) : RecyclerView.ViewHolder(
        ItemStatementViewpointCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root
    ) {
        val bd: ItemStatementViewpointCardBinding = ItemStatementViewpointCardBinding.bind(itemView)
    }

    /**
     * Fills the header that all four card layouts share; every bind method calls it first with its
     * own binding's views. A null item leaves the views unchanged.
     */
    private fun commonBindViewHolder(
        cardView: CardView,
        ivType: ImageView,
        tvSubType: TextView,
        signinLayout: LinearLayout,
        tvTitle: TextView,
        tvText1: TextView,
        tvText2: TextView,
        tvJoinCount: TextView,
        item: AttitudeQuestionItem?
    ) {
        // Color.parseColor throws IllegalArgumentException unless bg_color is a color string it
        // accepts, such as #RRGGBB or #AARRGGBB.
        item?.let {
            /**
             * bg_color(背景颜色)通用
             * type(任务类型)：1 表态  3 每日一拍  4 生活方式  5 观点
             */
            cardView.setCardBackgroundColor(Color.parseColor(item.bg_color))
            // Only types 1, 3, 4 and 5 set an icon and subtitle here.
            if (item.type == 1) {
                ivType.setImageResource(R.drawable.icon_taidu)
                tvSubType.text = "ATTITUDE"
            } else if (item.type == 3) {
                ivType.setImageResource(R.drawable.icon_meiriyipai)
                tvSubType.text = "ONE SHOT A DAY"
            } else if (item.type == 4) {
                ivType.setImageResource(R.drawable.icon_shenghuofangshi)
                tvSubType.text = "LIFESTYLE"
            } else if (item.type == 5) {
                ivType.setImageResource(R.drawable.icon_guandian)
                tvSubType.text = "VIEWPOINT"
            }
            tvTitle.text = item.title
            //isSignin 是否已签到
            signinLayout.visibilityOf(isSignin)
            tvJoinCount.text = item.join_cnt.toString()
        }
    }

    /**
     * Creates a new AttitudeAnswerAdapter and layout manager on every bind, so a recycled holder
     * does not keep the previous item's options.
     */
    private fun onBindViewHolderAttitude(holder: AttitudeVH, position: Int, item: AttitudeQuestionItem?) {
        holder.apply {
            commonBindViewHolder(
                bd.mRootView,
                bd.ivType,
                bd.tvSubType,
                bd.signinLayout,
                bd.tvTitle,
                bd.tvText1,
                bd.tvText1,
                bd.tvJoinCount,
                item)
            // The click listener built below captures this bind's item and position, so a tap
            // reports the position the card had when it was bound.
            item?.let {
                val adapter = AttitudeAnswerAdapter()
                // Passes the saved radio id to the options adapter; when there is no saved answer,
                // setId is not called.
                item.answer?.let { adapter.setId(it.radio) }
                bd.rv.layoutManager = LinearLayoutManager(context)
                bd.rv.adapter = adapter
                // answer_config?.options goes straight to submitList, so a missing config passes
                // null.
                adapter.submitList(item.answer_config?.options)
                //点击选中立即发送数据
                adapter.setOnItemClickListener(StatementItemClickListener(adapter, this@StatementAdapter, item, position)::onClick)
            }
        }
    }

    /**
     * Chooses between the saved photo with agree and refuse, or the capture buttons. The choice
     * rests only on whether answer.media is null.
     */
    private fun onBindViewHolderDailyShot(holder: DailyShotVH, position: Int, item: AttitudeQuestionItem?) {
        holder.apply {
            commonBindViewHolder(
                bd.mRootView,
                bd.ivType,
                bd.tvSubType,
                bd.signinLayout,
                bd.tvTitle,
                bd.tvText1,
                bd.tvText1,
                bd.tvJoinCount,
                item)
            item?.let {
                // 已有拍摄图片时显示图片及同意、拒绝按钮，否则显示拍摄按钮
                if (it.answer?.media != null) {
                    // Sets a local drawable on ivPicture before GlideUtils loads media.url into it
                    // with a 24dp corner radius.
                    bd.ivPicture.setImageResource(R.drawable.icon_meiriyipai)
                    GlideUtils.loadCornerImg(bd.ivPicture, it.answer?.media?.url, 24.dp.toInt())
                    bd.ivPicture.visibilityOf(true)
                    bd.ivRefuse.visibilityOf(true)
                    bd.ivAgree.visibilityOf(true)
                    bd.ivBtnPicture.visibilityOf(false)
                    bd.ivCamera.visibilityOf(false)
                } else {
                    // Same visibility set as resetDailyShotPicture, so recycled holders lose any
                    // picture state left by an earlier item.
                    bd.ivPicture.visibilityOf(false)
                    bd.ivRefuse.visibilityOf(false)
                    bd.ivAgree.visibilityOf(false)
                    bd.ivBtnPicture.visibilityOf(true)
                    bd.ivCamera.visibilityOf(true)
                }
                //同意
                bd.ivAgree.setOnClickListener(StatementClickListener(item, this@StatementAdapter, position))
                //拒绝：重置为拍摄状态
                bd.ivRefuse.setOnClickListener(ViewClickDispatcher(bd, 7))
                //点击相机
                bd.ivCamera.setOnClickListener(StatementClickListener(this@StatementAdapter, item, position, 3))
                //点击图片拍摄按钮
                bd.ivBtnPicture.setOnClickListener(StatementClickListener(this@StatementAdapter, item, position, 4))
            }
        }
    }

    /**
     * Each bind overwrites etContent with the saved answer text, or clears it, so text typed but
     * not submitted is lost when the holder is bound again.
     */
    private fun onBindViewHolderLifestyle(holder: LifestyleVH, position: Int, item: AttitudeQuestionItem?) {
        holder.apply {
            commonBindViewHolder(
                bd.mRootView,
                bd.ivType,
                bd.tvSubType,
                bd.signinLayout,
                bd.tvTitle,
                bd.tvText1,
                bd.tvText1,
                bd.tvJoinCount,
                item)
            item?.let {
                //刷新重置默认内容
                if (it.answer!=null) {
                    bd.etContent.setText(it.answer?.text)
                } else {
                    bd.etContent.setText("")
                }
                //提交
                bd.ivAgree.setOnClickListener(JarStatementClickListener(bd, this@StatementAdapter, item, position))
                //跳过
                bd.ivRefuse.setOnClickListener(StatementClickListener(this@StatementAdapter, item, position, 5))
            }
        }
    }

    /**
     * Marks the saved choice: the chosen button gets bg_b93_100 and the other gets bg_b93_55. With
     * no answer, both get bg_b93_55.
     */
    private fun onBindViewHolderViewpoint(holder: ViewpointVH, position: Int, item: AttitudeQuestionItem?) {
        holder.apply {
            commonBindViewHolder(
                bd.mRootView,
                bd.ivType,
                bd.tvSubType,
                bd.signinLayout,
                bd.tvTitle,
                bd.tvText1,
                bd.tvText1,
                bd.tvJoinCount,
                item)
            item?.let {
                //刷新后背景颜色重置
                if (it.answer != null) {
                    // For example, judge 1 highlights agree, while judge 0 or any other value
                    // highlights refuse.
                    if (it.answer?.judge == 1) {
                        bd.ivRefuse.setBackgroundResource(cn.telviria.mt.R.drawable.bg_b93_55)
                        bd.ivAgree.setBackgroundResource(cn.telviria.mt.R.drawable.bg_b93_100)
                    } else {
                        bd.ivRefuse.setBackgroundResource(cn.telviria.mt.R.drawable.bg_b93_100)
                        bd.ivAgree.setBackgroundResource(cn.telviria.mt.R.drawable.bg_b93_55)
                    }
                } else {
                    bd.ivRefuse.setBackgroundResource(cn.telviria.mt.R.drawable.bg_b93_55)
                    bd.ivAgree.setBackgroundResource(cn.telviria.mt.R.drawable.bg_b93_55)
                }
                //同意
                bd.ivAgree.setOnClickListener(StatementClickListener(this@StatementAdapter, item, position, 0))
                //拒绝
                bd.ivRefuse.setOnClickListener(StatementClickListener(this@StatementAdapter, item, position, 1))
            }
        }
    }

    /** 发送数据 */
    private fun onSubmitClick(id: Int, answer: Answer, position: Int) {
        // Wraps the question id and answer into an AnswerPost. Every submit helper in the
        // companion goes through here, and nothing is sent while no listener is set.
        val item = AnswerPost(id, answer)
        onItemClickListener?.onSubmitClick(item, position)
    }

    /**
     * Only one listener is kept; a second call replaces the first.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    /**
     * Host-side callbacks. Only onSubmitClick receives a built AnswerPost; the other three get the
     * raw item and position for the host to act on.
     */
    interface OnItemClickListener {
        /** 提交 */
        fun onSubmitClick(item: AnswerPost, position: Int)
        /** 执行跳过 */
        fun onSkipClick(item: AttitudeQuestionItem, position: Int)

        /** 每日一拍 执行拍照 */
        fun onCameraClick(item: AttitudeQuestionItem, position: Int)

        /** 每日一拍 点击图片按钮 */
        fun onPictureClick(item: AttitudeQuestionItem, position: Int)

    }

}
