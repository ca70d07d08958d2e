/*
 * Exposes a public default state constant, set to zero in a static initializer.
 */
package cn.belnoro.android.router;

import java.util.HashMap;

public abstract class RouterConfig {

    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
        new HashMap<>();
    }
}
