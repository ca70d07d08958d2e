/*
 * Serializable dice or hand-game message whose animation string selects the game and whose played
 * state is tracked per user id.
 */
package com.tencent.qcloud.tuikit.timcommon.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiceMessage implements Serializable {

    public String businessID = "dice_cell";
    public String animation = "0";
    public String result = "0";
    public boolean hasplay;
    public List<Integer> play_uids = new ArrayList<>();

    /**
     * An animation other than "0" or "1" fails both checks, and the display name then uses the
     * dice label.
     */
    public boolean isDice() {
        return "1".equals(animation);
    }

    public boolean isRockPaperScissors() {
        return "0".equals(animation);
    }

    public String getDisPlayName() {
        return isRockPaperScissors() ? "[划拳]" : "[骰子]";
    }

    public boolean hasPlayed(int uid) {
        // The shared hasplay flag makes every uid count as played.
        return (play_uids != null && play_uids.contains(uid)) || hasplay;
    }

    public void addPlayedUid(int uid) {
        if (play_uids == null) {
            play_uids = new ArrayList<>();
        }
        if (!play_uids.contains(uid)) {
            play_uids.add(uid);
        }
    }
}
