/*
 * Records a voice clip in a bottom dialog, lets the user play it back, then uploads it and passes
 * the resulting URL, its length in seconds and "aac" to audioUrlCallback. A single integer,
 * recordState, drives the screen: 0 idle, 1 recording, 2 recorded, 3 playing, 4 showing existing
 * network audio. Each change of recordState is followed by refreshPlayState, which redraws the
 * ring, icon, label and button groups. Taps on the record button move between states according to
 * the current value, and AudioRecorder callbacks move to 2 or back to originalState. The
 * chronometer tick listener turns elapsed time into whole seconds for the ring, the label and the
 * minimum-length check.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page

import android.content.DialogInterface
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.media3.common.util.UnstableApi

import cn.telviria.mt.base.R
import cn.telviria.mt.base.databinding.FragmentRecordV6Binding
import cn.telviria.mt.base.inter_face.FileUploadCallback
import cn.telviria.mt.base.manager.OssManager
import cn.telviria.mt.base.migrate.DmRecordExoPlayer
import cn.telviria.mt.base.migrate.ExoPlayer
import cn.telviria.mt.base.page.BaseVmBottomDialogFragment
import cn.telviria.mt.base.vm.RecordVm
import cn.telviria.mt.base_view.dialog.migrate.OnNoDoubleClickListener
import cn.telviria.mt.base_view.ex.toast

import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioRecorder

import java.io.File

import kotlin.reflect.KClass

@UnstableApi
class RecordFragmentV6 : BaseVmBottomDialogFragment<FragmentRecordV6Binding, RecordVm>() {

    override val matchPercent: Boolean = false

    // 历史音频地址
    private var audioUrl = ""

    // 原始状态
    private var originalState = 0

    // 2 录制结束
    private var recordState = 0

    // 当前录音文件
    private var currentAudioFile: File? = null

    // 当前录音时长
    private var currentLength = 0L

    // 音频播放器
    var audioPlayer: DmRecordExoPlayer? = null

    // 限制录音时长 默认3
    private var limit_duration = 3

    // 最大录音时长
    private var max_duration = 300

    // 音频时长
    private var audioTime = 0

    /**
     * Whole seconds shown by the chronometer, recomputed on every tick; the record button compares
     * it with limit_duration to decide whether stopping keeps or discards the clip.
     */
    private var curTime = 0

    // 是否是网络音频地址
    private var isNetUrl = false

    // 音频上传完成回调
    var audioUrlCallback: AudioUrlCallbackV6? = null

    /**
     * Returns to originalState, which is 0, or 4 when the dialog opened with network audio, and
     * resets the clock; used when recording is canceled or fails.
     */
    private fun initRecordUiState() {
        stopAudioRecordAnim(true)
        // recordState is restored before clearRecordValue runs, so its state-4 check sees the
        // restored value.
        recordState = originalState
        refreshPlayState()
        clearRecordValue()
    }

    private fun clearRecordValue() {
        curTime = 0
        // In state 4 the length comes back from audioTime in milliseconds, e.g. audioTime 15 gives
        // 15000, so the tick listener can stop the clock at 15 s; otherwise it is 0 until a
        // recording finishes.
        currentLength = if (recordState == 4) {
            (audioTime * 1000).toLong()
        } else {
            0
        }
        currentAudioFile = null
    }

    /**
     * Clears old values and shows the recording layout before asking AudioRecorder to start; the
     * chronometer itself only starts in onStarted.
     */
    private fun startRecordUiState() {
        clearRecordValue()
        recordState = 1
        refreshPlayState()
        initAudioRecord()
        onStartAudioRecord()
    }

    private fun endRecordUiState() {
        recordState = 2
        refreshPlayState()
    }

    private fun playAudioRecordAnim() {
        // Setting the base to now makes the chronometer count from zero.
        bd.ctTime.base = SystemClock.elapsedRealtime()
        bd.ctTime.start()
    }


    /**
     * With isClearTime the base moves to now, so the next start counts from zero.
     */
    private fun stopAudioRecordAnim(isClearTime: Boolean) {
        bd.ctTime.stop()
        if (isClearTime) {
            bd.ctTime.base = SystemClock.elapsedRealtime()
        }
    }

    private fun refreshPlayState() {
        bd.run {
            when (recordState) {
                // 录音中状态
                1 -> {
                    ringProgress.max = max_duration
                    ringProgress.progress = 0
                    ivRecordState.setImageResource(R.drawable.ic_recording)
                    tvRecordState.text = "录音中，至少${limit_duration}s，不超过${max_duration}s"
                    groupRetake.visibility = View.GONE
                    groupRecordComplete.visibility = View.GONE
                }
                // 录音完成状态
                2 -> {
                    // The ring max is whole seconds of the clip, e.g. 4700 ms gives 4, so the tick
                    // listener's seconds fill it exactly.
                    ringProgress.max = (currentLength / 1000).toInt()
                    ringProgress.progress = 0
                    ivRecordState.setImageResource(R.drawable.ic_record_start_play)
                    tvRecordState.text = "点击试听"
                    groupRetake.visibility = View.VISIBLE
                    groupRecordComplete.visibility = View.VISIBLE
                }
                // 播放录音状态
                3 -> {
                    ringProgress.max = (currentLength / 1000).toInt()
                    ringProgress.progress = 0
                    ivRecordState.setImageResource(R.drawable.ic_record_playing)
                    tvRecordState.text = "试听中"
                    groupRetake.visibility = View.GONE
                    groupRecordComplete.visibility = View.GONE
                }

                4 -> {
                    // 网络音频地址，稍后切换到可试听状态
                    ctTime.text = "00:$audioTime"
                    // The rest of the state-4 redraw is posted to run 50 ms later on the view's
                    // queue.
                    ctTime.postDelayed({
                        ringProgress.progress = 0
                        ringProgress.max = audioTime
                        ivRecordState.setImageResource(R.drawable.ic_record_start_play)
                        tvRecordState.text = "点击试听"
                        groupRetake.visibility = View.VISIBLE
                        groupRecordComplete.visibility = View.VISIBLE
                    }, 50)
                }
                // 初始状态和录音失败状态
                else -> {
                    ctTime.text = "00:00"
                    ringProgress.max = max_duration
                    ringProgress.progress = 0
                    ivRecordState.setImageResource(R.drawable.ic_start_record)
                    tvRecordState.text = "点击开始录音"
                    groupRetake.visibility = View.GONE
                    groupRecordComplete.visibility = View.GONE
                }
            }
        }
    }

    override fun initViews() {

        bd.ivRetake.setOnClickListener(clickListener)
        bd.ivRecordState.setOnClickListener(clickListener)
        bd.ivRecordComplete.setOnClickListener(clickListener)

        // A non-empty audioUrl means existing network audio; originalState 4 makes later resets
        // return here instead of to idle.
        if (!TextUtils.isEmpty(audioUrl)) {
            originalState = 4
            recordState = 4
            isNetUrl = true
            bd.run {
                // Pads single digits, e.g. audioTime 7 shows "00:07".
                if (audioTime < 10) {
                    ctTime.text = "00:0$audioTime"
                } else {
                    ctTime.text = "00:$audioTime"
                }
            }
            currentLength = (audioTime * 1000).toLong()
            refreshPlayState()
        }


        // 启动状态更新
        bd.ctTime.setOnChronometerTickListener { chronometer ->
            if (recordState == 2 && SystemClock.elapsedRealtime() - chronometer.base >= currentLength) {
                // Playback starts the clock and onEnd sets state 2 without stopping it, so the
                // clock keeps running until elapsed time reaches currentLength, then stops and
                // shows the total, e.g. 12000 ms gives "00:12".
                bd.ctTime.stop()
                if (currentLength / 1000 < 10) {
                    bd.ctTime.text = "00:0" + currentLength / 1000
                } else {
                    bd.ctTime.text = "00:" + currentLength / 1000
                }
            }

            // Elapsed milliseconds become whole seconds, e.g. 3900 ms gives 3.
            curTime = ((SystemClock.elapsedRealtime() - chronometer.base) / 1000).toInt()
            if (recordState == 1) {
                // The label asks for more time until limit_duration seconds have passed, then
                // invites the user to stop.
                if (curTime < limit_duration) {
                   bd.tvRecordState.text = "录音中，至少" + limit_duration + "s"
                } else {
                    bd.tvRecordState.text = "点击结束录音"
                }
            }
            // Progress is only set while it fits the ring max, so the ring holds at full once the
            // time passes it.
            if (curTime <= bd.ringProgress.max) {
                bd.ringProgress.progress = curTime
            }

        }
    }

    // 录音初始化
    fun initAudioRecord() {


    }

    // 开始录音
    fun onStartAudioRecord() {
        AudioRecorder.startRecord(requireActivity(), object : AudioRecorder.AudioRecorderCallback {
            override fun onCanceled() {
                initRecordUiState()
            }

            override fun onFailed(errorCode: Int, errorMessage: String) {
                initRecordUiState()
            }

            override fun onFinished(outputPath: String) {
                // 录音时长仍小于1秒不处理
                if (AudioRecorder.getDuration(outputPath) < 1000) {
                    return
                }
                val file = File(outputPath)
                val duration = AudioRecorder.getDuration(outputPath)
                currentAudioFile = file
                // getDuration gives milliseconds; currentLength keeps them for the ring and the
                // tick listener.
                currentLength = duration.toLong()
                recordState = 2
                refreshPlayState()
            }

            override fun onStarted() {
                recordState = 1
                refreshPlayState()
                playAudioRecordAnim()
            }
        })

    }

    // 结束录音 cancel 是否取消
    fun onEndAudioRecord(cancel: Boolean) {
        // cancel discards the clip through cancelRecord; otherwise stopRecord ends it and
        // onFinished receives the file.
        if (cancel) {
            AudioRecorder.cancelRecord()
            return
        }
        AudioRecorder.stopRecord()
    }


    /**
     * A null file means no local recording exists (state 4), so audioUrl is streamed instead; a
     * new player is created on every call.
     */
    fun playRecordFile(file: File?) {
        audioPlayer = DmRecordExoPlayer(requireContext())
        if (file == null) {
            audioPlayer?.playAudioNet(audioUrl)
        } else {
            audioPlayer?.playAudio(file)
        }
        recordState = 3
        refreshPlayState()
        bd.ctTime.base = SystemClock.elapsedRealtime()
        bd.ctTime.start()
        audioPlayer?.exoPlayer?.playCallback = object : ExoPlayer.ExoPlayCallback {
            override fun onStart() {}

            override fun onError(msg: String) {}

            override fun onEnd() {
                endRecordUiState()
            }
        }
    }

    // 停止试听
    fun pauseRecordPlay() {
        // Stops playback and shows audioTime as the total, zero-padded below 10, then returns to
        // state 2.
        audioPlayer?.stop()
        bd.ctTime.stop()
        bd.run {
            if (audioTime < 10) {
                ctTime.text = "00:0$audioTime"
            } else {
                ctTime.text = "00:$audioTime"
            }
        }

        recordState = 2
        refreshPlayState()
    }


    override fun initViewModel(): KClass<RecordVm> = RecordVm::class

    override fun initBinding(): FragmentRecordV6Binding = FragmentRecordV6Binding.inflate(layoutInflater)


    /**
     * Stops any playback and discards any recording in progress when the dialog closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onPauseRecord()
        audioPlayer?.stop()
        AudioRecorder.cancelRecord()

    }

    fun onPauseRecord(){
        Log.e("DmRecordFragment", "停止")
        onEndAudioRecord(true)
    }


    /**
     * Routes taps on the three buttons; what the record button does depends on recordState.
     */
    private val clickListener = object : OnNoDoubleClickListener() {
        override fun onNoDoubleClick(v: View?) {
            when (v?.id) {
                R.id.ivRecordState -> {
                    if (recordState == 0) {
                        startRecordUiState()
                    } else if (recordState == 1) {
                        // Stopping keeps the clip only after limit_duration seconds, e.g. with
                        // limit 3 a tap at curTime 2 shows a toast and cancels.
                        if (curTime >= limit_duration) {
                            onEndAudioRecord(false)
                        } else {
                            toast("录音时间不低于${limit_duration}秒，不超过${max_duration}秒")
                            onEndAudioRecord(true)
                        }
                    } else if (recordState == 2 || recordState == 4) {
                        // States 2 and 4 both play; in state 4 currentAudioFile is null, so
                        // playRecordFile streams audioUrl.
                        playRecordFile(currentAudioFile)
                    } else if (recordState == 3) {
                        pauseRecordPlay()
                    }
                }

                R.id.ivRecordComplete -> {
                    //完成
                    currentAudioFile?.apply {
                        uploadFile(this, (currentLength / 1000).toInt())
                    }
                }

                R.id.ivRetake -> {
                    if (recordState == 3) {
                        audioPlayer?.stop()
                        bd.ctTime.stop()
                    }
                    // Retake always goes to idle state 0, not to originalState, so network audio
                    // is dropped from the screen too.
                    recordState = 0
                    refreshPlayState()
                }
            }
        }
    }

    /**
     * duration is in whole seconds; after a successful upload the URL, that duration and "aac" go
     * to audioUrlCallback and the dialog closes, while on failure it stays open.
     */
    private fun uploadFile(file: File, duration: Int) {
        OssManager.uploadFile(file.absolutePath, "signal", "audio", object : FileUploadCallback {
            override fun onSuccess(url: String) {
                audioUrlCallback?.audioUrl(url, duration, "aac")
                dismiss()
            }

            override fun onFail() {
                super.onFail()
            }
        })
    }


}
