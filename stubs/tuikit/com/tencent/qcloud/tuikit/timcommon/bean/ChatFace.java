// Stand-in for Tencent TIMCommon (not served): one face (emoji) of the face panel.
package com.tencent.qcloud.tuikit.timcommon.bean;

/**
 * Empty here, unlike the kit's class, which carries the face's data.
 */
public class ChatFace {
}
