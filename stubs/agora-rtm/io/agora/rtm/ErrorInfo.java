/*
 * Stand-in for Agora RTM's io.agora.rtm.ErrorInfo: ChatLivingRoomRTMManager logs it (toString)
 * when an RtmClient call fails.
 */
package io.agora.rtm;

/**
 * Holds no error code and has no getters, unlike RTM's ErrorInfo, which has getErrorCode and
 * getErrorReason.
 */
public class ErrorInfo {
    private final String operation;
    private final String reason;

    ErrorInfo(String operation, String reason) {
        this.operation = operation;
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "ErrorInfo{operation=" + operation + ", reason=" + reason + "}";
    }
}
