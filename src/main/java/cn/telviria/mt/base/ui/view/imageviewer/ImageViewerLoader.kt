/*
 * Loads the viewer's photos with Glide, but only for ImageViewerData items whose netLoad flag is
 * set; any other Photo type, or data without that flag, leaves the target view untouched. For a
 * plain ImageView, URLs ending in gif are decoded as animated GIFs, and other images are sized to
 * the view. For the subsampling view, the data's ImageView.ScaleType is first turned into a
 * minimum scale type. The full bitmap is then fetched and passed in as an ImageSource.
 */
package cn.telviria.mt.base.ui.view.imageviewer

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2

/**
 * 图片浏览者的图片加载类
 * @constructor Create empty Image viewer loader
 */
class ImageViewerLoader : ImageLoader {
    /**
     * Video items get no content from this loader, so the viewer's video widget stays empty.
     */
    override fun load(exoVideoView: ExoVideoView2, data: Photo, viewHolder: RecyclerView.ViewHolder) {
        // do nothing.
    }

    override fun load(view: ImageView, data: Photo, viewHolder: RecyclerView.ViewHolder) {
        if (data is ImageViewerData) {
            if (data.netLoad) {
                // The suffix test ignores case, so "a.GIF" takes the GIF path, while "a.gif?x=1"
                // does not end in gif and falls to the static-image branch.
                if (data.url.endsWith("gif", true)) {
                    Glide.with(view).asGif().load(data.url).into(view)
                } else {
                    // The image is decoded at the view's current width and height, and the view's
                    // existing drawable is shown while it loads; dontAnimate keeps Glide from
                    // fading over that placeholder.
                    Glide.with(view).load(data.url)
                        .override(view.width, view.height)
                        .placeholder(view.drawable).dontAnimate().into(view)
                }
            }
        }
    }

    override fun load(subsamplingView: SubsamplingScaleImageView, data: Photo, viewHolder: RecyclerView.ViewHolder) {
        if (data is ImageViewerData) {
            if (data.scaleType != null) {
                // Only three scale types map across: CENTER_CROP, CENTER_INSIDE and FIT_START (to
                // START); any other value keeps whatever minimum scale type the view already had.
                when (data.scaleType) {
                    ImageView.ScaleType.CENTER_CROP -> {
                        subsamplingView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                    }

                    ImageView.ScaleType.CENTER_INSIDE -> {
                        subsamplingView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE)
                    }

                    ImageView.ScaleType.FIT_START -> {
                        subsamplingView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START)
                    }

                    else -> {
                        // do nothing.
                    }
                }
            } else {
                // No scale type on the data means the whole image fits inside the view at minimum
                // zoom.
                subsamplingView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE)
            }
            if (data.netLoad) {
                // The request is tied to the view's context rather than the view, and a
                // no-argument CustomTarget asks for the bitmap at its original size, which suits
                // the subsampling view's own zooming.
                Glide.with(subsamplingView.context).asBitmap().load(data.url).dontAnimate()
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            subsamplingView.setImage(ImageSource.bitmap(resource))
                        }

                        // When the request is cleared or fails, the view keeps the image it
                        // already shows.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            // do nothing.
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // do nothing.
                        }
                    })
            }
        }
    }
}
