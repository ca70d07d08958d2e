/*
 * Shows a full-height bottom popup that plays a two-player gomoku game stored inside a chat
 * message, and keeps both players in step by editing that message. Taps pass from the board view
 * into onStoneClick, which changes the held GomokuMessage, redraws and calls syncGameState.
 * syncGameState writes the whole state as JSON into the message's custom element through
 * ChatModifyMessageHelper. Edits from the other side arrive through a C2C listener that is
 * registered in onCreate and removed in onDismiss. Each such edit replaces the held state and
 * schedules a redraw, so gomokuMessage and gomokuMessageBean together hold the state that every
 * handler reads and changes.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.gomoku

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.platform.compat.ActionRunnable
import cn.telviria.mt.base_view.dialog.migrate.BaseBindingBottomPop
import com.google.gson.Gson
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.timcommon.bean.GomokuMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.message.GomokuMessageBean
import com.tencent.qcloud.tuikit.tuichat.databinding.GomokuDialogLayoutBinding
import com.tencent.qcloud.tuikit.tuichat.interfaces.C2CChatEventListener
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatModifyMessageHelper

/**
 * 五子棋棋盘弹窗。
 * 包含游戏逻辑判定。
 */
class GomokuBoardDialog : BaseBindingBottomPop<GomokuDialogLayoutBinding> {

    /**
     * The chat message that carries the game; its id is matched against incoming edits, and it is
     * the target of every sync.
     */
    private var gomokuMessageBean: GomokuMessageBean
    /**
     * Game state read from the bean at construction. Null means the bean held no game, and most
     * methods then return without doing anything.
     */
    private var gomokuMessage: GomokuMessage?
    private var gameStateChangedListener: OnGameStateChangedListener? = null
    /**
     * Login user at construction time. It may be null, in which case every isWinner check is
     * false.
     */
    private val myUserId: String?
    private var messageListener: C2CChatEventListener? = null

    constructor(context: Context, gomokuMessageBean: GomokuMessageBean) : super(context) {
        this.gomokuMessageBean = gomokuMessageBean
        this.gomokuMessage = gomokuMessageBean.getGomokuMessage()
        this.myUserId = TUILogin.getLoginUser()
    }

    interface OnGameStateChangedListener {
        fun onGameStateChanged(messageBean: GomokuMessageBean)
    }

    /**
     * Uses the full screen height in pixels, so the popup covers the whole display height.
     */
    override fun getPopupHeight(): Int {
        return getContext().getResources().getDisplayMetrics().heightPixels
    }

    override fun onCreate() {
        super.onCreate()
        // Without a game state there is nothing to draw, so the popup closes before any listener
        // is set.
        if (gomokuMessage == null) {
            dismiss()
            return
        }
        updateUI()
        
        // Board taps go through the companion's handleStoneClick into onStoneClick.
        bd.gomokuBoardView.setOnStoneClickListener { row, col ->
            handleStoneClick(this, row, col)
        }
        bd.btnGomokuClose.setOnClickListener(GomokuBoardClickListener(this, 1))
        // Registered here and removed in onDismiss, so remote edits are only applied while the
        // popup is shown.
        registerMessageListener()
    }

    override fun onDismiss() {
        // Drops the chat listener before the base dismiss runs, so no later remote edit reaches
        // this popup.
        unregisterMessageListener()
        super.onDismiss()
    }

    fun setOnGameStateChangedListener(listener: OnGameStateChangedListener?) {
        this.gameStateChangedListener = listener
    }

    /**
     * Used for remote edits. It replaces the held state on both the field and the bean, then
     * queues the redraw through post instead of drawing inline.
     */
    fun onGameStateUpdated(updatedMessage: GomokuMessage) {
        this.gomokuMessage = updatedMessage
        gomokuMessageBean.setGomokuMessage(updatedMessage)
        post(ActionRunnable(this, 26))
    }

    private fun onStoneClick(row: Int, col: Int) {
        val msg = gomokuMessage ?: return
        // Only a running game (status 1) takes moves. Waiting (0) and finished (2) games ignore
        // taps, as do the opponent's turn and occupied cells.
        if (msg.gameStatus != 1) return
        if (!msg.isMyTurn(myUserId)) return
        if (msg.board[row][col] != 0) return

        msg.placeStone(row, col)
        // On a winning move the board is redrawn and synced, but the turn is not switched and
        // updateUI is skipped; the result popup is shown directly.
        if (msg.checkWin(row, col)) {
            bd.gomokuBoardView.setGomokuMessage(msg)
            syncGameState()
            showGameOverPopup()
            return
        }
        // A normal move hands the turn over, redraws, and then syncs so the opponent sees the new
        // board.
        msg.switchTurn()
        updateUI()
        syncGameState()
    }

    private fun showGameOverPopup() {
        val context = getContext()
        val popupView: View = LayoutInflater.from(context).inflate(
            R.layout.gomoku_popup_gameover,
            bd.gomokuPopupContainer,
            false
        )
        val tvWinTitle = popupView.findViewById<TextView>(R.id.tv_gomoku_win_title)
        val btnReplay = popupView.findViewById<TextView>(R.id.btn_gomoku_replay)

        // Compares against the winnerId the state carries. With no login user, the title stays the
        // neutral game-over text.
        val isWinner = myUserId != null && (myUserId == gomokuMessage?.winnerId)
        var text = "游戏结束"
        if (isWinner) {
            text = "恭喜获胜！"
        }
        tvWinTitle.text = text
        btnReplay.setOnClickListener(GomokuBoardClickListener(this, 0))
        // Clears any earlier popup so repeated results never stack in the container.
        bd.gomokuPopupContainer.removeAllViews()
        bd.gomokuPopupContainer.addView(popupView)
        bd.gomokuPopupContainer.visibility = View.VISIBLE
    }

    private fun hidePopup() {
        bd.gomokuPopupContainer.removeAllViews()
        bd.gomokuPopupContainer.visibility = View.GONE
    }

    private fun restartGame() {
        val msg = gomokuMessage ?: return
        // Resets to an empty 15 by 15 board with turn 1 (shown as the black stone), running
        // status, no winner and no last-move marker, and keeps both player ids. The reset is
        // synced so the opponent's board also clears.
        msg.board = Array(15) { IntArray(15) }
        msg.currentTurn = 1
        msg.gameStatus = 1
        msg.winnerId = ""
        msg.lastRow = -1
        msg.lastCol = -1

        updateUI()
        syncGameState()
    }

    private fun updateUI() {
        val msg = gomokuMessage ?: return
        bd.gomokuBoardView.setGomokuMessage(msg)

        val status = msg.gameStatus

        // Status 0 is a game waiting for its second player. The creator (player1) only sees a
        // waiting note, while anyone else who opens it joins as player2, starts the game and
        // syncs. Because this runs on every updateUI, each refresh that still shows status 0 to a
        // non-creator repeats the join.
        if (status == 0) {
            if (myUserId != null && myUserId == msg.player1Id) {
                bd.tvGomokuStatus.text = "等待对方加入..."
            } else {
                msg.player2Id = if (myUserId != null) myUserId else ""
                msg.gameStatus = 1
                syncGameState()
                updateTurnStatus()
            }
        } else if (status == 1) {
            updateTurnStatus()
        } else if (status == 2) {
            val isWinner = myUserId != null && (myUserId == msg.winnerId)
            val winText = if (isWinner) "🎉 你赢了！" else "对方获胜"
            bd.tvGomokuStatus.text = winText
        }
    }

    private fun updateTurnStatus() {
        val msg = gomokuMessage ?: return
        val isMyTurn = msg.isMyTurn(myUserId)
        // Turn 1 is shown as black and any other turn as white, and the suffix follows isMyTurn.
        // For example, a black turn that belongs to the opponent reads as the black stone plus the
        // waiting-for-opponent text.
        val color = if (msg.currentTurn == 1) "⚫" else "⚪"
        val suffix = if (isMyTurn) " 轮到你下棋" else " 等待对方下棋..."
        bd.tvGomokuStatus.text = color + suffix
    }

    private fun syncGameState() {
        val msg = gomokuMessage ?: return
        // The whole state is serialized here, so later changes to msg do not alter this queued
        // edit.
        val json = Gson().toJson(msg)

        val callback = object : IUIKitCallback<TUIMessageBean>() {
            override fun onSuccess(data: TUIMessageBean) {
                Log.d("GomokuBoardDialog", "Gomoku state synced")
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                Log.e("GomokuBoardDialog", "Gomoku sync failed: " + errMsg)
            }
        }

        // The task overwrites the message's custom element bytes with the JSON. The callback only
        // logs success or failure, so a failed sync leaves the local board ahead of the stored
        // message.
        val task = object : ChatModifyMessageHelper.ModifyMessageTask(gomokuMessageBean, callback) {
            override fun packageMessage(originMessage: TUIMessageBean): TUIMessageBean {
                originMessage.getV2TIMMessage().getCustomElem().setData(json.toByteArray())
                return originMessage
            }
        }
        ChatModifyMessageHelper.enqueueTask(task)

        // The listener is told right after the task is queued, before the edit has completed.
        if (gameStateChangedListener != null) {
            gameStateChangedListener?.onGameStateChanged(gomokuMessageBean)
        }
    }

    private fun registerMessageListener() {
        messageListener = object : C2CChatEventListener() {
            override fun onRecvMessageModified(messageBean: TUIMessageBean) {
                // Only edits to this dialog's own message are applied; edits to other messages are
                // ignored.
                if (messageBean.getId() == gomokuMessageBean.getId()) {
                    if (messageBean is GomokuMessageBean) {
                        val updated = messageBean.getGomokuMessage()
                        if (updated != null) {
                            onGameStateUpdated(updated)
                        }
                    } else {
                        // A plain message bean is parsed from its custom element JSON and accepted
                        // only when its businessID is gomoku_cell. Parse errors are logged and the
                        // edit is dropped.
                        try {
                            val data = messageBean.getV2TIMMessage().getCustomElem().getData()
                            if (data != null) {
                                val json = String(data)
                                val updated = Gson().fromJson(json, GomokuMessage::class.java)
                                if (updated != null && "gomoku_cell" == updated.businessID) {
                                    onGameStateUpdated(updated)
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("GomokuBoardDialog", "Parse modified message failed", e)
                        }
                    }
                }
            }
        }
        TUIChatService.getInstance().addC2CChatEventListener(messageListener)
    }

    private fun unregisterMessageListener() {
        if (messageListener != null) {
            TUIChatService.getInstance().removeC2CChatEventListener(messageListener)
        }
        messageListener = null
    }

    companion object {
        private const val TAG = "GomokuBoardDialog"

        // The handlers below are what the dispatcher classes (GomokuBoardClickListener,
        // MultiCallbackListener, ActionRunnable) run for this dialog.

        @JvmStatic
        fun handleReplayClick(dialog: GomokuBoardDialog, view: View) {
            // Hides the result first, then resets and syncs a fresh game.
            dialog.hidePopup()
            dialog.restartGame()
        }

        @JvmStatic
        fun handleCloseClick(dialog: GomokuBoardDialog, view: View) = dialog.dismiss()

        /** A tap on the board's cell at row, col. */
        @JvmStatic
        fun handleStoneClick(dialog: GomokuBoardDialog, row: Int, col: Int) = dialog.onStoneClick(row, col)

        /** Redraws the board after a change; a finished game shows its result. */
        @JvmStatic
        fun refreshBoard(dialog: GomokuBoardDialog) {
            // Redraws from the held state, then shows the result popup if the game is finished.
            dialog.updateUI()
            // 对局已结束时弹出结算
            if (dialog.gomokuMessage != null && dialog.gomokuMessage?.gameStatus == 2) {
                dialog.showGameOverPopup()
            }
        }
    }
}
