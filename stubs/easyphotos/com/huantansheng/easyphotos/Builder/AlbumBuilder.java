// Stand-in for EasyPhotos' AlbumBuilder (the library is not served here): written from the project's calls.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.AlbumModel;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.setting.Setting;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Picks photos. There is no gallery or camera on this host: the picker lists the images (and, while
 * Setting.p allows videos, the mp4 videos) in {@link #sourceDir}, newest first, in a dialog; the
 * chosen files come back through the SelectCallback. The camera forms pick one file the same way.
 */
public class AlbumBuilder {
    /** Where the picker looks; when null, the app's external Pictures folder. Set by a caller or a test. */
    public static File sourceDir;
    /** The photos last picked or handed in, which PreviewPhotoActivity shows. */
    public static final ArrayList<Photo> selectedPhotos = new ArrayList<>();

    private final Activity activity;
    private final boolean camera;
    private int count = 1;
    private final ArrayList<Photo> preselected = new ArrayList<>();

    private AlbumBuilder(Activity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    /** Album, from a fragment. */
    public static AlbumBuilder d(Fragment fragment, ImageEngine engine) {
        // engine is never used here; EasyPhotos loads the album's images through it.
        return new AlbumBuilder(fragment.requireActivity(), false);
    }

    /** Album, from an activity; showCamera adds nothing here. */
    public static AlbumBuilder createAlbum(Activity activity, boolean showCamera, ImageEngine engine) {
        return new AlbumBuilder(activity, false);
    }

    /** Camera, from an activity. */
    public static AlbumBuilder createCamera(Activity activity) {
        return new AlbumBuilder(activity, true);
    }

    /** Camera, from a fragment. */
    public static AlbumBuilder createCamera(Fragment fragment) {
        return new AlbumBuilder(fragment.requireActivity(), true);
    }

    /** The most photos to pick, those handed in by setSelectedPhotos(...) included. */
    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /** Photos already picked: they start checked and stay in the result. */
    public AlbumBuilder setSelectedPhotos(ArrayList<Photo> photos) {
        preselected.clear();
        if (photos != null) {
            preselected.addAll(photos);
        }
        selectedPhotos.clear();
        selectedPhotos.addAll(preselected);
        return this;
    }

    /** Opens the picker; the result or the cancel goes to callback. */
    public void start(SelectCallback callback) {
        ArrayList<Photo> found = listFiles();
        String[] names = new String[found.size()];
        boolean[] checked = new boolean[found.size()];
        ArrayList<Photo> kept = new ArrayList<>(preselected);
        for (int n = 0; n < found.size(); n++) {
            names[n] = found.get(n).name;
            for (Photo photo : preselected) {
                if (found.get(n).path.equals(photo.path)) {
                    checked[n] = true;
                    kept.remove(photo);
                }
            }
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle(camera ? "拍照" : "选择照片")
                .setOnCancelListener(d -> callback.onCancel())
                .setNegativeButton("取消", (d, w) -> callback.onCancel());
        if (found.isEmpty()) {
            dialog.setMessage("没有可选的照片").show();
        } else if (camera || count <= 1) {
            dialog.setItems(names, (d, w) -> {
                ArrayList<Photo> result = new ArrayList<>();
                result.add(found.get(w));
                deliver(result, callback);
            }).show();
        } else {
            dialog.setMultiChoiceItems(names, checked, (d, w, isChecked) -> {
                int total = kept.size();
                for (boolean c : checked) {
                    total += c ? 1 : 0;
                }
                if (isChecked && total > count) {
                    checked[w] = false;
                    ((AlertDialog) d).getListView().setItemChecked(w, false);
                    Toast.makeText(activity, "最多选择" + count + "张", Toast.LENGTH_SHORT).show();
                }
            }).setPositiveButton("完成", (d, w) -> {
                ArrayList<Photo> result = new ArrayList<>(kept);
                for (int n = 0; n < checked.length; n++) {
                    if (checked[n]) {
                        result.add(found.get(n));
                    }
                }
                deliver(result, callback);
            }).show();
        }
    }

    private void deliver(ArrayList<Photo> result, SelectCallback callback) {
        selectedPhotos.clear();
        selectedPhotos.addAll(result);
        callback.onResult(result, false, camera);
    }

    private ArrayList<Photo> listFiles() {
        File dir = sourceDir != null ? sourceDir : activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        ArrayList<Photo> photos = new ArrayList<>();
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return photos;
        }
        for (File file : files) {
            String type = mimeType(file.getName());
            if (file.isFile() && type != null && (type.startsWith("image/") || Setting.p > 0)) {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                // Only images are measured, so a video's width and height come out 0, where
                // EasyPhotos reads them from the media store.
                if (type.startsWith("image/")) {
                    BitmapFactory.decodeFile(file.getPath(), bounds);
                }
                photos.add(new Photo(file.getName(), Uri.fromFile(file), file.getPath(), file.lastModified(),
                        Math.max(bounds.outWidth, 0), Math.max(bounds.outHeight, 0), 0, file.length(), 0, type));
            }
        }
        photos.sort(AlbumModel::compareNewestFirst);
        return photos;
    }

    private static String mimeType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".gif")) {
            return "image/gif";
        }
        if (lower.endsWith(".webp")) {
            return "image/webp";
        }
        return lower.endsWith(".mp4") ? "video/mp4" : null;
    }
}
