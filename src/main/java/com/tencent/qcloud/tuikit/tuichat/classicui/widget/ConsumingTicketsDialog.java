/*
 * A full-screen dialog with no title that plays a PAG animation loaded from assets, then dismisses
 * itself when the animation ends. The constructor requests the no-title feature before initView
 * sets the content. It then makes the window draw behind the system bars and passes the window and
 * content container to WindowConfig and TopBar. Back presses are ignored, so the dialog closes
 * only through the animation's end callback.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.WindowCompat;

import cn.telviria.mt.base_view.dialog.TopBar;
import cn.telviria.mt.base_view.dialog.WindowConfig;
import cn.telviria.mt.base_view.inter_face.PAGIVSimpleListener;

import com.tencent.qcloud.tuikit.tuichat.databinding.DialogTicketsBinding;

import org.jetbrains.annotations.NotNull;
import org.libpag.PAGFile;
import org.libpag.PAGImageView;

public class ConsumingTicketsDialog extends AppCompatDialog {
    public ConsumingTicketsDialog(@NonNull Context context) {
        // Theme 0 lets AppCompatDialog resolve the dialog theme from the context.
        super(context, 0);
        // This must come before setContentView in initView, because Android rejects window feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView();
        Window window = getWindow();
        // With decor fitting disabled, the content can extend under the status and navigation
        // bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        WindowConfig.dialogFullTrans(window);
        ViewGroup container = findViewById(android.R.id.content);
        TopBar.set(window, container, context);
    }

    private void initView() {
        DialogTicketsBinding binding = DialogTicketsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The animation is read from the app's assets at this fixed path each time the dialog is
        // built.
        PAGFile pagFile = PAGFile.Load(this.getContext().getAssets(), "pag/pag_ticket.pag");
        final PAGImageView pagView = binding.pagView;
        pagView.setComposition(pagFile);
        pagView.play();

        // The listener is attached right after play(). Only the end callback acts: it clears the
        // view animation and dismisses the dialog, and the other callbacks are empty.
        pagView.addListener(new PAGIVSimpleListener() {
            @Override
            public void onAnimationCancel(@NotNull PAGImageView pagImageView) {

            }
            @Override
            public void onAnimationEnd(@NotNull PAGImageView pagImageView) {
                pagView.clearAnimation();
                ConsumingTicketsDialog.this.dismiss();
            }

            @Override
            public void onAnimationRepeat(@NonNull @NotNull PAGImageView pagImageView) {

            }

            @Override
            public void onAnimationStart(@NonNull @NotNull PAGImageView pagImageView) {

            }

            @Override
            public void onAnimationUpdate(@NonNull @NotNull PAGImageView pagImageView) {

            }
        });

    }

    /**
     * The empty body skips the superclass call, so Back never cancels the dialog. The annotation
     * silences the lint check that expects the super call.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {

    }

}
