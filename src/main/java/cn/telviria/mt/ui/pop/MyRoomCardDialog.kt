/*
 * Shows a room card from an optional PlotDetails and can save the card as an image. initViews
 * sizes the background to the screen, fills the texts, wires two buttons and posts a runnable that
 * runs after layout. A capture runs takeScreenshot, which draws cardLayout into a bitmap, then
 * saveBitmapToGallery, which writes a PNG under the public Pictures directory and asks the media
 * scanner to index it, then onSaveFinished on the UI thread. One type int is passed through each
 * step, and only onSaveFinished reads it: 1 opens NewsPostActivity and any other value shows a
 * toast.
 */
package cn.telviria.mt.ui.pop

import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import app.platform.compat.ActionRunnable
import cn.telviria.mt.R
import cn.telviria.mt.base.bean.PlotDetails
import cn.telviria.mt.base.page.BaseDialogFragment
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base_view.ex.toast
import cn.telviria.mt.databinding.DialogMyRoomCardBinding
import cn.telviria.mt.ui.activity.NewsPostActivity
import com.blankj.utilcode.util.ThreadUtils
import java.io.File
import java.io.FileOutputStream
import android.net.Uri
import cn.telviria.mt.ui.fragment.LambdaDispatcher
import android.view.View

class MyRoomCardDialog(val roomCard: PlotDetails? = null) :
    BaseDialogFragment<DialogMyRoomCardBinding>() {
    override val closeOnRestore = true

    override fun initViews() {
        super.initViews()
        setImageViewDimensions()
        // With a null roomCard the texts and background keep their layout defaults, but the
        // sizing, listeners and posted runnable still apply.
        roomCard?.apply {
            bd.tvDushu.text = "$strength°"
            bd.tvRoomId.text = "萤语·bar 房间号：$id"
            bd.tvTitle.text = name
            bd.tvContent.text = story
            // A null or empty background_image falls back to the bundled drawable instead of going
            // through Glide.
            if (background_image.isNullOrEmpty()) {
                bd.ivBg.setImageResource(R.drawable.play_fangka_bg)
            } else {
                GlideUtils.loadImg(bd.ivBg, background_image)
            }
        }
        //分享
        bd.tvShare.setOnClickListener(MyRoomCardClickListener(this, 0))
        //收下
        bd.tvAccept.setOnClickListener(MyRoomCardClickListener(this, 1))
        //line的长度等于title的长度
        // Posted so it runs after layout, since tvTitle.width reads 0 before the view is
        // measured.
        bd.tvTitle.post(ActionRunnable(this, 12))
    }

    /**
     * Width is the screen minus 50dp, and height keeps a 340:454 ratio using integer division;
     * e.g. 1080px at density 3 gives 1080 - 150 = 930 wide and 930 * 454 / 340 = 1241 high.
     */
    private fun setImageViewDimensions() {
        // 获取屏幕宽度（像素）
        val screenWidth = requireContext().resources.displayMetrics.widthPixels
        // 计算目标宽度：屏幕宽度 - 左右各 25dp 的间距
        val targetWidth = screenWidth - (50 * resources.displayMetrics.density).toInt()
        // 计算目标高度：根据比例 454/340 进行调整
        val targetHeight = (targetWidth * 454) / 340

        // 设置 ImageView 的 LayoutParams
        val layoutParams = bd.ivBg.layoutParams
        layoutParams.width = targetWidth
        layoutParams.height = targetHeight
        bd.ivBg.layoutParams = layoutParams
    }

    private fun takeScreenshot(type: Int) {
        try {
            // Bitmap.createBitmap throws if cardLayout has zero width or height, as it does before
            // layout, and that case ends in the catch below as a toast.
            val bitmap = Bitmap.createBitmap(
                bd.cardLayout.width,
                bd.cardLayout.height,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(bitmap)
            bd.cardLayout.draw(canvas)

            saveBitmapToGallery(type, bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
            toast("操作失败")
        }
    }

    private fun saveBitmapToGallery(type: Int, bitmap: Bitmap) {
        try {
            // The millisecond timestamp gives each save its own file name, so repeated captures do
            // not overwrite one another.
            val fileName = "room_card_${System.currentTimeMillis()}.png"

            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                fileName
            )


            val fos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()

            // 通知媒体库扫描
            MediaScannerConnection.scanFile(
                context,
                arrayOf(file.absolutePath),
                arrayOf("image/png")
                , RoomCardMediaScanListener(type, this, file, 0)
            )

        } catch (e: Exception) {
            e.printStackTrace()
            toast("保存失败")
        }
    }

    override fun initBinding(): DialogMyRoomCardBinding {
        return DialogMyRoomCardBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun alignLineToTitle(f: MyRoomCardDialog) = with(f) {
            // 获取 tvTitle 的宽度
            val titleWidth = bd.tvTitle.width
            // 获取中间线的 LayoutParams
            val lineLayoutParams = bd.line.layoutParams
            // 设置中间线的宽度为 tvTitle 的宽度
            lineLayoutParams.width = titleWidth
            bd.line.layoutParams = lineLayoutParams
        }

        @JvmStatic
        fun showShareSheet(f: MyRoomCardDialog, view: View) = with(f) {
            // Requires the host context to be a FragmentActivity, because the sheet is shown on
            // the activity's fragment manager under the tag share.
            RoomCardShareBottomSheet(LambdaDispatcher(this, 3)::invoke)
                .show((context as FragmentActivity).supportFragmentManager, "share")
        }

        @JvmStatic
        fun closeDialog(f: MyRoomCardDialog, view: View) = f.dismiss()

        @JvmStatic
        fun onShareSelected(f: MyRoomCardDialog, it: Int): Any = with(f) {
            takeScreenshot(it)
            Unit
        }

        @JvmStatic
        fun onMediaScanCompleted(type: Int, f: MyRoomCardDialog, file: File, path: String?, uri: Uri?) {
            // Media scan callbacks can arrive off the main thread, so the view work and the
            // activity launch are moved onto it.
            ThreadUtils.runOnUiThread { onSaveFinished(type, f, file) }
        }

        @JvmStatic
        fun onSaveFinished(type: Int, f: MyRoomCardDialog, file: File) = with(f) {
            // type 1 表示分享到动态，否则仅保存到相册
            if (type == 1) {
                // If the dialog is detached by the time the scan finishes, context is null and
                // nothing is launched.
                context?.let { NewsPostActivity.startMe(it, file.absolutePath) }
            } else {
                toast("截图已保存至相册")
            }
        }
    }
}
