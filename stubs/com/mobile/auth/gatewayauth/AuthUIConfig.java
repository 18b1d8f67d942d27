package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the Aliyun one-click login SDK's auth page settings. The stand-in's plain page
 * shows the texts and the privacy box; colours, sizes, offsets and animations are accepted and
 * not drawn.
 */
public class AuthUIConfig {
    String logBtnText = "本机号码一键登录";
    String switchAccText = "切换到其他方式";
    boolean checkboxHidden;
    boolean privacyState;
    String privacyText = "";

    public static class Builder {
        private final AuthUIConfig config = new AuthUIConfig();
        private String privacyBefore = "";
        private String privacyOne = "";
        private String privacyTwo = "";

        public Builder setAuthPageActIn(String in, String out) { return this; }
        public Builder setAuthPageActOut(String in, String out) { return this; }
        public Builder setNavHidden(boolean hidden) { return this; }
        public Builder setNavColor(int color) { return this; }
        public Builder setNavTextColor(int color) { return this; }
        public Builder setNavReturnHidden(boolean hidden) { return this; }
        public Builder setWebNavReturnImgPath(String path) { return this; }
        public Builder setWebNavColor(int color) { return this; }
        public Builder setWebNavTextSize(int size) { return this; }
        public Builder setWebNavTextColor(int color) { return this; }
        public Builder setStatusBarColor(int color) { return this; }
        public Builder setLightColor(boolean light) { return this; }
        public Builder setStatusBarUIFlag(int flag) { return this; }
        public Builder setSloganTextSize(int size) { return this; }
        public Builder setSloganTextColor(int color) { return this; }
        public Builder setSloganOffsetY(int offset) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumFieldOffsetY(int offset) { return this; }
        public Builder setLogBtnText(String text) { config.logBtnText = text; return this; }
        public Builder setLogBtnTextSize(int size) { return this; }
        public Builder setLogBtnTextColor(int color) { return this; }
        public Builder setLogBtnBackgroundPath(String path) { return this; }
        public Builder setLogBtnOffsetY(int offset) { return this; }
        public Builder setLogBtnWidth(int width) { return this; }
        public Builder setLogBtnHeight(int height) { return this; }
        public Builder setSwitchAccText(String text) { config.switchAccText = text; return this; }
        public Builder setSwitchAccTextSize(int size) { return this; }
        public Builder setSwitchAccTextColor(int color) { return this; }
        public Builder setSwitchOffsetY(int offset) { return this; }
        public Builder setCheckboxHidden(boolean hidden) { config.checkboxHidden = hidden; return this; }
        /**
         * Checkbox images, nav and status bar settings, web page settings and privacy link colours
         * are ignored here, unlike the SDK, which applies them to its auth page.
         */
        public Builder setCheckedImgPath(String path) { return this; }
        public Builder setUncheckedImgPath(String path) { return this; }
        public Builder setPrivacyState(boolean checked) { config.privacyState = checked; return this; }
        public Builder setPrivacyBefore(String text) { privacyBefore = text; return this; }
        /**
         * The url is dropped, so the privacy text is plain, where the SDK shows each name as a
         * link that opens its page.
         */
        public Builder setAppPrivacyOne(String name, String url) { privacyOne = "《" + name + "》"; return this; }
        public Builder setAppPrivacyTwo(String name, String url) { privacyTwo = "《" + name + "》"; return this; }
        public Builder setAppPrivacyColor(int base, int link) { return this; }

        public AuthUIConfig create() {
            config.privacyText = privacyBefore + privacyOne + privacyTwo;
            return config;
        }
    }
}
