/*
 * A static helper. set calls WindowConfig.top on the window, then sets the container's top padding
 * to the status bar height and keeps its other padding.
 */
package cn.telviria.mt.base_view.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Immersive status bar for a full-screen window: the bars become transparent and the content is
 * moved down by the status bar's height.
 */
public final class TopBar {

    private TopBar() {
    }

    public static void set(Window window, ViewGroup container, Context context) {
        WindowConfig.top(window);
        // The top padding is replaced, not added to, so a top padding from the layout is lost and
        // repeated calls do not stack.
        container.setPadding(container.getPaddingLeft(), statusBarHeight(context),
                container.getPaddingRight(), container.getPaddingBottom());
    }

    private static int statusBarHeight(Context context) {
        // Looks up the framework's dimen by name. A result of 0 means it was not found, and then
        // no top padding is applied.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
