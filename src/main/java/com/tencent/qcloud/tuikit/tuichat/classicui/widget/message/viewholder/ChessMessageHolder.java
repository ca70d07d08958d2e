/*
 * Shows a board-game card in the chat: a miniature board, a status line chosen from gameStatus,
 * and a title built from currentTask with a fixed fallback. The card's views are found on the
 * first bind that has a game payload and are cached in fields. Tapping the card goes through a
 * BackNavClickDispatcher to a, which opens ChessBoardDialog. The dialog reports state changes back
 * through b, and updateCoverStatus then redraws the mini board and status text of this holder
 * while the title keeps its last bound value.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.telviria.mt.base_view.back_nav.BackNavClickDispatcher;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.PopupInfo;
import com.tencent.qcloud.tuikit.timcommon.bean.ChessMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChessMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.chess.ChessBoardDialog;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.chess.ChessBoardMiniView;

public class ChessMessageHolder extends MessageContentHolder {
    /**
     * These are looked up in layoutVariableViews rather than in the constructor; each stays null
     * until a bind with a non-null ChessMessage.
     */
    private ChessBoardMiniView miniBoardView;
    private TextView tvCoverTitle;
    private TextView tvCoverStatus;

    public ChessMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chess_message_layout;
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, final int position) {
        // A bean of another type, or a bean with no ChessMessage, leaves the whole card untouched,
        // including its click listener.
        if (msg instanceof ChessMessageBean) {
            final ChessMessageBean chessMessageBean = (ChessMessageBean) msg;
            final ChessMessage chessMessage = chessMessageBean.getChessMessage();

            if (chessMessage != null) {
                // ✅ 初始化视图（首次布局时查找）
                if (miniBoardView == null) {
                    miniBoardView = itemView.findViewById(R.id.chess_mini_board);
                }
                if (tvCoverTitle == null) {
                    tvCoverTitle = itemView.findViewById(R.id.tv_chess_cover_title);
                }
                if (tvCoverStatus == null) {
                    tvCoverStatus = itemView.findViewById(R.id.tv_chess_cover_status);
                }

                // ✅ 设置迷你棋盘
                if (miniBoardView != null) {
                    miniBoardView.setChessMessage(chessMessage);
                }

                // ✅ 更新状态文本
                if (tvCoverStatus != null) {
                    // Status values 0, 1 and 2 map to three fixed labels; any other value keeps
                    // the text from the previous bind.
                    int gameStatus = chessMessage.gameStatus;

                    if (gameStatus == 0) {
                        tvCoverStatus.setText("点击加入游戏");
                    } else if (gameStatus == 1) {
                        tvCoverStatus.setText("游戏进行中...");
                    } else if (gameStatus == 2) {
                        tvCoverStatus.setText("游戏结束");
                    }
                }

                // ✅ 更新标题（增加判空和默认值）
                String currentTask = chessMessage.currentTask;
                // A null or empty currentTask falls back to the default title, and both branches
                // put the same emoji prefix in front.
                if (tvCoverTitle != null && !TextUtils.isEmpty(currentTask)) {
                    // 如果有任务标题，显示任务标题
                    tvCoverTitle.setText("🎲 " + chessMessage.currentTask);
                } else if (tvCoverTitle != null) {
                    // 默认标题
                    tvCoverTitle.setText("🎲 暧昧飞行棋");
                }

                // ✅ 设置点击事件：打开棋盘弹框
                msgContentFrame.setOnClickListener(new BackNavClickDispatcher(21, this, chessMessageBean));
            }
        }
    }

    /** Opens the board of the tapped card (BackNavClickDispatcher 21). */
    public static void a(ChessMessageHolder holder, ChessMessageBean chessMessageBean, View view) {
        holder.showChessBoardDialog(chessMessageBean, view);
    }

    /** Shows the board's new state on the card (MultiCallbackListener's game-state callback). */
    public static void b(ChessMessageHolder holder, ChessMessageBean updatedBean) {
        holder.updateCoverStatus(updatedBean);
    }

    /**
     * A new dialog is created on each tap and bound to the tapped bean; its state-change callback
     * goes through b to update this holder's card.
     */
    private void showChessBoardDialog(ChessMessageBean chessMessageBean, View view) {
        Context context = view.getContext();
        ChessBoardDialog dialog = new ChessBoardDialog(context, chessMessageBean);
        dialog.setOnGameStateChangedListener(updatedBean -> b(this, updatedBean));
        // ✅ 使用 XPopup 显示弹框
        PopupInfo popupInfo = new XPopup.Builder().popupInfo;
        popupInfo.isRequestFocus = true;
        dialog.popupInfo = popupInfo;
        dialog.show();
    }

    /**
     * Refreshes only the mini board and the status line, never the title; the status uses the same
     * 0/1/2 mapping as layoutVariableViews.
     */
    private void updateCoverStatus(ChessMessageBean chessMessageBean) {
        // 更新迷你棋盘
        if (miniBoardView != null) {
            miniBoardView.setChessMessage(chessMessageBean.getChessMessage());
        }

        if (tvCoverStatus != null) {
            // 更新状态文字
            ChessMessage message = chessMessageBean.getChessMessage();
            if (message != null) {
                int gameStatus = message.gameStatus;
                if (gameStatus == 0) {
                    tvCoverStatus.setText("点击加入游戏");
                } else if (gameStatus == 1) {
                    tvCoverStatus.setText("游戏进行中...");
                } else if (gameStatus == 2) {
                    tvCoverStatus.setText("游戏结束");
                }
            }
        }
    }
}
