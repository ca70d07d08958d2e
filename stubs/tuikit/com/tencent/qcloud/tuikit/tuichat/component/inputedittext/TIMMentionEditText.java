// Stand-in for Tencent TUIChat (not served): the text field of the chat layouts.
package com.tencent.qcloud.tuikit.tuichat.component.inputedittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * A plain edit field in this stub: typing @ inserts no mention, unlike TUIChat's, which tracks
 * mentioned members.
 */
public class TIMMentionEditText extends AppCompatEditText {
    public TIMMentionEditText(Context context) {
        super(context);
    }

    public TIMMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The field's own input connection: key events sent through it edit the text. */
    public InputConnection getInputConnection() {
        return onCreateInputConnection(new EditorInfo());
    }
}
