/*
 * Holds a two-player board race as a serializable message: positions, turn, last dice result,
 * task, status, winner and a random cell layout. The turn-aware accessors read currentTurn, so
 * setCurrentPlayerPosition must run before switchTurn for a move to land on the right player.
 */
package com.tencent.qcloud.tuikit.timcommon.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ChessMessage implements Serializable {

    public String businessID = "chess_cell";
    public int totalCells = 39;
    public int player1Position = 0;
    public int player2Position = 0;
    public String player1Id = "";
    public String player2Id = "";
    public int currentTurn = 1;
    public int lastDiceResult = 0;
    public String currentTask = "";
    public int gameStatus = 0;
    public String winnerId = "";
    public List<Integer> cellTypes = new ArrayList<>();

    /**
     * Player 1 is checked first, so if both reach the last index (totalCells - 1, which is 38 with
     * 39 cells) player 1 wins; gameStatus 2 marks the end.
     */
    public boolean checkGameOver() {
        if (player1Position >= totalCells - 1) {
            gameStatus = 2;
            winnerId = player1Id;
            return true;
        }
        if (player2Position >= totalCells - 1) {
            gameStatus = 2;
            winnerId = player2Id;
            return true;
        }
        return false;
    }

    public void switchTurn() {
        currentTurn = currentTurn == 1 ? 2 : 1;
    }

    public String getCurrentPlayerId() {
        return currentTurn == 1 ? player1Id : player2Id;
    }

    /**
     * Any currentTurn other than 1 is treated as player 2's turn.
     */
    public boolean isMyTurn(String userId) {
        if (currentTurn == 1) {
            return player1Id.equals(userId);
        } else {
            return player2Id.equals(userId);
        }
    }

    public int getCurrentPlayerPosition() {
        return currentTurn == 1 ? player1Position : player2Position;
    }

    public void setCurrentPlayerPosition(int position) {
        if (currentTurn == 1) {
            player1Position = position;
        } else {
            player2Position = position;
        }
    }

    public void generateRandomBoard() {
        cellTypes = new ArrayList<>();
        Random random = new Random();

        for (int i = 0; i < totalCells; i++) {
            int type;
            // The draw weights the types: 0-4 give type 0 (50%), 5-6 type 1 (20%), 7-8 type 2
            // (20%), 9 type 3 (10%).
            int r = random.nextInt(10);
            if (r < 5) {
                type = 0;
            } else if (r < 7) {
                type = 1;
            } else if (r < 9) {
                type = 2;
            } else {
                type = 3;
            }
            cellTypes.add(type);
        }

        // First and last cells become type 3 whatever was drawn; with totalCells below 1 these
        // calls throw.
        cellTypes.set(0, 3);
        cellTypes.set(totalCells - 1, 3);
    }

    public int getCellType(int index) {
        // A null list or out-of-range index yields 0, the most common drawn type.
        if (cellTypes != null && index >= 0 && index < cellTypes.size()) {
            return cellTypes.get(index);
        }
        return 0;
    }

    public String getDisplayName() {
        return "[暧昧飞行棋]";
    }

}
