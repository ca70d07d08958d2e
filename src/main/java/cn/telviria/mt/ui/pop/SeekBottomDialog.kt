/*
 * Bottom dialog with one seek bar that starts at the given progress. Only the value at the moment
 * the user releases the thumb is reported through callback; intermediate changes are ignored. The
 * Boolean that callback returns is discarded.
 */
package cn.telviria.mt.ui.pop

import android.content.Context
import android.widget.SeekBar
import cn.telviria.mt.base.page.BaseBottomDialog
import cn.telviria.mt.databinding.DialogSeekBarBinding

class SeekBottomDialog(
    context: Context,
    val progress: Int,
    val callback: (Int) -> Boolean
) : BaseBottomDialog<DialogSeekBarBinding>(context) {

    override fun initViews() {
        super.initViews()
        bd.seekBar.progress = progress
        bd.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Reads the bar's current value, not the constructor's progress, which only holds
                // the starting point; let skips a null bar.
                seekBar?.let { callback.invoke(it.progress) }
            }
        })
    }

    override fun initBinding() = DialogSeekBarBinding.inflate(layoutInflater)
}
