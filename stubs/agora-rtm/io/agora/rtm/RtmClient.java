/*
 * Stand-in for Agora RTM's io.agora.rtm.RtmClient (RTM is not served, and its messaging server
 * cannot be had here): a small working in-memory replacement. Written from the project's caller,
 * manager/ChatLivingRoomRTMManager.kt: create(config), login(token), subscribe(channel),
 * publish(channel, text), unsubscribe(channel) and logout(), each answering its ResultCallback.
 *
 * Every client of this process shares one server: channels, scoped by app id, keep their
 * subscribed clients; a text published to a channel goes as a MessageEvent to every other
 * subscriber's listener, and a subscriber joining or leaving goes as a PresenceEvent to the others.
 * A client must be logged in to subscribe or publish; publishing needs no subscription, so another
 * part of the process (such as the backend stand-in, logged in as its own user) can send into a
 * room. Tokens are taken as they come. Callbacks and events are posted on the main thread.
 */
package io.agora.rtm;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RtmClient {
    /** Subscribers of each channel, keyed by app id and channel name. */
    private static final Map<String, Set<RtmClient>> CHANNELS = new HashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final RtmConfig config;
    private final Set<String> subscribed = new LinkedHashSet<>();
    private boolean loggedIn;

    private interface Event {
        void fire(RtmEventListener listener);
    }

    private RtmClient(RtmConfig config) {
        this.config = config;
    }

    /**
     * Never throws here, unlike RTM's create, which declares Exception and throws on an invalid
     * config.
     */
    public static RtmClient create(RtmConfig config) {
        return new RtmClient(config);
    }

    public void login(String token, ResultCallback<Void> callback) {
        synchronized (CHANNELS) {
            loggedIn = true;
        }
        deliver(l -> l.onLinkStateEvent(new LinkStateEvent("CONNECTED")));
        succeed(callback);
    }

    /** Leaves every subscribed channel, then logs out. */
    public void logout(ResultCallback<Void> callback) {
        synchronized (CHANNELS) {
            for (String channel : new ArrayList<>(subscribed)) {
                leave(channel);
            }
            loggedIn = false;
        }
        deliver(l -> l.onLinkStateEvent(new LinkStateEvent("DISCONNECTED")));
        succeed(callback);
    }

    public void subscribe(String channelName, SubscribeOptions options, ResultCallback<Void> callback) {
        // options are never read: every subscriber gets both messages and presence events, which
        // RTM lets SubscribeOptions switch off per channel.
        synchronized (CHANNELS) {
            if (!loggedIn) {
                fail(callback, "subscribe", "not logged in");
                return;
            }
            if (subscribed.add(channelName)) {
                Set<RtmClient> members = CHANNELS.get(key(channelName));
                if (members == null) {
                    members = new LinkedHashSet<>();
                    CHANNELS.put(key(channelName), members);
                }
                for (RtmClient other : members) {
                    other.deliver(l -> l.onPresenceEvent(
                            new PresenceEvent(channelName, "REMOTE_JOIN", config.userId)));
                }
                members.add(this);
            }
        }
        succeed(callback);
    }

    public void unsubscribe(String channelName, ResultCallback<Void> callback) {
        synchronized (CHANNELS) {
            if (!subscribed.contains(channelName)) {
                fail(callback, "unsubscribe", "not subscribed to " + channelName);
                return;
            }
            leave(channelName);
        }
        succeed(callback);
    }

    public void publish(String channelName, String message, PublishOptions options,
                        ResultCallback<Void> callback) {
        synchronized (CHANNELS) {
            if (!loggedIn) {
                fail(callback, "publish", "not logged in");
                return;
            }
            Set<RtmClient> members = CHANNELS.get(key(channelName));
            if (members != null) {
                for (RtmClient other : members) {
                    if (other != this) {
                        other.deliver(l -> l.onMessageEvent(new MessageEvent(
                                channelName, config.userId, options.customType, message)));
                    }
                }
            }
        }
        succeed(callback);
    }

    private void leave(String channelName) {
        subscribed.remove(channelName);
        Set<RtmClient> members = CHANNELS.get(key(channelName));
        members.remove(this);
        if (members.isEmpty()) {
            CHANNELS.remove(key(channelName));
        }
        for (RtmClient other : members) {
            other.deliver(l -> l.onPresenceEvent(
                    new PresenceEvent(channelName, "REMOTE_LEAVE", config.userId)));
        }
    }

    private String key(String channelName) {
        return config.appId + "/" + channelName;
    }

    private void deliver(Event event) {
        RtmEventListener listener = config.eventListener;
        if (listener != null) {
            main.post(() -> event.fire(listener));
        }
    }

    private void succeed(ResultCallback<Void> callback) {
        main.post(() -> callback.onSuccess(null));
    }

    private void fail(ResultCallback<Void> callback, String operation, String reason) {
        main.post(() -> callback.onFailure(new ErrorInfo(operation, reason)));
    }
}
