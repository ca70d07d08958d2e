// Stands in for the app's backend, which can't be had here, and for the OSS upload host it hands
// out: /aliyun/upload-token signs a policy (an expiry, the key's directory, a size cap) for a file
// name; the form POST to the host (this server's /oss) checks that signature, stores the file
// under dir + file, and GET serves it back at host/dir + file, the URL the app builds.
package cn.telviria.mt.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.time.Instant;
import java.time.LocalDate;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.MultipartReader;

import static cn.telviria.mt.server.Json.obj;

public final class UploadHandlers implements BackendServer.Handlers {
    static final Set<String> SCENES = Set.of("signal", "news");
    static final Set<String> TYPES = Set.of("image", "audio", "video");
    static final long MAX_BYTES = 50L << 20;
    static final long POLICY_SECONDS = 3600;
    private final String accessKeyId = "backend-" + Store.digits(8);
    private final byte[] secret = Store.token().getBytes(StandardCharsets.UTF_8);
    private Store store;

    @Override
    public void register(Router r, BackendServer server) {
        this.store = server.store;
        r.auth("GET", "/aliyun/upload-token", this::token);
        r.add("POST", "/oss", Router.Access.OPEN, this::upload);
        r.add("GET", "/oss/*", Router.Access.OPEN, q -> {
            Store.Upload file = store.uploads.get(q.path("*"));
            if (file == null) {
                throw new HttpError(404, "文件不存在");
            }
            return Reply.bytes(file.contentType, file.bytes);
        });
    }

    private Object token(Req q) throws GeneralSecurityException {
        String scene = q.query("scene", "");
        String type = q.query("type", "");
        if (!SCENES.contains(scene) || !TYPES.contains(type)) {
            throw new HttpError(400, "不支持的上传类型");
        }
        int cnt = Math.max(1, Math.min(9, q.queryInt("cnt", 1)));
        String dir = scene + "/" + type + "/" + LocalDate.now().toString().replace("-", "") + "/";
        List<Object> items = new java.util.ArrayList<>();
        for (int i = 0; i < cnt; i++) {
            String name = q.uid + "_" + Store.token();
            String policy = Base64.getEncoder().encodeToString(Json.write(obj(
                    "expiration", Instant.ofEpochSecond(Store.now() + POLICY_SECONDS).toString(),
                    "conditions", List.of(List.of("starts-with", "$key", dir + name), List.of("content-length-range", 0, MAX_BYTES))))
                    .getBytes(StandardCharsets.UTF_8));
            store.uploadGrants.put(name, q.uid);
            items.add(obj("ossAccessKeyId", accessKeyId, "file_name", name, "policy", policy,
                    "signature", sign(policy), "dir", dir));
        }
        return Reply.sealed(obj("host", q.origin() + "/oss", "region", "local", "callback", "", "items", items));
    }

    private String sign(String policy) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secret, "HmacSHA1"));
        return Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
    }

    private Object upload(Req q) throws Exception {
        MediaType type = MediaType.parse(String.valueOf(q.header("Content-Type")));
        String boundary = type == null ? null : type.parameter("boundary");
        if (boundary == null) {
            throw new HttpError(400, "需要 multipart/form-data");
        }
        Map<String, String> fields = new HashMap<>();
        byte[] file = null;
        String fileType = "application/octet-stream";
        try (MultipartReader reader = new MultipartReader(q.raw.getBody().clone(), boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = String.valueOf(part.headers().get("Content-Disposition"));
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(disposition);
                String name = m.find() ? m.group(1) : "";
                if (name.equals("file")) {
                    file = part.body().readByteArray();
                    String ct = part.headers().get("Content-Type");
                    fileType = ct != null ? ct : fileType;
                } else {
                    fields.put(name, part.body().readUtf8());
                }
            }
        }
        String policy = fields.getOrDefault("policy", "");
        if (!accessKeyId.equals(fields.get("OSSAccessKeyId")) || !sign(policy).equals(fields.get("signature"))) {
            throw new HttpError(403, "签名不对");
        }
        JsonObject p = Json.parse(new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8));
        if (Instant.parse(p.get("expiration").getAsString()).isBefore(Instant.now())) {
            throw new HttpError(403, "上传凭证已过期");
        }
        String key = fields.getOrDefault("key", "");
        for (JsonElement c : p.getAsJsonArray("conditions")) {
            if (c.getAsJsonArray().get(0).getAsString().equals("starts-with") && !key.startsWith(c.getAsJsonArray().get(2).getAsString())) {
                throw new HttpError(403, "key 不在凭证允许的目录下");
            }
        }
        // Each grant is used once here: the form's name field picks it out, and removing it spends
        // it, so a second upload with the same signed policy gets 403. OSS itself does not do
        // this; it accepts a signed policy for any number of uploads until the policy expires.
        Integer owner = store.uploadGrants.remove(fields.getOrDefault("name", ""));
        if (owner == null) {
            throw new HttpError(403, "上传凭证已用过");
        }
        if (file == null || file.length > MAX_BYTES) {
            throw new HttpError(400, "文件缺失或太大");
        }
        store.uploads.put(key, new Store.Upload(fileType, file, owner));
        return null;
    }
}
