/*
 * Static helpers that turn the light appearance of the status or navigation bars on or off through
 * a WindowInsetsController.
 */
package app.compat.core;

import android.view.WindowInsetsController;

public abstract class SystemBarsHelper {

    public static void setStatusBarsLight(final WindowInsetsController insetsController) {
        // The second argument is a mask, so only the light-status-bars bit changes, and it is set
        // because the value holds that bit; other appearance flags are untouched.
        insetsController.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void clearStatusBarsLight(final WindowInsetsController insetsController) {
        // A value of 0 under that mask clears only the light-status-bars bit.
        insetsController.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void setNavigationBarsLight(final WindowInsetsController insetsController) {
        insetsController.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void clearNavigationBarsLight(final WindowInsetsController insetsController) {
        insetsController.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

}
