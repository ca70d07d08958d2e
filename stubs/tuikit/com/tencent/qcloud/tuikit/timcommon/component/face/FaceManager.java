// Stand-in for Tencent TIMCommon (not served): shows text that may hold faces. The face panel of this
// stand-in (FaceFragment) inserts plain emoji characters, so the text is shown as it is.
package com.tencent.qcloud.tuikit.timcommon.component.face;

import android.widget.EditText;
import android.widget.TextView;

public class FaceManager {
    /** Sets text on textView; an editing field keeps its cursor where it was. */
    public static void handlerEmojiText(TextView textView, CharSequence text, boolean typing) {
        if (textView == null) {
            return;
        }
        if (text == null) {
            textView.setText(null);
            return;
        }
        int selection = textView.getSelectionStart();
        if (textView.getText() != text) {
            textView.setText(text);
        }
        if (typing && textView instanceof EditText && selection >= 0) {
            ((EditText) textView).setSelection(Math.min(selection, textView.getText().length()));
        }
    }
}
