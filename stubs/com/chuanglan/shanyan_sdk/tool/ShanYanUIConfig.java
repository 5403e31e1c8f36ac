// Stand-in for the one-key login SDK's auth page look: the stand-in SDK never shows the page, so the builder keeps
// nothing.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

/**
 * Every builder setter ignores its arguments and returns the same builder, and build gives a
 * config that holds no settings. This is unlike the SDK's builder, whose settings shape its auth
 * page.
 */
public class ShanYanUIConfig {
    public static class Builder {
        public Builder setActivityTranslateAnim(String enterAnim, String exitAnim) { return this; }

        public Builder setNavText(String text) { return this; }

        public Builder setNavColor(int color) { return this; }

        public Builder setNavReturnBtnWidth(int width) { return this; }

        public Builder setNavReturnBtnHeight(int height) { return this; }

        public Builder setAuthBGImgPath(Drawable drawable) { return this; }

        public Builder setLogoHidden(boolean hidden) { return this; }

        public Builder setDialogDimAmount(float amount) { return this; }

        public Builder setNavReturnImgPath(Drawable drawable) { return this; }

        public Builder setFullScreen(boolean fullScreen) { return this; }

        public Builder setStatusBarHidden(boolean hidden) { return this; }

        public Builder setLogoImgPath(Drawable drawable) { return this; }

        public Builder setLogoWidth(int width) { return this; }

        public Builder setLogoHeight(int height) { return this; }

        public Builder setLogoOffsetY(int offsetY) { return this; }

        public Builder setNumberColor(int color) { return this; }

        public Builder setNumberSize(int size) { return this; }

        public Builder setNumFieldOffsetY(int offsetY) { return this; }

        public Builder setNumFieldHeight(int height) { return this; }

        public Builder setSloganHidden(boolean hidden) { return this; }

        public Builder setSloganTextSize(int size) { return this; }

        public Builder setSloganOffsetY(int offsetY) { return this; }

        public Builder setLogBtnText(String text) { return this; }

        public Builder setLogBtnTextColor(int color) { return this; }

        public Builder setLogBtnImgPath(Drawable drawable) { return this; }

        public Builder setLogBtnTextSize(int size) { return this; }

        public Builder setLogBtnHeight(int height) { return this; }

        public Builder setLogBtnOffsetY(int offsetY) { return this; }

        public Builder setLogBtnWidth(int width) { return this; }

        public Builder setPrivacySmhHidden(boolean hidden) { return this; }

        public Builder setUncheckedImgPath(Drawable drawable) { return this; }

        public Builder setCheckedImgPath(Drawable drawable) { return this; }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }

        public Builder setPrivacyText(String text1, String text2, String text3, String text4, String text5) { return this; }

        public Builder setAppPrivacyOne(String name, String url) { return this; }

        public Builder setAppPrivacyTwo(String name, String url) { return this; }

        public Builder setPrivacyOffsetBottomY(int offsetY) { return this; }

        public Builder setPrivacyState(boolean checked) { return this; }

        public Builder setPrivacyOffsetX(int offsetX) { return this; }

        public Builder setPrivacyTextSize(int size) { return this; }

        public Builder setCheckBoxWH(int width, int height) { return this; }

        public Builder setPrivacyOffsetGravityLeft(boolean left) { return this; }

        public Builder setPrivacyGravityHorizontalCenter(boolean center) { return this; }

        public Builder setCheckBoxHidden(boolean hidden) { return this; }

        public Builder setCheckBoxMargin(int left, int top, int right, int bottom) { return this; }

        public Builder setPrivacyCustomToast(Toast toast) { return this; }

        public Builder setOperatorPrivacyAtLast(boolean atLast) { return this; }

        public Builder setShanYanSloganHidden(boolean hidden) { return this; }

        public Builder setShanYanSloganTextColor(int color) { return this; }

        public Builder setLoadingView(View view) { return this; }

        public Builder setRelativeCustomView(View view, boolean finish, int left, int top, int right, int bottom, ShanYanCustomInterface listener) { return this; }

        public ShanYanUIConfig build() { return new ShanYanUIConfig(); }
    }
}
