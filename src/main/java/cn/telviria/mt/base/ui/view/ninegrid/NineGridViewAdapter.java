/*
 * Supplies NineGridView with its cells and their behaviour. generateImageView makes center-cropped
 * NineGridViewWrapper cells, which can show the overflow count. onDisplayImage loads a url through
 * GlideUtils. onImageItemClick opens the viewer at the tapped index. A subclass changes any step
 * by overriding its protected method.
 */
package cn.telviria.mt.base.ui.view.ninegrid;

import android.content.Context;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import cn.telviria.mt.base.ui.view.imageviewer.ImageViewerHelper;
import cn.telviria.mt.base.util.GlideUtils;

/**
 * The image urls a NineGridView shows; a tap on a cell opens them in the image viewer.
 */
public class NineGridViewAdapter {

    protected final Context context;
    private final List<String> items;

    public NineGridViewAdapter(Context context, List<String> items) {
        this.context = context;
        // The list is kept as given, and getItems returns that same list, so NineGridView reads
        // any change to it on the next setAdapter.
        this.items = items;
    }

    public List<String> getItems() {
        return items;
    }

    protected ImageView generateImageView(Context context) {
        NineGridViewWrapper imageView = new NineGridViewWrapper(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    protected void onDisplayImage(ImageView imageView, String url) {
        GlideUtils.loadImg(imageView, url);
    }

    protected void onImageItemClick(List<ImageView> imageViews, int index) {
        // items is the whole list, which can be longer than the views passed in, because the grid
        // shows at most its maxSize cells.
        ImageViewerHelper.INSTANCE.onImagePreviewShow(context, index, new ArrayList<>(imageViews), items);
    }
}
