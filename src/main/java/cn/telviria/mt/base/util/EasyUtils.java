/*
 * Static helpers: a null-safe toString tag, a folder creator that replaces a same-named plain
 * file, and JSON pretty-printing that re-indents an object or array by four spaces and then hands
 * the text to unescapeJson to turn escaped slashes back into plain ones.
 */
package cn.telviria.mt.base.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 常用工具
 *
 */
public final class EasyUtils {
    /**
     * 获取对象的字符串标记，对象为空时返回null
     */
    @Nullable
    public static String getObjectTag(Object object) {
        if (object == null) {
            return null;
        }
        // String.valueOf delegates to the object's toString, so the tag is whatever that method
        // returns.
        return String.valueOf(object);
    }

    /**
     * 创建文件夹 - 如果该路径已存在同名文件，会先删除该文件再建立文件夹
     */
    public static void createFolder(File folderFile) {
        if (folderFile.exists()) {
            if (folderFile.isDirectory()) {
                return;
            }
            // A plain file at the path would block mkdirs, so it is removed first; the boolean
            // results of delete and mkdirs are not checked.
            folderFile.delete();
        }
        folderFile.mkdirs();
    }

    /**
     * 转义格式化json数据
     */
    @Nullable
    public static String formatJson(@Nullable String content) {
        if (content == null) return null;
        try {
            // Only the first character picks the parser, so leading whitespace or any other start
            // returns the input unchanged, and a parse failure also returns it.
            if (content.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(content);
                int indent = 4;
                return unescapeJson(jsonObject.toString(indent));
            } else if (content.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(content);
                int indent = 4;
                return unescapeJson(jsonArray.toString(indent));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * 还原json中被转义的斜杠
     */
    @NonNull
    public static String unescapeJson(String content) {
        if (TextUtils.isEmpty(content)) return "";
        content = content.replace("\\/", "/");
        return content;
    }
}
