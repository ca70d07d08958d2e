// Stands in for the app's backend, which can't be had here. One in-process HTTP server on a local
// port chosen at start (okhttp's MockWebServer with this dispatcher): the API under the app's
// Retrofit paths, answers without envelope in the app's bean field names, errors as HTTP statuses
// with {msg}; the goim socket upgraded at /sub; the upload host at /oss; the web pages. All state
// is in memory (Store). Each endpoint family is a Handlers class installed here.
package cn.telviria.mt.server;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class BackendServer implements Closeable {
    /** An endpoint family: adds its routes, keeps its state in the store. */
    public interface Handlers {
        void register(Router router, BackendServer server);
    }

    public final MoneyHandlers money = new MoneyHandlers();
    public final TaskHandlers tasks = new TaskHandlers();
    public final Store store = new Store();
    public final SocketHub socket = new SocketHub();
    public final TransportCrypto crypto;
    public final AccountHandlers accounts = new AccountHandlers();
    public final ChatHandlers chats = new ChatHandlers();
    public final VoiceRoomHandlers voice = new VoiceRoomHandlers();
    public final SocialHandlers social = new SocialHandlers();
    public final StoryRoomHandlers stories = new StoryRoomHandlers();
    private final String authKey;
    private final Router router = new Router();
    private final List<MockWebServer> listeners = new ArrayList<>();

    /** authKey: the app's auth key (its build-config setting), checked on API calls and used for the transport encryption. */
    public BackendServer(String authKey) {
        this.authKey = authKey;
        this.crypto = new TransportCrypto(authKey);
        install(new JarHandlers());
        install(new FeedHandlers());
        install(new AttitudeHandlers());
        install(money);
        install(tasks);
        install(accounts);
        install(social);
        install(new UploadHandlers());
        install(new PageHandlers());
        install(chats);
        install(new SignalHandlers());
        install(stories);
        install(voice);
        install(new MusicHandlers(voice));
    }

    /** Where system messages go (the IM stand-in's injection, plugged in by the chat part). */
    public interface MessageSink {
        void send(int fromAccount, int toUid, Map<String, Object> body);
    }

    private MessageSink messageSink = (from, to, body) ->
            System.out.println("[backend] message from " + from + " to " + to + ": " + Json.write(body));

    public void setMessageSink(MessageSink sink) {
        this.messageSink = sink;
    }

    /** Hands a message from a system account (2001 official, 2002 interaction, 2003 help) to a user. */
    public void systemMessage(int fromAccount, int toUid, Map<String, Object> body) {
        messageSink.send(fromAccount, toUid, body);
    }

    public BackendServer install(Handlers handlers) {
        handlers.register(router, this);
        return this;
    }

    /** Starts on a free loopback port and returns its base URL, "http://host:port/". */
    public String start() throws IOException {
        return listen(0);
    }

    /** Also serves on the given port (0: any free one), with the same routes and state. */
    public String listen(int port) throws IOException {
        MockWebServer web = new MockWebServer();
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return BackendServer.this.dispatch(request);
            }
        });
        web.start(InetAddress.getLoopbackAddress(), port);
        listeners.add(web);
        return web.url("/").toString();
    }

    public String url() {
        return listeners.get(0).url("/").toString();
    }

    @Override
    public void close() throws IOException {
        for (MockWebServer web : listeners) {
            web.shutdown();
        }
        listeners.clear();
    }

    /** The user a token belongs to, or 0. */
    public int uidOf(String token) {
        synchronized (store) {
            Integer uid = token == null ? null : store.sessions.get(token);
            return uid == null ? 0 : uid;
        }
    }

    MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade")) && path.startsWith("/sub")) {
            return new MockResponse().withWebSocketUpgrade(socket.listener());
        }
        try {
            synchronized (store) {
                Map<String, String> params = new HashMap<>();
                Router.Route route = router.find(request.getMethod(), path, params);
                if (route == null) {
                    throw new HttpError(404, "没有这个接口: " + request.getMethod() + " " + path);
                }
                int uid = 0;
                if (route.access != Router.Access.OPEN) {
                    if (!authKey.equals(request.getHeader("auth-key"))) {
                        throw new HttpError(400, "auth-key 不对");
                    }
                    if (route.access == Router.Access.AUTH) {
                        uid = uidOf(request.getHeader("authorization"));
                        if (uid == 0) {
                            throw new HttpError(401, "请先登录");
                        }
                    }
                }
                return render(route.handler.handle(new Req(request, params, uid)));
            }
        } catch (HttpError e) {
            return json(e.status, Json.obj("msg", e.getMessage()));
        } catch (Exception e) {
            return json(500, Json.obj("msg", String.valueOf(e)));
        }
    }

    private MockResponse render(Object out) throws Exception {
        if (out instanceof MockResponse) {
            // A handler that needs more (a throttled event stream) builds the response itself.
            return (MockResponse) out;
        }
        if (out instanceof Reply) {
            Reply reply = (Reply) out;
            if (reply.sealed != null) {
                return new MockResponse().setHeader("Content-Type", "application/octet-stream")
                        .setBody(crypto.seal(Json.write(reply.sealed)));
            }
            return new MockResponse().setHeader("Content-Type", reply.contentType)
                    .setBody(new okio.Buffer().write(reply.body));
        }
        return json(200, out == null ? Json.obj() : out);
    }

    /** Plain "application/json" (UTF-8 is its default): the app shows an error's msg only under that exact type. */
    private static MockResponse json(int status, Object body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json")
                .setBody(new okio.Buffer().writeString(Json.write(body), StandardCharsets.UTF_8));
    }
}
