/*
 * Plays a snapshot video full screen in a window that blocks screenshots, with seeking, title,
 * back and full-screen controls hidden. onCreate reads the SnapShotLinkMessageBean from the intent
 * and sets up the close button. It then marks the message as opened by sender or receiver,
 * rewrites it through ChatModifyMessageHelper, and starts playback. The first progress report
 * above zero sends the fire request to FireSnapshotManager, guarded by firePostFlag. Either the
 * end of playback or the close button finishes the activity, and onDestroy frees the shared GSY
 * player.
 */
package com.tencent.qcloud.tuikit.tuichat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.telviria.mt.base.bean.FireSnapShotRequest;
import cn.telviria.mt.base.inter_face.MTFetchCallback;
import cn.telviria.mt.base_view.ex.ToastExKt;

import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.tencent.qcloud.tuikit.timcommon.bean.SnapShotLinkMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SnapShotLinkMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.AutoCompletionCallback;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.SnapshotVideoPlayer;
import com.tencent.qcloud.tuikit.tuichat.databinding.ActivityWatchSnapshotVideoBinding;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatModifyMessageHelper;
import com.tencent.qcloud.tuikit.tuichat.util.FireSnapshotManager;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public class WatchSnapshotVideoActivity extends AppCompatActivity {

    /**
     * 要查看的视频
     */
    public static final String EXT_MESSAGE_VIDEO_KEY = "EXT_MESSAGE_VIDEO_KEY";
    private static final String TAG = "WatchVideoActivity";

    SnapshotVideoPlayer videoPlayer;

    OrientationUtils orientationUtils;

    /**
     * True from the moment a fire request is sent until that request fails. The progress listener
     * reads it so that only one request is pending at a time.
     */
    public boolean firePostFlag = false;

    ActivityWatchSnapshotVideoBinding binding;

    /**
     * Read from the intent in initData. init dereferences it, so launch must supply the extra.
     */
    private SnapShotLinkMessageBean messages;

    /**
     * Passes the bean as a Serializable extra under EXT_MESSAGE_VIDEO_KEY.
     */
    public static void launch(Context context, SnapShotLinkMessageBean message) {
        Intent starter = new Intent(context, WatchSnapshotVideoActivity.class);
        starter.putExtra(EXT_MESSAGE_VIDEO_KEY, message);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //添加遮罩
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        binding = ActivityWatchSnapshotVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Order matters: init uses the messages set by initData and the binding inflated above.
        initData(getIntent());
        initView();
        init();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemUI();
        }
    }

    private void hideSystemUI() {
        // 设置沉浸式的系统UI选项          // 设置 FLAG_FULLSCREEN 隐藏状态栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | // 设置 FLAG_HIDE_NAVIGATION 隐藏底部导航栏
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // 设置 FLAG_IMMERSIVE 沉浸模式，状态栏上拉可以显示出来
                View.SYSTEM_UI_FLAG_IMMERSIVE | // 设置 FLAG_LAYOUT_STABLE 保持布局不变
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | // 设置 FLAG_LAYOUT_FULLSCREEN 内容布局延伸到状态栏
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | // 设置 FLAG_LAYOUT_HIDE_NAVIGATION 内容布局延伸到底部导航栏
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }


    public void initData(Intent intent) {
        // Unlike the image viewer, a missing intent or extra does not finish the screen; messages
        // just stays null.
        if (intent != null) {
            messages = (SnapShotLinkMessageBean) intent.getSerializableExtra(EXT_MESSAGE_VIDEO_KEY);
        }
    }

    public void initView() {
        // Type 0 of ActivityClickListener finishes this activity.
        binding.mediaClose.setOnClickListener(new ActivityClickListener(this, 0));
    }

    private void init() {
        videoPlayer = binding.videoPlayer;

        // Reaching the natural end of playback closes the viewer.
        videoPlayer.completionCallback = new AutoCompletionCallback() {
            @Override
            public void onAutoCompletion() {
                WatchSnapshotVideoActivity.this.finish();
            }
        };

        var snapChatMessage = messages.getSnapShotLinkMessage();
        // Sets send_fire when the viewer sent the message and receive_fire otherwise, then
        // persists the change before playback starts.
        if (messages.isSelf()) {
            snapChatMessage.send_fire = 1;
            modifyMessage(snapChatMessage);
        } else {
            snapChatMessage.receive_fire = 1;
            modifyMessage(snapChatMessage);
        }

        // The false argument turns off GSY's cache-while-playing. The title passed here is hidden
        // just below.
        videoPlayer.setUp(snapChatMessage.video_url, false, "闪照");
        //隐藏title
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        videoPlayer.getBackButton().setVisibility(View.GONE);
        //设置旋转
        orientationUtils = new OrientationUtils(this, videoPlayer, null);
        //隐藏全屏按键
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        //禁用触摸手势
        videoPlayer.setIsTouchWiget(false);
        // Orientation handling is off in the player. orientationUtils is still kept so that
        // onDestroy can disable its listener.
        videoPlayer.setNeedOrientationUtils(false);
        videoPlayer.startPlayLogic();

        // These views are looked up by GSY's own IDs. Hiding the total time and disabling the bar
        // stops the viewer from seeing the video's length or seeking.
        SeekBar seekBar = videoPlayer.findViewById(R.id.progress);  // 获取 SeekBar 对象
        View totalDurationView = videoPlayer.findViewById(R.id.total); //获取总时间
        totalDurationView.setVisibility(View.GONE);
        seekBar.setEnabled(false); // 禁用进度条触摸操作

        // Example with progress reports 0, 3, 5: the 0 is skipped, the 3 sends the request and
        // sets the flag, and the 5 is skipped. If the request fails, the flag clears and the next
        // positive report sends it again.
        videoPlayer.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
            if (progress > 0 && !firePostFlag) {
                fireSnapshot();
            }
        });

    }

    public void fireSnapshot() {
        // Set before the asynchronous call, so progress reports that arrive while the request is
        // pending do not send duplicates.
        firePostFlag = true;
        var snapChatMessage = messages.getSnapShotLinkMessage();
        var msgId = messages.getV2TIMMessage().getMsgID();
        // The request carries the message's user ID and message ID; a success needs no further
        // action.
        var to_user_id = messages.getV2TIMMessage().getUserID();
        var req = new FireSnapShotRequest(to_user_id, msgId);
        FireSnapshotManager.INSTANCE.fireSnapshot(req, new MTFetchCallback<>() {
            @Override
            public void onError(@NotNull Throwable throwable) {
                // Cleared so the next progress callback sends the request again.
                firePostFlag = false;
            }

            @Override
            public void onSuccess(Unit unit) {

            }
        });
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
        // The whole SnapShotLinkMessage, with its updated fire flag, is serialized to JSON and
        // becomes the custom element's new data.
        var data = gson.toJson(snapChatMessage);
        // The modify task is built around messages, so the existing chat message is updated.

        ChatModifyMessageHelper.enqueueTask(new ChatModifyMessageHelper.ModifyMessageTask(messages, callback) {
            @Override
            public TUIMessageBean packageMessage(TUIMessageBean existingMessageBean) {
                // getBytes uses the platform default charset, which is UTF-8 on Android.
                existingMessageBean.getV2TIMMessage().getCustomElem().setData(data.getBytes());
                return existingMessageBean;
            }
        });

    }


    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are forwarded to the player, so playback stops while the screen is
        // hidden and continues on return.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // GSYVideoManager is a shared singleton. Its current listener is told that playback
        // completed, and then the media player is released. The orientation listener is also
        // disabled so it stops receiving sensor events.
        if (GSYVideoManager.instance().listener() != null) {
            GSYVideoManager.instance().listener().onCompletion();
        }
        GSYVideoManager.instance().releaseMediaPlayer();
        if (orientationUtils != null) {
            OrientationEventListener listener = orientationUtils.mOrientationEventListener;
            if (listener != null) {
                listener.disable();
            }
        }
    }

}
