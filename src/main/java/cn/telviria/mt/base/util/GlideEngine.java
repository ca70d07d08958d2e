/*
 * Lets the EasyPhotos picker load images through Glide. getInstance lazily creates one shared
 * instance, and its ImageEngine callbacks each build a Glide request for the given Uri. Three of
 * them post the result into an ImageView asynchronously, while getCacheBitmap waits for its
 * result.
 */
package cn.telviria.mt.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
    private GlideEngine() {
    }


    private static GlideEngine instance;

    public static GlideEngine getInstance() {
        if (null == instance) {
            // Double-checked lock: the second null test stops two threads that both saw null from
            // each creating an instance.
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }


    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int width, int height) throws Exception {
        // submit(width, height).get() blocks the calling thread until Glide has decoded the bitmap
        // at that size, and a failed load surfaces as the thrown exception.
        return Glide.with(context).asBitmap()
                .load(uri)
                .submit(width, height).get();
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.with(context).asGif()
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);

    }

    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        // asBitmap decodes a single still frame, so the GIF is shown without animation.
        Glide.with(context).asBitmap()
                .load(uri)
                .into(imageView);

    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.with(context).load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }
}
