// Stand-in for OtpView (the library is not served here): written from the project's calls.
package com.mukeshsolanki;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A digit field drawn as one box a digit. Its item count is the layout's android:maxLength (4 when
 * none is given); once every box is filled the completion listener gets the code.
 */
public class OtpView extends EditText {
    static final int DEFAULT_ITEM_COUNT = 4;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private int itemCount = DEFAULT_ITEM_COUNT;
    private OnOtpCompletionListener listener;

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The box count comes from android:maxLength in this stub, while the library takes it from
        // its own OtpItemCount attribute (4 when unset) and sets the length filter from that.
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                itemCount = ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // This stub always turns the cursor off and never draws one. The library draws its own
        // blinking cursor in the next empty box unless the layout turns it off.
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == itemCount && listener != null) {
                    listener.onOtpCompleted(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOtpCompletionListener(OnOtpCompletionListener listener) {
        this.listener = listener;
    }

    /** The boxes are drawn without animation whatever is set. */
    public void setAnimationEnable(boolean enable) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / itemCount;
        float gap = cell * 0.1f;
        CharSequence text = getText();
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        boxPaint.setColor(getCurrentTextColor());
        for (int n = 0; n < itemCount; n++) {
            box.set(n * cell + gap, gap, (n + 1) * cell - gap, getHeight() - gap);
            canvas.drawRoundRect(box, gap, gap, boxPaint);
            if (n < text.length()) {
                float y = box.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(text, n, n + 1, box.centerX(), y, textPaint);
            }
        }
    }
}
