/*
 * Holds a 15x15 five-in-a-row game as a serializable message whose board cells hold 0 for empty or
 * player number 1 or 2. A move runs placeStone, then checkWin on the same cell, then switchTurn:
 * placeStone writes currentTurn into the board and checkWin credits the winner from currentTurn,
 * so switching first would credit the wrong player.
 */
package com.tencent.qcloud.tuikit.timcommon.bean;

import java.io.Serializable;

public class GomokuMessage implements Serializable {

    public static final int BOARD_SIZE = 15;

    public String businessID = "gomoku_cell";
    public String player1Id = "";
    public String player2Id = "";
    public int currentTurn = 1;
    public int gameStatus = 0;
    public String winnerId = "";
    public int lastRow = -1;
    public int lastCol = -1;
    public int[][] board = new int[BOARD_SIZE][BOARD_SIZE];

    /**
     * Rejects off-board or occupied cells and any move unless gameStatus is 1; on success records
     * the cell in lastRow and lastCol.
     */
    public boolean placeStone(int row, int col) {
        if (row < 0 || row >= BOARD_SIZE || col < 0 || col >= BOARD_SIZE) {
            return false;
        }
        if (board[row][col] != 0) {
            return false;
        }
        if (gameStatus != 1) {
            return false;
        }
        board[row][col] = currentTurn;
        lastRow = row;
        lastCol = col;
        return true;
    }

    public boolean checkWin(int row, int col) {
        // Row and col must be on the board, or this index throws.
        int stone = board[row][col];
        if (stone == 0) {
            return false;
        }
        // Each direction is scanned both ways from the stone, up to four steps each, counting the
        // stone itself; stones in columns 3-7 of one row give count 5 when checked from column 5.
        int[][] directions = {{0, 1}, {1, 0}, {1, 1}, {1, -1}};
        for (int[] dir : directions) {
            int count = 1;
            for (int i = 1; i < 5; i++) {
                int r = row + dir[0] * i;
                int c = col + dir[1] * i;
                if (r < 0 || r >= BOARD_SIZE || c < 0 || c >= BOARD_SIZE || board[r][c] != stone) {
                    break;
                }
                count++;
            }
            for (int i = 1; i < 5; i++) {
                int r = row - dir[0] * i;
                int c = col - dir[1] * i;
                if (r < 0 || r >= BOARD_SIZE || c < 0 || c >= BOARD_SIZE || board[r][c] != stone) {
                    break;
                }
                count++;
            }
            if (count >= 5) {
                gameStatus = 2;
                winnerId = (currentTurn == 1) ? player1Id : player2Id;
                return true;
            }
        }
        return false;
    }

    public void switchTurn() {
        currentTurn = (currentTurn == 1) ? 2 : 1;
    }

    public String getCurrentPlayerId() {
        return currentTurn == 1 ? player1Id : player2Id;
    }

    public boolean isMyTurn(String userId) {
        if (currentTurn == 1) {
            return player1Id.equals(userId);
        } else {
            return player2Id.equals(userId);
        }
    }

    public String getDisplayName() {
        return "[五子棋]";
    }
}
