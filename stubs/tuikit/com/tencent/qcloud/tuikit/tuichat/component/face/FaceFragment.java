// Stand-in for Tencent TUIChat (not served): the face panel, built in code: a grid of emoji that go
// into the text as they are, a delete key and a send key.
package com.tencent.qcloud.tuikit.tuichat.component.face;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.timcommon.interfaces.OnFaceInputListener;

public class FaceFragment extends Fragment {
    private static final String[] FACES = {
            "😀", "😂", "😊", "😍", "😘", "😜", "😎", "😭", "😡", "😱", "🤔", "😴",
            "👍", "👏", "🙏", "💪", "❤", "💔", "🌹", "🎉", "🔥", "🍻", "☕", "🌙"};

    private OnFaceInputListener listener;
    private boolean showCustomFace;
    private String sendButtonText = "发送";
    private int backgroundColor;

    public void setListener(OnFaceInputListener listener) {
        this.listener = listener;
    }

    /** The kit's own sticker sets; this panel has only emoji. */
    public void setShowCustomFace(boolean show) {
        // The flag is stored but never read here, so no sticker group ever appears, unlike
        // TUIChat's panel, which adds them when it is true.
        this.showCustomFace = show;
    }

    public void setSendButtonText(String text) {
        this.sendButtonText = text;
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(backgroundColor);
        GridLayout grid = new GridLayout(requireContext());
        grid.setColumnCount(8);
        for (String face : FACES) {
            TextView cell = new TextView(requireContext());
            cell.setText(face);
            cell.setTextSize(24);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(12, 12, 12, 12);
            cell.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onEmojiClicked(face);
                }
            });
            grid.addView(cell);
        }
        root.addView(grid);
        LinearLayout keys = new LinearLayout(requireContext());
        keys.setGravity(Gravity.END);
        Button delete = new Button(requireContext());
        delete.setText("删除");
        delete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDeleteClicked();
            }
        });
        Button send = new Button(requireContext());
        send.setText(sendButtonText);
        send.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSendClicked();
            }
        });
        keys.addView(delete);
        keys.addView(send);
        root.addView(keys);
        return root;
    }
}
