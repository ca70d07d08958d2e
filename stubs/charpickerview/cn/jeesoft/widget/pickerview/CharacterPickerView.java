// Stand-in for CharacterPickerView (the library is not served here): written from the project's calls.
package cn.jeesoft.widget.pickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.weigan.loopview.LoopView;

import java.util.ArrayList;
import java.util.List;

/**
 * Two linked wheels built in code: the first lists the options, the second the sub-options of the
 * first wheel's choice. The wheels carry the ids R.id.lv_pickerview_normal_option1 and _option2.
 * Every change goes to the OnOptionChangedListener.
 */
public class CharacterPickerView extends FrameLayout {
    private final LoopView option1;
    private final LoopView option2;
    private List<String> options1 = new ArrayList<>();
    private List<? extends List<String>> options2 = new ArrayList<>();
    private float maxTextSize = 18f;
    private OnOptionChangedListener listener;

    public CharacterPickerView(Context context) {
        this(context, null);
    }

    public CharacterPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        option1 = new LoopView(context);
        option1.setId(R.id.lv_pickerview_normal_option1);
        option2 = new LoopView(context);
        option2.setId(R.id.lv_pickerview_normal_option2);
        row.addView(option1, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.addView(option2, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        option1.setListener(index -> {
            option2.setItems(index < options2.size() ? options2.get(index) : new ArrayList<>());
            option2.setCurrentPosition(0);
            changed();
        });
        option2.setListener(index -> changed());
    }

    /** Sets the options and the sub-options of each. */
    public void setPicker(List<String> options1, List<? extends List<String>> options2) {
        this.options1 = options1;
        this.options2 = options2;
        option1.setItems(options1);
        option1.setCurrentPosition(0);
        option2.setItems(options2.isEmpty() ? new ArrayList<>() : options2.get(0));
        option2.setCurrentPosition(0);
    }

    public float getMaxTextSize() {
        return maxTextSize;
    }

    public void setMaxTextSize(float size) {
        maxTextSize = size;
        option1.setTextSize(size);
        option2.setTextSize(size);
    }

    public void setOnOptionChangedListener(OnOptionChangedListener listener) {
        this.listener = listener;
    }

    private void changed() {
        if (listener != null) {
            listener.onOptionChanged(option1.getSelectedItem(), option2.getSelectedItem(), 0);
        }
    }
}
