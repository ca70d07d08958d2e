// Stand-in for ImagePreview's DownloadPictureUtil (the library is not served here): written from the project's calls.
package cc.shinichi.library.tool.image;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class DownloadPictureUtil {
    private DownloadPictureUtil() {
    }

    /** Fetches url through Glide into the app's Pictures folder and says whether it worked. */
    public static void downloadPicture(Context context, String url) {
        if (context == null || url == null) {
            return;
        }
        Context app = context.getApplicationContext();
        new Thread(() -> {
            boolean saved = false;
            try {
                File source = Glide.with(app).asFile().load(url).submit().get();
                File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                String name = Uri.parse(url).getLastPathSegment();
                File target = new File(dir, name == null || name.isEmpty() ? System.currentTimeMillis() + ".jpg" : name);
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
                saved = true;
            } catch (Exception e) {
                saved = false;
            }
            boolean done = saved;
            new Handler(Looper.getMainLooper()).post(() ->
                    Toast.makeText(app, done ? "图片已保存" : "保存失败", Toast.LENGTH_SHORT).show());
        }).start();
    }
}
