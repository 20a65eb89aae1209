/*
 * Builds a horizontal button from an inflated layout that holds a text view and a loading image
 * view, styled from XML attributes. Construction reads the attributes into the text, color, size
 * and image fields first. initView then copies those fields onto the child views, so the fields
 * must be set before initView runs. startLoading shows the image and spins it with a lazily built,
 * endlessly repeating rotation, and stopLoading hides it and clears that animation. Child views
 * are fetched through an id-keyed cache that every later call reuses.
 */
package com.lorvodex.login.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvodex.login.R;

import java.util.HashMap;

import app.core.theme.color.ColorUtils;
import login.utils.ResourceUtils;
import lib.app.utils.screen.ScreenUtils2;
import lib.common.utils.view.ViewVisibilityUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class LoadingButton extends LinearLayout {

    /**
     * Holds the property reference for rotateAnimation; the static block fills it once and
     * getRotateAnimation reads it at index 0.
     */
    public static final KProperty[] $$delegatedProperties;

    /**
     * Creates the rotation through RotateAnimationFactory on the first getValue and returns that
     * same instance afterwards, so startLoading and stopLoading act on one animation.
     */
    public final Lazy rotateAnimation$delegate;
    public HashMap _$_findViewCache;
    /** 旋转动画对象 */
    private RotateAnimation getRotateAnimation() {
        Lazy lazy = rotateAnimation$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (RotateAnimation) lazy.getValue();
    }

    /** 显示的文本内容 */
    public String text;
    /** 文本颜色 */
    public int textColor;
    /** 字体大小 */
    public float textSize;

    public Drawable loadingImage;

    public LoadingButton(Context context) {
        // Mask 6 sets bits 2 and 4, so the masked constructor passes null attrs and a defStyleAttr
        // of 0.
        this(context, null, 0, 6, null);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and replaces only defStyleAttr with 0.
        this(context, attrs, 0, 4, null);
    }

    public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The defaults are assigned before setCustomAttribute so they stand when no styled array
        // is obtained; initView must come last because it reads these fields.
        this.rotateAnimation$delegate = LazyKt.lazy(RotateAnimationFactory.INSTANCE);
        this.text = "";
        this.textColor = -1;
        this.textSize = 18.0F;
        setCustomAttribute(attrs);
        initView();
    }

    /** Bits of mask select which arguments fall back to their defaults. */
    public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private void setCustomAttribute(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.LoginLoadingButton);
        if (a != null) {
            this.text = a.getString(R.styleable.LoginLoadingButton_loginText);
            // A missing loginText attribute yields null, which becomes an empty string before
            // initView passes it to the text view.
            if(this.text==null){
                this.text = "";
            }
            this.textColor = a.getColor(R.styleable.LoginLoadingButton_loginTextColor,
                    ResourceUtils.getColor2(this, com.lorvodex.xhstheme.R.color.xhsTheme_colorWhite, false, 2, null));
            // The size is read in whole pixels, which is why initView applies it with a pixel
            // unit.
            this.textSize = (float)a.getDimensionPixelSize(R.styleable.LoginLoadingButton_loginTextSize, ScreenUtils2.dp2px(18.0F));
            loadingImage = a.getDrawable(R.styleable.LoginLoadingButton_loginImage);
            // Without a loginImage attribute, the bundled login_icon_loading_button drawable is
            // loaded instead.
            if(loadingImage==null){
                loadingImage = ResourceUtils.getDrawable2(this, R.drawable.login_icon_loading_button, false, 2, null);
            }
            // Recycling returns the array for reuse, so no attribute may be read from it after
            // this point.
            a.recycle();
        }
    }




    /**
     * Looks up a child by id once and keeps it in the map. A null result is stored but reads back
     * as null, so a missing id is searched again on each call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View)this._$_findViewCache.get(i);
        View childAt;
        if (view == null) {
            childAt = this.findViewById(i);
            this._$_findViewCache.put(i, childAt);
        } else {
            childAt = view;
        }
        return childAt;
    }
    /** 初始化View */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.login_view_loading_button, this);
        // -2 is LayoutParams.WRAP_CONTENT for both width and height.
        setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        setOrientation(LinearLayout.HORIZONTAL);

        TextView textView = (TextView)this._$_findCachedViewById(R.id.mTextTv);
        Intrinsics.checkExpressionValueIsNotNull(textView, "mTextTv");
        // The text, color and size are applied in that order. The color first goes through
        // ColorUtils.resolveColor, and the size uses unit 0, TypedValue.COMPLEX_UNIT_PX, to match
        // the pixel value read in setCustomAttribute.
        textView.setText((CharSequence)this.text);
        ((TextView)this._$_findCachedViewById(R.id.mTextTv)).setTextColor(ColorUtils.resolveColor(this.textColor));
        ((TextView)this._$_findCachedViewById(R.id.mTextTv)).setTextSize(0, this.textSize);
        Drawable loadingImage = this.loadingImage;
        // The image is set only when a drawable exists; otherwise the layout's own image stays.
        if(loadingImage!=null){
            ((ImageView)this._$_findCachedViewById(R.id.mLoadingImageView)).setImageDrawable(loadingImage);
        }
    }

    /** 开始加载 */
    public final void startLoading() {
        // The image is shown before the shared rotation starts on it, and the animation repeats
        // until stopLoading clears it.
        ViewVisibilityUtils.show((ImageView)this._$_findCachedViewById(R.id.mLoadingImageView));
        ((ImageView)this._$_findCachedViewById(R.id.mLoadingImageView)).startAnimation(this.getRotateAnimation());
    }

    /** 停止加载 */
    public final void stopLoading() {
        // Hiding the image and calling clearAnimation together undo both steps of startLoading.
        ViewVisibilityUtils.hide((ImageView)this._$_findCachedViewById(R.id.mLoadingImageView));
        ((ImageView)this._$_findCachedViewById(R.id.mLoadingImageView)).clearAnimation();
    }

    public final void setText(String text) {
        // A null text throws here, before the field or the view changes.
        Intrinsics.checkParameterIsNotNull(text, "text");
        this.text = text;
        TextView textView = (TextView)this._$_findCachedViewById(R.id.mTextTv);
        Intrinsics.checkExpressionValueIsNotNull(textView, "mTextTv");
        textView.setText((CharSequence)text);
    }

    public final void setTextColor(int textColor) {
        // Unlike initView, this passes the color straight to the view without
        // ColorUtils.resolveColor.
        this.textColor = textColor;
        ((TextView)this._$_findCachedViewById(R.id.mTextTv)).setTextColor(textColor);
    }

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoadingButton.class), "rotateAnimation", "getRotateAnimation()Landroid/view/animation/RotateAnimation;");
        Reflection.property1(property);
        $$delegatedProperties = new KProperty[]{property};
    }

}
