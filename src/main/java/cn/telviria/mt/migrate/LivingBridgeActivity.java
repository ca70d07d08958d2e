package cn.telviria.mt.migrate;

import android.content.Context;
import android.content.Intent;

import cn.telviria.mt.ui.activity.ChatLivingRoomActivity;

public class LivingBridgeActivity {

    public static Intent start(Context context, String url) {

        return new Intent(context, ChatLivingRoomActivity.class);
    }
}
