// Stand-in for Tencent TUIChat (not served): the classic chat input, built in code. A text field
// with a send button; "+" opens the game panel (dice, rock-paper-scissors, the flight-chess and
// gomoku boards, each sent as the project's custom message), and "AI" opens the project's AI
// suggestion panel (ChatAiFragment), whose picks go into the text field, under the chat's AI story
// (StoryPlayUtil), which either user may set or clear.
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

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.bean.ChessMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.DiceMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.GomokuMessage;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.aipanel.ChatAiFragment;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.StoryPlayUtil;

import cn.telviria.mt.base.bean.ChatStoryExtentBean;
import kotlin.Unit;

import java.util.Random;

public class InputView extends LinearLayout {
    /** Rock, scissors and paper, as frames of the dice holder's animation. */
    private static final String[] HAND_FRAMES = {"5", "15", "25"};
    private static final Random random = new Random();

    private final EditText textInput;
    private final LinearLayout morePanel;
    private final FrameLayout aiPanel;
    private final LinearLayout storyRow;
    private final EditText storyInput;
    private ChatPresenter presenter;
    private ChatAiFragment aiFragment;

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
        textInput.setHint("说点什么");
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
                handlePreSend(this, text);
                textInput.setText("");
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
        if (presenter != null) {
            presenter.sendMessage(ChatMessageBuilder.buildCustomMessage(json, null, null));
        }
    }

    private void addPanelButton(Context context, String text, Runnable action) {
        Button button = button(context, text);
        button.setOnClickListener(v -> action.run());
        morePanel.addView(button);
    }

    private static Button button(Context context, String text) {
        Button button = new Button(context);
        button.setText(text);
        button.setAllCaps(false);
        return button;
    }

    /** Sends text as a text message of the chat. */
    public static void handlePreSend(InputView view, String text) {
        if (view.presenter != null) {
            view.presenter.sendMessage(ChatMessageBuilder.buildTextMessage(text));
        }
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
