/*
 * Shows a room card with its strength, room id, name and story, plus accept and share buttons. The
 * card layout can also be rendered into a PNG in the public Pictures folder. The share button
 * opens RoomCardShareBottomSheet with a LambdaDispatcher callback. takeScreenshot draws cardLayout
 * into a bitmap, and saveBitmapToGallery writes the file and passes it to the media scanner.
 * onScanCompleted moves to the UI thread and calls onGalleryScanned, where type 1 opens
 * NewsPostActivity with the file path and any other type shows a toast. The type value is passed
 * unchanged through every step.
 */
package cn.telviria.mt.ui.pop

import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import cn.telviria.mt.base.bean.StoryPlayRoomItem
import cn.telviria.mt.base.page.BaseDialogFragment
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.databinding.DialogRoomCardBinding
import cn.telviria.mt.ui.activity.NewsPostActivity
import com.blankj.utilcode.util.ThreadUtils
import java.io.File
import java.io.FileOutputStream
import android.view.View
import android.net.Uri
import cn.telviria.mt.ui.fragment.LambdaDispatcher

/*房间卡弹窗*/
class RoomCardDialog(val roomCard: StoryPlayRoomItem? = null, val callback: () -> Unit = {}) :
    BaseDialogFragment<DialogRoomCardBinding>() {
    override val closeOnRestore = true
    override fun initBinding(): DialogRoomCardBinding {
        return DialogRoomCardBinding.inflate(layoutInflater)
    }
    override fun initViews() {
        super.initViews()
        // 设置ImageView的宽度为屏幕宽度减去50dp，高度按340:454的比例计算
        setImageViewDimensions()
        // When roomCard is null, the text views keep their layout defaults and the accept button
        // gets no listener, while share is wired in every case.
        roomCard?.run {
            bd.tvDushu.text = "${strength}°"
            bd.tvRoomId.text = "萤语·bar 房间号：$id"
            bd.tvTitle.text = name
            bd.tvContent.text = this.story
            bd.tvAccept.setOnClickListener(RoomCardClickListener(this@RoomCardDialog, 0))
        }
        bd.tvShare.setOnClickListener(RoomCardClickListener(this, 1))
    }
    private fun setImageViewDimensions() {
        // Width is the screen width minus 50dp in pixels, and height keeps a 340:454 ratio. For
        // example, at 1080px and density 3: 1080 − 150 = 930, and 930 × 454 / 340 = 1241 after
        // integer division.
        val linearLayoutWidth = requireContext().resources.displayMetrics.widthPixels - (50 * resources.displayMetrics.density).toInt()
        val imageViewWidth = linearLayoutWidth
        val imageViewHeight = (linearLayoutWidth * 454) / 340
        val layoutParams = bd.ivBg.layoutParams
        layoutParams.width = imageViewWidth
        layoutParams.height = imageViewHeight
        bd.ivBg.layoutParams = layoutParams
    }
    // 截图方法
    private fun takeScreenshot(type: Int) {
        try {
            // cardLayout must already be laid out. A zero width or height makes createBitmap
            // throw, and the catch below shows a failure toast.
            val bitmap = Bitmap.createBitmap(bd.cardLayout.width, bd.cardLayout.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Draws the card's view tree into the bitmap at its current on-screen size.
            bd.cardLayout.draw(canvas)
            saveBitmapToGallery(type, bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
            toast("操作失败")
        }
    }
    // 保存Bitmap到相册
    private fun saveBitmapToGallery(type: Int, bitmap: Bitmap) {
        try {
            // The timestamp gives every save a new file instead of overwriting the last one.
            val fileName = "room_card_${System.currentTimeMillis()}.png"
            val extStorageDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val file = File(extStorageDirectory, fileName)
            val fos = FileOutputStream(file)
            // PNG is lossless, so the quality value of 100 has no effect. If the write fails, for
            // example because storage access is denied, the catch shows a save-failure toast.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            // 通知系统相册更新
            MediaScannerConnection.scanFile(
                context, arrayOf(file.absolutePath), arrayOf("image/png"),
                RoomCardMediaScanListener(type, this, file, 1)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            toast("保存失败")
        }
    }

    companion object {
        @JvmStatic
        fun onCloseClick(f: RoomCardDialog, view: View): Unit = with(f) {
            dismiss()
        }

        @JvmStatic
        fun onShareClick(f: RoomCardDialog, view: View): Unit = with(f) {
            // This assumes the dialog's context is a FragmentActivity; a null or other context
            // makes the cast throw.
            RoomCardShareBottomSheet(LambdaDispatcher(this, 5)::invoke).show(
                (context as FragmentActivity).supportFragmentManager, "share"
            )
        }

        @JvmStatic
        fun onScreenshotRequested(f: RoomCardDialog, type: Int): Any = with(f) {
            // The capture runs on the caller's thread, and Unit is returned because the signature
            // requires Any.
            takeScreenshot(type)
            Unit
        }

        @JvmStatic
        fun onGalleryScanned(type: Int, f: RoomCardDialog, file: File): Unit = with(f) {
            when (type) {
                1 -> {
                    // If the dialog has been detached and context is null, the post screen is
                    // skipped without notice.
                    context?.let {
                        NewsPostActivity.startMe(it, file.absolutePath)
                    }
                }
                else -> {
                    toast("截图已保存至相册")
                }
            }
        }

        @JvmStatic
        fun onScanCompleted(type: Int, f: RoomCardDialog, file: File, path: String?, uri: Uri?): Unit = with(f) {
            // The scan completion may arrive off the main thread, so the activity launch and toast
            // are posted to the UI thread.
            ThreadUtils.runOnUiThread { onGalleryScanned(type, f, file) }
        }
    }
}
