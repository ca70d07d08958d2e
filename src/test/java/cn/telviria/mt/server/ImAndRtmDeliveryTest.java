package cn.telviria.mt.server;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.LinkStateEvent;
import io.agora.rtm.MessageEvent;
import io.agora.rtm.PresenceEvent;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmConfig;
import io.agora.rtm.RtmEventListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Where the app's host runs, the server's messages reach the IM stand-in's signed-in user and its room events the RTM subscribers. */
@RunWith(RobolectricTestRunner.class)
public class ImAndRtmDeliveryTest {
    @Test
    public void messagesReachTheSignedInImUserAndRoomEventsTheChannel() throws Exception {
        BackendServer server = new BackendServer("k");
        Store.User sender = server.store.newUser("13800000001");
        Store.User me = server.store.newUser("13800000002");
        V2TIMManager.getInstance().login(String.valueOf(me.id), me.imToken, null);
        server.systemMessage(sender.id, me.id, Json.obj("text", "有人吗"));
        List<V2TIMMessage> got = new ArrayList<>();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(String.valueOf(sender.id), 10, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                got.addAll(list);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        assertEquals("有人吗", got.get(0).getTextElem().getText());

        List<String> heard = new ArrayList<>();
        RtmClient client = RtmClient.create(new RtmConfig.Builder(VoiceRoomHandlers.APP_ID, String.valueOf(me.id)).eventListener(new RtmEventListener() {
            @Override
            public void onMessageEvent(MessageEvent event) {
                heard.add((String) event.getMessage().getData());
            }

            @Override
            public void onLinkStateEvent(LinkStateEvent event) {
            }

            @Override
            public void onPresenceEvent(PresenceEvent event) {
            }
        }).build());
        ResultCallback<Void> none = new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
            }

            @Override
            public void onFailure(ErrorInfo e) {
            }
        };
        client.login("t", none);
        client.subscribe("room_1", new io.agora.rtm.SubscribeOptions(), none);
        server.voice.publish(new VoiceRoomHandlers.Room(1), VoiceRoomHandlers.EV_SYS, Json.obj("msg", "你好"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("你好", Json.parse(heard.get(0)).getAsJsonObject("data").get("msg").getAsString());
    }
}
