/*
 * Holds three string values, a token, a process id and an auth code, behind plain getters and
 * setters; @Keep stops code shrinking from removing or renaming the class and its members.
 */
package cn.telviria.mt.base.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

@Keep
public class OneLoginBean {

    private String token;
    private String process_id;
    private String authcode;

    /**
     * Returns null until setAuthcode is called, because the field has no initial value.
     */
    @Nullable
    public String getAuthcode() {
        return authcode;
    }

    public String getProcess_id() {
        return process_id;
    }

    public String getToken() {
        return token;
    }


    @Nullable
    public void setAuthcode(String authcode) {
        this.authcode = authcode;
    }

    public void setProcess_id(String process_id) {
        this.process_id = process_id;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
