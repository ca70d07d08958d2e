/*
 * Merges a tag into an IM conversation's custom data, which it keeps as one JSON object. Each
 * method fetches the conversation through the V2TIM conversation manager, parses its current
 * custom data into a map, sets one key, and writes the whole JSON back. Both steps run
 * asynchronously, and errors from either step are ignored. The story tag is written to two
 * conversations; the super-like flag goes only to the given one.
 */
package com.tencent.qcloud.tuikit.timcommon.util;

import cn.telviria.mt.base.manager.AccountManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationDoubleLoveUtil {

  //打标签 故事
  public static void markConversation(String conversationId, String name) {
    V2TIMManager.getConversationManager()
        .getConversation(
            conversationId,
            new V2TIMValueCallback<>() {
              @Override
              public void onError(int i, String s) {

              }

              @Override
              public void onSuccess(V2TIMConversation group) {
                String mapJson = group.getCustomData();
                HashMap<String, Object> conversationMap = new HashMap<>();
                Gson gson = new Gson();
                // Null or empty custom data starts from an empty map. If parsing throws, the map
                // also stays empty, so the write below replaces the old data with only the new
                // key.
                if (mapJson != null && !mapJson.isEmpty()) {
                  try {
                    // Gson parses JSON numbers inside a Map<String, Object> as Double, so a stored
                    // 2 is written back as 2.0 after any tag update.
                    Map<String, Object> map = gson.fromJson(mapJson, new TypeToken<Map<String, Object>>() {
                    }.getType());
                    if (map != null) {
                      conversationMap.putAll(map);
                    }
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                }
                // Example: custom data {"is_super_like":true} with name "A" becomes
                // {"is_super_like":true,"story":"A"}; an existing story value is overwritten.
                conversationMap.put("story", name);
                List<String> shareID = new ArrayList<>();
                shareID.add(conversationId); // 本身
                // The second target is the current account's one-to-one conversation ID, built
                // with the c2c_ prefix. It receives the first conversation's merged JSON, not a
                // merge of its own data.
                String from = AccountManager.INSTANCE.getId();
                String shareId = TIMCommonUtil.getConversationIdByID(from, false);
                shareID.add(shareId); // 当前用户的单聊会话
                // One call sets the same JSON on every ID in the list; the per-conversation
                // results are ignored.
                V2TIMManager.getConversationManager()
                    .setConversationCustomData(shareID, gson.toJson(conversationMap),
                        new V2TIMValueCallback<>() {
                          @Override
                          public void onError(int i, String s) {

                          }

                          @Override
                          public void onSuccess(List<V2TIMConversationOperationResult> v2TIMCommonResults) {

                          }
                        });
              }
            });
  }

  //打标签 双爱
  public static void markConversation(String conversationId, boolean isSuperLove) {
    V2TIMManager.getConversationManager()
        .getConversation(
            conversationId,
            new V2TIMValueCallback<>() {
              @Override
              public void onError(int i, String s) {

              }

              @Override
              public void onSuccess(V2TIMConversation group) {
                String mapJson = group.getCustomData();
                HashMap<String, Object> conversationMap = new HashMap<>();
                Gson gson = new Gson();
                if (mapJson != null && !mapJson.isEmpty()) {
                  try {
                    Map<String, Object> map = gson.fromJson(mapJson, new TypeToken<Map<String, Object>>() {
                    }.getType());
                    if (map != null) {
                      conversationMap.putAll(map);
                    }
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                }
                // Same merge as the story tag, but the value is stored as a JSON boolean and
                // written only to the given conversation.
                conversationMap.put("is_super_like", isSuperLove);
                List<String> shareID = new ArrayList<>();
                shareID.add(conversationId); // 本身
                V2TIMManager.getConversationManager()
                    .setConversationCustomData(shareID, gson.toJson(conversationMap),
                        new V2TIMValueCallback<>() {
                          @Override
                          public void onError(int i, String s) {

                          }

                          @Override
                          public void onSuccess(List<V2TIMConversationOperationResult> v2TIMCommonResults) {

                          }
                        });
              }
            });
  }

}
