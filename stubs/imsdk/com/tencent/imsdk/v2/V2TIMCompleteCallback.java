// Stand-in for the Tencent IM SDK (not loadable here): the result of modifyMessage, code 0 on success.
package com.tencent.imsdk.v2;

public interface V2TIMCompleteCallback<T> {
    void onComplete(int code, String desc, T t);
}
