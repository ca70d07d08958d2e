// Stand-in for ExpandableTextView (the library is not served here): written from the project's calls.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

/**
 * Shows content cut to a few lines with an "展开" link, or whole with a "收起" link. A tap on the link
 * tells the listener expandOrContractClickListener; while needRealExpandOrContract is true the view also
 * expands or contracts itself.
 */
public class ExpandableTextView extends TextView {
    static final int COLLAPSED_LINES = 4;
    /** Told when the expand or contract link is tapped. */
    public OnExpandOrContractClickListener expandOrContractClickListener;
    /** Whether tapping the link really expands or contracts the text. */
    public boolean needRealExpandOrContract = true;
    private CharSequence content = "";
    private StatusType status = StatusType.STATUS_CONTRACT;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener, boolean needRealExpandOrContract) {
        expandOrContractClickListener = listener;
        this.needRealExpandOrContract = needRealExpandOrContract;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        status = StatusType.STATUS_CONTRACT;
        setText(this.content);
        post(this::render);
    }

    private void render() {
        // The lines of the text shown now: the whole content, or its collapsed start when it was expanded.
        Layout layout = getLayout();
        if (layout == null) {
            return;
        }
        boolean expanded = status == StatusType.STATUS_EXPAND;
        if (!expanded && layout.getLineCount() <= COLLAPSED_LINES) {
            return;
        }
        CharSequence shown = expanded ? content
                : content.subSequence(0, Math.min(content.length(), Math.max(0, layout.getLineEnd(COLLAPSED_LINES - 1) - 6))) + "…";
        SpannableStringBuilder text = new SpannableStringBuilder(shown).append(' ');
        int start = text.length();
        text.append(expanded ? "收起" : "展开");
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                StatusType tapped = status;
                if (needRealExpandOrContract) {
                    status = expanded ? StatusType.STATUS_CONTRACT : StatusType.STATUS_EXPAND;
                    render();
                }
                if (expandOrContractClickListener != null) {
                    expandOrContractClickListener.onClick(tapped);
                }
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }
}
