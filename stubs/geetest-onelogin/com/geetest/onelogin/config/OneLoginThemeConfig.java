/*
 * Stand-in for GeeTest OneLogin's com.geetest.onelogin.config.OneLoginThemeConfig: the look of the
 * one-tap auth page, set by OneLoginUtil.initLoginConfig through these Builder calls and passed to
 * OneLoginHelper.requestToken. The stand-in shows no auth page, so the builder takes the settings
 * and keeps none.
 */
package com.geetest.onelogin.config;

public class OneLoginThemeConfig {

    public static class Builder {
        public Builder setSwitchView(String text, int color, int size, boolean hidden, int offsetY,
                                     int offsetBottomY, int offsetX) {
            return this;
        }

        public Builder setAuthNavReturnImgView(String imgPath, int width, int height, boolean hidden,
                                               int offsetX) {
            return this;
        }

        public Builder setAuthNavTextView(String text, int color, int size, boolean hidden,
                                          String webTitle, int webTitleColor, int webTitleSize) {
            return this;
        }

        public Builder setAuthBGImgPath(String imgPath) {
            return this;
        }

        public Builder setStatusBar(int color, UserInterfaceStyle style, boolean lightColor) {
            return this;
        }

        public Builder setLogoImgView(String imgPath, int width, int height, boolean hidden,
                                      int offsetY, int offsetBottomY, int offsetX) {
            return this;
        }

        public Builder setNumberView(int color, int size, int offsetY, int offsetBottomY, int offsetX) {
            return this;
        }

        public Builder setSloganView(int color, int size, int offsetY, int offsetBottomY, int offsetX) {
            return this;
        }

        public Builder setLogBtnTextView(String text, int color, int size) {
            return this;
        }

        public Builder setLogBtnLayout(String normalImg, String pressedImg, int width, int height,
                                       int offsetY, int offsetBottomY, int offsetX) {
            return this;
        }

        public Builder setPrivacyCheckBox(String uncheckedImg, String checkedImg, boolean checked,
                                          int width, int height) {
            return this;
        }

        public Builder setPrivacyClauseView(int baseColor, int clauseColor, int size) {
            return this;
        }

        public Builder setPrivacyLayout(int width, int offsetY, int offsetBottomY, int offsetX,
                                        boolean hidden) {
            return this;
        }

        public Builder setPrivacyClauseTextStrings(String[] texts) {
            return this;
        }

        public Builder setProtocolShakeStyle(ProtocolShakeStyle style) {
            return this;
        }

        public OneLoginThemeConfig build() {
            return new OneLoginThemeConfig();
        }
    }
}
