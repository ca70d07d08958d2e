/*
 * Opens a full-screen preview for a list of network images and saves the shown image when its
 * download button is tapped. Both preview methods copy each URL into an ImageInfo, set up the
 * object from ImagePreview.getInstance and then call start. Their download listeners first check
 * the tapping activity with interceptRequest. They then either download at once when storage
 * permission is held, or show PermissionDescriptionDialog, whose action comes from
 * PictureLauncher. requestDownloadPermission and requestUrlDownloadPermission run the system
 * permission request, downloading when it is granted and opening the app settings when it is
 * denied.
 */
package cn.telviria.mt.base.util

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import cc.shinichi.library.tool.image.DownloadPictureUtil
import cc.shinichi.library.view.listener.OnDownloadClickListener
import cn.telviria.mt.base.bean.Media
import cn.telviria.mt.base.ui.dialog.PermissionDescriptionDialog
import com.blankj.utilcode.util.PermissionUtils
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic

/**
 * 图片工具类2
 */

object NewPictureUtils {
    /**
     * 预览图片(http_URL)
     *
     * @param context
     * @param urlList  图片列表
     * @param position 选中的位置
     */
    @JvmStatic
    fun previewImgDetailUrl(context: Context, urlList: List<Media>?, position: Int) {
        // A null or empty list, or a context that is not an Activity, returns without opening any
        // preview.
        if (urlList == null || urlList.isEmpty()) {
            return
        }
        if (context !is Activity) {
            return
        }
        // Each Media url fills both originUrl and thumbnailUrl, so no separate small image is
        // loaded; the list is kept so the download listener can read the URL at the tapped
        // position.
        val imgList = java.util.ArrayList<ImageInfo>()
        for (data in urlList) {
            val imageInfo = ImageInfo()
            imageInfo.originUrl = data.url
            imageInfo.thumbnailUrl = data.url
            imgList.add(imageInfo)
        }

        // Every setting is written onto this instance before start(), which must stay last so the
        // preview sees the index, the image list and the listener.
        val preview = ImagePreview.getInstance()
        preview.contextWeakReference = WeakReference(context)
        preview.index = position
        preview.isShowDownButton = true
        preview.isShowCloseButton = false
        preview.imageInfoList = imgList
        preview.loadStrategy = ImagePreview.LoadStrategy.Default
        // The listener captures context and imgList; the position given to onClick is the page
        // being viewed when the button is tapped, not the starting index.
        preview.downloadClickListener = object : OnDownloadClickListener() {
            //因为是网络图要保存 有了内存卡权限需要动态获取权限
            override fun onClick(activity: Activity?, view: View?, position: Int) {
                // A null, destroyed or finishing activity makes the tap do nothing.
                if (interceptRequest(activity)) {
                    return
                }
                checkDownloadPer(context, activity, imgList, position)
            }

            // Returning true tells the preview that this listener handles the download itself.
            override fun isInterceptDownload(): Boolean {
                return true
            }
        }
        preview.start()
    }

    /**
     * 预览图片(http_URL)
     *
     * @param context
     * @param urlList  图片列表
     * @param position 选中的位置
     */
    @JvmStatic
    fun previewImgStringUrl(context: Context, urlList: List<String>, position: Int) {
        if (urlList.isEmpty()) {
            return
        }
        if (context !is Activity) {
            return
        }
        // Unlike previewImgDetailUrl, the list here cannot be null, and the ImageInfo list is
        // built directly on the preview object.
        val preview = ImagePreview.getInstance()
        preview.contextWeakReference = WeakReference(context)
        preview.index = position
        preview.isShowDownButton = true
        preview.isShowCloseButton = false
        preview.imageInfoList = java.util.ArrayList()
        for (i in urlList.indices) {
            val imageInfo = ImageInfo()
            imageInfo.thumbnailUrl = urlList[i]
            imageInfo.originUrl = urlList[i]
            preview.imageInfoList.add(imageInfo)
        }
        preview.loadStrategy = ImagePreview.LoadStrategy.AlwaysOrigin // 总是加载高清图
        preview.downloadClickListener = object : OnDownloadClickListener() { //因为是网络图要保存 有了内存卡权限需要动态获取权限
            override fun onClick(activity: Activity?, view: View?, position: Int) {
                if (interceptRequest(activity)) {
                    return
                }
                // With storage permission already held, the URL at the tapped position downloads
                // at once; otherwise only a FragmentActivity can host the explanation dialog, so
                // other activities get no response.
                if (PermissionUtils.isGranted(*PicAlbumUtils.getStoragePermission())) {
                    DownloadPictureUtil.downloadPicture(activity, urlList[position])
                } else {
                    if (activity is FragmentActivity) {
                        PermissionDescriptionDialog(
                            "需要获取手机的存储权限，用以保存图片",
                            PictureLauncher(activity, urlList, position, 1)::invoke
                        )
                            .show(activity.supportFragmentManager, "PermissionDescriptionDialog")
                    }
                }
            }

            override fun isInterceptDownload(): Boolean {
                return true
            }
        }
        preview.start()
    }

    /**
     * 上下文为空，或页面已销毁、正在结束时拦截请求
     *
     * @param context 上下文
     */
    fun interceptRequest(context: Context?): Boolean {
        // Only an Activity can be checked for lifecycle state; any other non-null Context passes,
        // for example an application context returns false.
        if (context == null) {
            return true
        }
        if (context is Activity) {
            val activity = context
            if (activity.isDestroyed || activity.isFinishing) {
                return true
            }
        }
        return false
    }

    /**
     * BaseDialog检查保存权限
     *
     * @param context, activity, imgList, position
     */
    private fun checkDownloadPer(
        context: Context,
        activity: Activity?,
        imgList: java.util.ArrayList<ImageInfo>,
        position: Int
    ) {
        // Follows the same check-then-explain flow as the string version, but reads originUrl from
        // imgList at the tapped position and gives the launcher 0 as its last argument instead of
        // 1.
        if (!PermissionUtils.isGranted(*PicAlbumUtils.getStoragePermission())) {
            if (activity is FragmentActivity) {
                PermissionDescriptionDialog(
                    "需要获取手机的存储权限，用以保存图片",
                    PictureLauncher(activity, imgList, position, 0)::invoke
                )
                    .show(activity.supportFragmentManager, "PermissionDescriptionDialog")
            }
        } else {
            DownloadPictureUtil.downloadPicture(
                activity,
                imgList.get(position).originUrl
            )
        }
    }

    /**
     * Runs the system request for the storage permissions listed by PicAlbumUtils; once they are
     * granted it downloads originUrl of the item at position, and any denial, temporary or
     * permanent, opens the app's settings page. It returns Unit typed as Any whatever the outcome.
     */
    @JvmStatic
    fun requestDownloadPermission(activity: FragmentActivity, imgList: java.util.ArrayList<ImageInfo>, position: Int): Any {
        PermissionUtils.permission(*PicAlbumUtils.getStoragePermission())
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: List<String>) {
                    val imageInfo = imgList.get(position)
                    DownloadPictureUtil.downloadPicture(activity, imageInfo.originUrl)
                }

                override fun onDenied(
                    permissionsDeniedForever: List<String>,
                    permissionsDenied: List<String>
                ) {
                    PermissionUtils.launchAppDetailsSettings()
                }
            })
            .request()
        return Unit
    }

    /**
     * Works like requestDownloadPermission but accepts any Activity and downloads the plain string
     * URL at position in urlList.
     */
    @JvmStatic
    fun requestUrlDownloadPermission(activity: Activity, urlList: List<String>, position: Int): Any {
        PermissionUtils.permission(*PicAlbumUtils.getStoragePermission())
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: List<String>) {
                    DownloadPictureUtil.downloadPicture(activity, urlList.get(position))
                }

                override fun onDenied(
                    permissionsDeniedForever: List<String>,
                    permissionsDenied: List<String>
                ) {
                    PermissionUtils.launchAppDetailsSettings()
                }
            })
            .request()
        return Unit
    }
}
