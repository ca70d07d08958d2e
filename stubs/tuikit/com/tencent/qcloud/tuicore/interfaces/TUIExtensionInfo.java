// Stand-in for Tencent TUICore (not served): an entry that a kit adds to another kit's screen.
package com.tencent.qcloud.tuicore.interfaces;

/**
 * Empty here; the kit's entry carries text, icon, weight and data.
 */
public class TUIExtensionInfo {
}
