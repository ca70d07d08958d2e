/*
 * Gives typed access to the four views of the chat_inputmore_audio_fragment layout, rooted in a
 * RelativeLayout. Callers obtain an instance from inflate, which inflates the layout and then
 * binds it, or from bind on an existing view. In both cases the object is built only after all
 * four ids are found under the root, so the fields never hold null. The WaveView and
 * ShapeRelativeLayout children are custom view types from another package and are cast directly,
 * so a layout declaring a different class under those ids fails with ClassCastException.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.base.ui.view.WaveView;
import cn.telviria.mt.base.ui.view.shape.ShapeRelativeLayout;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatInputmoreAudioFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeRelativeLayout ivRecordBtnBg;

    @NonNull
    public final TextView tvRecordTime;

    @NonNull
    public final FrameLayout voiceFl;

    @NonNull
    public final WaveView wvRecord;

    private ChatInputmoreAudioFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeRelativeLayout ivRecordBtnBg, @NonNull TextView tvRecordTime,
            @NonNull FrameLayout voiceFl, @NonNull WaveView wvRecord) {
        this.rootView = rootView;
        this.ivRecordBtnBg = ivRecordBtnBg;
        this.tvRecordTime = tvRecordTime;
        this.voiceFl = voiceFl;
        this.wvRecord = wvRecord;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatInputmoreAudioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatInputmoreAudioFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; it is attached by addView below.
        // That call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.chat_inputmore_audio_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatInputmoreAudioFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order iv_record_btn_bg, tv_record_time, voice_fl, wv_record. If
        // tv_record_time and wv_record were both missing, id would still hold R.id.tv_record_time
        // at the break, and that name alone is reported.
        missingId: {
            id = R.id.iv_record_btn_bg;
            ShapeRelativeLayout ivRecordBtnBg = (ShapeRelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (ivRecordBtnBg == null) {
                break missingId;
            }

            id = R.id.tv_record_time;
            TextView tvRecordTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRecordTime == null) {
                break missingId;
            }

            id = R.id.voice_fl;
            FrameLayout voiceFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (voiceFl == null) {
                break missingId;
            }

            id = R.id.wv_record;
            WaveView wvRecord = (WaveView) ViewBindings.findChildViewById(rootView, id);
            if (wvRecord == null) {
                break missingId;
            }

            return new ChatInputmoreAudioFragmentBinding((RelativeLayout) rootView, ivRecordBtnBg, tvRecordTime,
                    voiceFl, wvRecord);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
