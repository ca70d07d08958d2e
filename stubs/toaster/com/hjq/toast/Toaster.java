// Stand-in for Toaster (the library is not served here): written from the project's calls.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.style.BlackToastStyle;

/** Shows short toasts drawn in the style given to init. */
public final class Toaster {
    /** The application context, set by init. */
    public static Context sApplication;
    private static BlackToastStyle style = new BlackToastStyle();

    private Toaster() {
    }

    public static void init(Application application, BlackToastStyle toastStyle) {
        sApplication = application;
        if (toastStyle != null) {
            style = toastStyle;
        }
    }

    public static void show(CharSequence text) {
        Context context = checked();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(style.getTextColor(context));
        // The toast is built and shown on the calling thread here, whereas Toaster hands the work
        // to the main thread itself.
        view.setBackground(style.getBackgroundDrawable(context));
        view.setPadding(padding, padding / 2, padding, padding / 2);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
        toast.setMargin(style.getHorizontalMargin(), style.getVerticalMargin());
        toast.show();
    }

    public static void show(int id) {
        Context context = checked();
        show(context.getResources().getText(id));
    }

    private static Context checked() {
        if (sApplication == null) {
            throw new IllegalStateException("Toaster has not been initialized");
        }
        return sApplication;
    }
}
