/*
 * Shows one card per story play room. Its button reads "找人玩" when the current user owns the room
 * and "我想玩" otherwise. Each room also gets a nested list of `StoryCard` entries built from the
 * room's own fields: a type 1 card, one type 2 card per image, then a type 3 card. A fresh
 * `StoryCardAdapter` is made on every bind. Its plot click opens `PlotPreviewActivity` for the
 * bound room's id.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.base.bean.StoryCard
import cn.telviria.mt.base.bean.StoryPlayRoomItem
import cn.telviria.mt.databinding.ItemStoryPlayRoomNewBinding
import cn.telviria.mt.ui.activity.PlotPreviewActivity

import com.chad.library.adapter4.BaseQuickAdapter

class NewStoryPlayRoomListAdapter : BaseQuickAdapter<StoryPlayRoomItem, NewStoryPlayRoomListAdapter.VH>() {

    class VH(parent: ViewGroup, val bd: ItemStoryPlayRoomNewBinding = ItemStoryPlayRoomNewBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(bd.root)

    /**
     * The type argument becomes itemType. A null id or owner avatar becomes an empty string, and
     * only image cards receive an image.
     */
    private fun createStoryCard(storyItem: StoryPlayRoomItem, type:Int,  image: String = ""): StoryCard {
        /**
         * Every other field is copied unchanged, so all cards of one room carry the same room data
         * and differ only in `itemType` and `image`.
         */
        return StoryCard(
            age = storyItem.age,
            anonymity = storyItem.anonymity,
            city_name = storyItem.city_name,
            id = storyItem.id ?: "",
            image = image,
            is_owner = storyItem.is_owner,
            name = storyItem.name,
            owner_avatar = storyItem.owner_avatar ?: "",
            owner_gender = storyItem.owner_gender,
            owner_name = storyItem.owner_name,
            owner_uid = storyItem.owner_uid,
            story = storyItem.story,
            strength = storyItem.strength,
            tag_level = storyItem.tag_level,
            tag_name = storyItem.tag_name,
            type = storyItem.type,
            itemType = type,
            is_original = storyItem.is_original
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: StoryPlayRoomItem?) {
        item?.let { d ->
            val bd = holder.bd
            if (d.is_owner) {
                bd.tvPlay.text = "找人玩"
            } else {
                bd.tvPlay.text = "我想玩"
            }
            // A new inner adapter replaces whatever adapter the recycled holder had, so cards and
            // listeners from a previously bound room do not carry over.
            val adapter = StoryCardAdapter()
            bd.cardList.adapter = adapter
            val cardList = mutableListOf<StoryCard>()
            // The order is always the leading card, then the images in list order, then the
            // closing card. A room with two images yields types 1, 2, 2, 3. A room with null
            // images yields just 1 and 3.
            cardList.add(createStoryCard(d, 1))
            d.images?.forEach { image ->
                cardList.add(createStoryCard(d, 2, image))
            }
            cardList.add(createStoryCard(d, 3))
            adapter.submitList(cardList)

            // The listener captures `d`, so the activity opens with the id of the room bound here,
            // not whichever room the holder shows later.
            adapter.setOnItemClickListener(object :StoryCardAdapter.OnItemClickListener{
                override fun onPlotLick() {
                    PlotPreviewActivity.startMe(context, d.id)
                }
            })

        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
