// Stand-in for the Tencent IM SDK (not loadable here): offline push settings; push is not run here.
package com.tencent.imsdk.v2;

/**
 * Empty here, unlike the SDK class, which holds the push title, description and extra data.
 */
public class V2TIMOfflinePushInfo {
}
