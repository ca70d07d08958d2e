/*
 * Clears and measures the app's cache. clearAllCache empties Glide's disk and memory caches, then
 * deletes the internal and external cache directories. getCacheSize adds up the sizes of both
 * directories and formats the total. Both run their file work on the IO dispatcher, and the
 * recursive helpers walk each tree depth first.
 */
package cn.telviria.mt.base.util

import android.content.Context
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

object CacheCleanUtils {

    /**
     * 清除缓存：Glide图片缓存+应用内部缓存文件
     * 返回外部缓存目录的删除结果，外部缓存目录不存在时返回null
     */
    suspend fun clearAllCache(context: Context): Boolean? {
        return withContext(Dispatchers.IO) {
            try {
                // 清除Glide缓存（必须在子线程执行）
                Glide.get(context).clearDiskCache()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // 主线程清除内存缓存
            withContext(Dispatchers.Main) {
                try {
                    Glide.get(context).clearMemory()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // 删除应用缓存目录
            deleteDir(context.cacheDir)
            return@withContext context.externalCacheDir?.let { deleteDir(it) }
        }
    }

    /**
     * 递归删除目录
     */
    private fun deleteDir(dir: File?): Boolean {
        if (dir == null || !dir.exists()) return true
        // Children are deleted first because File.delete fails on a directory that is not empty. A
        // failed child is not reported itself, but it leaves its parent undeleted, so this call
        // returns false.
        if (dir.isDirectory) {
            dir.listFiles()?.forEach {
                deleteDir(it)
            }
        }
        return dir.delete()
    }

    /**
     * 获取缓存大小，保留一位小数，单位：B/KB/MB/GB
     */
    suspend fun getCacheSize(context: Context): String {
        return withContext(Dispatchers.IO) {
            var size = 0L
            // 计算内部缓存大小
            size += getFolderSize(context.cacheDir)
            // 计算外部缓存大小
            context.externalCacheDir?.let {
                size += getFolderSize(it)
            }
            formatSize(size)
        }
    }

    /**
     * 递归计算文件夹大小
     */
    private fun getFolderSize(dir: File?): Long {
        if (dir == null || !dir.exists()) return 0L
        var size = 0L
        dir.listFiles()?.forEach {
            size += if (it.isDirectory) getFolderSize(it) else it.length()
        }
        return size
    }

    /**
     * 格式化大小，自动换算单位
     */
    private fun formatSize(size: Long): String {
        // For 1536 bytes the second branch applies, and 1536 / 1024.0 gives 1.5KB.
        return when {
            size < 1024 -> "${size}B"
            size < 1024 * 1024 -> String.format("%.1fKB", size / 1024.0)
            size < 1024 * 1024 * 1024 -> String.format("%.1fMB", size / 1024.0 / 1024.0)
            else -> String.format("%.1fGB", size / 1024.0 / 1024.0 / 1024.0)
        }
    }
}
