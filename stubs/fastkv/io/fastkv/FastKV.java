/*
 * Stand-in for FastKV's io.fastkv.FastKV (not served here): a small working key-value store.
 * Written from the project's callers: base/util/KV.kt reads through Builder(context, name).build();
 * AccountManager clears stores through Builder(..).blocking().build(); NewsStatusManager keeps one
 * from Builder(..).build().
 *
 * One store a name, shared by every builder of that name in the process, kept in memory and
 * written through to <files dir>/fastkv/<name>.json (a JSON object of the values) on each change,
 * and read back from there when the process first opens it. Every write is finished before it
 * returns, so blocking() changes nothing. A missing key, or one that holds another kind of value,
 * answers the caller's default; an int reads as a long too.
 */
package io.fastkv;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class FastKV {
    private static final Map<String, FastKV> STORES = new HashMap<>();

    private final File file;
    private JSONObject values;

    private FastKV(File file) {
        this.file = file;
        values = new JSONObject();
        if (file.exists()) {
            try {
                values = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
        }
    }

    public static class Builder {
        private final File file;

        public Builder(Context context, String name) {
            file = new File(new File(context.getFilesDir(), "fastkv"), name + ".json");
        }

        public Builder blocking() {
            return this;
        }

        public FastKV build() {
            synchronized (STORES) {
                String path = file.getAbsolutePath();
                FastKV kv = STORES.get(path);
                if (kv == null) {
                    kv = new FastKV(file);
                    STORES.put(path, kv);
                }
                return kv;
            }
        }
    }

    public synchronized int getInt(String key, int defValue) {
        Object value = values.opt(key);
        return value instanceof Integer ? (Integer) value : defValue;
    }

    public synchronized long getLong(String key, long defValue) {
        Object value = values.opt(key);
        return value instanceof Long || value instanceof Integer ? ((Number) value).longValue() : defValue;
    }

    public synchronized boolean getBoolean(String key, boolean defValue) {
        Object value = values.opt(key);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    public synchronized String getString(String key, String defValue) {
        Object value = values.opt(key);
        return value instanceof String ? (String) value : defValue;
    }

    public void putInt(String key, int value) {
        put(key, value);
    }

    public void putLong(String key, long value) {
        put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public synchronized void clear() {
        values = new JSONObject();
        save();
    }

    private synchronized void put(String key, Object value) {
        try {
            values.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        save();
    }

    private void save() {
        File dir = file.getParentFile();
        File tmp = new File(dir, file.getName() + ".tmp");
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            try (OutputStream out = new FileOutputStream(tmp)) {
                out.write(values.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (!tmp.renameTo(file)) {
                throw new IOException("cannot replace " + file);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
