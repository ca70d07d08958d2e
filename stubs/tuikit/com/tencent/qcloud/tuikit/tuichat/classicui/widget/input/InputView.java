// Stand-in for Tencent TUIChat (not served): the classic chat input, built in code. A text field
// with a send button; "+" opens the game panel (dice, rock-paper-scissors, the flight-chess and
// gomoku boards, each sent as the project's custom message) and the project's double sheet
// (DoubleBottomSheet), and "AI" opens the project's AI suggestion panel (ChatAiFragment), whose
// picks go into the text field, under the chat's AI story (StoryPlayUtil), which either user may
// set or clear. A one-to-one message goes out only when the project's stranger check
// (NewCheckMsgUtil.checkMsg) lets it; a tap on the other user's locked photo exchange answers it
// with a photo (ExchangeImgUtil).
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import cn.telviria.mt.base.bean.CheckMsgRequest;
import cn.telviria.mt.base.bean.CheckMsgResponse;
import cn.telviria.mt.base.bean.ConversationStatus;
import cn.telviria.mt.base.inter_face.MTFetchCallback;
import cn.telviria.mt.base.manager.OfficialAccountManager;
import cn.telviria.mt.base.manager.VipManager;
import cn.telviria.mt.base.nim.NewConversationListUtil;
import cn.telviria.mt.base.ui.dialog.DoubleBottomSheet;
import cn.telviria.mt.base.util.ExchangeImgUtil;
import cn.telviria.mt.base_view.ex.ToastExKt;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.bean.ChessMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.CustomPhotoExchangeMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.DiceMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.GomokuMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.util.ConversationDoubleLoveUtil;
import com.tencent.qcloud.tuikit.timcommon.util.TIMCommonUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.PhotoExchangeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.aipanel.ChatAiFragment;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatModifyMessageHelper;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.StoryPlayUtil;

import cn.telviria.mt.base.bean.ChatStoryExtentBean;

import java.util.Random;

import kotlin.Unit;

public class InputView extends LinearLayout {
    /** Rock, scissors and paper, as frames of the dice holder's animation. */
    private static final String[] HAND_FRAMES = {"5", "15", "25"};
    private static final Random random = new Random();
    private static final String HINT = "说点什么";

    private final EditText textInput;
    private final LinearLayout morePanel;
    private final FrameLayout aiPanel;
    private final LinearLayout storyRow;
    private final EditText storyInput;
    protected ChatPresenter presenter;
    private ChatAiFragment aiFragment;
    /** 1 while the next message goes out as a double (the double sheet has confirmed its cost). */
    private int useDoubleLove;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button more = button(context, "+");
        textInput = new EditText(context);
        textInput.setHint(HINT);
        Button ai = button(context, "AI");
        Button send = button(context, "发送");
        bar.addView(more);
        bar.addView(textInput, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ai);
        bar.addView(send);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        morePanel = new LinearLayout(context);
        morePanel.setVisibility(GONE);
        // The six faces are taken to lie ten frames apart from the first (the holder's FRAME_ROLL_1, 9),
        // as the hands do from 5.
        addPanelButton(context, "骰子", () -> sendDice("1", String.valueOf(9 + 10 * random.nextInt(6))));
        addPanelButton(context, "划拳", () -> sendDice("0", HAND_FRAMES[random.nextInt(3)]));
        addPanelButton(context, "飞行棋", this::sendChess);
        addPanelButton(context, "五子棋", this::sendGomoku);
        addPanelButton(context, "双份", this::openDoubleSheet);
        addView(morePanel);

        storyRow = new LinearLayout(context);
        storyRow.setVisibility(GONE);
        storyInput = new EditText(context);
        storyInput.setHint("AI剧情");
        Button setStory = button(context, "设定");
        setStory.setOnClickListener(v -> StoryPlayUtil.setStoryAiExtend(presenter.getChatId(), storyInput.getText().toString()));
        Button clearStory = button(context, "清除");
        clearStory.setOnClickListener(v -> StoryPlayUtil.deleteChatStoryExtent(presenter.getChatId(), this::showStory));
        storyRow.addView(storyInput, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        storyRow.addView(setStory);
        storyRow.addView(clearStory);
        addView(storyRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        aiPanel = new FrameLayout(context);
        aiPanel.setId(View.generateViewId());
        aiPanel.setVisibility(GONE);
        addView(aiPanel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        send.setOnClickListener(v -> {
            String text = textInput.getText().toString();
            if (!TextUtils.isEmpty(text.trim())) {
                send(ChatMessageBuilder.buildTextMessage(text), () -> textInput.setText(""));
            }
        });
        more.setOnClickListener(v -> {
            aiPanel.setVisibility(GONE);
            storyRow.setVisibility(GONE);
            morePanel.setVisibility(morePanel.getVisibility() == VISIBLE ? GONE : VISIBLE);
        });
        ai.setOnClickListener(v -> toggleAiPanel());
    }

    /** The chat that this input sends to. */
    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }

    private void toggleAiPanel() {
        morePanel.setVisibility(GONE);
        if (aiPanel.getVisibility() == VISIBLE) {
            aiPanel.setVisibility(GONE);
            storyRow.setVisibility(GONE);
            return;
        }
        aiPanel.setVisibility(VISIBLE);
        storyRow.setVisibility(VISIBLE);
        if (presenter != null) {
            StoryPlayUtil.getStoryAiExtend(presenter.getChatId(), this::showStory);
        }
        if (aiFragment == null && presenter != null && getContext() instanceof FragmentActivity) {
            aiFragment = ChatAiFragment.newInstance(presenter.getChatId());
            aiFragment.setOnSuggestionClickListener(item -> {
                textInput.setText(item.getContent());
                textInput.setSelection(textInput.length());
            });
            ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction()
                    .replace(aiPanel.getId(), aiFragment).commitNowAllowingStateLoss();
        }
    }

    private Unit showStory(ChatStoryExtentBean extent) {
        storyInput.setText(extent.getStory());
        return Unit.INSTANCE;
    }

    private void sendDice(String animation, String result) {
        DiceMessage dice = new DiceMessage();
        dice.animation = animation;
        dice.result = result;
        sendCustom(new Gson().toJson(dice));
    }

    private void sendChess() {
        ChessMessage chess = new ChessMessage();
        chess.player1Id = String.valueOf(TUILogin.getLoginUser());
        chess.generateRandomBoard();
        sendCustom(new Gson().toJson(chess));
    }

    private void sendGomoku() {
        GomokuMessage gomoku = new GomokuMessage();
        gomoku.player1Id = String.valueOf(TUILogin.getLoginUser());
        sendCustom(new Gson().toJson(gomoku));
    }

    private void sendCustom(String json) {
        morePanel.setVisibility(GONE);
        send(ChatMessageBuilder.buildCustomMessage(json, null, null), () -> { });
    }

    /**
     * Sends bean, then runs onSent, when the stranger check lets the user write to the chat's other
     * user; else shows the check's message, and the VIP sheet when the check needs super. Group chats
     * and the official accounts are not checked. A double marks the conversation as one; a temporary
     * (signal) chat in which the other user has written turns normal.
     */
    protected void send(TUIMessageBean bean, Runnable onSent) {
        if (presenter == null || bean == null) {
            return;
        }
        String chatId = presenter.getChatId();
        if (presenter.isGroup() || !TextUtils.isDigitsOnly(chatId) || Integer.parseInt(chatId) < OfficialAccountManager.OfficialLimit) {
            presenter.sendMessage(bean);
            onSent.run();
            return;
        }
        NewCheckMsgUtil.Companion.checkMsg(new CheckMsgRequest(chatId, "chat", useDoubleLove), new MTFetchCallback<CheckMsgResponse>() {
            @Override
            public void onSuccess(CheckMsgResponse result) {
                if (!result.getCan_chat()) {
                    showRefusal(result);
                    return;
                }
                presenter.sendMessage(bean);
                onSent.run();
                if (useDoubleLove == 1) {
                    ConversationDoubleLoveUtil.markConversation(TIMCommonUtil.getConversationIdByID(chatId, false), true);
                    useDoubleLove = 0;
                    textInput.setHint(HINT);
                }
                ConversationStatus chat = result.getChat_info();
                if (chat != null && chat.getSignal_enable() && heardFromOther()) {
                    NewConversationListUtil.Companion.tempToNormalPost(chatId);
                }
            }

            // On an error nothing is sent and the input keeps its text.
            @Override
            public void onError(Throwable error) {
            }
        });
    }

    /** A check's refusal: its message, and the VIP sheet when the check needs super. */
    protected static void showRefusal(CheckMsgResponse result) {
        if (!TextUtils.isEmpty(result.getMsg())) {
            ToastExKt.toast(result.getMsg());
        }
        if (result.getNeed_super() == 1) {
            VipManager.INSTANCE.showDialog(null, null);
        }
    }

    private boolean heardFromOther() {
        for (TUIMessageBean message : presenter.getMessages()) {
            if (!message.isSelf()) {
                return true;
            }
        }
        return false;
    }

    private void openDoubleSheet() {
        morePanel.setVisibility(GONE);
        new DoubleBottomSheet(new InputViewClickListener(this, 0))
                .show(((FragmentActivity) getContext()).getSupportFragmentManager(), "double");
    }

    /**
     * Answers the other user's photo exchange with a photo taken now: once uploaded it goes to them
     * unlocked, and their photo unlocks.
     */
    public void answerPhotoExchange(PhotoExchangeMessageBean exchange) {
        ExchangeImgUtil.changeUrlListener = photo -> {
            CustomPhotoExchangeMessage answer = new CustomPhotoExchangeMessage(photo.remoteUrl);
            answer.status = CustomPhotoExchangeMessage.STATUS_UNLOCKED;
            send(ChatMessageBuilder.buildCustomMessage(new Gson().toJson(answer), null, null), () -> unlock(exchange));
            return Unit.INSTANCE;
        };
        ExchangeImgUtil.openChangeCamera((AppCompatActivity) getContext());
    }

    private static void unlock(PhotoExchangeMessageBean exchange) {
        CustomPhotoExchangeMessage message = exchange.getExchangeMessage();
        message.status = CustomPhotoExchangeMessage.STATUS_UNLOCKED;
        byte[] data = new Gson().toJson(message).getBytes();
        ChatModifyMessageHelper.enqueueTask(new ChatModifyMessageHelper.ModifyMessageTask(exchange, null) {
            @Override
            public TUIMessageBean packageMessage(TUIMessageBean bean) {
                bean.getV2TIMMessage().getCustomElem().setData(data);
                return bean;
            }
        });
    }

    private void addPanelButton(Context context, String text, Runnable action) {
        Button button = button(context, text);
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        button.setOnClickListener(v -> action.run());
        morePanel.addView(button, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    private static Button button(Context context, String text) {
        Button button = new Button(context);
        button.setText(text);
        button.setAllCaps(false);
        return button;
    }

    /**
     * The double sheet's confirmation (DoubleDialogCallback.onPreSend; hint: what the double will
     * cost): the next message goes out as a double, and the input shows the hint.
     */
    public static void handlePreSend(InputView view, String hint) {
        view.useDoubleLove = 1;
        view.textInput.setHint(hint);
    }

    // The handlers below are those that the project's dispatcher classes call; the parts of the
    // input they served (quick-phrase lists, a state flag) are not built here, so they do nothing.

    public static void onFlagChanged(InputView view, Boolean flag) {
    }

    public static void onPrimaryItemClick(InputView view, BaseQuickAdapter adapter, View item, int position) {
    }

    public static void onSecondaryItemClick(InputView view, BaseQuickAdapter adapter, View item, int position) {
    }

    public static void a() {
    }

    public static void b() {
    }

    public static void d() {
    }

    public static void f() {
    }
}
