/*
 * Gives the sign-in and reward screens the system fade-in and fade-out animations, both when they
 * open and when they close.
 */
package cn.telviria.mt.ui.activity;

public abstract class ActivityTransitions {

    public static void setSignInOpenTransition(SignInActivity signInActivity) {
        signInActivity.overrideActivityTransition(0, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void setSignInCloseTransition(SignInActivity signInActivity) {
        // Type 1 is Activity.OVERRIDE_TRANSITION_CLOSE, and the type 0 passed by the open helpers
        // is OVERRIDE_TRANSITION_OPEN.
        signInActivity.overrideActivityTransition(1, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void setRewardOpenTransition(RewardActivity rewardActivity) {
        rewardActivity.overrideActivityTransition(0, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void setRewardCloseTransition(RewardActivity rewardActivity) {
        rewardActivity.overrideActivityTransition(1, android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
