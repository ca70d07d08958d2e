// Stand-in for Tencent TUIContact (not served): joins text pieces.
package com.tencent.qcloud.tuikit.tuicontact.model;

public class ContactTextJoiner {
    public static String join(String first, String second) {
        return first + second;
    }

    /** A builder that starts with first; append the rest, then toString. */
    public static StringBuilder newBuilder(String first) {
        return new StringBuilder(first);
    }
}
