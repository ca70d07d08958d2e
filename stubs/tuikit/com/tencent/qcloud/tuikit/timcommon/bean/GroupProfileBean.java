// Stand-in for Tencent TIMCommon (not served): a group's profile as the kit shows it.
package com.tencent.qcloud.tuikit.timcommon.bean;

/**
 * Empty here, unlike the kit's class, which carries the group's fields.
 */
public class GroupProfileBean {
}
