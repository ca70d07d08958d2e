/*
 * Renders a dice or rock-paper-scissors result as a PAG animation with no bubble. On each bind the
 * holder works out the result frame and decides whether to play. It plays only when the signed-in
 * user is not yet in the message's played list and this process has not already started the
 * animation for that message id. A play runs once from the start and then rests on the result
 * frame. It then records the user as played by writing the updated dice JSON back into the message
 * through ChatModifyMessageHelper, so later binds only seek to the result.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.bean.DiceMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.DiceMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatModifyMessageHelper;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class DiceMessageHolder extends MessageContentHolder {
    public DiceMessageHolder(View itemView) {
        super(itemView);
        pagView = itemView.findViewById(R.id.pag_dice);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.dice_message_layout;
    }
    private PAGView pagView;
    private static PAGFile rockPagFile;
    private static PAGFile rollPagFile;


    /**
     * Shared by every dice holder for the life of the process, so a recycled or recreated holder
     * does not replay a message it has already animated. Nothing in this class removes entries.
     */
    private static final Set<String> playedMessageIds = new HashSet<>();

    // 布
    public static final int FRAME_PAPER = 25;

    // 石头
    public static final int FRAME_ROCK = 5;

    // roll
    public static final int FRAME_ROLL_1 = 9;
    // 剪刀
    public static final int FRAME_SCISSORS = 15;
    // 猜拳动画总帧数
    private static final int TOTAL_FRAMES = 90;
    // 总帧数
    private static final int TOTAL_FRAMES_ROLL = 60;
    /**
     * Posts listener work to the main thread, so view updates and the message edit run on the UI
     * thread.
     */
    private Handler handler= new Handler(Looper.getMainLooper());
    /**
     * The result progress of the message bound now; an animation that ends after the view was
     * rebound rests on this one.
     */
    private double boundProgress;

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Dice results are drawn without a bubble and without the bottom area.
        setMessageBubbleBackground(null);
        bottom_content_area.setVisibility(View.GONE);

        DiceMessageBean diceMessage = (DiceMessageBean) msg;
        if (diceMessage == null || diceMessage.getDiceMessage() == null) {
            return;
        }

        DiceMessage diceData = diceMessage.getDiceMessage();
        int currentUserId = getCurrentUserId();
        String currentMessageId = msg.getId();

        // Both checks must pass: the per-user played list stored in the message, which survives on
        // other devices and sessions, and the in-process set, which covers the gap before the edit
        // round-trips.
        boolean shouldPlayAnimation = !diceData.hasPlayed(currentUserId) && !playedMessageIds.contains(currentMessageId);
        Log.d("播放动画","contains: "+playedMessageIds.contains(currentMessageId)+"shouldAnimate"+shouldPlayAnimation+"msgId"+currentMessageId);
        // Rebinding the same message to the same view while it is still marked to play returns
        // early, so the animation is not restarted from frame 0.
        if(currentMessageId!=null&&currentMessageId.equals(pagView.getTag())&&shouldPlayAnimation){
            return;
        }
        pagView.setTag(currentMessageId);
        PAGFile pagFile;
        if (diceData.isRockPaperScissors()) {
            pagFile = PAGFile.Load(itemView.getContext().getAssets(), "pag/rock.pag");
            rockPagFile = pagFile;
        } else {
            pagFile = PAGFile.Load(itemView.getContext().getAssets(), "pag/roll.pag");
            rollPagFile = pagFile;
        }

        // The composition is swapped only when the loaded file differs from the one already set.
        if (pagView.getComposition() != pagFile) {
            pagView.setComposition(pagFile);
        }

        int currentFrame;
        // The result string is read as a frame index. For example, rock-paper-scissors "15" gives
        // 15/90 ≈ 0.167, and roll "30" gives 30/60 = 0.5. A non-numeric result falls back to frame
        // 5 (5/90 ≈ 0.056) or frame 9 (9/60 = 0.15).
        try {
            currentFrame = Integer.parseInt(diceData.result);
        } catch (NumberFormatException e) {
            currentFrame = diceData.isRockPaperScissors() ? FRAME_ROCK : FRAME_ROLL_1;
        }
        double progress = (double) currentFrame / (diceData.isRockPaperScissors() ? TOTAL_FRAMES : TOTAL_FRAMES_ROLL);
        // Clamps to the valid PAG progress range. For example, roll "120" gives 2.0, which becomes
        // 1.0, and a negative result becomes 0.
        progress = Math.max(0, Math.min(1, progress));
        boundProgress = progress;

        if (shouldPlayAnimation) {
            // The id is recorded before playback starts, so a bind that happens during the
            // animation takes the else path.
            if(currentMessageId!=null){
                playedMessageIds.add(currentMessageId);
            }
            Log.d("播放动画","layoutVariableViews: "+currentMessageId);
            playAnimationAndStop(progress, diceMessage, currentUserId);
        } else {
            // The view only seeks when it is more than 0.01 away from the target. It never seeks
            // while playing, so a recycled view does not cut short an animation that is still
            // running.
            if (Math.abs(pagView.getProgress() - progress) > 0.01 && !pagView.isPlaying()) {
                Log.d("播放动画","设置进度: "+currentMessageId+"pagView.getProgress() "+pagView.getProgress());
                pagView.setProgress(progress);
            }
        }
    }

    /**
     * Returns the login user id as an int. It returns 0 when no one is signed in or the id is not
     * numeric, so all such users share the played marker 0.
     */
    private int getCurrentUserId() {
        try {
            String uidString = TUILogin.getLoginUser();
            return uidString != null ? Integer.parseInt(uidString) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void adjustContentAlignment() {

    }

    /**
     * The animation plays once from progress 0. The listener then settles the final frame and
     * marks the message as played.
     */
    private void playAnimationAndStop(double targetProgress,DiceMessageBean diceMessage,int currentUserId) {
        pagView.setRepeatCount(1);
        pagView.setProgress(0);
        pagView.play();

        PAGView.PAGViewListener animationListener = new PAGView.PAGViewListener() {
            @Override
            public void onAnimationEnd(PAGView pagView) {
                handler.post(()->{
                    // If the view has been rebound to another message, its tag no longer matches.
                    // In that case the view rests on that message's boundProgress instead of this
                    // result.
                    pagView.setProgress(Objects.equals(diceMessage.getId(), pagView.getTag()) ? targetProgress : boundProgress);


                    markAsPlayed(diceMessage,currentUserId);
                    Log.d("播放动画","动画结束: "+targetProgress);
                    // The listener removes itself, so later plays on this recycled view do not
                    // fire it again.
                    pagView.removeListener(this);
                });
            }

            @Override
            public void onAnimationCancel(PAGView pagView) {
                handler.post(()-> {
                    // A cancelled animation also counts as played, so it is not retried on the
                    // next bind.
                    markAsPlayed(diceMessage,currentUserId);
                    pagView.removeListener(this);
                });
            }

            @Override
            public void onAnimationStart(PAGView pagView) {
            }

            @Override
            public void onAnimationRepeat(PAGView pagView) {}

            @Override
            public void onAnimationUpdate(PAGView pagView) {}
        };

        pagView.addListener(animationListener);
    }

    /**
     * Adds the user to the played list and serializes the whole DiceMessage with Gson. It then
     * enqueues an edit that replaces the custom element's data with that JSON. Success and failure
     * are both ignored.
     */
    private void markAsPlayed(DiceMessageBean diceMessage, int currentUserId) {
        DiceMessage diceData = diceMessage.getDiceMessage();
        if (diceData == null) return;

        diceData.addPlayedUid(currentUserId);

        String newData = new Gson().toJson(diceData);

        ChatModifyMessageHelper.ModifyMessageTask task = new ChatModifyMessageHelper.ModifyMessageTask(
                diceMessage,
                new IUIKitCallback<TUIMessageBean>() {
                    @Override
                    public void onSuccess(TUIMessageBean data) {
                        // 成功回调
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        // 失败回调
                    }
                }
        ) {
            @Override
            public TUIMessageBean packageMessage(TUIMessageBean messageBean) {
                V2TIMMessage v2TIMMessage = messageBean.getV2TIMMessage();
                v2TIMMessage.getCustomElem().setData(newData.getBytes());
                return messageBean;
            }
        };

        ChatModifyMessageHelper.enqueueTask(task);
    }

    @Override
    public void setMessageBubbleDefaultPadding() {
        //不需要气泡，直接返回
    }
}
