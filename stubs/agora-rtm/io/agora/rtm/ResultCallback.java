/*
 * Stand-in for Agora RTM's io.agora.rtm.ResultCallback: ChatLivingRoomRTMManager implements it for
 * login, subscribe, publish, unsubscribe and logout. RtmClient calls it on the main thread.
 */
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}
