// Stands in for the app's backend, which can't be had here: music in a voice room. The catalogue
// is a small list of names (no sound: the RTC stand-in plays nothing); each room keeps its own
// playlist, the song playing, pause, play mode and volume, open to the room's members, and every
// change reaches the room as the RTM event 1102 (MusicPlaying).
package cn.telviria.mt.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import static cn.telviria.mt.server.Json.obj;

public final class MusicHandlers implements BackendServer.Handlers {
    /** The catalogue: name and singer; a song's id is its place here, from 1. */
    static final String[][] SONGS = {{"海边的风", "阿遥"}, {"城市夜跑", "北北"}, {"午后的猫", "木子"}, {"月亮邮局", "小川"},
            {"一起发呆", "七七"}, {"雨天书店", "阿遥"}, {"旧磁带", "北北"}, {"星星罐头", "木子"}};
    /** Play modes: list loop, single loop, shuffle. */
    static final int MODES = 3;
    static final int SHUFFLE = 2;

    static final class Playlist {
        final List<Integer> songs = new ArrayList<>();
        int current;
        boolean paused = true;
        int mode;
        int volume = 50;
    }

    private final VoiceRoomHandlers voice;
    private final Map<Integer, Playlist> playlists = new HashMap<>();

    public MusicHandlers(VoiceRoomHandlers voice) {
        this.voice = voice;
    }

    @Override
    public void register(Router r, BackendServer server) {
        r.auth("GET", "/music/list", q -> {
            Playlist p = playlist(q, q.queryInt("room_id", 0));
            String name = q.query("name", "");
            List<Object> items = new ArrayList<>();
            for (int id = 1; id <= SONGS.length; id++) {
                if (SONGS[id - 1][0].contains(name) || SONGS[id - 1][1].contains(name)) {
                    items.add(song(id, p));
                }
            }
            int[] range = q.page(items.size());
            return Json.items(items.subList(range[0], range[1]));
        });
        r.auth("GET", "/music/my", q -> {
            Playlist p = playlist(q, q.queryInt("room_id", 0));
            List<Object> items = new ArrayList<>();
            p.songs.forEach(id -> items.add(song(id, p)));
            return Json.items(items);
        });
        r.auth("GET", "/music/current", q -> {
            Playlist p = playlist(q, q.queryInt("room_id", 0));
            if (p.current == 0) {
                throw new HttpError(404, "还没有播放音乐");
            }
            return playing(p);
        });
        r.auth("POST", "/music/add", q -> {
            Playlist p = playlist(q, q.num("room_id", 0));
            int id = songId(q);
            if (p.songs.contains(id)) {
                throw new HttpError(400, "已经在播放列表里了");
            }
            p.songs.add(id);
            return null;
        });
        r.auth("POST", "/music/delete", q -> {
            Playlist p = playlist(q, q.num("room_id", 0));
            if (!p.songs.remove((Integer) songId(q))) {
                throw new HttpError(404, "不在播放列表里");
            }
            if (p.current == songId(q)) {
                p.current = 0;
                p.paused = true;
            }
            return null;
        });
        r.auth("POST", "/music/play", q -> {
            Playlist p = playlist(q, q.num("room_id", 0));
            int id = songId(q);
            if (!p.songs.contains(id)) {
                p.songs.add(id);
            }
            p.current = id;
            p.paused = false;
            return changed(q, p);
        });
        r.auth("POST", "/music/pause", q -> {
            Playlist p = playlist(q, q.num("room_id", 0));
            if (p.current == 0) {
                throw new HttpError(400, "还没有播放音乐");
            }
            p.paused = true;
            return changed(q, p);
        });
        r.auth("POST", "/music/next", q -> {
            Playlist p = playlist(q, q.num("room_id", 0));
            if (p.songs.isEmpty()) {
                throw new HttpError(400, "播放列表是空的");
            }
            int at = p.songs.indexOf(p.current);
            int n = p.songs.size();
            // right 1 is the next song, 0 the one before; shuffle picks any.
            int next = p.mode == SHUFFLE ? ThreadLocalRandom.current().nextInt(n)
                    : q.num("right", 1) == 1 ? (at + 1) % n : (at - 1 + n) % n;
            p.current = p.songs.get(next);
            p.paused = false;
            return changed(q, p);
        });
        r.auth("POST", "/music/mode", q -> {
            Playlist p = playlist(q, q.num("room_id", 0));
            int mode = q.num("mode", -1);
            if (mode < 0 || mode >= MODES) {
                throw new HttpError(400, "参数错误: mode");
            }
            p.mode = mode;
            return changed(q, p);
        });
        r.auth("POST", "/music/volume", q -> {
            Playlist p = playlist(q, q.num("room_id", 0));
            int volume = q.num("volume", -1);
            if (volume < 0 || volume > 100) {
                throw new HttpError(400, "音量需要 0 到 100");
            }
            p.volume = volume;
            return changed(q, p);
        });
    }

    /** The room's playlist, for its members only. */
    private Playlist playlist(Req q, int roomId) {
        voice.room(q, roomId);
        return playlists.computeIfAbsent(roomId, k -> new Playlist());
    }

    private static int songId(Req q) {
        int id = q.num("music_id", 0);
        if (id < 1 || id > SONGS.length) {
            throw new HttpError(404, "歌曲不存在");
        }
        return id;
    }

    private static Map<String, Object> song(int id, Playlist p) {
        return obj("music_id", id, "name", SONGS[id - 1][0], "is_selected", p.songs.contains(id) ? 1 : 0,
                "detect_singer", SONGS[id - 1][1]);
    }

    private static Map<String, Object> playing(Playlist p) {
        return obj("music", song(p.current, p), "volume", p.volume, "mode", p.mode, "is_pause", p.paused ? 1 : 0);
    }

    /** Tells the room what plays now (when something does). */
    private Object changed(Req q, Playlist p) {
        if (p.current != 0) {
            voice.publish(voice.room(q, q.num("room_id", 0)), VoiceRoomHandlers.EV_MUSIC, playing(p));
        }
        return null;
    }
}
