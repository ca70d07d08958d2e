/*
 * Shows a bottom sheet that plays a PAG animation carrying the signed-in user's nickname and
 * circular avatar, and decides how a double is paid for when the user confirms. Pressing confirm
 * asks DoubleVm for the wallet and double info, and onWalletResult passes a successful result to
 * handleDoubleInfo. fetchAndApplyAvatar downloads and crops the avatar on a worker thread, stores
 * it in mPAGImage, and then posts a runnable to the UI thread. applyNicknameToPag writes the
 * nickname and avatar into pagFile, sets it on the view, and clears isFirst so that later resumes
 * replay the animation.
 */
package cn.telviria.mt.base.ui.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import cn.telviria.mt.base.bean.DoubleInfo
import cn.telviria.mt.base.bean.UserWallet
import cn.telviria.mt.base.databinding.DialogBottomDoubleBinding
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.manager.DiamondManager
import cn.telviria.mt.base.page.BaseVmBottomDialogFragment
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base.vm.DoubleVm
import cn.telviria.mt.base_view.R
import cn.telviria.mt.base_view.ex.debugToast
import cn.telviria.mt.base_view.ex.logD
import cn.telviria.mt.base_view.ex.toast
import com.blankj.utilcode.util.ThreadUtils
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.min
import kotlin.reflect.KClass
import cn.telviria.mt.base.manager.ResultDispatcher
import org.libpag.PAGFile
import org.libpag.PAGImage

/**
 * 双份
 */
class DoubleBottomSheet(val callback: DoubleDialogCallback = object : DoubleDialogCallback { override fun onPreSend(hint: String) {} }) :
    BaseVmBottomDialogFragment<DialogBottomDoubleBinding, DoubleVm>() {
    override val closeOnRestore = true

    // Circular avatar for PAG image slot 0; it stays null until a download succeeds, is written on
    // a worker thread and is read on the UI thread.
    private var mPAGImage: PAGImage? = null

    private var pagFile: PAGFile? = null

    // Stays true until applyNicknameToPag sets the composition; onResume replays only after that.
    private var isFirst = true

    override fun initData() {
        super.initData()
        replaceImageFromServer()
    }

    override fun initBinding(): DialogBottomDoubleBinding = DialogBottomDoubleBinding.inflate(
        layoutInflater
    )

    override fun initViews() {
        super.initViews()
        // Every later use goes through ?., so a null load skips the replacements and leaves the
        // view with a null composition.
        pagFile = PAGFile.Load(
            requireActivity().getAssets(),
            "pag/double.pag"
        )
        bd.btnConfirm.setOnClickListener {
            vm.getWallet2Double()
        }
    }

    override fun initObservers() {
        super.initObservers()
        vm.userWallet2Double.observe(viewLifecycleOwner, ResultDispatcher(this, 3)::invoke)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog_Mt
    }

    /**
     * 从服务器获取头像并替换到动画中
     */
    private fun replaceImageFromServer() {
        // A plain new thread keeps the blocking network download off the main thread.
        Thread(DoubleBottomSheetRunnable(this, 1)).start()
    }


    private fun getTextWidth(text: String, textSize: Float): Float {
        // Only the size is set, so the width uses the default typeface, not the font in the PAG
        // file.
        val paint: Paint = Paint()
        paint.textSize = textSize;
        return paint.measureText(text);
    }


    private fun handleDoubleInfo(doubleInfo: DoubleInfo, balance: UserWallet) {
        // The checks run in order: a free-use count above zero beats coins, an empty price list
        // stops with a debug toast, and only the first price is compared. Example: coin 50 against
        // price 50 pays with coins, while coin 49 takes the insufficient path.
        val bag = doubleInfo.bag
        if (bag != null && bag.count > 0) {
            doubleFromCount()
            return
        }
        val priceList = doubleInfo.prices
        if (priceList.isNullOrEmpty()) {
            debugToast("priceList empty")
            return
        }
        val doublePrice = priceList.first()
        if (balance.coin < doublePrice.price) {
            doubleCoinInsufficient()
            return
        }
        doubleFromCoin(doublePrice.price)
    }

    private fun doubleCoinInsufficient() {
        toast("星钻不足")
        logD("doubleCoinInsufficient")
        DiamondManager.showDialog()
    }

    private fun doubleFromCoin(price: Int) {
        showDoublePreSend("本次将消耗${price}钻")
    }

    private fun doubleFromCount() {
        showDoublePreSend("本次将使用免费权益")
    }

    private fun showDoublePreSend(hint: String) {
        logD("showDoublePreSend $hint")
        // The callback runs before dismiss; the default callback ignores the hint.
        callback.onPreSend(hint)
        dismiss()
    }

    private fun getCircularBitmap(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        // Holds the shorter side, which becomes both the width and the height of the output.
        val radius = min(width.toDouble(), height.toDouble()).toInt()

        // 创建新的位图用于绘制圆形
        val output = Bitmap.createBitmap(radius, radius, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        // 设置圆形区域
        val paint = Paint()
        val rect = Rect(0, 0, radius, radius)
        val rectF = RectF(rect)
        paint.isAntiAlias = true

        // 背景透明
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = Color.BLACK

        // 绘制圆形
        canvas.drawOval(rectF, paint)
        // SRC_IN keeps bitmap pixels only where the black oval already has alpha, which leaves a
        // circle on transparency.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // The source rectangle centre-crops a square. Example: a 200x100 input gives a side of 100
        // and a source of (50,0,150,100).
        canvas.drawBitmap(
            bitmap, Rect(
                (width - radius) / 2,
                (height - radius) / 2,
                (width + radius) / 2,
                (height + radius) / 2
            ), rect, paint
        )

        return output
    }

    override fun onResume() {
        super.onResume()
        if (!isFirst) {
            bd.pag.play()
        }
    }

    override fun initViewModel(): KClass<DoubleVm> = DoubleVm::class

    override val matchPercent: Boolean = false

    companion object {
        @JvmStatic
        fun onWalletResult(sheet: DoubleBottomSheet, it: Result<Pair<UserWallet, DoubleInfo>>): Any {
            // A failure does nothing here; Unit is returned to satisfy the Any return type.
            when (it) {
                is Result.Success -> {
                    val (userWallet, doubleInfo) = it.result
                    sheet.handleDoubleInfo(doubleInfo, userWallet)
                }

                is Result.Failure -> {}
            }
            return Unit
        }

        @JvmStatic
        fun fetchAndApplyAvatar(sheet: DoubleBottomSheet) {
            with(sheet) {
                try {
                    // Runs on the calling thread and blocks on the download. A bad URL, an I/O
                    // error or an undecodable image throws, the error is logged, and nothing is
                    // posted.
                    AccountManager.avatar?.also { shortUrl ->
                        val url = URL(shortUrl)
                        val conn: HttpURLConnection = url.openConnection() as HttpURLConnection
                        conn.setRequestMethod("GET")
                        val bitmap = BitmapFactory.decodeStream(
                            conn.getInputStream()
                        )
                        mPAGImage = PAGImage.FromBitmap(getCircularBitmap(bitmap))
                        // View and composition changes must happen on the UI thread, so control
                        // goes back there.
                        ThreadUtils.runOnUiThread(DoubleBottomSheetRunnable(this, 0))
                    }
                } catch (ex: java.lang.Exception) {
                    Log.e("ImageReplace", "Failed to load image", ex)
                }
            }
        }

        @JvmStatic
        fun applyNicknameToPag(sheet: DoubleBottomSheet) {
            with(sheet) {
                // Stays 0 when there is no nickname, so the image layer then moves only 5 pixels.
                var textWidth = 0f
                if (AccountManager.nickname != null) {
                    val textData = pagFile?.getTextData(0)
                    textData?.text = AccountManager.nickname
                    // Measured after the text is replaced, so this is the nickname's width.
                    // Example: a 120 px nickname gives a 125 px shift.
                    textWidth = textData?.let { data ->
                        getTextWidth(data.text, data.fontSize)
                    } ?: 0f
                    pagFile?.replaceText(0, textData)
                }
                mPAGImage?.also { mPAGImage ->
                    pagFile?.replaceImage(0, mPAGImage)
                }
                // 可编辑索引 3 的图片图层，平移到昵称文字之后
                val replaceLayers = pagFile?.getLayersByEditableIndex(3, 5)
                val pagLayer = replaceLayers?.firstOrNull()
                if (pagLayer != null) {
                    val matrix = pagLayer.matrix()
                    // postTranslate adds to the layer's existing transform, so the shift lands on
                    // top of its authored position.
                    matrix.postTranslate(textWidth + 5, 0f)
                    pagLayer.setMatrix(matrix)
                    bd.pag.flush()
                }
                bd.pag.composition = pagFile
                bd.pag.play()
                isFirst = false
            }
        }
    }
}
