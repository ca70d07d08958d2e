/*
 * Shows a snapshot image full screen in a window that blocks screenshots, then runs a timed
 * countdown before closing. onCreate reads the SnapShotLinkMessageBean from the intent and marks
 * it as opened by the sender or the receiver. It then rewrites the stored chat message through
 * ChatModifyMessageHelper. Glide loads the photo into a ScaleImageView, and only once the image is
 * ready does the countdown start and the fire request go to FireSnapshotManager. The end of the
 * countdown closes the screen, and onDestroy cancels it.
 */
package com.tencent.qcloud.tuikit.tuichat.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.telviria.mt.base.bean.FireSnapShotRequest;
import cn.telviria.mt.base.coroutine.CountDownCallback;
import cn.telviria.mt.base.inter_face.MTFetchCallback;
import cn.telviria.mt.base.vm.ViewModelUtils;
import cn.telviria.mt.base_view.ex.ToastExKt;
import cn.telviria.mt.ui.activity.ViewClickDispatcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.timcommon.bean.SnapShotLinkMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SnapShotLinkMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.scaleimage.ScaleImageView;
import com.tencent.qcloud.tuikit.tuichat.databinding.ActivityWatchSnapshotBinding;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatModifyMessageHelper;
import com.tencent.qcloud.tuikit.tuichat.util.FireSnapshotManager;

import kotlin.Unit;

import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;

public class WatchSnapshotActivity extends AppCompatActivity {
    /**
     * 要查看的图片列表
     */
    public static final String EXT_MESSAGE_LIST_KEY = "EXT_MESSAGE_LIST_KEY";

    private static final String TAG = "WatchImageActivity";

    /**
     * Set only by initData. It is null when the intent lacks the extra, and in that case onCreate
     * stops right after building the view.
     */
    private SnapShotLinkMessageBean messages;


    protected ActivityWatchSnapshotBinding binding;

    /**
     * Created in initMediaView and used as Glide's target, so it must exist before the load in
     * onCreate.
     */
    ScaleImageView scaleImageView;

    /**
     * Handle of the running countdown, null until the image has loaded; it is kept so onDestroy
     * can cancel it.
     */
    Job countdownJob;

    /**
     * The bean travels as a Serializable extra under EXT_MESSAGE_LIST_KEY and is read back by
     * initData.
     */
    public static void launch(Context context, SnapShotLinkMessageBean message) {
        Intent starter = new Intent(context, WatchSnapshotActivity.class);
        starter.putExtra(EXT_MESSAGE_LIST_KEY, message);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE is set before any content is shown, so the window cannot be captured in
        // screenshots or screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        binding = ActivityWatchSnapshotBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData(getIntent());
        initView();
        // initData's finish() only schedules closing and does not stop onCreate, so this check is
        // what skips the rest.
        if (messages == null) {
            return;
        }
        var snapChatMessage = messages.getSnapShotLinkMessage();
        // Sets send_fire when the viewer sent the message and receive_fire otherwise. The change
        // is persisted before the image even loads.
        if (messages.isSelf()) {
            snapChatMessage.send_fire = 1;
            modifyMessage(snapChatMessage);
        } else {
            snapChatMessage.receive_fire = 1;
            modifyMessage(snapChatMessage);
        }

        // Both listener methods return false so Glide keeps its normal handling. On success the
        // drawable is set into the view; on failure no countdown starts and the screen stays until
        // closed.
        Glide.with(this).load(snapChatMessage.photo_url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                // The timer and the fire request start only after the image is ready, so a slow or
                // failed load does not use up viewing time.
                startCountDown();
                fireSnapshot();
                return false;
            }
        }).into(scaleImageView);

    }

    /**
     * Sends a FireSnapShotRequest built from the message's user ID and message ID. Both results
     * are ignored, so a failed request is not sent again from here.
     */
    public void fireSnapshot() {
        var snapChatMessage = messages.getSnapShotLinkMessage();
        var msgId = messages.getV2TIMMessage().getMsgID();
        var to_user_id = messages.getV2TIMMessage().getUserID();
        var req = new FireSnapShotRequest(to_user_id, msgId);
        FireSnapshotManager.INSTANCE.fireSnapshot(req, new MTFetchCallback<>() {
            @Override
            public void onError(@NotNull Throwable throwable) {

            }

            @Override
            public void onSuccess(Unit unit) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks and keeps onFinish from calling finish() after the screen
        // is gone.
        if (countdownJob != null) {
            countdownJob.cancel(null);
        }
    }

    /**
     * A null intent or a missing extra calls finish(), and messages is left null in both cases.
     */
    public void initData(Intent intent) {
        if (intent == null) {
            finish();
        } else {
            messages = (SnapShotLinkMessageBean) intent.getSerializableExtra(EXT_MESSAGE_LIST_KEY);
            if (messages == null) {
                finish();
            }
        }
    }

    /** The close button (ViewClickDispatcher's last case). */
    public static void k(WatchSnapshotActivity activity, View view) {
        activity.finish();
    }

    /**
     * The view fills its FrameLayout parent, and keeping it in scaleImageView is what gives Glide
     * its target.
     */
    public View initMediaView() {
        scaleImageView = new ScaleImageView(this, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        scaleImageView.setLayoutParams(layoutParams);
        return scaleImageView;
    }

    /**
     * The media view is created here, so initView must run before the Glide load in onCreate.
     */
    public void initView() {
        binding.mediaClose.setOnClickListener(new ViewClickDispatcher(this, 29));
        // Create media view
        View mediaView = initMediaView();
        binding.mediaContainer.addView(mediaView);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied each time the window regains focus, because the system clears these flags when
        // the bars are shown again, for example after a swipe or a dialog.
        if (hasFocus) {
            hideSystemUI();
        }
    }

    private void hideSystemUI() {
        // 设置沉浸式的系统UI选项      // 设置 FLAG_FULLSCREEN 隐藏状态栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | // 设置 FLAG_HIDE_NAVIGATION 隐藏底部导航栏
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // 设置 FLAG_IMMERSIVE 沉浸模式，状态栏上拉可以显示出来
                View.SYSTEM_UI_FLAG_IMMERSIVE | // 设置 FLAG_LAYOUT_STABLE 保持布局不变
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | // 设置 FLAG_LAYOUT_FULLSCREEN 内容布局延伸到状态栏
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | // 设置 FLAG_LAYOUT_HIDE_NAVIGATION 内容布局延伸到底部导航栏
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    /**
     * Result of the message rewrite: success is silent, and failure shows a toast with the error
     * code and message.
     */
    IUIKitCallback<TUIMessageBean> callback = new IUIKitCallback<TUIMessageBean>() {
        @Override
        public void onSuccess(TUIMessageBean data) {

        }

        @Override
        public void onError(String module, int errCode, String errMsg) {
            ToastExKt.toast("modifyRootMessageRemoveReply failed code=" + errCode + " msg=" + errMsg);
        }
    };

    //目前只替换了消息的数据，没有改变消息的图片
    private void modifyMessage(SnapShotLinkMessage snapChatMessage) {

        Gson gson = new Gson();
        // The whole SnapShotLinkMessage, with its updated fire flag, is serialized to JSON; this
        // replaces the custom element's data bytes of the stored message.
        var data = gson.toJson(snapChatMessage);
        // Queued through ChatModifyMessageHelper with messages as the target. packageMessage
        // receives the stored message and returns it carrying the new data.
        ChatModifyMessageHelper.enqueueTask(new ChatModifyMessageHelper.ModifyMessageTask(messages, callback) {
            @Override
            public TUIMessageBean packageMessage(TUIMessageBean existingMessageBean) {
                // getBytes uses the platform default charset, which is UTF-8 on Android.
                existingMessageBean.getV2TIMMessage().getCustomElem().setData(data.getBytes());
                return existingMessageBean;
            }
        });

    }

    /**
     * Shows the countdown label and keeps the job that FireSnapshotManager returns. onTick passes
     * the remaining seconds and "s" to ViewModelUtils.setTextWithPrefix for that label.
     */
    public void startCountDown() {
        binding.tvCountDown.setVisibility(View.VISIBLE);
        countdownJob = FireSnapshotManager.INSTANCE.countDown(new CountDownCallback() {

            @Override
            public void onStart() {
            }

            @Override
            public void onTick(int totalSeconds) {
                ViewModelUtils.setTextWithPrefix(totalSeconds, "s", binding.tvCountDown);
            }

            @Override
            public void onFinish() {
                // The end of the countdown closes the viewer.
                finish();
            }
        });
    }


}
