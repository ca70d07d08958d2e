/*
 * Shows a Gomoku game card: a mini board preview and a status line. Tapping the card opens the
 * full board in an XPopup dialog. When the dialog reports a state change, the change goes through
 * the static method b into refreshStatusText, which redraws the same card's preview and text. Both
 * views are looked up on first bind and then cached on the holder.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.telviria.mt.base_view.back_nav.BackNavClickDispatcher;

import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuikit.timcommon.bean.GomokuMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GomokuMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.gomoku.GomokuBoardDialog;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.gomoku.GomokuBoardMiniView;

/**
 * 五子棋气泡 UI
 */
public class GomokuMessageHolder extends MessageContentHolder {

    // ---- 布局控件 ----
    private GomokuBoardMiniView miniBoardView;
    private TextView tvCoverStatus;

    public GomokuMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.gomoku_message_layout;
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, final int position) {
        // Beans of any other type, or beans with no game data, leave the card as it was last
        // bound.
        if (!(msg instanceof GomokuMessageBean)) return;

        final GomokuMessageBean gomokuMsg = (GomokuMessageBean) msg;
        GomokuMessage gomoku = gomokuMsg.getGomokuMessage();
        if (gomoku == null) return;

        // 绑定控件
        if (miniBoardView == null) {
            miniBoardView = itemView.findViewById(R.id.gomoku_mini_board);
        }
        if (tvCoverStatus == null) {
            tvCoverStatus = itemView.findViewById(R.id.tv_gomoku_cover_status);
        }

        // 设置 Cover 预览
        if (miniBoardView != null) {
            miniBoardView.setGomokuMessage(gomoku);
        }
        // 设置游戏状态文字
        if (tvCoverStatus != null) {
            // Status 0, 1 and 2 each map to a fixed text. Any other value leaves the earlier text
            // in place.
            switch (gomoku.gameStatus) {
                case 0: tvCoverStatus.setText("点击下棋"); break;
                case 1: tvCoverStatus.setText("游戏进行中..."); break;
                case 2: tvCoverStatus.setText("游戏结束"); break;
            }
        }

        // 点击 cover → 弹出棋盘对话框
        msgContentFrame.setOnClickListener(new BackNavClickDispatcher(22, this, gomokuMsg));
    }

    /** 仅刷新状态（无需全量 layoutVariableViews 时使用） */
    private void refreshStatusText(GomokuMessageBean gomokuMsg) {
        // The mini board is updated even when the message holds no game data. Only the status text
        // is skipped in that case.
        if (miniBoardView != null) {
            miniBoardView.setGomokuMessage(gomokuMsg.getGomokuMessage());
        }
        if (tvCoverStatus != null) {
            GomokuMessage gm = gomokuMsg.getGomokuMessage();
            if (gm == null) return;
            switch (gm.gameStatus) {
                case 0: tvCoverStatus.setText("点击下棋"); break;
                case 1: tvCoverStatus.setText("游戏进行中..."); break;
                case 2: tvCoverStatus.setText("游戏结束"); break;
            }
        }
    }

    /** Opens the board of the tapped card (BackNavClickDispatcher 22). */
    public static void a(GomokuMessageHolder holder, GomokuMessageBean gomokuMsg, View view) {
        holder.openBoardDialog(gomokuMsg, view);
    }

    /** Shows the board's new state on the card (MultiCallbackListener's game-state callback). */
    public static void b(GomokuMessageHolder holder, GomokuMessageBean message) {
        holder.refreshStatusText(message);
    }

    /** 打开棋盘对话框 */
    private void openBoardDialog(GomokuMessageBean gomokuMsg, View anchorView) {
        // The dialog receives the same bean as the card, so state it reports back can be shown on
        // the card straight away.
        Context context = anchorView.getContext();
        GomokuBoardDialog dialog = new GomokuBoardDialog(context, gomokuMsg);

        // 监听游戏状态变化，实时刷新 cover 预览和状态文字
        dialog.setOnGameStateChangedListener(message -> {
            // Goes through the same static entry that outside callbacks use, which keeps a single
            // refresh path.
            b(this, message);
        });

        new XPopup.Builder(anchorView.getContext())
                .isViewMode(true).asCustom(dialog)
                .show();
    }
}
