/*
 * Shows a popup near the bottom of the screen that guides the user toward posting a note, and
 * records an impression when it appears. show inflates one of two layouts, binds the image (and
 * the text for the plain layout) and attaches a click handler that either opens the post entry or
 * routes to the new-note page with a JSON source. It then places the popup 45dp above the bottom,
 * plus the navigation bar height when hasNavigationBar finds one, and tracks an impression built
 * from EventConfigurator, PageConfigurator and SourceConfigurator. guidePopup is the shared state:
 * show reuses it while it is showing, and dismissPopup acts on it, so dismissPopup does nothing
 * until show has run.
 */
package com.lorvodex.matrix.noteguide;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;
import app.device.NavigationBarUtil;
import com.lorvodex.widgets.XYImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import core.common.post.entry.launch.PostEntryLauncher;
import tracker.model.TrackBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.FeedSource2;
import tracker.model.FollowConstants;
import tracker.model.TargetType;

public final class NoteStatusGuideView {
    public final Activity activity;
    public final String guideText;
    public final String imageUrl;
    public final String trackId;
    /**
     * Holds the popup from the most recent show; it stays null until show first runs and is
     * never cleared on dismiss.
     */
    public PopupWindow guidePopup;

    static {
        // Builds a TrackingHelper once when the class loads; the instance is not kept and the
        // class holds no state.
        new TrackingHelper(null);
    }

    public NoteStatusGuideView(Activity activity, String guideText, String imageUrl, String trackId, int mode) {
        this.activity = activity;
        this.guideText = guideText;
        this.imageUrl = imageUrl;
        this.trackId = trackId;
        // The mode argument seeds progress, so a new guide starts at the caller's value, or 0
        // through the defaulting constructor.
        this.progress = mode;
    }

    /** The progress (percent) of the note being posted that the guide was last told of. */
    public int progress;

    /**
     * Only stores the value; the popup that is already showing is not redrawn.
     */
    public final void updateProgress(int progress) {
        this.progress = progress;
    }

    // Applies the default arguments selected by the mask bits.
    public NoteStatusGuideView(Activity activity, String guideText, String imageUrl, String trackId, int mode, int mask, DefaultConstructorMarker marker) {
        // Bit 8 replaces trackId with "999" and bit 0x10 replaces mode with 0; for example mask
        // 0x18 gives trackId "999" and progress 0, while mask 0 passes every argument through.
        this(activity, guideText, imageUrl, (mask & 8) != 0 ? "999" : trackId, (mask & 0x10) != 0 ? 0 : mode);
    }

    @Keep
    public static final class ExtraInfo {
        @SerializedName("guideType")
        public final String guideType;
        @SerializedName("subType")
        public final String subType;
        @SerializedName("track_id")
        public final String trackId;

        /**
         * Bit 4 makes trackId null, and Gson leaves null fields out by default, so track_id then
         * disappears from the JSON.
         */
        public ExtraInfo(String subType, String guideType, String trackId, int mask, DefaultConstructorMarker marker) {
            this(subType, guideType, (mask & 4) != 0 ? null : trackId);
        }

        /**
         * The parameter order is subType then guideType, which differs from the field order;
         * openPostNote therefore passes "home_profile" as subType and "popup" as guideType.
         */
        public ExtraInfo(String subType, String guideType, String trackId) {
            this.subType = subType;
            this.guideType = guideType;
            this.trackId = trackId;
        }

        public final String getSubType() {
            return this.subType;
        }

        public final String getGuideType() {
            return this.guideType;
        }

        public final String getTrackId() {
            return this.trackId;
        }
    }

    /**
     * The top-level object sent as the "source" route parameter; type has no SerializedName, so
     * its JSON key is the field name "type".
     */
    @Keep
    public static final class Source {
        @SerializedName("extraInfo")
        public ExtraInfo extraInfo;
        public String type;

        public Source() {
            // Mask 3 sets bits 1 and 2, so type becomes "home" and extraInfo null.
            this(null, null, 3, null);
        }

        public Source(String type, ExtraInfo extraInfo, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "home" : type, (mask & 2) != 0 ? null : extraInfo);
        }

        public Source(String type, ExtraInfo extraInfo) {
            this.type = type;
            this.extraInfo = extraInfo;
        }

        public final String getType() {
            return this.type;
        }

        public final void setType(String type) {
            this.type = type;
        }

        public final ExtraInfo getExtraInfo() {
            return this.extraInfo;
        }

        public final void setExtraInfo(ExtraInfo extraInfo) {
            this.extraInfo = extraInfo;
        }
    }

    /**
     * Has no state; the marker constructor only delegates to the empty one.
     */
    public static final class TrackingHelper {
        public TrackingHelper() {
        }

        public TrackingHelper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final Activity getActivity() {
        return this.activity;
    }

    /**
     * Bit 1 forces capaHomeStyle to false and bit 2 forces source to null; for example mask 3
     * becomes show(false, null), which uses the note layout and routes to the note editor on
     * click.
     */
    public static PopupWindow show$default(NoteStatusGuideView noteStatusGuideView, boolean capaHomeStyle, String source, int mask, Object obj) {
        if ((mask & 1) != 0) {
            capaHomeStyle = false;
        }
        if ((mask & 2) != 0) {
            source = null;
        }
        return noteStatusGuideView.show(capaHomeStyle, source);
    }

    public final PopupWindow show(boolean capaHomeStyle, final String source) {
        PopupWindow popupWindow = this.guidePopup;
        // Builds a new popup only when none exists or the last one has closed; otherwise the
        // showing popup is returned unchanged, so repeated calls do not stack popups or repeat the
        // impression.
        if (popupWindow == null || !popupWindow.isShowing()) {
            View view = null;
            // The home-style layout binds only the image; the guide text is set only through
            // bindGuideContent in the other branch.
            if (capaHomeStyle) {
                view = LayoutInflater.from(this.activity).inflate(R.layout.matrix_capa_home_guide_layout, (ViewGroup) null);
                ((XYImageView) view.findViewById(R.id.noteGuideImage)).setImageURI(this.imageUrl);
            } else {
                view = LayoutInflater.from(this.activity).inflate(R.layout.matrix_note_guide_layout, (ViewGroup) null);
                bindGuideContent(view);
            }
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public final void onClick(View clickedView) {
                        // A non-empty source opens the post entry directly instead of routing to the note editor.
                        if (source != null && source.length() != 0) {
                            PostEntryLauncher.open(NoteStatusGuideView.this.getActivity());
                        } else {
                            NoteStatusGuideView.this.openPostNote();
                        }
                        // Runs after either navigation path, so the guide closes whichever target
                        // opens.
                        NoteStatusGuideView.this.dismissPopup();
                    }
                });
            }
            // Keep the popup 45dp above the bottom edge, plus the navigation bar when one is shown.
            int yOffset;
            if (hasNavigationBar(this.activity)) {
                Resources system = Resources.getSystem();
                // The dp value is converted with system display metrics and truncated; at density
                // 3.0, 45dp is 135px, and with a 144px navigation bar yOffset becomes 279.
                yOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45.0f, system.getDisplayMetrics()) + NavigationBarUtil.INSTANCE.getNavigationBarHeight(this.activity);
            } else {
                Resources system2 = Resources.getSystem();
                yOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45.0f, system2.getDisplayMetrics());
            }
            // -2 is WRAP_CONTENT, so the popup sizes to its inflated layout.
            PopupWindow popupWindow2 = new PopupWindow(view, -2, -2);
            popupWindow2.setOutsideTouchable(true);
            Window window = this.activity.getWindow();
            // Gravity 80 is Gravity.BOTTOM, so yOffset is measured upward from the bottom edge,
            // with no horizontal shift.
            popupWindow2.showAtLocation(window.getDecorView(), 80, 0, yOffset);
            // Stored before tracking so that dismissPopup and the next show see this popup.
            this.guidePopup = popupWindow2;
            trackImpression(this.trackId);
        }
        // Returns either the new popup or the one already showing, so the result is never null.
        return this.guidePopup;
    }

    public final void onOffsetChanged(int i) {
    }

    /**
     * A null view or a missing text or image view is skipped independently, so one absent child
     * does not stop the other from binding.
     */
    public final void bindGuideContent(View view) {
        TextView textView;
        if (!(view == null || (textView = (TextView) view.findViewById(R.id.noteGuideText)) == null)) {
            textView.setText(this.guideText);
        }
        if (view != null) {
            SimpleDraweeView simpleDraweeView = (XYImageView) view.findViewById(R.id.noteGuideImage);
            if (simpleDraweeView != null) {
                simpleDraweeView.setImageURI(this.imageUrl);
            }
        }
    }

    /**
     * Records an impression of the guide on the note compose page with the bottom-navbar source
     * type and no follow constants, adds the track id to the context, and only then calls track to
     * send it.
     */
    public final void trackImpression(String trackId) {
        TrackBuilder createTrackEvent = createTrackEvent(FeedSource2.note_compose_page, ActionType2.impression, TargetType.guide, FeedSourceType.target_in_bottom_navbar, null);
        createTrackEvent.withContext(new SourceConfigurator(trackId));
        createTrackEvent.track();
    }

    /**
     * Only assembles the builder; the caller adds any context and must call track itself. Null
     * target type, feed source type or follow constants are skipped by EventConfigurator.
     */
    public final TrackBuilder createTrackEvent(FeedSource2 feedSource, ActionType2 actionType, TargetType targetType, FeedSourceType feedSourceType, FollowConstants followConstants) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withEvent(new EventConfigurator(actionType, targetType, feedSourceType, followConstants));
        trackBuilder.withPage(new PageConfigurator(feedSource));
        return trackBuilder;
    }

    // Looks for the system navigation bar background among the decor view's children.
    public final boolean hasNavigationBar(Activity activity) {
        try {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            // A decor view that is not a ViewGroup has no children to inspect and counts as having
            // no bar.
            if (!(decorView instanceof ViewGroup)) {
                decorView = null;
            }
            ViewGroup viewGroup = (ViewGroup) decorView;
            if (viewGroup == null) {
                return false;
            }
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                Context context = viewGroup.getChildAt(i).getContext();
                context.getPackageName();
                // Children without an id (-1, View.NO_ID) are skipped, because
                // getResourceEntryName throws for an id it cannot resolve.
                if (viewGroup.getChildAt(i).getId() != -1) {
                    if ("navigationBarBackground".equals(activity.getResources().getResourceEntryName(viewGroup.getChildAt(i).getId()))) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final void dismissPopup() {
        PopupWindow popupWindow = this.guidePopup;
        if (popupWindow != null && popupWindow != null && popupWindow.isShowing()) {
            Context context = null;
            PopupWindow popupWindow2 = this.guidePopup;
            View contentView;
            if (!(popupWindow2 == null || (contentView = popupWindow2.getContentView()) == null)) {
                context = contentView.getContext();
            }
            // The content view was inflated from the activity, and its context is what shows
            // whether that activity is still alive; any other context leaves the popup open.
            if (context == null || !(context instanceof Activity)) {
                return;
            }
            // Skips dismissal once the activity is finishing or destroyed, when its window may
            // already be torn down.
            if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                PopupWindow popupWindow3 = this.guidePopup;
                if (popupWindow3 != null) {
                    popupWindow3.dismiss();
                }
            }
        }
    }

    /**
     * Gson produces a "type" of "home" and an "extraInfo" holding guideType "popup", subType
     * "home_profile" and, if trackId is non-null, track_id.
     */
    public final void openPostNote() {
        String json = new Gson().toJson(new Source("home", new ExtraInfo("home_profile", "popup", this.trackId)));
        // The JSON is passed as the string extra "source" on the new-note route, opened from this
        // guide's activity.
        Routers.build("xhsdiscover://post_new_note").withString("source", json).open(this.activity);
    }
}
