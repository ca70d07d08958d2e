// Stand-in for the Tencent IM SDK (not loadable here): the outcome of an operation on one conversation.
package com.tencent.imsdk.v2;

/**
 * Empty here; the real SDK's result also gives the conversation's id and a result code.
 */
public class V2TIMConversationOperationResult {
}
