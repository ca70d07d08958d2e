/*
 * Loading dialog that fills the screen, plays a looping PAG animation from assets and ignores the
 * back button. The constructor builds the content with initView, then lets the window draw under
 * the system bars with a translucent background via WindowConfig, and passes the window to
 * TopBar.set.
 */
package cn.telviria.mt.base_view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.WindowCompat;

import cn.telviria.mt.base_view.databinding.DialogLoadingBinding;

import org.libpag.PAGFile;
import org.libpag.PAGImageView;

public class InfinityRotateDialog extends AppCompatDialog {


    public InfinityRotateDialog(@NonNull Context context) {
        super(context, 0);
        // Must run before initView, because a window feature has to be requested before
        // setContentView.
        requestWindowFeature(1);
        initView();
        Window window = getWindow();
        //内容延伸到系统栏下方
        WindowCompat.setDecorFitsSystemWindows(window, false);
        //透明
        WindowConfig.dialogFullTrans(window);
        //沉浸式
        TopBar.set(window, (ViewGroup) (findViewById(android.R.id.content)), context);
    }

    /**
     * 禁止后退手势等
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {

    }

    private void initView() {
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //读取assets资源
        PAGFile pagFile = PAGFile.Load(getContext().getAssets(), "pag/loading.pag");

        PAGImageView pagImageView = binding.pagView;
        pagImageView.setComposition(pagFile);

        //0 是无限循环
        pagImageView.setRepeatCount(0);
        // Playback starts at construction, so the animation is already running when show is
        // called.
        pagImageView.play();
    }

}
