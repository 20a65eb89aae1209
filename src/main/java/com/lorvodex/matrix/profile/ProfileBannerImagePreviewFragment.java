/*
 * Shows a full-screen preview of a profile banner image with optional gallery tip texts and closes
 * itself on any tap. Factory.newInstance stores a BannerInfo parcelable and a user id in the
 * arguments, onCreate reads them back, and onViewCreated wires clicks and binds the banner through
 * a view cache keyed by resource id. BannerInfo.getAllowEdit decides whether the select-picture
 * button is shown. A tap on that button records a tracking click and posts ProfileEvent2 before
 * the page pops itself, and onAttach sets the host Activity's status bar colour.
 */
package com.lorvodex.matrix.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.lorvodex.account.entities.UserInfo;
import com.lorvodex.matrix.R;
import com.lorvodex.widgets.XYImageView;
import com.lorvodex.xhstheme.arch.BaseFragment;

import java.util.HashMap;

import app.core.image.ImageRequest;
import app.error.ErrorReporter;
import app.notes.widgets.ActivityStyleHelper;
import matrix.profile.basicinfo.event.ProfileEvent2;
import app.profile.followuser.di.utils.ProfileNoticeTracker;
import app.util.bus.EventBus;
import app.core.utils.view.ViewUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * banner preview page
 */
public final class ProfileBannerImagePreviewFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Id-to-view cache filled by _$_findCachedViewById and cleared in onDestroyView.
     */
    public HashMap viewCache;

    /**
     * Null when arguments were absent; then onClick tracks an empty string and bindBanner skips
     * trackUserId.
     */
    public String userId;

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Both arguments are checked for null up front, and the Bundle keys must match those read
         * in onCreate.
         */
        public final ProfileBannerImagePreviewFragment newInstance(UserInfo.BannerInfo bannerInfo, String userId) {
            Intrinsics.checkParameterIsNotNull(bannerInfo, "bannerInfo");
            Intrinsics.checkParameterIsNotNull(userId, "userId");
            ProfileBannerImagePreviewFragment fragment = new ProfileBannerImagePreviewFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("bannerInfo", bannerInfo);
            bundle.putString("userId", userId);
            fragment.setArguments(bundle);
            return fragment;
        }
    }


    public UserInfo.BannerInfo bannerInfo;

    public static final ProfileBannerImagePreviewFragment.Factory factory = new Factory(null);

    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Returns null without caching while there is no view; a null lookup result is retried on
     * later calls because a stored null reads as absent.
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
     * The context is cast to Activity, so only an Activity host works here.
     */
    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.onAttach(context);
        ActivityStyleHelper.INSTANCE.attach(((Activity) context));
        ActivityStyleHelper.INSTANCE.setStatusBarColor(((Activity) context), ContextCompat.getColor(context, com.lorvodex.xhstheme.R.color.xhsTheme_colorBlack));
    }

    /**
     * Every click pops the page when a FragmentManager exists and its state is not saved. A tap on
     * the select-picture button first tracks the button's current label with the user id and posts
     * ProfileEvent2.
     */
    public void onClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        FragmentManager it = this.getFragmentManager();
        if (it != null) {
            if (v.getId() == R.id.btn_banner_select_pic) {
                ProfileNoticeTracker.INSTANCE.trackClick(((Button) this._$_findCachedViewById(R.id.btn_banner_select_pic)).getText().toString(),
                        userId == null ? "" : userId);
                EventBus.post(new ProfileEvent2());
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                // popBackStackImmediate throws after the state is saved, so the pop is skipped and
                // an error is reported instead. In that case the page stays open, although
                // ProfileEvent2 has already been posted.
                if (!it.isStateSaved()) {
                    it.popBackStackImmediate();
                    return;
                }else{
                    ErrorReporter.report("ProfileBannerImagePreviewFragment","popBackStack error");
                }
            } else {
                // Taps on the root view land here: no tracking and no event, only the same guarded
                // pop.
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                if (!it.isStateSaved()) {
                    it.popBackStackImmediate();
                    return;
                }else{
                    ErrorReporter.report("ProfileBannerImagePreviewFragment","popBackStack error");
                }
            }
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // getParcelable gives null when the key is missing, and bindBanner then does nothing.
            this.bannerInfo = ( UserInfo.BannerInfo) arguments.getParcelable("bannerInfo");
            this.userId = arguments.getString("userId");
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.matrix_fragment_profile_banner_preview, container, false);
    }

    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    /**
     * setupListeners uses the select button without a null check, so the layout must contain
     * btn_banner_select_pic.
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.setupViews();
        this.setupListeners();
        this.bindBanner();
    }

    public final void bindBanner() {
        UserInfo.BannerInfo bannerInfo = this.bannerInfo;
        // With no BannerInfo, the button and tip views keep their layout defaults and no image is
        // requested.
        if (bannerInfo != null) {
            if (bannerInfo.getAllowEdit()) {
                ViewUtils.show((Button) _$_findCachedViewById(R.id.btn_banner_select_pic));
            } else {
                ViewUtils.hide((Button) _$_findCachedViewById(R.id.btn_banner_select_pic));
            }
            updateTipViews();
            XYImageView bannerIv = (XYImageView) _$_findCachedViewById(R.id.bannerIv);
            if (bannerIv != null) {
                // The URL comes from BannerInfo.getImage; a layout without bannerIv skips the load
                // but still runs the tracking below.
                XYImageView.loadImage(bannerIv, new ImageRequest(bannerInfo.getImage(), 0, 0, null, 0, 0, null, 0, 0.0F, 510, null), null, 2, null);
            }
            String userId = this.userId;
            if (userId != null) {
                // Runs on every bind, so a recreated view records the user id again.
                ProfileNoticeTracker.INSTANCE.trackUserId(userId);
            }
        }

    }

    public final void setupListeners() {
        ((Button) this._$_findCachedViewById(R.id.btn_banner_select_pic)).setOnClickListener(this);
        View v = this.getView();
        if(v != null){
            v.setOnClickListener(this);
        }
    }

    public final void setupViews() {
    }

    /**
     * Title and subtitle are handled independently: each TextView is shown with its text when that
     * text is non-empty and set gone otherwise. For example a title "A" with an empty subtitle
     * shows bannerTipTv and removes bannerTipSubTv, while null galleryTips removes both.
     */
    public final void updateTipViews() {
        UserInfo.BannerInfo bannerInfo = this.bannerInfo;
        UserInfo.BannerInfoGalleryTips galleryTips = bannerInfo != null ? bannerInfo.getGalleryTips() : null;
        CharSequence title = galleryTips != null ? galleryTips.getTitle() : null;
        if (title == null || title.length() == 0){
            ViewUtils.setGone((TextView) this._$_findCachedViewById(R.id.bannerTipTv));
        } else {
            ViewUtils.show((TextView) this._$_findCachedViewById(R.id.bannerTipTv));
            TextView titleView = (TextView) this._$_findCachedViewById(R.id.bannerTipTv);
            Intrinsics.checkExpressionValueIsNotNull(titleView, "bannerTipTv");
            titleView.setText(title);
        }

        UserInfo.BannerInfo info = this.bannerInfo;
        UserInfo.BannerInfoGalleryTips  tips = info != null ? info.getGalleryTips() : null;
        CharSequence subtitle = tips != null ? tips.getSubtitle() : null;

        boolean subtitleEmpty;

        if (subtitle == null || subtitle.length() == 0) {
            subtitleEmpty = true;
        } else {
            subtitleEmpty = false;
        }

        if (subtitleEmpty) {
            ViewUtils.setGone((TextView) this._$_findCachedViewById(R.id.bannerTipSubTv));
        } else {
            ViewUtils.show((TextView) this._$_findCachedViewById(R.id.bannerTipSubTv));
            TextView tagBanner = (TextView) this._$_findCachedViewById(R.id.bannerTipSubTv);
            Intrinsics.checkExpressionValueIsNotNull(tagBanner, "bannerTipSubTv");
            tagBanner.setText(subtitle);

        }

    }


}
