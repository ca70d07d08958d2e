// Stand-in for Tencent TIMCommon (not served): the kit screens' base; padBySystemBars pads a view by
// the system bars.
package com.tencent.qcloud.tuikit.timcommon.component.activities;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class BaseLightActivity extends AppCompatActivity {
    public static WindowInsetsCompat padBySystemBars(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
