// Stand-in for OtpView's OnOtpCompletionListener (the library is not served here): written from the project's calls.
package com.mukeshsolanki;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
