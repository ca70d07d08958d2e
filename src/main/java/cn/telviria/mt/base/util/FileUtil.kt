/*
 * Provides a temp folder path under the app cache directory, creating the folder and any missing
 * parents when absent.
 */
package cn.telviria.mt.base.util

import com.blankj.utilcode.util.Utils
import java.io.File

object FileUtil {
    fun getTempDir():String{
        val cacheTempDir ="${Utils.getApp().cacheDir}${File.separator}temp"
        val cacheFile = File(cacheTempDir)
        if (!cacheFile.exists()){
            cacheFile.mkdirs()
        }
        return cacheTempDir
    }
}
