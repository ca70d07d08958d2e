/*
 * Shows text in a floating card that can be clamped to four lines by a toggle row, and has a close
 * control that reports to a listener. setContent sets the text and posts a check to the text
 * view's queue, so the line count and ellipsis are read after layout. That check shows the toggle
 * row only when the text runs past four lines or is cut off. Taps on the row flip lineExpand, and
 * toggleContent switches between unlimited lines and four lines with an end ellipsis. Close taps
 * reach the OnCloseListener through OnNoDoubleClickListener's onNoDoubleClick.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.telviria.mt.base.ui.view.shape.ShapeRelativeLayout;
import cn.telviria.mt.base_view.dialog.migrate.OnNoDoubleClickListener;

import com.tencent.qcloud.tuikit.tuichat.R;

public class ChatCollapsibleFloatView extends FrameLayout {

    private boolean isExpanded = true;
    private boolean isAnimating = false;
    private int collapsedWidth;
    private int collapsedHeight;

    private ConstraintLayout expandedContent;
    private TextView tvContent;
    private ShapeRelativeLayout closeFloatRl;
    private LinearLayout llToggle;
    private TextView tvToggle;
    private ImageView ivToggle;

    public ChatCollapsibleFloatView(@NonNull Context context) {
        this(context, null);
    }

    public ChatCollapsibleFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatCollapsibleFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    String allText ="";
    /**
     * Starts true, meaning the text begins unclamped. Only toggleContent changes it, and the
     * visibility check reads it to pick the label and icon.
     */
    boolean lineExpand = true;
    private void checkAndAdjustVisibility() {
        // 获取行数
        int lineCount = tvContent.getLineCount();
        // A layout may not exist yet and lineCount may be zero, so both are checked before the
        // last line's ellipsis count is read. With four lines clamped and text cut off, the count
        // is above zero.
        boolean ellipsized = tvContent.getLayout() != null && lineCount > 0
                && tvContent.getLayout().getEllipsisCount(lineCount - 1) > 0;
        // Example: three full lines with no ellipsis hide the row. Four clamped lines with a
        // cut-off end still show it, because ellipsized is true.
        if (lineCount <= 4 && !ellipsized) {
            // 行数不超过4行，隐藏展开按钮
            llToggle.setVisibility(GONE);
        } else {
            // 行数超过4行，显示展开按钮
            llToggle.setVisibility(VISIBLE);
            // 确保初始状态显示正确
            if (!lineExpand) {
                // While lineExpand is false the text is clamped, so the row offers to expand it.
                tvToggle.setText("展开");
                ivToggle.setImageResource(R.drawable.icon_zhankai); // 展开图标
            } else {
                tvToggle.setText("收起");
                ivToggle.setImageResource(R.drawable.icon_shouqi); // 收起图标
            }
        }
    }


    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // The collapsed size is 39 by 43 dp converted to pixels. At density 3.0 that gives 117 by
        // 129 px.
        collapsedWidth = (int) (39 * density);
        collapsedHeight = (int) (43 * density);

        // With attachToRoot true, the inflated layout becomes a child of this FrameLayout, so the
        // findViewById calls below search it.
        LayoutInflater.from(context).inflate(R.layout.view_chat_collapsible_float, this, true);

        expandedContent = findViewById(R.id.expanded_content);
        tvContent = findViewById(R.id.tv_content);
        closeFloatRl = findViewById(R.id.closeFloatRl);

        llToggle = findViewById(R.id.ll_toggle);
        tvToggle = findViewById(R.id.tv_toggle);
        ivToggle = findViewById(R.id.iv_toggle);

        llToggle.setOnClickListener(view -> {
            accessToggleClick(view);
        });
        closeFloatRl.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                onCloseListener.onClose();
            }
        });

    }



    private void accessToggleClick(View view) {
        toggleContent();
    }

    private void toggleContent() {
        // Flipping first means each branch describes the new state. The four-line clamp with END
        // ellipsis is what checkAndAdjustVisibility detects through getEllipsisCount.
        lineExpand = !lineExpand;
        if (lineExpand) {
            tvContent.setMaxLines(Integer.MAX_VALUE);
            tvContent.setEllipsize(null);
            tvToggle.setText("收起");
            ivToggle.setImageResource(R.drawable.icon_shouqi); // 收起图标
        } else {
            tvContent.setMaxLines(4);
            tvContent.setEllipsize(TextUtils.TruncateAt.END);
            tvToggle.setText("展开");
            ivToggle.setImageResource(R.drawable.icon_zhankai); // 展开图标
        }
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setContent(String content) {
        // lineExpand is not reset here, so new text keeps whatever clamp the last toggle left.
        // Posting the check defers it until the text view has laid out the new text, since
        // getLineCount and getLayout reflect it only then.
        tvContent.setText(content.toString());
        allText = "";
        // 延迟检查以确保布局已完成
        tvContent.post(new Runnable() {
            @Override
            public void run() {
                checkAndAdjustVisibility();
            }
        });
    }
    private OnCloseListener onCloseListener;

    public void setOnCloseListener(OnCloseListener listener) {
        this.onCloseListener = listener;
    }
    /**
     * Set through setOnCloseListener and called from the close control's click.
     */
    public interface OnCloseListener {
        void onClose();
    }
}
