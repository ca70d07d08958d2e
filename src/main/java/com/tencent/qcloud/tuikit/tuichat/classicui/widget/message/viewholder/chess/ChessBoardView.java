/*
 * Draws the full board for the chess game message, using the same 39-cell spiral path on a 7-by-10
 * grid as the mini view, with bold numbers, start and finish glyphs and outlined player tokens.
 * setChessMessage supplies cell types, positions and game status. setAnimatingState lets a caller
 * show one player's token at a chosen cell, lifted by a bounce amount, and clearAnimation returns
 * to the positions stored in the message. Each of these only updates fields and calls invalidate,
 * so a caller animates by calling setAnimatingState repeatedly with new positions or bounce
 * values.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.chess;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.ChessMessage;

import util.BoardGrid;

/**
 * 飞行棋完整棋盘视图：
 * - 固定 7 列 10 行网格，共 39 格
 * - 每格显示编号和类型对应的颜色背景
 * - 格子上显示双方玩家标记
 * - 支持跳跃动画
 */
public class ChessBoardView extends View {

    private static final int GRID_COLS = 7;
    private static final int GRID_ROWS = 10;

    private static final int COLOR_NORMAL = Color.parseColor("#FFB6C1");
    private static final int COLOR_TASK = Color.parseColor("#87CEEB");
    private static final int COLOR_EVENT = Color.parseColor("#FFD700");
    private static final int COLOR_SAFE = Color.parseColor("#90EE90");
    private static final int COLOR_PLAYER1 = Color.parseColor("#FF1493");
    private static final int COLOR_PLAYER2 = Color.parseColor("#4169E1");
    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_BG = Color.parseColor("#FFF0F5");

    private static final int[][] CELL_COORDS = {
            // {行, 列}：起点在第0行第6列，终点在第4行第4列
            {0, 6}, {0, 5}, {0, 4}, {0, 3}, {0, 2}, {0, 1}, {0, 0},
            {1, 0}, {2, 0}, {3, 0}, {4, 0}, {5, 0}, {6, 0}, {7, 0},
            {8, 0}, {9, 0}, {9, 1}, {9, 2}, {9, 3}, {9, 4}, {9, 5},
            {9, 6}, {8, 6}, {7, 6}, {6, 6}, {6, 5}, {6, 4}, {7, 4},
            {7, 3}, {7, 2}, {6, 2}, {5, 2}, {4, 2}, {3, 2}, {2, 2},
            {2, 3}, {2, 4}, {3, 4}, {4, 4}
    };

    private Paint cellPaint;
    private Paint textPaint;
    private Paint playerPaint;
    private Paint playerStrokePaint;
    private Paint borderPaint;
    private ChessMessage chessMessage;

    /**
     * Only 1 and 2 select a player; any other value leaves both tokens drawn from the message.
     */
    private int animatingPlayer = 0; // 0=无动画, 1=玩家1, 2=玩家2
    /**
     * While a player is animating, this index replaces that player's stored position. The value -1
     * matches no cell, so an animating player with this position is not drawn at all.
     */
    private int animatingPosition = -1; // 动画中显示的位置（可用于跳跃效果）
    /**
     * onDraw scales this by 0.4 of the cell size and subtracts it from y, so 1 lifts the token 40
     * percent of a cell and 0 leaves it in place.
     */
    private float bounceOffset = 0f; // 跳跃偏移量（用于反弹效果）

    public ChessBoardView(Context context) {
        super(context);
        init();
    }

    public ChessBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChessBoardView(Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cellPaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2f);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(COLOR_TEXT);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);

        playerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        playerPaint.setStyle(Paint.Style.FILL);

        playerStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        playerStrokePaint.setStyle(Paint.Style.STROKE);
        playerStrokePaint.setColor(Color.WHITE);
        playerStrokePaint.setStrokeWidth(2f);
    }

    /**
     * 清除动画状态，恢复静态渲染
     */
    @Override
    public void clearAnimation() {
        // Resetting all three fields together stops onDraw from combining a stale position or
        // bounce with a later animation.
        animatingPlayer = 0;
        animatingPosition = -1;
        bounceOffset = 0f;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (chessMessage == null || chessMessage.cellTypes == null || chessMessage.cellTypes.isEmpty()) {
            return;
        }

        canvas.drawColor(COLOR_BG);

        final int totalCells = Math.min(chessMessage.totalCells, CELL_COORDS.length);
        // This padding, 3 percent of the width on both axes, only affects the cell size; the
        // centring offsets below are computed with a fixed gap of 2.
        final float padding = getWidth() * 0.03f;
        // For a 300 by 480 view the padding is 9. Columns then allow (300-18)/7 ≈ 40.3 and rows
        // allow (480-18)/10 = 46.2, so cells are 40.3 px and the grid fits both dimensions.
        final float cellSize = Math.min(
                (getWidth() - padding * 2) / GRID_COLS,
                (getHeight() - padding * 2) / GRID_ROWS
        );
        final float cornerRadius = cellSize * 0.2f;
        final float startX = BoardGrid.centerOffset(cellSize, GRID_COLS, getWidth(), 2f);
        final float startY = BoardGrid.centerOffset(cellSize, GRID_ROWS, getHeight(), 2f);

        textPaint.setTextSize(cellSize * 0.35f);

        for (int i = 0; i < totalCells; i++) {
            int[] coord = CELL_COORDS[i];
            int r = coord[0];
            int c = coord[1];

            float left = startX + c * cellSize;
            float top = startY + r * cellSize;
            // Each cell is inset by 6 percent of its size per side (about 2.4 px at a 40 px cell),
            // leaving a visible gap between neighbours.
            RectF rect = new RectF(
                    left + cellSize * 0.06f,
                    top + cellSize * 0.06f,
                    left + cellSize - cellSize * 0.06f,
                    top + cellSize - cellSize * 0.06f
            );

            int type = chessMessage.getCellType(i);
            cellPaint.setColor(getCellColor(type));
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, cellPaint);

            String num = String.valueOf(i + 1);
            canvas.drawText(num, rect.centerX(), rect.centerY() + textPaint.getTextSize() * 0.35f, textPaint);

            // The first cell gets a marker glyph in its top-right corner. A separate paint keeps
            // its smaller, right-aligned text settings from changing textPaint.
            if (i == 0) {
                Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                arrowPaint.setTextSize(cellSize * 0.25f);
                arrowPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText("🔙", rect.right - cellSize * 0.06f, rect.top + cellSize * 0.35f, arrowPaint);
            }
            // The finish glyph follows the clamped count, so it lands on whichever cell is drawn
            // last rather than on a fixed index.
            if (i == totalCells - 1) {
                Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                arrowPaint.setTextSize(cellSize * 0.25f);
                arrowPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText("🏁", rect.right - cellSize * 0.06f, rect.top + cellSize * 0.35f, arrowPaint);
            }

            float playerRadius = cellSize * 0.15f;

            // 画玩家1（动画中或静止）
            boolean showPlayer1 = (animatingPlayer == 1 && animatingPosition == i)
                    || (animatingPlayer != 1 && chessMessage.player1Position == i && chessMessage.gameStatus > 0);
            // The animating player is drawn only at animatingPosition, even when gameStatus is
            // zero or less. The other player keeps the static rule: its stored position, shown
            // only when gameStatus is above zero.
            if (showPlayer1) {
                // The value is negative because canvas y grows downward: with cellSize 50 and
                // bounce 0.5 the token rises 10 px.
                float bounceY = (animatingPlayer == 1 && animatingPosition == i) ? -bounceOffset * cellSize * 0.4f : 0;
                playerPaint.setColor(COLOR_PLAYER1);
                float px = rect.left + cellSize * 0.25f;
                float py = rect.top + cellSize * 0.25f + bounceY;
                canvas.drawCircle(px, py, playerRadius, playerPaint);
                // The white stroke is drawn over the filled circle, giving the token an outline
                // against any cell colour.
                canvas.drawCircle(px, py, playerRadius, playerStrokePaint);
            }

            // 画玩家2（动画中或静止）
            boolean showPlayer2 = (animatingPlayer == 2 && animatingPosition == i)
                    || (animatingPlayer != 2 && chessMessage.player2Position == i && chessMessage.gameStatus > 0);
            if (showPlayer2) {
                float bounceY = (animatingPlayer == 2 && animatingPosition == i) ? -bounceOffset * cellSize * 0.4f : 0;
                playerPaint.setColor(COLOR_PLAYER2);
                // Player 2 is anchored to the right edge so it stays beside player 1 when both
                // occupy one cell.
                float px = rect.right - cellSize * 0.25f;
                float py = rect.top + cellSize * 0.25f + bounceY;
                canvas.drawCircle(px, py, playerRadius, playerPaint);
                canvas.drawCircle(px, py, playerRadius, playerStrokePaint);
            }
        }
    }

    /**
     * Uses the same type constants and fallback as the mini view, so both boards give each cell
     * type the same colour.
     */
    private int getCellColor(int type) {
        switch (type) {
            case ChessEventManager.CELL_TASK:
                return COLOR_TASK;
            case ChessEventManager.CELL_EVENT:
                return COLOR_EVENT;
            case ChessEventManager.CELL_SAFE:
                return COLOR_SAFE;
            case ChessEventManager.CELL_NORMAL:
            default:
                return COLOR_NORMAL;
        }
    }

    public void setChessMessage(ChessMessage message) {
        this.chessMessage = message;
        invalidate();
    }

    /**
     * 设置动画状态
     * @param player 正在移动的玩家（1或2）
     * @param position 当前显示的位置
     * @param bounce 跳跃偏移量
     */
    public void setAnimatingState(int player, int position, float bounce) {
        // No range check is made. A position outside the drawn cells hides the animating token,
        // and a player value other than 1 or 2 leaves both tokens static.
        this.animatingPlayer = player;
        this.animatingPosition = position;
        this.bounceOffset = bounce;
        invalidate();
    }
}
