/*
 * Shows a full-height bottom sheet for a two-player board game whose state lives in a chat custom
 * message, and keeps that state in step between both players. A local turn runs dice click, dice
 * animation, a cell-by-cell token animation, then the landing logic, which either opens a task
 * popup or passes the turn. Every change is serialized to JSON and queued as a modification of the
 * same message. Remote modifications arrive through a chat event listener that is registered in
 * onCreate and removed in onDismiss. They replace the shared ChessMessage and replay forward
 * moves. The static handlers in the companion are the entry points run by the listener and
 * runnable objects created here.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.chess

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import cn.telviria.mt.base.page.PostedActionRunnable
import cn.telviria.mt.base_view.back_nav.BackNavClickDispatcher
import cn.telviria.mt.base_view.dialog.migrate.BaseBindingBottomPop

import com.google.gson.Gson
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.timcommon.bean.ChessMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChessMessageBean
import com.tencent.qcloud.tuikit.tuichat.databinding.ChessBoardDialogLayoutBinding
import com.tencent.qcloud.tuikit.tuichat.interfaces.C2CChatEventListener
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatModifyMessageHelper

import java.util.Random
import kotlin.math.min

/**
 * The game state is taken from the bean at construction. If it is null, onCreate dismisses the
 * dialog at once.
 */
class ChessBoardDialog(
    context: Context,
    /** 当前正在编辑的棋盘消息 Bean（可修改） */
    private var chessMessageBean: ChessMessageBean,
) : BaseBindingBottomPop<ChessBoardDialogLayoutBinding>(context) {

  /**
   * Notified with the bean right after each sync is queued.
   */
  fun interface OnGameStateChangedListener {
    fun onGameStateChanged(messageBean: ChessMessageBean)
  }

  private var gameStateChangedListener: OnGameStateChangedListener? = null

  /**
   * Working copy of the game state. onGameStateUpdated replaces it together with
   * chessMessageBean.chessMessage, so later syncs send the newest state.
   */
  private var chessMessage: ChessMessage? = chessMessageBean.chessMessage
  /**
   * Read once. It is compared with the player IDs and winnerId to decide whose turn, join and win
   * apply to this device.
   */
  private val myUserId: String? = TUILogin.getLoginUser()
  private val random = Random()
  /**
   * Kept so that unregisterMessageListener removes the same instance that was added.
   */
  private var messageListener: C2CChatEventListener? = null

  companion object {
    private const val TAG = "ChessBoardDialog"

    // The handlers below are what the dispatcher classes (ChessBoardClickListener,
    // ChessBoardActionRunnable, ChessMessageRunnable, ChessAnimationUpdater, PostedActionRunnable,
    // BackNavClickDispatcher, AnimatorUpdateDispatcher) run for this dialog.

    @JvmStatic
    fun onTaskButtonClick(dialog: ChessBoardDialog, view: View) {
      val msg = dialog.chessMessage ?: return
      // Swapping the task is allowed only while the game is in play (status 1).
      if (msg.gameStatus != 1) return

      // Draws new event text for the cell the current player already stands on, so the task
      // changes without any move.
      val cellType = msg.getCellType(msg.getCurrentPlayerPosition())
      msg.currentTask = ChessEventManager.getEventText(cellType)
      dialog.updateUI()
      dialog.syncGameState()
    }

    @JvmStatic
    fun onDiceButtonClick(dialog: ChessBoardDialog, view: View) = dialog.onDiceClick()

    @JvmStatic
    fun onCloseClick(dialog: ChessBoardDialog, view: View) = dialog.dismiss()

    @JvmStatic
    fun onReplayClick(dialog: ChessBoardDialog, view: View) {
      // The popup is hidden first so that the game-over popup does not stay over the new game.
      dialog.hidePopup()
      // Reset game
      val msg = dialog.chessMessage
      if (msg != null) {
        // Positions, turn, dice, task, status and winner go back to a fresh game and the board is
        // regenerated. The sync then sends the new board to the other side.
        msg.player1Position = 0
        msg.player2Position = 0
        msg.currentTurn = 1
        msg.lastDiceResult = 0
        msg.currentTask = ""
        msg.gameStatus = 1
        msg.winnerId = ""

        // Regenerate board
        msg.generateRandomBoard()

        dialog.updateUI()
        dialog.syncGameState()
      }
    }

    @JvmStatic
    fun applyPlayer1Position(dialog: ChessBoardDialog, newPos1: Int) {
      // Restores the real position that onGameStateUpdated rewound for the animation. The
      // game-over popup opens if the remote move ended the game.
      dialog.chessMessage?.player1Position = newPos1
      dialog.bd.chessBoardView.clearAnimation()
      dialog.updateUI()
      if (dialog.chessMessage?.gameStatus == 2) {
        dialog.showGameOverPopup()
      }
    }

    @JvmStatic
    fun applyPlayer2Position(dialog: ChessBoardDialog, newPos2: Int) {
      dialog.chessMessage?.player2Position = newPos2
      dialog.bd.chessBoardView.clearAnimation()
      dialog.updateUI()
      if (dialog.chessMessage?.gameStatus == 2) {
        dialog.showGameOverPopup()
      }
    }

    @JvmStatic
    fun moveCurrentPlayer(msg: ChessMessage, diceResult: Int, dialog: ChessBoardDialog) =
        dialog.moveCurrentPlayer(msg, diceResult)

    @JvmStatic
    fun applyLandedCell(msg: ChessMessage, newPos: Int, dialog: ChessBoardDialog) {
      // The landing position and its task are stored before the game-over check, so the final
      // state also carries the task. When the game ends, the turn is not switched.
      msg.setCurrentPlayerPosition(newPos)
      dialog.bd.chessBoardView.clearAnimation()

      val cellType = msg.getCellType(newPos)
      val task = ChessEventManager.getEventText(cellType)
      msg.currentTask = task

      if (msg.checkGameOver()) {
        dialog.updateUI()
        dialog.syncGameState()
        dialog.showGameOverPopup()
        return
      }

      // Cell types 1 and 2 hold the turn until the popup's Done button is pressed. Other cells
      // pass the turn at once. For example, rolling 4 from cell 3 lands on 7, and if that cell is
      // type 1 the popup shows "任务8".
      if (cellType == 1 || cellType == 2) {
        dialog.showTaskPopup(newPos, cellType, task, PostedActionRunnable(26, msg, dialog))
      } else {
        passTurn(msg, dialog)
      }
    }

    /** Passes the turn on and syncs the board. */
    @JvmStatic
    fun passTurn(msg: ChessMessage, dialog: ChessBoardDialog) {
      // The turn is switched before the sync, so the state that is sent already names the other
      // player.
      msg.switchTurn()
      dialog.updateUI()
      dialog.syncGameState()
    }

    @JvmStatic
    fun updateMovementFrame(dialog: ChessBoardDialog, player: Int, next: Int, animation: ValueAnimator) {
      // The value runs 0→1→0 (from ofFloat(0f, 1f, 0f)), which gives one rise-and-fall per cell
      // stepped.
      dialog.bd.chessBoardView.setAnimatingState(player, next, animation.animatedValue as Float)
    }

    /** Shows the dice face of an animation frame. */
    @JvmStatic
    fun showDiceFrame(dialog: ChessBoardDialog, diceFaces: Array<String>, animation: ValueAnimator) {
      // Frame values 1..20 wrap over the six faces. For example, 7 % 6 = 1 shows "⚁".
      val v = animation.animatedValue as Int
      dialog.bd.tvDiceResult.text = diceFaces[v % diceFaces.size]
    }

    /** Closes the task popup and goes on with the turn. */
    @JvmStatic
    fun closeTaskPopupAndContinue(dialog: ChessBoardDialog, onDone: Runnable, view: View) {
      // The popup is removed before onDone runs, so the board is clear when the turn passes.
      dialog.hidePopup()
      onDone.run()
    }
  }

  override fun getPopupHeight(): Int {
    // Uses the full screen height, not a partial sheet.
    return context.resources.displayMetrics.heightPixels
  }

  override fun onCreate() {
    super.onCreate()
    if (chessMessage == null) {
      dismiss()
      return
    }
    // updateUI can already change state and sync (joining at status 0), so it runs before the
    // listeners are attached.
    updateUI()
    setupListeners()
    registerMessageListener()
  }

  override fun onDismiss() {
    unregisterMessageListener()
    super.onDismiss()
  }

  private fun setupListeners() {
    // The dice result view also acts as the roll button. updateTurnUI enables or disables it per
    // turn.
    bd.tvDiceResult.setOnClickListener(ChessBoardClickListener(this, 1))
    bd.btnClose.setOnClickListener(ChessBoardClickListener(this, 2))

    // 切换任务/事件
    bd.btnChangeTask.setOnClickListener(ChessBoardClickListener(this, 3))
  }

  private fun registerMessageListener() {
    messageListener =
        object : C2CChatEventListener() {
          override fun onRecvMessageModified(messageNode: TUIMessageBean) {
            // 检查是否是当前正在显示的消息
            if (messageNode.id == chessMessageBean.id) {
              // 如果是 ChessMessageBean
              if (messageNode is ChessMessageBean) {
                val newMsg = messageNode.chessMessage
                if (newMsg != null) {
                  onGameStateUpdated(newMsg)
                }
              } else {
                // 如果类型不匹配（可能是 MessageBean）但内容被修改，尝试解析
                try {
                  // Fallback for beans of another type: the custom element bytes are parsed as
                  // JSON. The result is only accepted when businessID is "chess_cell". Parse
                  // errors are logged and the update is dropped.
                  val customElem = messageNode.v2TIMMessage.customElem
                  val data = customElem.data
                  if (data != null) {
                    val jsonStr = String(data)
                    val gson = Gson()
                    val newMsg = gson.fromJson(jsonStr, ChessMessage::class.java)
                    if (newMsg != null && "chess_cell" == newMsg.businessID) {
                      onGameStateUpdated(newMsg)
                    }
                  }
                } catch (e: Exception) {
                  Log.e(TAG, "Parse modified message failed", e)
                }
              }
            }
          }
        }
    TUIChatService.getInstance().addC2CChatEventListener(messageListener)
  }

  private fun unregisterMessageListener() {
    messageListener?.let { TUIChatService.getInstance().removeC2CChatEventListener(it) }
    messageListener = null
  }

  // 游戏状态更新回调
  fun onGameStateUpdated(updatedMessage: ChessMessage) {
    // Old values are captured before the state is replaced. A missing old state counts as position
    // 0.
    val oldPos1 = chessMessage?.player1Position ?: 0
    val oldPos2 = chessMessage?.player2Position ?: 0
    val oldStatus = chessMessage?.gameStatus
    val newPos1 = updatedMessage.player1Position
    val newPos2 = updatedMessage.player2Position

    this.chessMessage = updatedMessage
    this.chessMessageBean.chessMessage = updatedMessage

    // 切换到主线程
    post {
      // Only forward moves are animated, and player 1 is checked first. The token is rewound to
      // its old cell and stepped up. For example, 3→7 passes 4, 5, 6 and 7, then the completion
      // runnable restores the new position.
      if (newPos1 != oldPos1 && newPos1 > oldPos1) {
        chessMessage?.player1Position = oldPos1
        bd.chessBoardView.setChessMessage(chessMessage)
        animateMovement(1, oldPos1, newPos1, ChessBoardActionRunnable(this, newPos1, 0))
      } else if (newPos2 != oldPos2 && newPos2 > oldPos2) {
        chessMessage?.player2Position = oldPos2
        bd.chessBoardView.setChessMessage(chessMessage)
        animateMovement(2, oldPos2, newPos2, ChessBoardActionRunnable(this, newPos2, 1))
      } else {
        // No forward move: if the game was over and no longer is (the other side pressed replay),
        // the game-over popup is closed.
        if (oldStatus == 2 && updatedMessage.gameStatus != 2) hidePopup()
        updateUI()
      }
    }
  }

  private fun updateUI() {
    val msg = chessMessage ?: return
    bd.chessBoardView.setChessMessage(msg)

    bd.tvChessTitle.text = "暧昧飞行棋"

    when (msg.gameStatus) {
      0 -> {
        // At status 0 the creator (player1) waits with the dice disabled. Anyone else who opens
        // the dialog claims player2, starts the game and syncs it.
        if (myUserId != null && myUserId == msg.player1Id) {
          bd.tvChessStatus.text = "等待对方加入游戏..."
          bd.tvDiceResult.isEnabled = false
          bd.tvDiceResult.alpha = 0.5f
        } else {
          msg.player2Id = myUserId ?: ""
          msg.gameStatus = 1
          syncGameState()
          updateTurnUI()
        }
      }
      1 -> {
        updateTurnUI()
      }
      2 -> {
        // A null myUserId is shown the opponent-wins text.
        bd.tvChessStatus.text = if (msg.winnerId == myUserId) "🎉 你赢了！" else "对方获胜！"
        bd.tvDiceResult.isEnabled = false
        bd.tvDiceResult.alpha = 0.5f
      }
    }

    val currentTask = msg.currentTask
    // The task label is hidden when the task is null or empty.
    if (!currentTask.isNullOrEmpty()) {
      bd.tvChessTask.visibility = View.VISIBLE
      bd.tvChessTask.text = msg.currentTask
    } else {
      bd.tvChessTask.visibility = View.GONE
    }
  }

  private fun updateTurnUI() {
    val msg = chessMessage ?: return
    // A disabled dice is also dimmed to alpha 0.5 so the state is visible.
    if (msg.isMyTurn(myUserId)) {
      bd.tvChessStatus.text = "轮到你掷骰子 🎲"
      bd.tvDiceResult.isEnabled = true
      bd.tvDiceResult.alpha = 1.0f
    } else {
      bd.tvChessStatus.text = "等待对方掷骰子..."
      bd.tvDiceResult.isEnabled = false
      bd.tvDiceResult.alpha = 0.5f
    }
  }

  private fun onDiceClick() {
    val msg = chessMessage ?: return
    // Rolling is refused outside play or on the other player's turn. The dice is disabled straight
    // away so that repeated taps during the animation start nothing.
    if (msg.gameStatus != 1 || !msg.isMyTurn(myUserId)) return

    bd.tvDiceResult.isEnabled = false
    // nextInt(6) + 1 gives 1..6.
    val diceResult = random.nextInt(6) + 1
    msg.lastDiceResult = diceResult

    animateDice(diceResult, ChessMessageRunnable(msg, diceResult, this, 1))
  }

  private fun animateDice(result: Int, onComplete: Runnable) {
    val diceFaces = arrayOf("⚀", "⚁", "⚂", "⚃", "⚄", "⚅")
    // 20 frames over 800 ms. At the end the real face is shown, and onComplete runs after a
    // further 300 ms.
    val animator = ValueAnimator.ofInt(1, 20)
    animator.duration = 800
    animator.addUpdateListener { animation -> showDiceFrame(this, diceFaces, animation) }
    animator.addListener(
        object : AnimatorListenerAdapter() {
          override fun onAnimationEnd(animation: Animator) {
            // result is 1..6, so result - 1 indexes the six faces.
            bd.tvDiceResult.text = diceFaces[result - 1]
            bd.tvDiceResult.postDelayed(onComplete, 300)
          }
        })
    animator.start()
  }

  private fun moveCurrentPlayer(msg: ChessMessage, diceResult: Int) {
    val oldPos = msg.getCurrentPlayerPosition()
    // The move is clamped to the last cell. For example, with totalCells 30, cell 27 plus a roll
    // of 5 gives 32, which becomes 29.
    val newPos = min(oldPos + diceResult, msg.totalCells - 1)

    animateMovement(msg.currentTurn, oldPos, newPos, ChessMessageRunnable(msg, newPos, this, 0))
  }

  private fun animateMovement(player: Int, from: Int, to: Int, onComplete: Runnable) {
    // Recursion ends when the target is reached. A zero-step move runs onComplete immediately.
    if (from >= to) {
      onComplete.run()
      return
    }
    // One cell per 200 ms animation plus a 50 ms gap, so a 4-cell move takes about one second.
    val next = from + 1
    val animator = ValueAnimator.ofFloat(0f, 1f, 0f)
    animator.duration = 200
    animator.addUpdateListener(ChessAnimationUpdater(this, player, next, 0))
    animator.addListener(
        object : AnimatorListenerAdapter() {
          override fun onAnimationEnd(animation: Animator) {
            bd.chessBoardView.postDelayed(
                { animateMovement(player, next, to, onComplete) },
                50,
            )
          }
        })
    animator.start()
  }

  private fun syncGameState() {
    chessMessage?.let { msg ->
      val gson = Gson()
      // The state is serialized now. packageMessage later writes these bytes into the message's
      // custom element when the queued task runs.
      val jsonStr = gson.toJson(msg)
      ChatModifyMessageHelper.enqueueTask(
          object : ChatModifyMessageHelper.ModifyMessageTask(chessMessageBean, object : IUIKitCallback<TUIMessageBean>() {
            override fun onSuccess(data: TUIMessageBean?) {
              Log.d(TAG, "Game state synced successfully")
            }
            override fun onError(module: String?, errCode: Int, errMsg: String?) {
              Log.e(TAG, "Game state sync failed: $errMsg")
            }
          }) {
            override fun packageMessage(originMessage: TUIMessageBean): TUIMessageBean {
              val data = originMessage.v2TIMMessage.customElem
              data.data = jsonStr.toByteArray()
              return originMessage
            }
          })
      // The listener fires once the task is queued, not when the sync succeeds.
      gameStateChangedListener?.onGameStateChanged(chessMessageBean)
    }
  }

  private fun showTaskPopup(position: Int, cellType: Int, taskText: String?, onDone: Runnable) {
    val popupView =
        LayoutInflater.from(context)
            .inflate(R.layout.chess_popup_task, bd.popupContainer, false)
    val tvNumber = popupView.findViewById<TextView>(R.id.tv_popup_task_number)
    val tvPlayer = popupView.findViewById<TextView>(R.id.tv_popup_task_player)
    val tvDesc = popupView.findViewById<TextView>(R.id.tv_popup_task_desc)
    val btnDone = popupView.findViewById<TextView>(R.id.btn_popup_done)

    val prefix = if (cellType == 1) "任务" else "事件"
    // The cell number is shown 1-based, with "任务" for type 1 and "事件" otherwise.
    tvNumber.text = "$prefix${position + 1}"
    val msg = chessMessage
    if (msg != null) {
      // The label depends only on currentTurn.
      tvPlayer.text = if (msg.currentTurn == 1) "红方/蓝方 任务" else "蓝方/红方 任务"
    }
    tvDesc.text = taskText ?: ""

    btnDone.setOnClickListener(BackNavClickDispatcher(25, this, onDone))

    // The container holds one popup at a time, so the old content is removed first.
    bd.popupContainer.removeAllViews()
    bd.popupContainer.addView(popupView)
    bd.popupContainer.visibility = View.VISIBLE
  }

  private fun showGameOverPopup() {
    val popupView =
        LayoutInflater.from(context)
            .inflate(R.layout.chess_popup_gameover, bd.popupContainer, false)
    val tvWinTitle = popupView.findViewById<TextView>(R.id.tv_popup_win_title)
    val btnReplay = popupView.findViewById<TextView>(R.id.btn_popup_replay)

    // A null user ID never counts as a win.
    val isWin = myUserId != null && myUserId == chessMessage?.winnerId
    tvWinTitle.text = if (isWin) "恭喜获胜！" else "游戏结束"

    btnReplay.setOnClickListener(ChessBoardClickListener(this, 0))

    bd.popupContainer.removeAllViews()
    bd.popupContainer.addView(popupView)
    bd.popupContainer.visibility = View.VISIBLE
  }

  private fun hidePopup() {
    // Clears the content as well as hiding it, so a later popup starts empty.
    bd.popupContainer.removeAllViews()
    bd.popupContainer.visibility = View.GONE
  }

  fun setOnGameStateChangedListener(listener: OnGameStateChangedListener?) {
    this.gameStateChangedListener = listener
  }
}
