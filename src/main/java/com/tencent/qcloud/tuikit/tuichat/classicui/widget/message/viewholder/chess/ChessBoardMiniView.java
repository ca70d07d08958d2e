/*
 * Draws a small, non-interactive board for the chess game message on a fixed 7-by-10 grid. Only
 * the cells listed in CELL_COORDS are filled, following a path that spirals inward from the
 * top-right corner. setChessMessage stores the message and requests a redraw. onDraw then reads
 * the cell count, each cell's type, both player positions and the game status from that message,
 * and colours each cell through the type constants of ChessEventManager. Nothing is drawn until a
 * message with a non-empty cellTypes list is set.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.chess;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.ChessMessage;

import util.BoardGrid;

/**
 * 飞行棋小型棋盘视图：
 * - 固定 7 列 10 行网格
 * - 每格背景颜色按格子类型着色
 * - 双方玩家标记为颜色圆点
 */
public class ChessBoardMiniView extends View {

    private static final int GRID_COLS = 7;
    private static final int GRID_ROWS = 10;

    private static final int COLOR_NORMAL = Color.parseColor("#FFB6C1");
    private static final int COLOR_TASK = Color.parseColor("#87CEEB");
    private static final int COLOR_EVENT = Color.parseColor("#FFD700");
    private static final int COLOR_SAFE = Color.parseColor("#90EE90");
    private static final int COLOR_PLAYER1 = Color.parseColor("#FF69B4");
    private static final int COLOR_PLAYER2 = Color.parseColor("#4169E1");
    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_BG = Color.parseColor("#FFF0F5");

    /**
     * Index i in this table is board cell i, shown as the number i + 1. The 39 entries run left
     * along the top row, down the left column, right along the bottom row and up the right side,
     * then wind inward to finish at row 4, column 4.
     */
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
    private ChessMessage chessMessage;

    public ChessBoardMiniView(Context context) {
        super(context);
        init();
    }

    public ChessBoardMiniView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChessBoardMiniView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cellPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(COLOR_TEXT);
        textPaint.setTextAlign(Paint.Align.CENTER);

        playerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        playerPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Returning before drawColor leaves only the view's own background while no usable message
        // is set.
        if (chessMessage == null || chessMessage.cellTypes == null || chessMessage.cellTypes.isEmpty()) {
            return;
        }

        canvas.drawColor(COLOR_BG);

        // Clamping to the table length keeps the loop inside CELL_COORDS: a message claiming 50
        // cells draws 39, and a zero or negative total draws no cells.
        final int totalCells = Math.min(chessMessage.totalCells, CELL_COORDS.length);
        final float gap = 2f;
        // Using the smaller of the per-column and per-row sizes makes the whole grid fit both
        // ways. For a 350 by 500 view, (350-4)/7 ≈ 49.4 and (500-4)/10 = 49.6, so cells are 49.4
        // px.
        final float cellSize = Math.min(
                (getWidth() - gap * 2) / GRID_COLS,
                (getHeight() - gap * 2) / GRID_ROWS
        );
        final float startX = BoardGrid.centerOffset(cellSize, GRID_COLS, getWidth(), gap);
        final float startY = BoardGrid.centerOffset(cellSize, GRID_ROWS, getHeight(), gap);

        textPaint.setTextSize(cellSize * 0.35f);

        for (int i = 0; i < totalCells; i++) {
            int[] coord = CELL_COORDS[i];
            int r = coord[0];
            int c = coord[1];

            float left = startX + c * cellSize;
            float top = startY + r * cellSize;
            // Insetting each cell by 1 px on every side leaves a 2 px gap between neighbouring
            // cells.
            RectF rect = new RectF(
                    left + 1,
                    top + 1,
                    left + cellSize - 1,
                    top + cellSize - 1
            );

            int type = chessMessage.getCellType(i);
            cellPaint.setColor(getCellColor(type));
            float cornerRadius = cellSize * 0.15f;
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, cellPaint);

            String num = String.valueOf(i + 1);
            // drawText takes a baseline, so shifting it down by 0.35 of the text size places the
            // digits roughly at the vertical centre of the cell.
            canvas.drawText(num, rect.centerX(), rect.centerY() + textPaint.getTextSize() * 0.35f, textPaint);

            float dotRadius = cellSize * 0.12f;

            // Positions are 0-based cell indices. Player 1 sits at the top-left of a cell and
            // player 2 at the top-right, so both stay visible on a shared cell; neither is drawn
            // while gameStatus is zero or less.
            if (chessMessage.player1Position == i && chessMessage.gameStatus > 0) {
                playerPaint.setColor(COLOR_PLAYER1);
                canvas.drawCircle(rect.left + cellSize * 0.25f, rect.top + cellSize * 0.25f, dotRadius, playerPaint);
            }

            if (chessMessage.player2Position == i && chessMessage.gameStatus > 0) {
                playerPaint.setColor(COLOR_PLAYER2);
                canvas.drawCircle(rect.right - cellSize * 0.25f, rect.top + cellSize * 0.25f, dotRadius, playerPaint);
            }
        }
    }

    /**
     * Unrecognised type values fall through to the normal colour, so every cell still renders.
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

    /**
     * Stores the reference rather than a copy; invalidate schedules onDraw to repaint from it.
     */
    public void setChessMessage(ChessMessage message) {
        this.chessMessage = message;
        invalidate();
    }
}
