// Stand-in for the Aliyun number-authentication SDK (com.mobile.auth.gatewayauth, local AAR): auth-page look; no page is drawn here.
package com.mobile.auth.gatewayauth;

import android.widget.ImageView;

public class AuthUIConfig {
    public static class Builder {
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setAppPrivacyColor(int base, int link) { return this; }
        public Builder setPrivacyState(boolean b) { return this; }
        public Builder setCheckboxHidden(boolean b) { return this; }
        public Builder setStatusBarHidden(boolean b) { return this; }
        public Builder setNumberSize(int v) { return this; }
        public Builder setScreenOrientation(int v) { return this; }
        public Builder setNumberColor(int v) { return this; }
        public Builder setStatusBarColor(int v) { return this; }
        public Builder setLightColor(boolean b) { return this; }
        public Builder setNavColor(int v) { return this; }
        public Builder setNavText(String s) { return this; }
        public Builder setWebNavColor(int v) { return this; }
        public Builder setNavReturnImgPath(String s) { return this; }
        public Builder setSloganText(String s) { return this; }
        public Builder setSloganTextColor(int v) { return this; }
        public Builder setSloganTextSize(int v) { return this; }
        public Builder setLogoImgPath(String s) { return this; }
        public Builder setNavReturnImgHeight(int v) { return this; }
        public Builder setNavReturnImgWidth(int v) { return this; }
        public Builder setNavReturnScaleType(ImageView.ScaleType t) { return this; }
        public Builder setLogBtnText(String s) { return this; }
        public Builder setLogBtnTextSize(int v) { return this; }
        public Builder setLogBtnHeight(int v) { return this; }
        public Builder setLogBtnTextColor(int v) { return this; }
        public Builder setLogBtnBackgroundPath(String s) { return this; }
        public Builder setStatusBarUIFlag(int v) { return this; }
        public Builder setAuthPageActIn(String in, String out) { return this; }
        public Builder setAuthPageActOut(String in, String out) { return this; }
        public Builder setSwitchAccText(String s) { return this; }
        public Builder setSwitchAccTextColor(int v) { return this; }
        public Builder setSwitchAccTextSize(int v) { return this; }
        public Builder setCheckBoxHeight(int v) { return this; }
        public Builder setCheckBoxWidth(int v) { return this; }
        public Builder setUncheckedImgPath(String s) { return this; }
        public Builder setCheckedImgPath(String s) { return this; }
        public Builder setPrivacyTextSize(int v) { return this; }
        public Builder setVendorPrivacyPrefix(String s) { return this; }
        public Builder setVendorPrivacySuffix(String s) { return this; }
        public Builder setLogoOffsetY(int v) { return this; }
        public Builder setNumFieldOffsetY(int v) { return this; }
        public Builder setSloganOffsetY(int v) { return this; }
        public Builder setLogBtnOffsetY(int v) { return this; }
        public Builder setSwitchOffsetY(int v) { return this; }
        public Builder setPrivacyOffsetY_B(int v) { return this; }
        public Builder setPrivacyBefore(String s) { return this; }
        public Builder setLogBtnToastHidden(boolean b) { return this; }

        /**
         * Every setter above ignores its argument, so the config built here carries none of the
         * settings; the SDK's builder keeps them for drawing its auth page.
         */
        public AuthUIConfig create() { return new AuthUIConfig(); }
    }
}
