// Stand-in for ImagePreview (the library is not served here): written from the project's calls,
// which set its fields.
package cc.shinichi.library;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.tool.image.DownloadPictureUtil;
import cc.shinichi.library.view.listener.OnDownloadClickListener;
import cc.shinichi.library.view.HackyViewPager;
import cn.telviria.mt.R;

/**
 * Full-screen swipeable preview of images, in the app's sh_layout_preview layout, with a page
 * indicator, a download button and a close button.
 */
public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    /** The activity to show over. */
    public WeakReference<Context> contextWeakReference;
    /** The images. */
    public ArrayList<ImageInfo> imageInfoList = new ArrayList<>();
    /** The first page shown. */
    public int index;
    /** Shows the download button. */
    public boolean isShowDownButton = true;
    /** Shows the close button. */
    public boolean isShowCloseButton;
    /** Which url a page shows first. */
    public LoadStrategy loadStrategy = LoadStrategy.Default;
    /** Told of download taps. */
    public OnDownloadClickListener downloadClickListener;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    /** Opens the preview. */
    public void start() {
        Context context = contextWeakReference == null ? null : contextWeakReference.get();
        // If the context is missing or is not an Activity, or the list is empty, this stub returns
        // silently. The library's start() throws IllegalArgumentException in those cases.
        if (!(context instanceof Activity) || imageInfoList.isEmpty()) {
            return;
        }
        Activity activity = (Activity) context;
        ArrayList<ImageInfo> images = new ArrayList<>(imageInfoList);
        OnDownloadClickListener listener = downloadClickListener;
        boolean[] origin = new boolean[images.size()];
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View root = LayoutInflater.from(activity).inflate(R.layout.sh_layout_preview, null);
        dialog.setContentView(root);
        HackyViewPager viewPager = root.findViewById(R.id.viewPager);
        TextView indicator = root.findViewById(R.id.tv_indicator);
        View showOrigin = root.findViewById(R.id.btn_show_origin);
        View download = root.findViewById(R.id.img_download);
        View close = root.findViewById(R.id.imgCloseButton);
        root.findViewById(R.id.fm_center_progress_container).setVisibility(View.GONE);
        root.findViewById(R.id.fm_image_show_origin_container).setVisibility(View.GONE);
        download.setVisibility(isShowDownButton ? View.VISIBLE : View.GONE);
        close.setVisibility(isShowCloseButton ? View.VISIBLE : View.GONE);
        close.setOnClickListener(v -> dialog.dismiss());
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView view = new ImageView(activity);
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                view.setOnClickListener(v -> dialog.dismiss());
                container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ImageInfo info = images.get(position);
                Glide.with(activity).load(loadStrategy == LoadStrategy.AlwaysOrigin || origin[position] ? info.originUrl : info.thumbnailUrl).into(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        });
        ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ImageInfo info = images.get(position);
                indicator.setText((position + 1) + "/" + images.size());
                boolean canShowOrigin = loadStrategy == LoadStrategy.Default && !origin[position] && info.originUrl != null && !info.originUrl.equals(info.thumbnailUrl);
                showOrigin.setVisibility(canShowOrigin ? View.VISIBLE : View.GONE);
            }
        };
        viewPager.addOnPageChangeListener(pageListener);
        showOrigin.setOnClickListener(v -> {
            int position = viewPager.getCurrentItem();
            origin[position] = true;
            viewPager.getAdapter().notifyDataSetChanged();
            pageListener.onPageSelected(position);
        });
        download.setOnClickListener(v -> {
            int position = viewPager.getCurrentItem();
            if (listener != null) {
                listener.onClick(activity, v, position);
            }
            if (listener == null || !listener.isInterceptDownload()) {
                DownloadPictureUtil.downloadPicture(activity, images.get(position).originUrl);
            }
        });
        int start = Math.max(0, Math.min(index, images.size() - 1));
        viewPager.setCurrentItem(start, false);
        pageListener.onPageSelected(start);
        dialog.show();
    }

    public enum LoadStrategy {
        Default,
        AlwaysOrigin
    }
}
