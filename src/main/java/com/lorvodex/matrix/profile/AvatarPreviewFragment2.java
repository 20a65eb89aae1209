/*
 * Shows a full-screen preview of a profile avatar image and closes itself on any tap.
 * Factory.newInstance packs the image URL and two flags into the arguments Bundle, and onCreate
 * unpacks them into fields. onViewCreated then wires clicks and binds the image and tip text,
 * finding views through a cache keyed by resource id. When editable, an image-load listener sets
 * lowResolution once the final image arrives and re-runs updateTipView, so the tip can change
 * after the first bind. onAttach changes the host Activity's style and onDetach restores it, and
 * onDetach also posts a ProfileUi event.
 */
package com.lorvodex.matrix.profile;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.lorvodex.matrix.R;
import com.lorvodex.widgets.XYImageView;
import com.lorvodex.xhstheme.arch.BaseFragment;

import java.util.HashMap;

import app.core.image.ImageRequest;
import app.notes.widgets.ActivityStyleHelper;
import app.notes.widgets.MatrixLogger;
import app.base.matrix.profile.followuser.di.events.ProfileClickEvent;
import app.profile.ui.ProfileUi;
import app.util.bus.EventBus;
import app.core.utils.view.ViewUtils;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.CloseableImage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Avatar preview page
 */
public final class AvatarPreviewFragment2 extends BaseFragment implements View.OnClickListener {

    /**
     * Maps view ids to found views; created lazily by _$_findCachedViewById and emptied in
     * onDestroyView, so it holds views of the current view hierarchy only.
     */
    public HashMap viewCache;

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The keys written here must match those read in onCreate, and a null imageUrl fails the
         * check before any fragment is created.
         */
        public final AvatarPreviewFragment2 newInstance(String imageUrl, boolean isEditable, boolean isDefault) {
            Intrinsics.checkParameterIsNotNull(imageUrl, "imageUrl");
            AvatarPreviewFragment2 fragment = new AvatarPreviewFragment2();
            Bundle bundle = new Bundle();
            bundle.putString("imgurl", imageUrl);
            bundle.putBoolean("is_editable", isEditable);
            bundle.putBoolean("is_default", isDefault);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * img url
     */
    public String imageUrl;

    /**
     * isEditable
     */
    public boolean editable = true;

    /**
     * isDefault avatar
     */
    public boolean defaultAvatar = true;

    /**
     * Set only by the controller listener in bindAvatar, which is installed only when editable is
     * true.
     */
    public boolean lowResolution = false;



    public static final AvatarPreviewFragment2.Factory factory = new Factory(null);

    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Returns null without caching anything while the fragment has no view. A findViewById result
     * of null is stored, but a stored null reads as absent, so that id is looked up again on the
     * next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView = (View) this.viewCache.get(id);
        View result;
        if (cachedView == null) {
            View v = this.getView();
            if (v == null) {
                return null;
            } else {
                result = v.findViewById(id);
                this.viewCache.put(id, result);
            }
        } else {
            result = cachedView;
        }

        return result;
    }

    /**
     * Casts the context to Activity, so the host must be an Activity or the cast throws.
     */
    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.onAttach(context);
        ActivityStyleHelper.INSTANCE.attach(((Activity) context));
        ActivityStyleHelper.INSTANCE.setStatusBarColor(((Activity) context), ContextCompat.getColor(context, com.lorvodex.xhstheme.R.color.xhsTheme_colorBlack));
    }

    /**
     * Every click closes the page by popping the back stack, and a tap on the select-picture
     * button first posts ProfileClickEvent; nothing happens without a FragmentManager.
     */
    public void onClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        FragmentManager manager = this.getFragmentManager();
        if (manager != null) {
            if (v.getId() == R.id.btn_avatar_select_pic) {
                EventBus.post(new ProfileClickEvent());
                manager.popBackStackImmediate();
            } else {
                manager.popBackStackImmediate();
            }
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        // Without arguments the fields keep their initial values (editable and defaultAvatar true,
        // imageUrl null); with arguments but a missing flag key, getBoolean gives false.
        if (arguments != null) {
            this.imageUrl = arguments.getString("imgurl");
            this.editable = arguments.getBoolean("is_editable");
            this.defaultAvatar = arguments.getBoolean("is_default");
        }

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.matrix_fragment_avatar_preview_2, container, false);
    }

    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    public void onDetach() {
        EventBus.post(new ProfileUi());
        Activity activity = this.getActivity();
        ActivityStyleHelper.INSTANCE.restoreStyle(activity);
        super.onDetach();
    }

    /**
     * setupListeners uses the select button without a null check, so the layout must contain
     * btn_avatar_select_pic.
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.setupViews();
        this.setupListeners();
        this.bindAvatar();
    }

    public final void bindAvatar() {
        // The first tip is chosen while lowResolution is still false; the listener installed below
        // can later switch it.
        if (this.editable) {
            ViewUtils.show((Button) _$_findCachedViewById(R.id.btn_avatar_select_pic));
        } else {
            ViewUtils.hide((Button) _$_findCachedViewById(R.id.btn_avatar_select_pic));
        }
        updateTipView();

        if (this.editable) {
            XYImageView iv_avatar = (XYImageView) _$_findCachedViewById(R.id.iv_avatar);
            Intrinsics.checkExpressionValueIsNotNull(iv_avatar, "iv_avatar");
            // flag avatars smaller than 400px on either side as low resolution once loaded
            (( AbstractDraweeControllerBuilder) iv_avatar.getControllerBuilder()).setControllerListener(new BaseControllerListener<Object>() {
                public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
                    if (imageInfo != null && imageInfo instanceof CloseableImage) {
                        // For example a 300x800 final image gives width < 400, so lowResolution
                        // becomes true and, for a non-default avatar with a URL, refreshTip shows
                        // the low-resolution text; an 800x600 image leaves it false and the tip is
                        // hidden.
                        AvatarPreviewFragment2.setLowResolution(AvatarPreviewFragment2.this, ((CloseableImage) imageInfo).getWidth() < 400 || ((CloseableImage) imageInfo).getHeight() < 400);
                        refreshTip(AvatarPreviewFragment2.this);
                    }

                }
                public void onFailure(String id, Throwable throwable) {
                    MatrixLogger.logInfo(String.valueOf(throwable));
                }
            });
        }

        // With no URL nothing is loaded, and updateTipView has already picked the default-avatar
        // message.
        if (this.imageUrl != null) {
            String imageUrl = this.imageUrl;
            if (imageUrl != null) {
                XYImageView iv_avatar = (XYImageView) this._$_findCachedViewById(R.id.iv_avatar);
                if (iv_avatar != null) {
                    XYImageView.loadImage(iv_avatar, new ImageRequest(imageUrl, 0, 0, null, 0, 0, null, 0, 0.0F, 510, null), null, 2, null);
                }
            }
        }

    }

    public final void setupListeners() {
        ((Button) this._$_findCachedViewById(R.id.btn_avatar_select_pic)).setOnClickListener(this);
        View v = this.getView();
        if(v != null){
            v.setOnClickListener(this);
        }
    }

    public final void setupViews() {
    }

    /**
     * Three outcomes: a default avatar or a null or empty URL gives the default-avatar message;
     * otherwise the low-resolution message shows when lowResolution is true and the tip is hidden
     * when it is false. For example defaultAvatar=false, a set URL and lowResolution=false hide
     * the tip.
     */
    public final void updateTipView() {
        if (!this.defaultAvatar && this.imageUrl != null && this.imageUrl.length() != 0) {
            if (this.lowResolution) {
                ViewUtils.show((TextView) _$_findCachedViewById(R.id.avatarTipTv));
                TextView avatarTipTv = (TextView) _$_findCachedViewById(R.id.avatarTipTv);
                Intrinsics.checkExpressionValueIsNotNull(avatarTipTv, "avatarTipTv");

                avatarTipTv.setText(this.getResources().
                        getString(R.string.matrix_profile_my_low_resolution_avatar));
            } else {
                ViewUtils.hide((TextView) _$_findCachedViewById(R.id.avatarTipTv));
            }
        } else {
            ViewUtils.show((TextView) _$_findCachedViewById(R.id.avatarTipTv));
            TextView avatarTipTv = (TextView) _$_findCachedViewById(R.id.avatarTipTv);
            Intrinsics.checkExpressionValueIsNotNull(avatarTipTv, "avatarTipTv");
            avatarTipTv.setText(this.getResources().
                    getString(R.string.matrix_profile_my_default_avatar));
        }
    }

    /**
     * These static helpers take the fragment as $this so the anonymous listener in bindAvatar can
     * write the flag and then refresh the tip.
     */
    public static final void setLowResolution(AvatarPreviewFragment2 $this, boolean lowResolution) {
        $this.lowResolution = lowResolution;
    }

    public static final void refreshTip(AvatarPreviewFragment2 $this) {
        $this.updateTipView();
    }

}
