// Stand-in for LeeDatePicker's DatePickerView (the library is not served here): written from the project's calls.
package top.leefeng.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.weigan.loopview.LoopView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Year, month and day wheels from 1900 to this year, starting at 2000-1-1. The listener gets
 * {year, month (1-based), day} when it is set and after every change.
 */
public class DatePickerView extends LinearLayout {
    static final int FIRST_YEAR = 1900;
    static final int START_YEAR = 2000;
    private final LoopView year;
    private final LoopView month;
    private final LoopView day;
    private Function1<? super int[], Unit> listener;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        year = wheel(numbers(FIRST_YEAR, Calendar.getInstance().get(Calendar.YEAR), "年"));
        month = wheel(numbers(1, 12, "月"));
        day = wheel(new ArrayList<>());
        year.setCurrentPosition(START_YEAR - FIRST_YEAR);
        updateDays();
    }

    private LoopView wheel(List<String> items) {
        LoopView wheel = new LoopView(getContext());
        wheel.setItems(items);
        wheel.setListener(index -> {
            if (wheel != day) {
                updateDays();
            }
            report();
        });
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static List<String> numbers(int from, int to, String unit) {
        List<String> list = new ArrayList<>();
        for (int n = from; n <= to; n++) {
            list.add(n + unit);
        }
        return list;
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(FIRST_YEAR + year.getSelectedItem(), month.getSelectedItem(), 1);
        int selected = day.getSelectedItem();
        day.setItems(numbers(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), "日"));
        day.setCurrentPosition(selected);
    }

    public void setListener(Function1<? super int[], Unit> listener) {
        this.listener = listener;
        report();
    }

    private void report() {
        if (listener != null) {
            listener.invoke(new int[]{FIRST_YEAR + year.getSelectedItem(), month.getSelectedItem() + 1, day.getSelectedItem() + 1});
        }
    }
}
