/*
 * Counter label that shows "current/max" for text typed into an EditText. attachEditText adds a
 * watcher that, after every edit, stores the new length and refreshes the label through the static
 * setCurrentLength and refreshCounter. setMaxLength changes the limit and rewrites the label
 * directly. Until either runs, the label reads 0/100.
 */
package cn.telviria.mt.base_view.dialog.migrate;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

public class MaxLengthTextView extends AppCompatTextView {

    /**
     * 最大长度
     */
    private int maxLength = 100;

    private Context mContext;

    /**
     * 当前输入的长度
     */
    private int currentLength;

    /**
     * 设置当前的长度
     */
    public static void setCurrentLength(MaxLengthTextView maxLengthTextView, int length) {
        // Only stores the value; the label changes when refreshCounter is next called.
        maxLengthTextView.currentLength = length;
    }

    /**
     * 刷新计数器
     */
    public static void refreshCounter(MaxLengthTextView maxLengthTextView) {
        maxLengthTextView.updateTextColor();
    }

    private String getFormattedText() {
        return currentLength + "/" + maxLength;
    }

    private void init(Context ctx) {
        mContext = ctx;
        setText(getFormattedText());
    }

    /**
     * 刷新计数文本，超过最大长度时以 SpannableString 显示
     */
    private void updateTextColor() {
        String text = getFormattedText();
        int pos = text.indexOf('/');
        boolean span = false;
        if (pos >= 0) {
            // The comparison is strict: 105/100 takes the SpannableString branch, while 100/100
            // stays plain text.
            if (currentLength > maxLength) {
                span = true;
            }
        }
        if (span) {
            setText(new SpannableString(text));
        } else {
            setText(text);
        }
    }

    public void attachEditText(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // s.length() counts characters after the edit, so pastes and deletions of any size
                // update the count in one step.
                setCurrentLength(MaxLengthTextView.this, s.length());
                refreshCounter(MaxLengthTextView.this);
            }
        });
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        // Writes the text directly rather than through updateTextColor, so the over-limit branch
        // is not applied until the next edit.
        setText(getFormattedText());
    }

    public MaxLengthTextView(Context context) {
        super(context, null);
        init(context);
    }

    public MaxLengthTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MaxLengthTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


}
