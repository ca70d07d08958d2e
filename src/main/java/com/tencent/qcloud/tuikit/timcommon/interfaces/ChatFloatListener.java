package com.tencent.qcloud.tuikit.timcommon.interfaces;

/**
 * Base class with empty defaults, so subclasses override only what they need.
 */
public abstract class ChatFloatListener {

  /**
   * 最顶悬浮主要的数据源 事件源
   *
   * @param content 最顶悬浮消息上显示
   */
  public void showFloat(String content) {

  }
}
