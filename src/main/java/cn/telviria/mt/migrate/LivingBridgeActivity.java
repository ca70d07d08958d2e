package cn.telviria.mt.migrate;

import android.content.Context;
import android.content.Intent;

import cn.telviria.mt.ui.activity.ChatLivingRoomActivity;

public class LivingBridgeActivity {

    /**
     * Reopens the minimised room: url is the floating window's room id, which is the room that
     * ChatLivingRoomManager still holds and that the FROM_FLOAT intent reopens.
     */
    public static Intent start(Context context, String url) {

        return ChatLivingRoomActivity.Companion.startMe(context);
    }
}
