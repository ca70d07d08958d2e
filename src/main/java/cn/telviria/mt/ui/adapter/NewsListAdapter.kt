/*
 * Binds feed posts. Each post shows its text with emoji handling, like and reply counts, and like
 * state. Its date is split into time, day and month fields, and a visibility label appears only
 * when `isMe` is set. Media depends on `type`: 0 shows nothing, 1 shows a nine-grid of images, and
 * 2 shows the first media entry as a muted, looping inline video. Players are tagged with their
 * URL so a rebind to the same playing video does not restart it. Visible players are released when
 * their row leaves the window. `openVideo` opens `VideoPlayActivity` for a media item.
 */
package cn.telviria.mt.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView

import cn.telviria.mt.base.bean.Media
import cn.telviria.mt.base.bean.getVideoWHRatio
import cn.telviria.mt.base.ext.parseToDate
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.ui.view.media.controller.DynamicPlayerController
import cn.telviria.mt.base.ui.view.media.exo.ExoVideoView
import cn.telviria.mt.base.ui.view.ninegrid.NineGridView
import cn.telviria.mt.base.ui.view.ninegrid.NineGridViewAdapter
import cn.telviria.mt.bean.NewsListItem
import cn.telviria.mt.databinding.ItemNewsListBinding
import cn.telviria.mt.manager.NewsManager
import cn.telviria.mt.ui.activity.VideoPlayActivity

import com.chad.library.adapter4.BaseQuickAdapter
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager

import java.text.SimpleDateFormat
import cn.telviria.mt.base_view.back_nav.BackNavClickDispatcher

class NewsListAdapter : BaseQuickAdapter<NewsListItem, NewsListAdapter.VH>() {

    class VH(parent: ViewGroup, val bd: ItemNewsListBinding = ItemNewsListBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(bd.root)

    /**
     * Read during binding to decide whether the visibility range label is shown.
     */
    var isMe:Boolean = false

    private fun showImage(item: NewsListItem, grid: NineGridView) {
        val media = item.media
        if (media.isNullOrEmpty()) {
            grid.visibility = View.GONE
        } else {
            grid.visibility = View.VISIBLE
            grid.adapter = NineGridViewAdapter(context, getImagePath(media))
            // A lone image is sized from its own aspect ratio. For example, 1080 by 720 gives a
            // ratio of 1.5.
            if (media.size == 1) {
                grid.singleImageSize = NineGridView.sizeDynamic
                grid.singleImageRatio = media[0].width * 1.0f / media[0].height
            }
        }
    }

    /**
     * Keeps the media order, so grid cell positions match the order of the media list.
     */
    fun getImagePath(media: List<Media>): ArrayList<String> {
        return ArrayList<String>().apply {
            media.forEach {
                add(it.url)
            }
        }
    }


    @OptIn(UnstableApi::class)
    private fun showVideo(exoPlayer: ExoVideoView, item: Media) {


        // The listener is set before the early return below, so even an unchanged playing player
        // routes clicks to the current item.
        exoPlayer.setOnClickListener(BackNavClickDispatcher(6, this, item))
        // A running player keeps its size, source and playback instead of being restarted on
        // rebind to the same video.
        if (exoPlayer.isPlaying) {
            if (exoPlayer.tag == item.url) return
            // A player running a different URL is released before being set up again for this
            // item.
            exoPlayer.release()
        }

        val lp = exoPlayer.layoutParams
        // Uses the same dynamic sizing as a single grid image, with the video's width-to-height
        // ratio. The result is read as width then height.
        val wh = NineGridView.calculateSize(NineGridView.sizeDynamic, item.getVideoWHRatio())

        lp.width = wh[0]
        lp.height = wh[1]
        exoPlayer.layoutParams = lp
        exoPlayer.requestLayout()

        // Each setup attaches a fresh controller created with the adapter's context.
        exoPlayer.setVideoController(DynamicPlayerController(context))
        exoPlayer.setScreenScaleType(5)
        exoPlayer.setLooping(true)
        exoPlayer.setMute(true)
        exoPlayer.setCover(item.url)
        exoPlayer.setUrl(item.url)
        // The URL tag is what the `isPlaying` check compares on the next bind to decide whether to
        // keep playback.
        exoPlayer.tag = item.url
    }


    @OptIn(UnstableApi::class)
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val vh = holder as? VH
        vh?.let {
            val exoPlayer = it.bd.exoPlayer
            // Only visible players are released. Rows of type 0 or 1 keep their player hidden, so
            // nothing is released for them.
            if (exoPlayer.visibility == View.VISIBLE) {
                exoPlayer.release()
            }
        }
    }


    override fun onBindViewHolder(holder: VH, position: Int, item: NewsListItem?) {
        val bd = holder.bd

        item?.let {
            bd.tvContent.text = it.content
            FaceManager.handlerEmojiText(bd.tvContent, it.content, false)
            bd.tvContent.visibilityOf(!it.content.isNullOrEmpty())

            bd.tvLike.text = "${it.like}"
            bd.tvComment.text = "${it.reply}"

            bd.ivLike.isSelected = it.is_like == 1
            // The like icon and count colour both follow `is_like == 1`. Any other value shows the
            // unliked state.
            bd.tvLike.setTextColor(Color.parseColor(if (it.is_like == 1) "#FF95B8" else "#ffa5a9ad"))

            // If parsing returns null, the three date fields are not set and keep whatever text
            // the recycled row last had.
            val date = it.create_at.parseToDate()

            date?.let {
                // The patterns give a 24-hour time, a two-digit day and an unpadded month number
                // followed by 月. For example, 9:05 in the morning on day 7 of month 3 shows
                // "09:05", "07" and "3月".
                holder.bd.tvTime.text = SimpleDateFormat("HH:mm").format(date)
                holder.bd.tvDay.text = SimpleDateFormat("dd").format(date)
                holder.bd.tvMonth.text = SimpleDateFormat("M月").format(date)
            }

            bd.tvVisibleRange.visibilityOf(isMe)
            bd.tvVisibleRange.text = NewsManager.mapRamgeTitle(it.visible_range)

            // A type outside 0, 1 and 2 leaves the grid and player visibility as the previous bind
            // set them.
            when (it.type) {
                0 -> {
                    bd.gridView.visibility = View.GONE
                    bd.exoPlayer.visibility = View.GONE
                }

                1 -> {
                    bd.gridView.visibility = View.VISIBLE
                    bd.exoPlayer.visibility = View.GONE

                    val gridView = bd.gridView
                    showImage(it, gridView)
                }

                2 -> {
                    bd.gridView.visibility = View.GONE
                    bd.exoPlayer.visibility = View.VISIBLE
                    // A type 2 post must have non-null media with at least one entry. Null media
                    // fails on `!!`, and an empty list fails on `get(0)`. Only the first entry is
                    // played.
                    showVideo(bd.exoPlayer, it.media?.get(0)!!)
                }
            }
        }
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    companion object {
        @JvmStatic
        fun openVideo(adapter: NewsListAdapter, item: Media, view: View): Unit = with(adapter) {
            VideoPlayActivity.startMe(context, item)
        }
    }
}
