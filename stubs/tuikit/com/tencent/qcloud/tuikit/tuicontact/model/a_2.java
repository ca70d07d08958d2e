// Stand-in for Tencent TUIContact (not served): the kit's shared helpers, under the short names the
// project's callers use. Text pieces are joined in the order they are given.
package com.tencent.qcloud.tuikit.tuicontact.model;

import java.util.Iterator;

public class a_2 {
    /** from + (to - from) * fraction, e.g. a(max, start, f, start) for a radius f of the way out. */
    public static float a(float to, float from, float fraction, float base) {
        return (to - from) * fraction + base;
    }

    /** The error for a listener list that was expected to be empty: it names the first entry. */
    public static IllegalStateException f(Iterator<?> iterator) {
        return new IllegalStateException("unexpected listener " + iterator.next());
    }

    public static String i(int number, String text) {
        return number + text;
    }

    public static String j(String first, String second) {
        return first + second;
    }

    public static String o(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
