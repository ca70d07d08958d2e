/*
 * A floating card that animates between a full-width panel of story text and a small fixed-size
 * icon, with the same four-line clamp toggle on the text. collapse fades the panel and shrinks
 * this view's layout width and height together over 250 ms to 39 by 43 dp, then hides the panel
 * and fades the icon in. expand reverses this: it measures the panel at the parent's width to find
 * the target height, and finishes by restoring MATCH_PARENT width and WRAP_CONTENT height.
 * isExpanded and isAnimating gate both methods, so a call in the wrong state or mid-animation does
 * nothing. setContent builds the text from a Story and posts a line-count check.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telviria.mt.base.bean.Story;

import com.tencent.qcloud.tuikit.tuichat.R;

public class CollapsibleFloatView extends FrameLayout {

    /**
     * Only the animation end callbacks change this, so during a run it still reports the old
     * state. isAnimating blocks new runs until that callback clears it.
     */
    private boolean isExpanded = true;
    private boolean isAnimating = false;
    private int collapsedWidth;
    private int collapsedHeight;

    private LinearLayout expandedContent;
    private LinearLayout collapsedIcon;
    private TextView tvContent;
    private LinearLayout llToggle;
    private TextView tvToggle;
    private ImageView ivToggle;

    public CollapsibleFloatView(@NonNull Context context) {
        this(context, null);
    }

    public CollapsibleFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsibleFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    String allText ="";
    /**
     * true means unlimited lines. setContent resets it to true before setting new text, and
     * toggleContent flips it.
     */
    boolean lineExpand = true;
    private void checkAndAdjustVisibility() {
        // 获取行数
        int lineCount = tvContent.getLineCount();
        // Only the line count decides here. Example: six laid-out lines show the row with the
        // label for the current lineExpand, and four hide it.
        if (lineCount <= 4) {
            // 行数不超过4行，隐藏展开按钮
            llToggle.setVisibility(GONE);
        } else {
            // 行数超过4行，显示展开按钮
            llToggle.setVisibility(VISIBLE);
            // 确保初始状态显示正确
            if (!lineExpand) {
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
        // At density 3.0 these are 117 by 129 px. collapse animates to them.
        collapsedWidth = (int) (39 * density);
        collapsedHeight = (int) (43 * density);

        LayoutInflater.from(context).inflate(R.layout.view_collapsible_float, this, true);

        expandedContent = findViewById(R.id.expanded_content);
        collapsedIcon = findViewById(R.id.collapsed_icon);
        tvContent = findViewById(R.id.tv_content);

        llToggle = findViewById(R.id.ll_toggle);
        tvToggle = findViewById(R.id.tv_toggle);
        ivToggle = findViewById(R.id.iv_toggle);

        // A tap on the small icon starts expand, and a tap on the toggle row flips the four-line
        // clamp.
        collapsedIcon.setOnClickListener(this::onCollapsedIconClick);
        llToggle.setOnClickListener(this::accessToggleContent);

    }

    /**
     * Runs as the end action of the icon's fade-out in expand, so the icon leaves layout only once
     * it is transparent.
     */
    private void hideCollapsedIcon() {
        collapsedIcon.setVisibility(GONE);
    }


    /**
     * Each of these four update handlers writes the animated int into this view's own layout
     * params and requests layout, so the parent resizes the card every frame. They rely on
     * getLayoutParams being non-null, that is, on the view having a parent.
     */
    private void applyExpandHeight(ValueAnimator animation) {
        int height = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = height;
        requestLayout();
    }

    private void applyCollapseHeight(ValueAnimator animation) {
        int height = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = height;
        requestLayout();
    }


    private void applyExpandWidth(ValueAnimator animation) {
        int width = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = width;
        requestLayout();
    }
    private void applyCollapseWidth(ValueAnimator animation) {
        int width = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = width;
        requestLayout();
    }
    private void onCollapsedIconClick(View view) {
        expand();
    }

    private void accessToggleContent(View view) {
        toggleContent();
    }

    private void toggleContent() {
        // The four-line clamp with END ellipsis is the collapsed text state, and Integer.MAX_VALUE
        // with no ellipsis is the full state. The label and icon always describe the action the
        // next tap will take.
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

    public void collapse() {
        LinearLayout contentToHide;

        // Both flags must allow it: an already collapsed card or one mid-animation is left alone.
        if (isExpanded && !isAnimating) {
            isAnimating = true;

            // 隐藏展开时的内容
            contentToHide = expandedContent;

            // 隐藏内容
            contentToHide.animate()
                    .alpha(0f)
                    .setDuration(150)
                    .start();

            // 动画：尺寸变小
            ValueAnimator widthAnimator = ValueAnimator.ofInt(getWidth(), collapsedWidth);
            // Both animators start from the current laid-out size. At density 3.0, a 1080 by 400
            // px card shrinks toward 117 by 129 px.
            ValueAnimator heightAnimator = ValueAnimator.ofInt(getHeight(), collapsedHeight);

            // 收起时的尺寸变化
            ValueAnimator.AnimatorUpdateListener collapseListener = valueAnimator -> applyCollapseWidth(valueAnimator);
            ValueAnimator.AnimatorUpdateListener collapseHeightListener = valueAnimator -> applyCollapseHeight(valueAnimator);

            widthAnimator.addUpdateListener(collapseListener);
            heightAnimator.addUpdateListener(collapseHeightListener);

            // The set's duration applies to both children, so width and height move together for
            // 250 ms. The panel's 150 ms fade finishes before the resize does.
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(widthAnimator, heightAnimator);
            animatorSet.setDuration(250);
            animatorSet.setInterpolator(new DecelerateInterpolator());

            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // State changes only after the resize, so isExpanded stays true throughout the
                    // collapse animation.
                    isExpanded = false;
                    isAnimating = false;
                    collapsedIcon.setVisibility(VISIBLE);

                    // Alpha is set to zero first so the newly visible icon fades in from
                    // transparent rather than flashing at its previous alpha.
                    collapsedIcon.setAlpha(0f);
                    collapsedIcon.animate()
                            .alpha(1f)
                            .setDuration(150)
                            .start();

                    // 隐藏展开内容
                    expandedContent.setVisibility(GONE);

                    // 回调
                    if (onStateChangeListener != null) {
                        onStateChangeListener.onCollapsed();
                    }
                }

            });

            animatorSet.start();
        }

    }


    public void expand() {
        // Mirrors collapse: this runs only from the collapsed, idle state.
        if (!isExpanded && !isAnimating) {
            isAnimating = true;


            // 隐藏小图标
            collapsedIcon.animate()
                    .alpha(0f)
                    .setDuration(100)
                    .withEndAction(this::hideCollapsedIcon)
                    .start();

            // 显示展开内容（先设为不可见）
            expandedContent.setVisibility(VISIBLE);
            // The panel is made VISIBLE so it lays out inside the growing card, but it stays
            // transparent until the size animation ends.
            expandedContent.setAlpha(0f);

            // 获取展开后的目标尺寸
            int targetWidth = ((View) getParent()).getWidth();
            // This is a MeasureSpec, not a pixel height. UNSPECIFIED with size 0 lets the panel
            // report its natural height when measured at exactly the parent's width.
            int targetHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

            // 测量目标高度
            expandedContent.measure(
                    View.MeasureSpec.makeMeasureSpec(targetWidth, View.MeasureSpec.EXACTLY),
                    targetHeight
            );
            // Example: a 1080 px parent and a panel that measures 400 px make the animators run
            // width 117 to 1080 and height 129 to 400 at density 3.0.
            int expandedHeight = expandedContent.getMeasuredHeight();

            // 更新动画：尺寸回到自适应
            ValueAnimator widthAnimator = ValueAnimator.ofInt(getWidth(), targetWidth);
            ValueAnimator heightAnimator = ValueAnimator.ofInt(getHeight(), expandedHeight);

            // 展开时的尺寸变化
            ValueAnimator.AnimatorUpdateListener expandListener = valueAnimator -> applyExpandWidth(valueAnimator);
            ValueAnimator.AnimatorUpdateListener expandHeightListener = valueAnimator -> applyExpandHeight(valueAnimator);

            widthAnimator.addUpdateListener(expandListener);
            heightAnimator.addUpdateListener(expandHeightListener);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(widthAnimator, heightAnimator);
            animatorSet.setDuration(250);
            animatorSet.setInterpolator(new DecelerateInterpolator());

            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    isExpanded = true;
                    isAnimating =false;

                    // 恢复MATCH_PARENT / WRAP_CONTENT
                    ViewGroup.LayoutParams params = getLayoutParams();
                    // Returning to MATCH_PARENT and WRAP_CONTENT lets later text or parent changes
                    // resize the card, instead of leaving it at the last animated pixel size.
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    requestLayout();
                    // 显示展开内容
                    expandedContent.animate()
                            .alpha(1f)
                            .setDuration(150)
                            .start();

                    // 回调
                    if (onStateChangeListener != null) {
                        onStateChangeListener.onExpanded();
                    }
                }
            });

            animatorSet.start();
        }
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setContent(Story story) {
        // Any clamp is undone before new text arrives, so maxLines, label and icon agree with
        // lineExpand being true.
        if (!lineExpand) {
            toggleContent();
        }
        // The text has three labelled lines: the story's name, its other_name and its story.
        // allText keeps the same string.
        tvContent.setText("你的身份：" + story.getName() + "\nTa的身份：" + story.getOther_name() + "\n背景：" + story.getStory());
        allText = "你的身份：" + story.getName() + "\nTa的身份：" + story.getOther_name() + "\n背景：" + story.getStory();
        // 延迟检查以确保布局已完成
        tvContent.post(new Runnable() {
            @Override
            public void run() {
                checkAndAdjustVisibility();
            }
        });
    }
    private OnStateChangeListener onStateChangeListener;
    /**
     * The listener may stay null; both animation end callbacks check for that before calling it.
     */
    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.onStateChangeListener = listener;
    }

    public interface OnStateChangeListener {
        void onCollapsed();
        void onExpanded();
    }

    /**
     * Chooses the direction from isExpanded. Because of the guards, a call during an animation has
     * no effect.
     */
    public void toggle() {
        if (isExpanded) {
            collapse();
        } else {
            expand();
        }
    }

}
