/*
 * Lets the user pick one photo from the album or take one with the camera through EasyPhotos, then
 * uploads it through OssManager. Callers follow progress by setting the three shared listener
 * fields before opening a picker. Because these fields live on this object, the most recent
 * assignment applies to every caller. Only the first photo in a result is uploaded.
 */
package cn.telviria.mt.base.util

import androidx.appcompat.app.AppCompatActivity
import cn.telviria.mt.base.inter_face.FileUploadCallback
import cn.telviria.mt.base.manager.OssManager
import com.huantansheng.easyphotos.Builder.AlbumBuilder
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.setting.Setting

object ExchangeImgUtil {
    @JvmStatic
    fun openChangeAlbum(context: AppCompatActivity) {
        AlbumBuilder.createAlbum(context, true, GlideEngine.getInstance())
            .apply {
                Setting.b = false
                Setting.fileProviderAuthority = "cn.telviria.mt.fileprovider"
                Setting.d = false
                Setting.e = false
            }
            .start(object : SelectCallback(){
                override fun onCancel() {

                }

                override fun onResult(photos: java.util.ArrayList<Photo>?,isOriginal: Boolean, isSnapshot: Boolean) {
                    val photo = photos?.get(0)
                    photo?.let {
                        uploadChangeImg(it)
                    }
                }

            })
    }
    @JvmStatic
    fun openChangeCamera(context: AppCompatActivity) {
        AlbumBuilder.createCamera(context)
            .apply {
                // The camera flow sets Setting.b to true, while the album flow sets it to false.
                // Since the settings are global, each opener sets its own value.
                Setting.b = true
                Setting.fileProviderAuthority = "cn.telviria.mt.fileprovider"
            }
            .start(object : SelectCallback(){
                override fun onCancel() {

                }
                override fun onResult(photos: java.util.ArrayList<Photo>?,isOriginal: Boolean, isSnapshot: Boolean) {
                    val photo = photos?.get(0)
                    photo?.let {
                        uploadChangeImg(it)
                    }
                }

            })
    }


    /**
     * Receives the photo after a successful upload, with remoteUrl already holding the returned
     * URL.
     */
    @JvmField
    var changeUrlListener:((Photo)->Unit)?=null
    @JvmField
    var changeUrlStartListener:(()->Unit)?=null
    @JvmField
    var changeUrlFailListener:(()->Unit)?=null

    fun uploadChangeImg(photo: Photo){
        // The start listener fires before the upload begins. changeUrlListener fires only on
        // success, changeUrlFailListener on failure.
        changeUrlStartListener?.invoke()
        OssManager.uploadFile(photo.path,"signal","image",object :FileUploadCallback{
            override fun onFail() {
                super.onFail()
                changeUrlFailListener?.invoke()
            }

            override fun onSuccess(url: String) {
                photo.remoteUrl=url
                changeUrlListener?.invoke(photo)
            }
        })
    }

}
