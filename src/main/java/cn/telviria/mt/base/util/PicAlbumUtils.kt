/*
 * Chooses storage permissions by API level. From TIRAMISU on, reading images has its own
 * permission. Before it, the external storage read and write pair is asked for.
 */
package cn.telviria.mt.base.util

import android.Manifest
import android.os.Build

object PicAlbumUtils {

    /**
     * The permissions that reading and saving album pictures needs on the running Android version.
     */
    fun getStoragePermission(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
}
