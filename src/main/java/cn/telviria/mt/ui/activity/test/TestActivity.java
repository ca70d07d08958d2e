/*
 * Test screen that inflates the test layout and hides the status bar, with a static helper to
 * launch it from a context.
 */
package cn.telviria.mt.ui.activity.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 测试页。
 */
public class TestActivity extends AppCompatActivity {

    /**
     * 启动测试页。
     *
     * @param context 上下文
     */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, TestActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(cn.telviria.mt.R.layout.activity_test);
        // Only the fullscreen flag is set, which hides the status bar but leaves the navigation
        // bar shown.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN
        );
    }
}
