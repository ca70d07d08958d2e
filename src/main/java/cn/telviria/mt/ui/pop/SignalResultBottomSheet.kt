/*
 * Bottom sheet that plays a result animation. The main PAG file's replaceable images are filled
 * with the avatars of the first items, one per slot. Playback starts only after every avatar load
 * has either succeeded or failed. A second, centre animation is loaded and played at once,
 * independent of the avatar loads. The close and send buttons are wired to listener objects, and
 * the companion functions dismiss the sheet, with send first running sendBlock.
 */
package cn.telviria.mt.ui.pop

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import cn.telviria.mt.base.bean.checkOnlineSignalItemRes
import cn.telviria.mt.base.page.BaseVmBottomDialogFragment
import cn.telviria.mt.base_view.R
import cn.telviria.mt.databinding.DialogBottomSignalResultBinding
import cn.telviria.mt.vm.InitInfoVm
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import org.libpag.PAGFile
import org.libpag.PAGImage
import org.libpag.PAGImageView
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KClass
import android.view.View

/**
 * items supplies avatar URLs in list order; sendBlock is invoked only from onSendClick.
 */
class SignalResultBottomSheet(
    val sendBlock: () -> Unit = {}, val items: MutableList<checkOnlineSignalItemRes> = mutableListOf()
) : BaseVmBottomDialogFragment<DialogBottomSignalResultBinding, InitInfoVm>() {
    override val closeOnRestore = true
    override val matchPercent: Boolean
        get() = false

    override fun getTheme(): Int = R.style.BottomSheetDialog_Mt_Trans

    override fun initData() {
    }

    override fun initObservers() {
        super.initObservers()
    }

    override fun initViews() {

        val pagFile = PAGFile.Load(requireActivity().assets, "pag/signal_result.pag")
        // 获取文件中可替换图片的数量
        var needSize = pagFile.numImages()
        // needSize becomes min(numImages, items.size); e.g. 5 slots and 3 items gives 3, so only
        // the first 3 slots are replaced.
        if (items.size <= needSize) {
            needSize = items.size
        }
        if (needSize > 0) {
            // The counter is shared by all load callbacks, and both success and failure increment
            // it, so a failed avatar never blocks playback. With needSize 3, whichever callback
            // arrives third reaches 3 and starts the animation; a failed slot keeps the file's own
            // image.
            val count = AtomicInteger(0)

            items.take(needSize).forEachIndexed { index, checkOnlineSignalItemRes ->
                Glide.with(requireContext()).asBitmap().centerCrop().load(checkOnlineSignalItemRes.avatar)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            val newValue = count.incrementAndGet()  // 原子性地增加计数
                            if (newValue == needSize) {  // 当最后一个任务完成时
                                bd.pag.setComposition(pagFile)
                                bd.pag.play()
                            }
                        }

                        override fun onResourceReady(
                            bitmap: Bitmap, p1: Transition<in Bitmap>?
                        ) {
                            val pagImage = PAGImage.FromBitmap(bitmap)
                            // index comes from forEachIndexed, so each slot matches the item's
                            // position, not the order in which loads complete.
                            pagFile.replaceImage(index, pagImage)
                            if (count.incrementAndGet() == needSize) {  // 当最后一个任务完成时
                                bd.pag.setComposition(pagFile)
                                bd.pag.play()
                            }
                        }
                    })
            }

        } else {
            // With no items or no replaceable images there is nothing to wait for, so the file
            // plays immediately.
            bd.pag.setComposition(pagFile)
            bd.pag.play()
        }
        // Every listener callback is empty, so playback events trigger no action.
        bd.pag.addListener(object : PAGImageView.PAGImageViewListener {
            override fun onAnimationCancel(p0: PAGImageView) {

            }

            override fun onAnimationEnd(p0: PAGImageView) {

            }

            override fun onAnimationRepeat(p0: PAGImageView) {

            }

            override fun onAnimationStart(p0: PAGImageView) {

            }

            override fun onAnimationUpdate(p0: PAGImageView) {

            }
        })

        // Loaded and played right away, not tied to the avatar loading above.
        val pagFile2 = PAGFile.Load(requireActivity().assets, "pag/signal_result_center.pag")
        bd.pagCenter.setComposition(pagFile2)
        bd.pagCenter.setRepeatCount(0)
        bd.pagCenter.play()

        bd.ivClose.setOnClickListener(SignalResultBottomSheetClickListener(this, 0))

        bd.btnSendBig.setOnClickListener(SignalResultBottomSheetClickListener(this, 1))



    }

    override fun initBinding(): DialogBottomSignalResultBinding {
        return DialogBottomSignalResultBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): KClass<InitInfoVm> = InitInfoVm::class

    companion object {
        @JvmStatic
        fun onCloseClick(f: SignalResultBottomSheet, view: View): Unit = with(f) {
            this.dismiss()
        }

        @JvmStatic
        fun onSendClick(f: SignalResultBottomSheet, view: View): Unit = with(f) {
            // sendBlock runs before dismiss, so the callback executes while the sheet is still
            // showing.
            sendBlock.invoke()
            this.dismiss()
        }
    }
}
