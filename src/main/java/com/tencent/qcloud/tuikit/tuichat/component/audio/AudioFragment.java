/*
 * Provides a press-to-talk recording panel: touching the button starts AudioRecorder and a wave
 * animation, dragging upward past a threshold arms cancellation, and releasing either cancels or
 * stops the recording. AudioRecorder reports back through the callback built in startRecordAudio,
 * where a per-second Timer drives the elapsed-time label and onFinished sends long enough
 * recordings through the OnAudioInputListener. The times counter, mTimer and readyToCancel are
 * shared by the touch handler, the timer task and those callbacks; setBackgroundColor must precede
 * view creation and setListener must precede a finished recording.
 */
package com.tencent.qcloud.tuikit.tuichat.component.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.telviria.mt.base.ui.view.WaveView;
import cn.telviria.mt.base.ui.view.shape.ShapeRelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.hjq.toast.Toaster;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnAudioInputListener;
import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

import java.util.Timer;
import java.util.TimerTask;

public class AudioFragment extends Fragment {
    /**
     * Reposts itself every second on the wave view, so once playAnimator posts it the loop runs
     * until stopAnimator removes it; it does no other work.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            wv_record.postDelayed(runnable, 1000L);
        }
    };

    /**
     * Created lazily in onStarted and cancelled and cleared in resetVoiceView, so each recording
     * gets a fresh Timer.
     */
    private Timer mTimer;
    /**
     * Seconds elapsed in the current recording, advanced once per timer tick on the UI thread and
     * reset to 0 when the recording ends.
     */
    private int times;
    /**
     * Y of the initial touch in the button's coordinates, the baseline for the upward-drag cancel
     * test.
     */
    private float mStartRecordY;
    OnAudioInputListener audioListener;

    protected WaveView wv_record;
    protected TextView tv_record_time;
    protected ShapeRelativeLayout iv_record_btn_bg;
    int rangY = SizeUtils.dp2px(38);
    /**
     * True while the finger is more than 100 px above where it went down; decides cancel versus
     * stop on release and keeps the timer from overwriting the cancel tip.
     */
    private boolean readyToCancel = false;
    /**
     * Read only in onCreateView, so a colour set afterwards does not reach an existing view; if
     * never set it stays 0.
     */
    private int backgroundColor;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chat_inputmore_audio_fragment, container, false);
        view.setBackgroundColor(backgroundColor);
        return view;
    }

    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_record_time = view.findViewById(R.id.tv_record_time);
        wv_record = view.findViewById(R.id.wv_record);
        iv_record_btn_bg = view.findViewById(R.id.iv_record_btn_bg);
        iv_record_btn_bg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onPressToSpeakBtnTouch(v, event);
            }
        });
    }

    private void stopAnimator() {
        wv_record.removeCallbacks(runnable);
        wv_record.stopImmediately();
    }

    private void playAnimator() {
        wv_record.postDelayed(runnable, 1000L);
        wv_record.start(999);
    }

    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // If any step of starting fails, the button is unpressed but the event is still
                // consumed, so later MOVE and UP events keep arriving.
                try {
                    v.setPressed(true);
                    mStartRecordY = event.getY();
                    tv_record_time.setVisibility(View.VISIBLE);
                    playAnimator();
                    startRecordAudio();
                } catch (Exception e) {
                    v.setPressed(false);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Screen y grows downward, so a difference below -100 means the finger moved more
                // than 100 px up; moving back within that distance disarms cancellation, and the
                // next timer tick replaces the cancel tip with the elapsed time.
                if (event.getY() - mStartRecordY < -100) {
                    readyToCancel = true;
                    updateTips(R.string.sent_msg1);
                } else {
                    readyToCancel = false;
                }
                return true;
            case MotionEvent.ACTION_UP:
                stopAnimator();
                if (readyToCancel) {
                    cancelRecordAudio();
                } else {
                    stopRecordAudio();
                }
                // updateTips on the next line makes the label visible again, so after release it
                // shows the push-to-talk hint.
                tv_record_time.setVisibility(View.INVISIBLE);
                updateTips(R.string.button_pushtotalk);
                v.setPressed(false);
                return true;
            // A system-cancelled gesture always discards the recording whatever readyToCancel
            // holds, and returns false unlike the other handled actions.
            case MotionEvent.ACTION_CANCEL:
                stopAnimator();
                cancelRecordAudio();
                tv_record_time.setVisibility(View.INVISIBLE);
                updateTips(R.string.button_pushtotalk);
                v.setPressed(false);
                return false;
            default:
                return false;
        }
    }

    private void startRecordAudio() {
        AudioRecorder.startRecord(getActivity(), new AudioRecorder.AudioRecorderCallback() {
            @Override
            public void onStarted() {
                // Reused only if an earlier Timer is still set; resetVoiceView nulls it after
                // cancelling because a cancelled java.util.Timer cannot take new tasks.
                if (mTimer == null) {
                    mTimer = new Timer();
                }
                // Delay 0 with a 1000 ms period makes the first tick immediate, so the label shows
                // 00'01'' at once and then counts each second.
                mTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {

                        // The task runs on the Timer's own background thread, so the counter and
                        // label are changed on the UI thread.
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                times++;
                                String miss = formatMiss(times);
                                if (!readyToCancel) {
                                    tv_record_time.setText("上滑取消 " + miss);
                                }
                            }
                        });
                    }
                }, 0, 1000);
            }

            @Override
            public void onFinished(String filePath) {
                // The timer is stopped before the duration check so the label stops counting
                // whichever branch follows.
                resetVoiceView();
                final int duration = AudioRecorder.getDuration(filePath);
                // Below 1000 only a toast is shown and the file is not sent; otherwise path and
                // duration go to audioListener.
                if (duration < 1000) {
                    int resId = R.string.The_recording_time_is_too_short;
                    // Toaster's application context is required here; if it was never set this
                    // throws instead of showing the message.
                    Context context = Toaster.sApplication;
                    if (context == null) {
                        throw new IllegalStateException("Toaster has not been initialized");
                    }
                    // Fall back to the raw id when the resource can't be resolved
                    CharSequence text;
                    try {
                        text = context.getResources().getText(resId);
                    } catch (Resources.NotFoundException e) {
                        text = String.valueOf(resId);
                    }
                    Toaster.show(text);
                } else {
                    sendAudioMessage(filePath, duration);
                }
            }

            @Override
            public void onCanceled() {
                resetVoiceView();
            }

            @Override
            public void onFailed(int code, String msg) {
                resetVoiceView();
                // These two codes get the mic-in-use message; every other failure code gets the
                // generic record-failed message.
                if (code == -100 || code == -1002) {
                    ToastUtil.toastLongMessage(TUIChatService.getAppContext().getString(R.string.chat_mic_is_being_used_cant_record));
                } else {
                    ToastUtil.toastLongMessage(TUIChatService.getAppContext().getString(R.string.chat_record_audio_failed));
                }
            }
        });
    }

    private void resetVoiceView() {
        // Leaves the timer alone when none is running, so it can be called from the finished,
        // cancelled or failed callback alike.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        times = 0;
    }

    private void cancelRecordAudio() {
        AudioRecorder.cancelRecord();
    }

    private void stopRecordAudio() {
        AudioRecorder.stopRecord();
    }

    private String formatMiss(int times) {
        // Worked example: 75 gives 01'15''; whole hours are dropped by the modulo, so 3661 also
        // shows as 01'01''.
        times = times % 3600;
        int miss = times / 60;
        StringBuilder missSb = new StringBuilder();
        if (miss > 9) {
            missSb.append(miss);
        } else {
            missSb.append("0").append(miss);
        }

        int sen = times % 60;
        StringBuilder senSb = new StringBuilder();

        if (sen > 9) {
            senSb.append(sen);
        } else {
            senSb.append("0").append(sen);
        }
        return missSb + "'" + senSb + "''";
    }

    // Whether the point lies beyond the radius rangY around (rangY, rangY) in the lower-right quadrant
    private boolean isDeleteRang(float x, float y) {
        int rangY = this.rangY;
        return x > rangY && y < rangY
                && rangY * rangY < (y - rangY) * (y - rangY) + (x - rangY) * (x - rangY);
    }

    private void sendAudioMessage(String audioPath, int audioTimeLong) {
        // Throws NullPointerException if setListener was never called.
        audioListener.onSendAudioMessage(audioPath, audioTimeLong);
    }

    private void updateTips(int resId) {
        tv_record_time.setVisibility(View.VISIBLE);
        // Always makes the label visible, overriding any earlier hiding in the same handler.
        tv_record_time.setText(resId);
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setListener(OnAudioInputListener listener) {
        audioListener = listener;
    }

    /**
     * 更新语音记录时间
     */
    public void setRecordTime(long seconds) {
        // The argument is divided by 1000, so it is treated as milliseconds; min receives the
        // seconds within the minute and hou the minutes within the hour.
        int min = (int) (seconds / 1000 % 60);
        int hou = (int) (seconds / 1000 / 60 % 60);
        int hours = (int) (seconds / 1000 / 60 / 60);
        StringBuilder time = new StringBuilder();
        // Hours appear only when nonzero and without padding: 65000 gives 01:05, and 3725000 gives
        // 1:02:05.
        if (hours > 0) {
            time.append(hours);
        }
        if (hou > 0) {
            if (time.length() > 0) {
                time.append(":");
            }
            if (hou < 10) {
                time.append("0");
            }
            time.append(hou);
            time.append(":");
        } else {
            time.append("00:");
        }

        if (min < 10) {
            time.append("0");
        }
        time.append(min);
        tv_record_time.setText("上滑取消" + time.toString());
    }

    public interface EaseVoiceRecorderCallback {
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }
}
