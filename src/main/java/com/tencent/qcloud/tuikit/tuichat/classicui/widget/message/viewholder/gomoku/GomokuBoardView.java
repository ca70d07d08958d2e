/*
 * Interactive 15x15 gomoku board that draws a GomokuMessage and turns taps into move selections.
 * onTouchEvent maps each finger-up to the nearest intersection using the same geometry as onDraw
 * (getBoardParams). handleTap then runs a two-step choice: the first tap on a free point makes it
 * pending and starts a ValueAnimator that rotates a crosshair, and a second tap on the same point
 * clears the pending state and reports it to the OnStoneClickListener. The pending row and column
 * and the animator are state shared by touch handling, drawing and clearPending; the board array
 * is only read here.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.gomoku;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import cn.telviria.mt.ui.pop.ViewAnimatorUpdateListener;

import com.tencent.qcloud.tuikit.timcommon.bean.GomokuMessage;

/**
 * Gomoku (Five-in-a-row) board custom View.
 * Tapping a free intersection marks it with a rotating crosshair;
 * tapping the same intersection again confirms the move.
 */
public class GomokuBoardView extends View {
    /**
     * Lines per side; valid row and column indices are 0..14.
     */
    private static final int BOARD_SIZE = 15;

    private static final int COLOR_BG = Color.parseColor("#2C2C2C");
    private static final int COLOR_GRID = Color.parseColor("#555555");
    private static final int COLOR_BORDER = Color.parseColor("#888888");
    private static final int COLOR_BLACK = Color.parseColor("#1A1A1A");
    private static final int COLOR_WHITE = Color.parseColor("#F0F0F0");
    /**
     * Red dot for the last move; onDraw swaps it for white when the last stone is black.
     */
    private static final int COLOR_LAST_MARK = Color.parseColor("#FF4444");

    private Paint gridPaint;
    private Paint borderPaint;
    private Paint blackPaint;
    private Paint whitePaint;
    private Paint whiteBorderPaint;
    private Paint markPaint;
    private Paint crosshairPaint;
    private Paint crosshairCirclePaint;

    private GomokuMessage gomokuMessage;
    private OnStoneClickListener stoneClickListener;

    // Pending move state
    private int pendingRow = -1;
    /**
     * A value of -1 in pendingRow or pendingCol means nothing is pending; onDraw draws the
     * crosshair only when both are >= 0.
     */
    private int pendingCol = -1;
    /**
     * Non-null only while a point is pending; stopRotation cancels and drops it, so at most one
     * animator runs.
     */
    private ValueAnimator rotationAnimator;
    /**
     * Crosshair angle in degrees, 0 to 360, written each frame by updateCrosshairRotation and
     * reset to 0 when rotation stops.
     */
    private float crosshairRotation = 0f;

    /**
     * Receives the confirmed intersection after the second tap; the view does not place the stone
     * itself, and the stone only appears once the message's board holds it.
     */
    public interface OnStoneClickListener {
        void onStoneClick(int row, int col);
    }

    public GomokuBoardView(Context context) {
        super(context);
        init();
    }

    public GomokuBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GomokuBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(COLOR_GRID);
        gridPaint.setStrokeWidth(1f);
        gridPaint.setStyle(Paint.Style.STROKE);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(COLOR_BORDER);
        borderPaint.setStrokeWidth(2f);
        borderPaint.setStyle(Paint.Style.STROKE);

        blackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        blackPaint.setColor(COLOR_BLACK);
        blackPaint.setStyle(Paint.Style.FILL);

        whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        whitePaint.setColor(COLOR_WHITE);
        whitePaint.setStyle(Paint.Style.FILL);

        whiteBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        whiteBorderPaint.setColor(Color.parseColor("#CCCCCC"));
        whiteBorderPaint.setStrokeWidth(1f);
        whiteBorderPaint.setStyle(Paint.Style.STROKE);

        markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markPaint.setColor(COLOR_LAST_MARK);
        markPaint.setStyle(Paint.Style.FILL);

        crosshairPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        crosshairPaint.setColor(Color.parseColor("#AAAAAA"));
        crosshairPaint.setStrokeWidth(1.5f);
        crosshairPaint.setStyle(Paint.Style.STROKE);

        crosshairCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        crosshairCirclePaint.setColor(Color.parseColor("#AAAAAA"));
        crosshairCirclePaint.setStrokeWidth(1.5f);
        crosshairCirclePaint.setStyle(Paint.Style.STROKE);
    }

    public void setGomokuMessage(GomokuMessage message) {
        this.gomokuMessage = message;
        invalidate();
    }

    public void setOnStoneClickListener(OnStoneClickListener listener) {
        // May be null; confirming a point then still clears the pending state, but nothing is
        // reported.
        this.stoneClickListener = listener;
    }

    /**
     * Clear the pending position and stop the crosshair rotation.
     */
    public void clearPending() {
        // Resets both coordinates so that neither the crosshair nor a confirming second tap
        // survives.
        pendingRow = -1;
        pendingCol = -1;
        stopRotation();
        invalidate();
    }

    /**
     * Shared by onDraw and onTouchEvent so that touches map to the same intersections that are
     * drawn; returns {offsetX, offsetY, cellSize}. Padding is 4% of the width; for example, a
     * 500x500 view gives padding 20, boardSize 460, cellSize 460 / 14, about 32.86, and offsets of
     * 20.
     */
    private float[] getBoardParams() {
        float padding = getWidth() * 0.04f;
        float boardSize = Math.min(getWidth() - padding * 2, getHeight() - padding * 2);
        float cellSize = boardSize / (BOARD_SIZE - 1);
        float offsetX = (getWidth() - boardSize) / 2f;
        float offsetY = (getHeight() - boardSize) / 2f;
        return new float[]{offsetX, offsetY, cellSize};
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(COLOR_BG);

        float[] params = getBoardParams();
        float offsetX = params[0];
        float offsetY = params[1];
        float cellSize = params[2];
        // Rebuilt from cellSize because getBoardParams does not return the side length; it equals
        // the fitted square.
        float boardSize = cellSize * (BOARD_SIZE - 1);

        // draw board border
        canvas.drawRect(offsetX - 2, offsetY - 2, offsetX + boardSize + 2, offsetY + boardSize + 2, borderPaint);

        // draw grid lines
        for (int i = 0; i < BOARD_SIZE; i++) {
            float pos = offsetX + i * cellSize;
            canvas.drawLine(pos, offsetY, pos, offsetY + boardSize, gridPaint);
            pos = offsetY + i * cellSize;
            canvas.drawLine(offsetX, pos, offsetX + boardSize, pos, gridPaint);
        }

        // draw star points
        float starRadius = cellSize * 0.1f;
        // starRadius is also reused as the radius of the last-move dot.
        Paint starPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        starPaint.setColor(COLOR_GRID);
        starPaint.setStyle(Paint.Style.FILL);
        int[] starPositions = {3, 7, 11};
        for (int r : starPositions) {
            for (int c : starPositions) {
                canvas.drawCircle(offsetX + c * cellSize, offsetY + r * cellSize, starRadius, starPaint);
            }
        }

        // draw stones: 0 is empty, 1 is black, anything else is white
        if (gomokuMessage != null && gomokuMessage.board != null) {
            // 0.42 of the spacing, slightly larger than the mini view's 0.4.
            float stoneRadius = cellSize * 0.42f;
            for (int row = 0; row < BOARD_SIZE; row++) {
                for (int col = 0; col < BOARD_SIZE; col++) {
                    int piece = gomokuMessage.board[row][col];
                    if (piece != 0) {
                        float cx = offsetX + col * cellSize;
                        float cy = offsetY + row * cellSize;
                        if (piece == 1) {
                            canvas.drawCircle(cx, cy, stoneRadius, blackPaint);
                        } else {
                            canvas.drawCircle(cx, cy, stoneRadius, whitePaint);
                            // A second pass draws the grey outline over the white fill.
                            canvas.drawCircle(cx, cy, stoneRadius, whiteBorderPaint);
                        }
                    }
                }
            }

            // draw last move marker
            if (gomokuMessage.lastRow >= 0 && gomokuMessage.lastCol >= 0) {
                // A negative lastRow or lastCol means no move yet; otherwise both must be in 0..14
                // because they index board.
                float cx = offsetX + gomokuMessage.lastCol * cellSize;
                float cy = offsetY + gomokuMessage.lastRow * cellSize;
                // The dot contrasts with the stone under it, white on black and red otherwise;
                // markPaint is shared, so its colour is set on every draw.
                if (gomokuMessage.board[gomokuMessage.lastRow][gomokuMessage.lastCol] == 1) {
                    markPaint.setColor(Color.WHITE);
                } else {
                    markPaint.setColor(COLOR_LAST_MARK);
                }
                canvas.drawCircle(cx, cy, starRadius, markPaint);
            }

            // draw pending crosshair
            if (pendingRow >= 0 && pendingCol >= 0) {
                // Drawn only inside the message and board check, so a pending point stays
                // invisible while no message is set.
                float cx = offsetX + pendingCol * cellSize;
                float cy = offsetY + pendingRow * cellSize;
                drawCrosshair(canvas, cx, cy, cellSize);
            }
        }
    }

    private void drawCrosshair(Canvas canvas, float cx, float cy, float cellSize) {
        // armLength 0.55 exceeds circleRadius 0.45, so each line is a 0.1-cell tick outside the
        // outer circle; for example, cellSize 30 gives ticks from 13.5 to 16.5 px out from the
        // centre.
        float armLength = cellSize * 0.55f;
        float circleRadius = cellSize * 0.45f;

        // save, rotate and restore confine the rotation to the crosshair, so nothing drawn later
        // is turned.
        canvas.save();
        canvas.rotate(crosshairRotation, cx, cy);

        // outer circle
        canvas.drawCircle(cx, cy, circleRadius, crosshairCirclePaint);

        // inner circle
        canvas.drawCircle(cx, cy, cellSize * 0.28f, crosshairCirclePaint);

        // cross lines
        canvas.drawLine(cx, cy - circleRadius, cx, cy - armLength, crosshairPaint);
        canvas.drawLine(cx, cy + circleRadius, cx, cy + armLength, crosshairPaint);
        canvas.drawLine(cx - circleRadius, cy, cx - armLength, cy, crosshairPaint);
        canvas.drawLine(cx + circleRadius, cy, cx + armLength, cy, crosshairPaint);

        // center dot
        crosshairPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, cellSize * 0.06f, crosshairPaint);
        crosshairPaint.setStyle(Paint.Style.STROKE);

        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is acted on; returning true for every event, including ACTION_DOWN, keeps
        // the rest of the gesture coming to this view.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float[] params = getBoardParams();
            float offsetX = params[0];
            float offsetY = params[1];
            float cellSize = params[2];

            float x = event.getX();
            float y = event.getY();

            // Rounding picks the nearest line; for example, with offsetX 20 and cellSize 32.86, x
            // = 100 gives 80 / 32.86, about 2.43, so column 2.
            int col = Math.round((x - offsetX) / cellSize);
            int row = Math.round((y - offsetY) / cellSize);

            // Rounding can yield -1 or 15 for touches in the padding, and those are dropped here.
            if (row >= 0 && row < BOARD_SIZE && col >= 0 && col < BOARD_SIZE) {
                // check if tap is close enough to an intersection
                float cellX = offsetX + col * cellSize;
                float cellY = offsetY + row * cellSize;
                // Rounding already keeps each axis within half a cell, so the 0.6-cell limit
                // mainly rejects taps near cell corners, whose diagonal reaches about 0.707 of a
                // cell.
                float distance = (float) Math.sqrt((x - cellX) * (x - cellX) + (y - cellY) * (y - cellY));

                if (distance < cellSize * 0.6f) {
                    handleTap(row, col);
                }
            }
        }
        return true;
    }

    /**
     * Occupied points are ignored without touching the pending state; with no message or board,
     * every point counts as free.
     */
    private void handleTap(int row, int col) {
        // ignore if already occupied
        if (gomokuMessage != null && gomokuMessage.board != null && gomokuMessage.board[row][col] != 0) {
            return;
        }

        // If re-tapping the same pending position, confirm the move
        if (pendingRow == row && pendingCol == col) {
            // Confirm: place stone
            stopRotation();
            // The point is copied before the fields reset to -1, so the listener gets the
            // confirmed point and finds the view already cleared.
            int confirmedRow = row;
            int confirmedCol = col;
            pendingRow = -1;
            pendingCol = -1;
            invalidate();
            if (stoneClickListener != null) {
                stoneClickListener.onStoneClick(confirmedRow, confirmedCol);
            }
        } else {
            // Set pending position and start rotation
            pendingRow = row;
            pendingCol = col;
            startRotation();
            invalidate();
        }
    }

    private void startRotation() {
        // Any running animator is cancelled first so that repeated selections don't stack
        // animators.
        stopRotation();
        rotationAnimator = ValueAnimator.ofFloat(0f, 360f);
        // One full turn every 3000 ms, linear and repeating until stopRotation.
        rotationAnimator.setDuration(3000);
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.addUpdateListener(new ViewAnimatorUpdateListener(this, 3));
        rotationAnimator.start();
    }

    /** One frame of the crosshair's turn (ViewAnimatorUpdateListener 3). */
    public static void updateCrosshairRotation(GomokuBoardView view, ValueAnimator animation) {
        // The cast to float holds because the animator was built with ofFloat.
        view.crosshairRotation = (float) animation.getAnimatedValue();
        view.invalidate();
    }

    private void stopRotation() {
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
            rotationAnimator = null;
        }
        // The angle is reset so that the next crosshair starts upright.
        crosshairRotation = 0f;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the infinite animator when the view leaves the window, so it stops invalidating
        // a detached view.
        stopRotation();
    }
}
