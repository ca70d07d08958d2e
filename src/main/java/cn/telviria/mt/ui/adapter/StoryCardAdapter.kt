/*
 * Shows a story as a mixed list of StoryCard rows in three layouts. The introduction shows a
 * title, text and an original badge; the image row shows a cover with a strength tag; the role row
 * shows the owner's avatar, level badge, gender and an age/city line. Each layout is registered in
 * init with its own holder class and a bind method that fills it from the card. The view type for
 * each position comes from a MultiTypeDispatcher built with code 6. The companion handlers preview
 * the card image, forward plot clicks to the listener set through setOnItemClickListener, or open
 * the owner's profile.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.R
import cn.telviria.mt.base.bean.StoryCard
import cn.telviria.mt.base.ext.setVisiblein
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base.util.NewPictureUtils
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.base_view.ex.dp
import cn.telviria.mt.databinding.ItemStoryImageBinding
import cn.telviria.mt.databinding.ItemStoryIntroductionBinding
import cn.telviria.mt.databinding.ItemStoryRoleBinding
import cn.telviria.mt.ui.activity.MeActivity
import com.chad.library.adapter4.BaseMultiItemAdapter
import android.view.View
import app.dispatch.MultiTypeDispatcher
import cn.telviria.mt.ui.activity.ViewClickDispatcher

class StoryCardAdapter : BaseMultiItemAdapter<StoryCard>() {

    companion object{
        /**
         * In init, each of these ids is registered with exactly one holder class and bind method.
         */
        const val TYPE_INTRODUCTION = 1
        const val TYPE_IMAGE = 2
        const val TYPE_ROLE = 3

        @JvmStatic
        fun itemTypeAt(position: Int, list: List<StoryCard>): Int {
            return list[position].itemType
        }

        @JvmStatic
        fun onImageClick(item: StoryCard, adapter: StoryCardAdapter, view: View): Unit = with(adapter) {
            // The preview receives a one-element list holding only this card's image, and index 0
            // opens on that image.
            val list = arrayListOf<String>()
            list.add(item.image)
            NewPictureUtils.previewImgStringUrl(context, list, 0)
        }

        @JvmStatic
        fun onPlotClick(adapter: StoryCardAdapter, view: View): Unit = with(adapter) {
            // Does nothing until a listener has been set.
            onItemClickListener?.onPlotLick()
        }

        @JvmStatic
        fun onRoleClick(item: StoryCard, adapter: StoryCardAdapter, view: View): Unit = with(adapter) {
            // Only cards with anonymity 0 open MeActivity for owner_uid; any other value ignores
            // the tap.
            if (item.anonymity == 0){
                item.let { it1 -> MeActivity.startMe(context, it1.owner_uid) }
            }
        }
    }

    /**
     * The layout is inflated for the super constructor, and bind() then wraps that same itemView
     * so the holder can keep the binding as a property.
     */
    class ImageVH(parent: ViewGroup) : RecyclerView.ViewHolder(ItemStoryImageBinding.inflate(
        LayoutInflater.from(parent.context), parent, false).root) {
        val bd: ItemStoryImageBinding = ItemStoryImageBinding.bind(itemView)
    }

    class IntroductionVH(parent: ViewGroup) : RecyclerView.ViewHolder(ItemStoryIntroductionBinding.inflate(
        LayoutInflater.from(parent.context), parent, false).root) {
        val bd: ItemStoryIntroductionBinding = ItemStoryIntroductionBinding.bind(itemView)
    }

    class RoleVH(parent: ViewGroup) : RecyclerView.ViewHolder(ItemStoryRoleBinding.inflate(
        LayoutInflater.from(parent.context), parent, false).root) {
        val bd: ItemStoryRoleBinding = ItemStoryRoleBinding.bind(itemView)
    }

    /**
     * Stays null until setOnItemClickListener is called.
     */
    private var onItemClickListener: OnItemClickListener? = null


    init {
        addItemType(
            TYPE_INTRODUCTION,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<StoryCard, IntroductionVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): IntroductionVH {
                    return IntroductionVH(parent)
                }

                override fun onBind(holder: IntroductionVH, position: Int, item: StoryCard?) {
                    onBindViewHolderIntroduction(holder,position,item)
                }
            }
        ).addItemType(
            TYPE_IMAGE,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<StoryCard, ImageVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ImageVH {
                    return ImageVH(parent)
                }

                override fun onBind(holder: ImageVH, position: Int, item: StoryCard?) {
                    onBindViewHolderImage(holder,position,item)
                }
            }
        ).addItemType(
            TYPE_ROLE,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<StoryCard, RoleVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RoleVH {
                    return RoleVH(parent)
                }

                override fun onBind(holder: RoleVH, position: Int, item: StoryCard?) {
                    onBindViewHolderRole(holder,position,item)
                }
            }
        ).onItemViewType(MultiTypeDispatcher(6)::onItemViewType)
    }

    private fun onBindViewHolderImage(holder: ImageVH, position: Int, item: StoryCard?) {

        val bd = holder.bd
        if (item != null) {
            ViewModelUtils.setTextWithPrefix(item.strength, "°", bd.tvTag)

            GlideUtils.loadCornerImg(bd.ivCover, item.image, 12.dp.toInt())

            // Image rows pass 0 to StoryCardClickListener, while the role avatar passes 1.
            bd.root.setOnClickListener(StoryCardClickListener(item, this, 0))
        }
    }


    private fun onBindViewHolderIntroduction(holder: IntroductionVH, position: Int, item: StoryCard?) {
        val bd = holder.bd
        // The badge is set before the null check, so a null card gets setVisiblein(false); only
        // is_original 1 passes true.
        bd.storyOriginIv.setVisiblein(item != null && item.is_original==1)
        if (item != null) {
            bd.title.text = item.name
            bd.content.text = item.story

            // The whole introduction card gets a ViewClickDispatcher built with this adapter and
            // code 8.
            bd.root.setOnClickListener(ViewClickDispatcher(this, 8))
        }
    }


    private fun onBindViewHolderRole(holder: RoleVH, position: Int, item: StoryCard?) {
        val bd = holder.bd
        if (item != null) {
            GlideUtils.loadRoundImg(bd.avatar, item.owner_avatar)
            bd.tvRole.text = item.owner_name
            // tag_level 0 hides the badge. Levels 1 to 3 set the novice, expert and master labels,
            // each with its own background. Level 4 shows king or queen depending on owner_gender.
            // Only level 4 sets a text color, black for gender 1 and white otherwise, so levels 1
            // to 3 keep the view's current color. Values above 4 show the badge without changing
            // its text.
            if (item.tag_level==0){
                bd.tvLevel.visibilityOf(false)
            }else{
                bd.tvLevel.visibilityOf(true)
                if (item.tag_level==1){
                    bd.tvLevel.text = "剧情新手"
                    bd.tvLevel.setBackgroundResource(R.drawable.bg_a1_6)
                }else if (item.tag_level==2){
                    bd.tvLevel.text = "剧情高手"
                    bd.tvLevel.setBackgroundResource(R.drawable.bg_c1_6)
                }else if (item.tag_level==3){
                    bd.tvLevel.text = "剧情大师"
                    bd.tvLevel.setBackgroundResource(R.drawable.bg_c8_6)
                }else if (item.tag_level==4){
                    if (item.owner_gender == 1){
                        bd.tvLevel.text = "剧情之王"
                        bd.tvLevel.setTextColor(Color.parseColor("#000000"))
                        bd.tvLevel.setBackgroundResource(R.drawable.bg_c4_6)
                    }else{
                        bd.tvLevel.text = "剧情女王"
                        bd.tvLevel.setTextColor(Color.parseColor("#FFFFFF"))
                        bd.tvLevel.setBackgroundResource(R.drawable.bg_c26_6)
                    }
                }
            }

            // owner_gender 1 selects the boy label and icon, and any other value selects the girl
            // ones. For example, gender 1 and age 25 produce "男生 25岁 " followed by city_name.
            val gender = if (item.owner_gender==1) "男生" else "女生"
            val genderRes = if (item.owner_gender==1) cn.telviria.mt.base_view.R.drawable.icon_boy_n2 else cn.telviria.mt.base_view.R.drawable.icon_girl_n2
            bd.ivGender.setImageResource(genderRes)
            bd.tvInfo.text = "${gender} ${item.age}岁 ${item.city_name}"

            // In role rows only the avatar is clickable, not the whole card.
            bd.avatar.setOnClickListener(StoryCardClickListener(item, this, 1))
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    /**
     * onPlotLick is invoked by the companion onPlotClick handler.
     */
    interface OnItemClickListener {
        fun onPlotLick()
    }


}
