/*
 * Draws a non-interactive 15x15 gomoku board for a GomokuMessage. setGomokuMessage stores the
 * message and invalidates, and onDraw repaints the background, border, grid lines and any stones
 * from the message's board array. Stones sit on line intersections rather than inside cells, so
 * the grid spans BOARD_SIZE - 1 cells per side. With no message or a null board, only the empty
 * grid is drawn.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.gomoku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.GomokuMessage;

/**
 * Simplified read-only Gomoku board view.
 * Only draws the board state without any interaction.
 */
public class GomokuBoardMiniView extends View {
    /**
     * Number of lines per side; intersections are indexed 0..14, giving 14 gaps between lines.
     */
    private static final int BOARD_SIZE = 15;
    private static final int COLOR_BG = Color.parseColor("#3A3A3A");
    private static final int COLOR_GRID = Color.parseColor("#555555");
    private static final int COLOR_BLACK = Color.parseColor("#1A1A1A");
    private static final int COLOR_WHITE = Color.parseColor("#F0F0F0");

    private Paint gridPaint;
    private Paint blackPaint;
    private Paint whitePaint;
    private Paint borderPaint;

    private GomokuMessage gomokuMessage;

    public GomokuBoardMiniView(Context context) {
        super(context);
        init();
    }

    public GomokuBoardMiniView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GomokuBoardMiniView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(COLOR_GRID);
        gridPaint.setStrokeWidth(0.5f);

        blackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        blackPaint.setColor(COLOR_BLACK);
        blackPaint.setStyle(Paint.Style.FILL);

        whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        whitePaint.setColor(COLOR_WHITE);
        whitePaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(Color.parseColor("#666666"));
        borderPaint.setStrokeWidth(1f);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setGomokuMessage(GomokuMessage message) {
        this.gomokuMessage = message;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(COLOR_BG);

        // Fixed 4 px inset, unlike the interactive board's 4% of the width, so the 1 px border
        // stroke stays inside the view.
        int padding = 4;
        // The board is a square fitted to the smaller dimension; for example, a 120x100 view gives
        // min(112, 92) = 92.
        float boardSize = Math.min(getWidth() - padding * 2, getHeight() - padding * 2);
        // Divides by 14 gaps, not 15 lines: 92 / 14 is about 6.57 px between lines.
        float cellSize = boardSize / (BOARD_SIZE - 1);
        // Centres the square; in the 120x100 example, offsetX = 14 and offsetY = 4.
        float offsetX = (getWidth() - boardSize) / 2f;
        float offsetY = (getHeight() - boardSize) / 2f;

        // draw board border
        canvas.drawRect(offsetX - 1, offsetY - 1, offsetX + boardSize + 1, offsetY + boardSize + 1, borderPaint);

        // draw grid lines
        for (int i = 0; i < BOARD_SIZE; i++) {
            float pos = offsetX + i * cellSize;
            canvas.drawLine(pos, offsetY, pos, offsetY + boardSize, gridPaint);
            pos = offsetY + i * cellSize;
            canvas.drawLine(offsetX, pos, offsetX + boardSize, pos, gridPaint);
        }

        // draw stones: 0 is empty, 1 is black, anything else is white
        if (gomokuMessage != null && gomokuMessage.board != null) {
            // A radius of 0.4 of the spacing leaves a gap between stones on neighbouring points.
            float stoneRadius = cellSize * 0.4f;
            for (int row = 0; row < BOARD_SIZE; row++) {
                for (int col = 0; col < BOARD_SIZE; col++) {
                    // Reads board[row][col] for all 15x15 positions, so the array must be at least
                    // that size in both dimensions, or this throws.
                    int piece = gomokuMessage.board[row][col];
                    if (piece != 0) {
                        float cx = offsetX + col * cellSize;
                        float cy = offsetY + row * cellSize;
                        canvas.drawCircle(cx, cy, stoneRadius, piece == 1 ? blackPaint : whitePaint);
                    }
                }
            }
        }
    }
}
