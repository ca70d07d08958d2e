/*
 * Static helpers that load images into views through Glide, with circle crops, rounded corners,
 * blur, GIF and animated WebP handling, and placeholder fallbacks. Most entry points first call
 * interceptLoading, which skips the load when the view or its context is null or its Activity is
 * finishing or destroyed. The String overloads of loadImg, loadCornerImg and loadRoundImg funnel
 * into loadImg(ImageView, Object, int, boolean, int). That method diverts GIF-looking strings to
 * loadRoundGif and otherwise builds a cross-fading bitmap request that ends in loadImg(request,
 * view). Some helpers, such as loadCornerBlurImg, loadCornerRight and setBackground, start Glide
 * without that guard.
 */
package cn.telviria.mt.base.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;
import java.util.ArrayList;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideUtils {
    /**
     * 清除ImageView
     */
    public static void clearImage(ImageView imageView) {
        // Cancels any pending Glide request for this view and lets Glide release the resource it
        // was showing.
        Glide.with(imageView).clear(imageView);
    }

    /**
     * 拦截加载
     *
     * @return true取消加载
     */
    private static boolean interceptLoading(ImageView imageView) {
        // Returning true stops the caller before Glide.with runs, which Glide rejects for a
        // destroyed Activity; a context that is not itself an Activity is never checked for
        // finishing.
        if (imageView == null) {
            return true;
        }
        if (imageView.getContext() == null) {
            return true;
        }
        if (imageView.getContext() instanceof Activity) {
            return ((Activity) imageView.getContext()).isDestroyed() || ((Activity) imageView.getContext()).isFinishing();
        }
        return false;
    }

    /**
     * 拦截加载-SVGA
     *
     * @return true取消加载
     */
    private static boolean interceptSvgaLoading(SVGAImageView imageView) {
        // Same three checks as interceptLoading, applied to an SVGAImageView.
        if (imageView == null) {
            return true;
        }
        if (imageView.getContext() == null) {
            return true;
        }
        if (imageView.getContext() instanceof Activity) {
            return ((Activity) imageView.getContext()).isDestroyed() || ((Activity) imageView.getContext()).isFinishing();
        }
        return false;
    }

    public static boolean isGif(Object url) {
        // Only String models count, matched as a substring anywhere: "a.gif?w=100" is true, ".Gif"
        // is false, and File, Uri or byte[] models are always false.
        if (url instanceof String) {
            if (((String) url).contains(".gif") || ((String) url).contains(".GIF")) {
                return true;
            }
        }
        return false;
    }

    public static void loadAnimImage(ImageView imageView, String url) {
        // Suffix tests are case-sensitive. "x.GIF" misses the first branch, yet loadImg still
        // sends it to loadRoundGif because isGif also checks upper case. "webp" is matched without
        // a dot. A null or empty url returns and leaves the view as it was.
        if (TextUtils.isEmpty(url)) return;
        if (url.endsWith(".gif")) {
            loadGif(imageView, url);
        } else if (url.endsWith("webp")) {
            loadWebpImg(imageView, url);
        } else {
            loadImg(imageView, url);
        }
    }

    public static void loadBlurImg(ImageView imageView, String url, int bitmapPool, int radius) {
        if (interceptLoading(imageView)) {
            return;
        }
        // bitmapPool goes in as BlurTransformation's first argument and radius as its second; the
        // blur runs before CenterCrop within the chain.
        RequestOptions blurring = RequestOptions.bitmapTransform(new MultiTransformation(new BlurTransformation(bitmapPool, radius), new CenterCrop()));
        Glide.with(imageView).load(url).apply(blurring).into(imageView);
    }

    public static void loadBlurImg(ImageView imageView, int resId, int radius, int sampling) {
        if (interceptLoading(imageView)) {
            return;
        }
        // Only the blur is applied, with no crop step.
        RequestOptions blurring = RequestOptions.bitmapTransform(new BlurTransformation(radius, sampling));
        Glide.with(imageView).load(resId).apply(blurring).into(imageView);
    }

    public static void loadByteImg(ImageView imageView, @Nullable byte[] url, int cornerRadius, boolean isCircleCrop) {
        if (interceptLoading(imageView)) {
            return;
        }
        // A byte[] never passes isGif, so this always takes the bitmap path, with corner rounding
        // when cornerRadius > 0 and no placeholder.
        loadImg(imageView, url, 0, isCircleCrop, cornerRadius);
    }

    public static void loadBytes(ImageView imageView, byte[] path, boolean circleCrop) {
        if (interceptLoading(imageView)) {
            return;
        }
        // The circle crop is optional here, and no cross-fade is added, unlike the other bitmap
        // loads.
        RequestBuilder request = Glide.with(imageView).load(path);
        if (circleCrop) {
            request.apply(RequestOptions.circleCropTransform());
        }
        loadImg(request, imageView);
    }

    public static void loadCircleBlurImg(ImageView imageView, String url, int bitmapPool, int radius) {
        if (interceptLoading(imageView)) {
            return;
        }
        RequestOptions blurring = RequestOptions.bitmapTransform(new MultiTransformation(new BlurTransformation(bitmapPool, radius), new CircleCrop()));
        // The circle-crop options go on first and the blur options, whose chain also ends in
        // CircleCrop, afterwards, so the result is a blurred image cut to a circle.
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).apply(blurring).into(imageView);
    }

    public static void loadCircleImg(ImageView imageView, String url) {
        if (interceptLoading(imageView)) {
            return;
        }
        // An empty url shows the default head image directly, without a Glide request.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(cn.telviria.mt.base_view.R.drawable.mt_default_head);
            return;
        }
        // The default head covers all three cases: while loading, on error and when the model is
        // null.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(cn.telviria.mt.base_view.R.drawable.mt_default_head)
                .error(cn.telviria.mt.base_view.R.drawable.mt_default_head)
                .fallback(cn.telviria.mt.base_view.R.drawable.mt_default_head);
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation(new CircleCrop()));
        Glide.with(imageView).load(url).apply(options).apply(requestOptions).into(imageView);
    }

    public static void loadCornerBlurImg(ImageView imageView, String url, int radius, int blur, int bitmapPool) {
        // No interceptLoading guard here. Order matters: blur first, then CenterCrop to the view
        // size, then rounding with radius and zero margin, so the corners sit on the final cropped
        // edges.
        MultiTransformation multi = new MultiTransformation<>(new BlurTransformation(blur, bitmapPool),
                new CenterCrop(),
                new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL));
        Glide.with(imageView).load(url).apply(RequestOptions.bitmapTransform(multi)).into(imageView);
    }

    public static void loadCornerImg(ImageView imageView, String url, int cornerRadius) {
        // Placeholder is 0 and isCircle is false, so loadImg takes its corner branch whenever
        // cornerRadius > 0.
        loadImg(imageView, url, 0, false, cornerRadius);
    }

    public static void loadCornerRight(ImageView imageView, String url, int cornerRadius) {
        // Only the two right-hand corners are rounded, after cropping to the view.
        MultiTransformation multi = new MultiTransformation<>(
                new CenterCrop(),
                new RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.RIGHT));
        Glide.with(imageView).load(url).apply(RequestOptions.bitmapTransform(multi)).into(imageView);
    }

    public static void loadFile(ImageView imageView, File file, int cornerRadius) {
        if (interceptLoading(imageView)) {
            return;
        }
        RequestBuilder<Bitmap> request = Glide.with(imageView).asBitmap().load(file).transition(BitmapTransitionOptions.withCrossFade());
        // A cornerRadius of 0 or less leaves the request with no transformation.
        if (cornerRadius > 0) {
            BitmapTransformation cornerCrop;
            if (imageView.getScaleType() == null) {
                cornerCrop = new CenterCrop();
            } else {
                // The crop step follows the view's scale type so the rounding matches what it will
                // display. FIT_CENTER uses FitCenter, CENTER_INSIDE uses CenterInside, and every
                // other type, such as FIT_XY or MATRIX, falls back to CenterCrop.
                switch (imageView.getScaleType()) {
                    case FIT_CENTER:
                        cornerCrop = new FitCenter();
                        break;
                    case CENTER_INSIDE:
                        cornerCrop = new CenterInside();
                        break;
                    case CENTER_CROP:
                    default:
                        cornerCrop = new CenterCrop();
                        break;
                }
            }
            RequestOptions cornerOptions = RequestOptions.bitmapTransform(new MultiTransformation(
                    cornerCrop,
                    new RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.ALL)));
            request.apply(cornerOptions);
        }
        loadImg(request, imageView);
    }

    public static void loadGif(ImageView imageView, String gifUrl) {
        // The extension test runs before the guard, so a null gifUrl throws NullPointerException,
        // and a URL without ".gif" or ".GIF" is loaded as a still image through loadImg.
        if (gifUrl.indexOf(".gif") == -1 && gifUrl.indexOf(".GIF") == -1) {
            loadImg(imageView, gifUrl);
            return;
        }
        if (interceptLoading(imageView)) {
            return;
        }
        // asGif keeps the result a GifDrawable so it animates in the view.
        RequestBuilder<GifDrawable> builder = Glide.with(imageView).asGif().load(gifUrl);
        builder.into(imageView);
    }

    public static void loadGif(ImageView imageView, @RawRes int resourceId) {
        if (interceptLoading(imageView)) {
            return;
        }
        RequestBuilder<GifDrawable> builder = Glide.with(imageView).asGif().load(resourceId);
        builder.into(imageView);
    }

    public static void loadGif(ImageView imageView, String gifUrl, int cornerRadius) {
        // These options are used only on the GIF path; the still-image branch rounds corners
        // through loadImg's scale-type crop instead.
        RequestOptions options = new RequestOptions().transform(new RoundedCorners(cornerRadius));
        if (gifUrl.indexOf(".gif") == -1 && gifUrl.indexOf(".GIF") == -1) {
            loadImg(imageView, gifUrl, 0, false, cornerRadius);
            return;
        }
        if (interceptLoading(imageView)) {
            return;
        }
        RequestBuilder<GifDrawable> builder = Glide.with(imageView).asGif().load(gifUrl).apply(options);
        builder.into(imageView);
    }

    public static void loadImg(ImageView imageView, Bitmap filePath) {
        // Sets the Bitmap directly, with no Glide request or lifecycle guard; a null bitmap leaves
        // the view unchanged.
        if (filePath != null) {
            imageView.setImageBitmap(filePath);
        }
    }

    public static void loadImg(ImageView imageView, File path) {
        if (interceptLoading(imageView)) {
            return;
        }
        // asBitmap means an animated file shows a single still frame.
        Glide.with(imageView).asBitmap().load(path).transition(BitmapTransitionOptions.withCrossFade()).into(imageView);
    }

    public static void loadImg(ImageView imageView, File path, int resId) {
        if (interceptLoading(imageView)) {
            return;
        }
        // Builds the same request as the two-argument File overload and sends it through the
        // shared terminal loadImg(request, view).
        RequestBuilder<Bitmap> request = Glide.with(imageView).asBitmap().load(path).transition(BitmapTransitionOptions.withCrossFade());
        loadImg(request, imageView);
    }

    public static void loadImg(ImageView imageView, String url) {
        // Resolves to loadImg(view, url, 0, false, 0): no placeholder, no circle and no corners.
        loadImg(imageView, url, 0);
    }

    public static void loadImg(ImageView imageView, String url, int placeholder) {
        loadImg(imageView, url, placeholder, false, 0);
    }

    public static void loadImg(ImageView imageView, Object url, int placeholder, boolean isCircle, int cornerRadius) {
        if (interceptLoading(imageView)) {
            return;
        }
        // GIF strings leave here for loadRoundGif, which keeps the circle flag but drops
        // cornerRadius and placeholder.
        if (isGif(url)) {
            loadRoundGif(imageView, (String) url, isCircle);
            return;
        }
        // Any exception while building or starting the request is swallowed, leaving the view as
        // it was.
        try {
            RequestBuilder<Bitmap> request = Glide.with(imageView).asBitmap().load(url).transition(BitmapTransitionOptions.withCrossFade());
            // Circle wins over corners: isCircle true with cornerRadius 12 gives only a circle
            // crop.
            if (isCircle) {
                request.apply(RequestOptions.circleCropTransform());
            } else if (cornerRadius > 0) {
                BitmapTransformation cornerCrop;
                if (imageView.getScaleType() == null) {
                    cornerCrop = new CenterCrop();
                } else {
                    // Same scale-type choice as loadFile, so the rounded corners land on the
                    // displayed edges.
                    switch (imageView.getScaleType()) {
                        case FIT_CENTER:
                            cornerCrop = new FitCenter();
                            break;
                        case CENTER_INSIDE:
                            cornerCrop = new CenterInside();
                            break;
                        case CENTER_CROP:
                        default:
                            cornerCrop = new CenterCrop();
                            break;
                    }
                }
                RequestOptions cornerOptions = RequestOptions.bitmapTransform(new MultiTransformation(
                        cornerCrop,
                        new RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.ALL)));
                request.apply(cornerOptions);
            }
            // Both 0 and -1 mean no placeholder. A real resource id becomes the error and fallback
            // image, while placeholder(0) shows nothing during loading.
            if (placeholder != 0 && placeholder != -1) {
                RequestOptions options = new RequestOptions().placeholder(0).error(placeholder).fallback(placeholder);
                request.apply(options);
            }
            // An Integer tag stored on the view under R.id.placeholder_view overrides the loading
            // placeholder. It is set after the block above so that it replaces placeholder(0),
            // while error and fallback still come from the argument.
            if (imageView.getTag(cn.telviria.mt.base.R.id.placeholder_view) != null && imageView.getTag(cn.telviria.mt.base.R.id.placeholder_view) instanceof Integer) {
                int placeholderInt = (int) imageView.getTag(cn.telviria.mt.base.R.id.placeholder_view);
                request.placeholder(placeholderInt);
            }
            loadImg(request, imageView);
        } catch (Exception ignored) {
        }
    }

    public static void loadImg(RequestBuilder<Bitmap> request, ImageView imageView) {
        // Terminal step for the bitmap paths: into binds the request to the view, cancelling any
        // earlier load on it, and starts it.
        request.into(imageView);
    }

    public static void loadRes(ImageView imageView, int placeholder) {
        if (interceptLoading(imageView)) {
            return;
        }
        // The parameter named placeholder is the resource id that is actually loaded.
        Glide.with(imageView).load(placeholder).into(imageView);
    }

    public static void loadRoundGif(ImageView imageView, String url, boolean isCircle) {
        // A non-GIF url goes to loadImg, where isGif is false again, so the call does not bounce
        // back here.
        if (isGif(url)) {
            if (interceptLoading(imageView)) {
                return;
            }
            RequestOptions requestOptions = new RequestOptions();
            if (isCircle) {
                requestOptions = requestOptions.circleCrop();
            }
            // Loaded as a Drawable rather than with asBitmap so an animated GIF keeps animating;
            // circleCrop is added only when isCircle is set.
            RequestBuilder<Drawable> request = Glide.with(imageView)
                    .load(url)
                    .apply(requestOptions);
            request.transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
        } else {
            loadImg(imageView, url);
        }
    }

    public static void loadRoundImg(ImageView imageView, String url) {
        loadRoundImg(imageView, url, 0);
    }

    public static void loadRoundImg(ImageView imageView, String url, int bitmapPool) {
        // The third argument is forwarded as the placeholder, with circle crop on and no corners.
        loadImg(imageView, url, bitmapPool, true, 0);
    }

    public static void loadSVGAFromNetwork(SVGAImageView imageView, String url) {
        if (interceptSvgaLoading(imageView)) {
            return;
        }
        // Calls Glide.with on the view's context and loads the URL into the SVGAImageView as an
        // ordinary image request.
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadTopCornerImg(ImageView imageView, Object url, int cornerRadius) {
        if (interceptLoading(imageView)) {
            return;
        }
        // Only the top two corners are rounded, after CenterCrop.
        MultiTransformation multi = new MultiTransformation<>(
                new CenterCrop(),
                new RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.TOP));
        Glide.with(imageView).load(url).apply(RequestOptions.bitmapTransform(multi)).into(imageView);
    }

    public static void loadWebpImg(ImageView image, Object url) {
        if (interceptLoading(image)) {
            return;
        }
        BitmapTransformation transformationBitmap;
        Transformation<WebpDrawable> transformationWebp;
        // Unlike loadImg, CENTER_INSIDE maps to CenterCrop here, and only FIT_CENTER keeps
        // FitCenter. Switching on a null scale type would throw NullPointerException.
        switch (image.getScaleType()) {
            case FIT_CENTER:
                transformationBitmap = new FitCenter();
                break;
            case CENTER_INSIDE:
            case CENTER_CROP:
            default:
                transformationBitmap = new CenterCrop();
                break;
        }
        // The WebP transformation wraps the bitmap one so animated WebP frames get the same crop.
        // optionalTransform skips resource types it cannot transform instead of failing the load.
        transformationWebp = new WebpDrawableTransformation(transformationBitmap);
        Glide.with(image.getContext())
                .load(url)
                .optionalTransform(transformationBitmap)
                .optionalTransform(WebpDrawable.class, transformationWebp)
                .into(image);
    }

    public static void loadWebpImg(ImageView image, Object url, int loopCount, boolean restore) {
        if (interceptLoading(image)) {
            return;
        }
        BitmapTransformation transformationBitmap;
        Transformation<WebpDrawable> transformationWebp;
        switch (image.getScaleType()) {
            case FIT_CENTER:
                transformationBitmap = new FitCenter();
                break;
            case CENTER_INSIDE:
            case CENTER_CROP:
            default:
                transformationBitmap = new CenterCrop();
                break;
        }
        transformationWebp = new WebpDrawableTransformation(transformationBitmap);
        // Disk and memory caches are both skipped, so every call decodes from the source and the
        // animation starts afresh. dontTransform drops earlier transforms before the optional ones
        // are added back.
        RequestBuilder<Drawable> requestBuilder = Glide.with(image.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .dontTransform();
        requestBuilder.optionalTransform(transformationBitmap)
                .optionalTransform(WebpDrawable.class, transformationWebp)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Only a WebpDrawable gets the loop count and end callback; other results
                        // are shown as delivered.
                        if (resource instanceof WebpDrawable) {
                            WebpDrawable webpDrawable = (WebpDrawable) resource;
                            webpDrawable.setLoopCount(loopCount);
                            // With restore false the view is hidden once the animation ends, and
                            // INVISIBLE keeps its layout space; with restore true the view stays
                            // visible.
                            Animatable2Compat.AnimationCallback callback = new Animatable2Compat.AnimationCallback() {
                                @Override
                                public void onAnimationEnd(Drawable drawable) {
                                    if (!restore) {
                                        image.setVisibility(View.INVISIBLE);
                                    }
                                }
                            };
                            // 注册动画结束回调
                            webpDrawable.registerAnimationCallback(callback);
                            // The callback is registered before start so the end event is not
                            // missed.
                            webpDrawable.start();
                        }
                        // Returning false lets Glide still put the drawable into the view.
                        return false;
                    }
                }).into(image);

    }

    public static void setBackground(View view, String url) {
        // No interceptLoading guard. A CustomTarget built without a size loads at original size,
        // and onLoadCleared does nothing, so the background stays set after the request is
        // cleared.
        Glide.with(view.getContext()).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }
        });
    }

    public static void loadCornerImg(ImageView imageView, Object url, int leftTopcornerRadius, int rightTopcornerRadius, int leftBottomcornerRadius, int rightBottomcornerRadius) {
        if (interceptLoading(imageView)) {
            return;
        }
        // Each corner gets its own RoundedCornersTransformation, and they run one after another
        // after CenterCrop. A corner given 0 has zero radius, so (16, 16, 0, 0) rounds only the
        // top.
        MultiTransformation multi = new MultiTransformation<>(
                new CenterCrop(),
                new RoundedCornersTransformation(leftTopcornerRadius, 0, RoundedCornersTransformation.CornerType.TOP_LEFT),
                new RoundedCornersTransformation(rightTopcornerRadius, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT),
                new RoundedCornersTransformation(leftBottomcornerRadius, 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT),
                new RoundedCornersTransformation(rightBottomcornerRadius, 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT)
        );
        Glide.with(imageView).load(url).apply(RequestOptions.bitmapTransform(multi)).into(imageView);
    }
}
