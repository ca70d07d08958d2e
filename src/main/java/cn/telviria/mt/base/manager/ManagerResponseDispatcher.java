/*
 * A single Function1 adapter that delivers a response or an error to a static handler, together
 * with a Function1 target supplied by the caller. The selector is set once and decides which
 * handler runs and how the incoming object is cast. Success kinds expect a specific response bean,
 * error kinds a Throwable, and kind 5 a Boolean. The handlers come from story-play, user-setting,
 * VIP, matching, remote-config, OSS, news-status and chat-room code, and each receives target as
 * its first argument.
 */
package cn.telviria.mt.base.manager;

import cn.telviria.mt.base.bean.AiSuggestBean;
import cn.telviria.mt.base.bean.ChatAiSuggestBean;
import cn.telviria.mt.base.bean.ChatInvitationResponse;
import cn.telviria.mt.base.bean.ChatStoryExtentBean;
import cn.telviria.mt.base.bean.ItemsResponse;
import cn.telviria.mt.base.bean.OSSConfigResponse;
import cn.telviria.mt.base.bean.RemoteConfigResponse;
import cn.telviria.mt.base.bean.SignalModeResponse;
import cn.telviria.mt.base.bean.SignalPhotoTextResponse;
import cn.telviria.mt.base.bean.StoryPlotAi;
import cn.telviria.mt.base.bean.UserMatchResponse;
import cn.telviria.mt.base.util.UserSettingUtil;

import com.tencent.qcloud.tuikit.tuichat.util.StoryPlayUtil;

import kotlin.jvm.functions.Function1;

// 按 kind 把回调结果分发给对应的处理方法
public final class ManagerResponseDispatcher implements Function1 {
    /**
     * Passed to every handler; this class never invokes it itself.
     */
    public final Function1 target;
    public final int kind;

    /**
     * Arguments arrive function first and selector second, the reverse of the other dispatchers in
     * this package.
     */
    public ManagerResponseDispatcher(Function1 function1, int n) {
        this.kind = n;
        this.target = function1;
    }

    @Override
    public final Object invoke(Object object) {
        // Story-play routes come in pairs. Even kinds 12 to 22 are success handlers and odd kinds
        // 13 to 21 are error handlers. The error handler paired with kind 22 is the default
        // branch, which is reached by any kind outside 0 to 22.
        switch (this.kind) {
            // Every unmatched kind casts the argument to Throwable, so a success object routed
            // here by a wrong kind fails with a ClassCastException.
            default: {
                return StoryPlayUtil.getSignalModeOnError(this.target, (Throwable)object);
            }
            case 22: {
                return StoryPlayUtil.getSignalModeOnSuccess(this.target, (SignalModeResponse)object);
            }
            case 21: {
                return StoryPlayUtil.getSignalPhotoTextOnError(this.target, (Throwable)object);
            }
            case 20: {
                return StoryPlayUtil.getSignalPhotoTextOnSuccess(this.target, (SignalPhotoTextResponse)object);
            }
            case 19: {
                return StoryPlayUtil.deleteChatStoryExtentOnError(this.target, (Throwable)object);
            }
            case 18: {
                return StoryPlayUtil.deleteChatStoryExtentOnSuccess(this.target, (ChatStoryExtentBean)object);
            }
            case 17: {
                return StoryPlayUtil.getStoryPlotAiOnError(this.target, (Throwable)object);
            }
            case 16: {
                return StoryPlayUtil.getStoryPlotAiOnSuccess(this.target, (StoryPlotAi)object);
            }
            case 15: {
                return StoryPlayUtil.setStoryAiExtendOnError(this.target, (Throwable)object);
            }
            case 14: {
                return StoryPlayUtil.setStoryAiExtendOnSuccess(this.target, (ChatStoryExtentBean)object);
            }
            case 13: {
                return StoryPlayUtil.getStoryAiExtendOnError(this.target, (Throwable)object);
            }
            case 12: {
                return StoryPlayUtil.getStoryAiExtendOnSuccess(this.target, (ChatStoryExtentBean)object);
            }
            case 11: {
                return UserSettingUtil.forwardPostSettingError(this.target, (Throwable)object);
            }
            case 10: {
                return UserSettingUtil.postAiChatStyleError(this.target, (Throwable)object);
            }
            case 9: {
                return UserSettingUtil.getAiSuggestListError(this.target, (Throwable)object);
            }
            case 8: {
                return UserSettingUtil.getAiSuggestListSuccess(this.target, (ChatAiSuggestBean)object);
            }
            case 7: {
                return UserSettingUtil.getUserSettingError(this.target, (Throwable)object);
            }
            case 6: {
                return UserSettingUtil.getSuggestStyleSuccess(this.target, (AiSuggestBean)object);
            }
            case 5: {
                // The Boolean is unboxed before the call, so a null argument throws a
                // NullPointerException here.
                return VipManager.onSuperDialogResult(this.target, ((Boolean)object).booleanValue());
            }
            case 4: {
                return UserMatchManager.onUserMatchSuccess(this.target, (UserMatchResponse)object);
            }
            case 3: {
                return RemoteConfigManager.onRemoteConfigResponse(this.target, (RemoteConfigResponse)object);
            }
            case 2: {
                return OssManager.deliverConfig(this.target, (OSSConfigResponse)object);
            }
            case 1: {
                return NewsStatusManager.deliverItems(this.target, (ItemsResponse)object);
            }
            // Kind 0 falls through its empty case to the chat-room call after the switch.
            case 0: 
        }
        return BaseChatLivingRoomManager.forwardRoomId(this.target, (ChatInvitationResponse)object);
    }
}
