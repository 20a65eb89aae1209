/*
 * Shows a row of third-party login buttons and marks the one used last. On creation it inflates
 * its layout and takes the last login type from LoginStore, or from HomeDataManager when that is
 * -1. It then reveals the matching marker: 1 weixinMemory, 2 weiboMemory, 3 qqMemory, 6
 * huaweiMemory. When attached to a window, it shows the weixin and qq buttons only if those apps
 * are installed.
 */
package com.lorvodex.login.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorvodex.login.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import app.login.core.FeatureFlags;
import app.login.core.HomeDataManager;
import app.login.core.LoginStore;
import app.login.core.SocialInstallHelper;
import app.core.utils.view.ViewUtils;

public final class AllThirdSocialLoginView extends RelativeLayout {
    /**
     * Lazily created id-to-view map used by findViewCached; null lookups are retried rather than
     * served from the cache.
     */
    public HashMap viewCache;

    public AllThirdSocialLoginView(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        initView();
    }

    public AllThirdSocialLoginView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attributeSet, "attributes");
        initView();
    }

    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    public final void initView() {
        View.inflate(getContext(), R.layout.login_view_all_third_social_login, this);
        // Sets full parent width and content-wrapped height for the inflated row.
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int lastLoginType = LoginStore.INSTANCE.getLastLoginType();
        // -1 means LoginStore has no record, so the home data's stored code is used instead.
        if (lastLoginType == -1) {
            lastLoginType = HomeDataManager.INSTANCE.getLastLoginTypeCode();
        }
        if (lastLoginType == 1) {
            ImageView imageView = (ImageView) findViewCached(R.id.weixinMemory);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "weixinMemory");
            imageView.setVisibility(View.VISIBLE);
        } else if (lastLoginType == 2) {
            ImageView imageView2 = (ImageView) findViewCached(R.id.weiboMemory);
            Intrinsics.checkExpressionValueIsNotNull(imageView2, "weiboMemory");
            imageView2.setVisibility(View.VISIBLE);
        } else if (lastLoginType == 3) {
            ImageView imageView3 = (ImageView) findViewCached(R.id.qqMemory);
            Intrinsics.checkExpressionValueIsNotNull(imageView3, "qqMemory");
            imageView3.setVisibility(View.VISIBLE);
        } else if (lastLoginType == 6) {
            // Type 6 reveals both the marker and the huawei button, but only with the feature flag
            // on; with it off, or for any type other than 1, 2, 3 or 6, no marker is shown here.
            if (FeatureFlags.INSTANCE.isHuaweiAccountLogin()) {
                ImageView imageView4 = (ImageView) findViewCached(R.id.huaweiMemory);
                Intrinsics.checkExpressionValueIsNotNull(imageView4, "huaweiMemory");
                imageView4.setVisibility(View.VISIBLE);
                LinearLayout linearLayout = (LinearLayout) findViewCached(R.id.huaweiButton);
                Intrinsics.checkExpressionValueIsNotNull(linearLayout, "huaweiButton");
                linearLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        // Install checks run on each attach, so the buttons reflect apps installed or removed
        // while the view was detached.
        super.onAttachedToWindow();
        ViewUtils.showIf$default((LinearLayout) findViewCached(R.id.weixinButton), SocialInstallHelper.instance.isWeixinInstalled(), null, 2, null);
        ViewUtils.showIf$default((LinearLayout) findViewCached(R.id.qqButton), SocialInstallHelper.instance.isQqInstalled(), null, 2, null);
    }
}
