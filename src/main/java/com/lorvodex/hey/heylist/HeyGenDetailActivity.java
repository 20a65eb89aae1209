/*
 * Shows one hey item full screen, either as an image or as a looping video, with buttons to close,
 * save it to the album, or save it and then post it as a new note. onCreate sets the layout, then
 * initView reads the intent extras, wires the click handlers and the video loop listener, and for
 * chat or mail entries dispatches a load action to the presenter. The presenter's showItem
 * callback stores the item and, when the auto type matches, calls showContent to pick the image or
 * video branch. The item's type code (1 for image, 2 for video) drives showContent, saveToAlbum
 * and postNote alike. Views come through a per-activity id cache, and swipe gestures and closeHey
 * all go through finish, which applies the exit animation.
 */
package com.lorvodex.hey.heylist;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvodex.android.xhscomm.router.RouterBuilder;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.hey.HeyItem;
import com.lorvodex.hey.R;
import com.lorvodex.hey.base.activity.SwipeBackTopActivity;
import com.lorvodex.hey.taltanix.sticker.livepreview.bean.HeyInteractStickerBean;
import com.lorvodex.hey.widget.HeyViewWideoWidget;
import com.lorvodex.redplayer.model.RedVideoData;
import com.lorvodex.skynet.gson.GsonHelper;
import com.lorvodex.widgets.XYImageView;

import java.util.HashMap;
import java.util.List;

import login.utils.ResourceUtils;
import lib.app.utils.screen.ScreenUtils2;
import app.core.utils.view.ViewUtils;
import app.comment.InteractPlayer;
import app.hey.interact.model.ExtraInfo;
import app.hey.interact.model.SourceInfo;
import hey.detail.presenter.HeyDetailAction;
import hey.detail.presenter.HeyDetailPresenter;
import app.device.DeviceUtil;
import lib.base.hey.util.ListTarget;
import app.device.HeyLog;
import app.device.MediaSaver;
import app.device.NavigationBarUtil;
import app.core.image.ImageRequest;
import app.core.image.ImageShape;
import app.common.player.control.ScaleMode;
import app.common.player.control.VideoController;
import app.common.player.event.PlayerEvent;
import app.common.player.listener.PlayerInfo;
import app.common.player.listener.PlayerInfoListener;

import io.reactivex.functions.Consumer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class HeyGenDetailActivity extends SwipeBackTopActivity implements InteractPlayer {
    /**
     * Holds the one property reference built in the static block; getMVideoData reads index 0.
     */
    public static final KProperty[] $$delegatedProperties;

    /**
     * These default to empty strings so the later equals checks never see null; initView
     * overwrites them from the launching intent.
     */
    public String heyId = "";
    public String from = "";
    public String heyAutoType = "";
    /**
     * Creates one RedVideoData through VideoDataFactory on the first getMVideoData call, then
     * returns that same instance on every later call.
     */
    public final Lazy mVideoData$delegate = LazyKt.lazy(VideoDataFactory.INSTANCE);
    public HeyDetailPresenter presenter = new HeyDetailPresenter(this);
    /**
     * Starts as an empty item until showItem replaces it; the click handlers read whichever item
     * is current at tap time.
     */
    public HeyItem heyItem = new HeyItem();
    /**
     * Maps view ids to views and is created on the first lookup; see _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HeyGenDetailActivity.class), "mVideoData", "getMVideoData()Lcom/lorvodex/redplayer/model/RedVideoData;");
        Reflection.property1(property);
        $$delegatedProperties = new KProperty[]{property};
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The InteractPlayer control callbacks are left empty here; playback is driven directly
     * through the video widget in showVideo and the loop listener.
     */
    @Override
    public void pause() {
    }

    // Switches the save button to its white style when the visible area is too short for a 9:16 video plus the bottom bar.
    public final void adjustSaveAlbumStyle() {
        RelativeLayout rootLayout = (RelativeLayout) _$_findCachedViewById(R.id.layout_root);
        if (rootLayout != null) {
            // Posted so the measurement runs after the root is laid out, when the visible display
            // frame reflects the real window size.
            rootLayout.post(new Runnable() {
                @Override
                public final void run() {
                    // Height of a full-width 9:16 video; a 1080 px wide screen gives 1080 * 16 / 9
                    // = 1920. Multiplying before dividing keeps the integer result exact here.
                    int videoHeight = ScreenUtils2.getScreenWidth() * 16 / 9;
                    Rect rect = new Rect();
                    RelativeLayout layoutRoot = (RelativeLayout) HeyGenDetailActivity.this._$_findCachedViewById(R.id.layout_root);
                    // If the root is missing, rect stays zero-sized, so the height check below
                    // passes and the white style is applied.
                    if (layoutRoot != null) {
                        layoutRoot.getWindowVisibleDisplayFrame(rect);
                    }
                    // With a 1920 px video and 60 dp at density 3 (180 px), a visible height under
                    // 2100 px switches to the white style.
                    if (rect.bottom - rect.top < videoHeight + ScreenUtils2.dp2px(60.0f)) {
                        ViewGroup saveAlbumLayout = (ConstraintLayout) HeyGenDetailActivity.this._$_findCachedViewById(R.id.layout_save_album);
                        saveAlbumLayout.setBackground(ResourceUtils.getDrawable(HeyGenDetailActivity.this, R.drawable.hey_gen_detail_bg_save_album_white));
                        ImageView imageView = (ImageView) HeyGenDetailActivity.this._$_findCachedViewById(R.id.iv_save_album_white);
                        if (imageView != null) {
                            ViewUtils.show(imageView);
                        }
                        TextView textView = (TextView) HeyGenDetailActivity.this._$_findCachedViewById(R.id.tv_save_album_white);
                        if (textView != null) {
                            ViewUtils.show(textView);
                        }
                        ImageView imageView2 = (ImageView) HeyGenDetailActivity.this._$_findCachedViewById(R.id.iv_save_album);
                        if (imageView2 != null) {
                            ViewUtils.hide(imageView2);
                        }
                        TextView textView2 = (TextView) HeyGenDetailActivity.this._$_findCachedViewById(R.id.tv_save_album);
                        if (textView2 != null) {
                            ViewUtils.hide(textView2);
                        }
                    }
                }
            });
        }
    }

    /**
     * Called with the path of an already saved media file; it logs the path, then opens the
     * post-new-note route with the source, page, attach and config strings.
     */
    public final void startPostActivity(String file) {
        StringBuilder builder = new StringBuilder();
        builder.append("[startPostActivity] file = ");
        builder.append(file);
        HeyLog.logInfo("HeyGenDetailActivity", builder.toString());
        SourceInfo sourceInfo = new SourceInfo(new ExtraInfo("message", "message_hey",
                "\u8bb0\u5f55\u6211\u7684\u751f\u6d3b\u300c\u77ac\u95f4\u300d", "hey_message",
                "5cade06cec9d137ebb3cf924"), "message");
        // The source extra is the SourceInfo object serialized through the shared Gson instance;
        // the page extra marks this as a video publish.
        RouterBuilder routerBuilder = Routers.build("xhsdiscover://post_new_note")
                .withString("source", GsonHelper.getGson().toJson(sourceInfo)).withString("page", "{\"page_type\":\"video_publish\"}");
        StringBuilder attachBuilder = new StringBuilder();
        // The attach JSON puts the saved file path in video_url and attaches one fixed topic page
        // id.
        attachBuilder.append("{\"topics\":[{\"page_id\":\"5cade06cec9d137ebb3cf924\"}],\"video_resources\":{\"video_url\":\"");
        attachBuilder.append(file);
        attachBuilder.append("\"}}");
        routerBuilder.withString("attach", attachBuilder.toString())
                .withString("config", "{\"is_post_jump\":\"1\",\"forbidden_guider\":\"0\"}").open(this);
    }

    /**
     * Applies the special-device or default (full-screen) handling, then always blacks out the
     * navigation bar.
     */
    public final void adjustSystemUi() {
        if (DeviceUtil.INSTANCE.needsSpecialHandling(this)) {
            ListTarget.apply(this);
        } else {
            NavigationBarUtil.INSTANCE.setFullscreen(this);
        }
        NavigationBarUtil.INSTANCE.setNavigationBarBlack(this);
    }

    @Override
    public void stop() {
    }

    /**
     * Type 1 and 2 are passed through as the media kind; for any other type the call does nothing.
     */
    public final void saveToAlbum() {
        if (heyItem.getType() == 1) {
            MediaSaver.instance.saveWithPermission(this, 1, heyItem.getUrl());
            return;
        }
        if (heyItem.getType() == 2) {
            MediaSaver.instance.saveWithPermission(this, 2, heyItem.getUrl());
        }
    }

    /**
     * Because the lazy delegate returns one shared instance, showVideo's placeholder and URL calls
     * both act on the object handed to the widget.
     */
    public final RedVideoData getMVideoData() {
        Lazy lazy = this.mVideoData$delegate;
        KProperty property = $$delegatedProperties[0];
        return (RedVideoData) lazy.getValue();
    }

    /**
     * Loads the item's URL into the image view with a default-shape request; this is used only on
     * the type 1 branch of showContent.
     */
    public final void showImage() {
        XYImageView.setImageRequest$default((XYImageView) _$_findCachedViewById(R.id.heyGenDetailImageView),
                new ImageRequest(heyItem.getUrl(), 0, 0, ImageShape.DEFAULT, 0, 0, null, 0, 0.0f, 502, null), null, 2, null);
    }

    @Override
    public void release() {
    }

    /**
     * Fills the shared video data, configures the controller and starts playback, then wires the
     * play button used after each loop ends.
     */
    public final void showVideo() {
        getMVideoData().setPlaceholder(heyItem.getPlaceholder());
        String videoUrl = heyItem.getUrl();
        getMVideoData().setUrl(videoUrl);
        VideoController videoController = ((HeyViewWideoWidget) _$_findCachedViewById(R.id.heyGenDetailVideoWidget))
                .getVideoController();
        // Auto play is off, but startPlay is called explicitly just below. Looping is on so the
        // widget reports INFO_LOOP_COMPLETE, and initView's listener uses that to pause.
        videoController.setAutoPlay(false);
        videoController.setLoop(true);
        videoController.setScaleMode(ScaleMode.MODE_FILL_SCREEN);
        ((HeyViewWideoWidget) _$_findCachedViewById(R.id.heyGenDetailVideoWidget)).setVideoData(getMVideoData());
        ((HeyViewWideoWidget) _$_findCachedViewById(R.id.heyGenDetailVideoWidget)).startPlay();
        ImageView playBtn = (ImageView) _$_findCachedViewById(R.id.heyGenDetailPlayBtn);
        // A tap on the play button restarts playback and hides the button until the next loop
        // completes.
        ViewUtils.clicks(playBtn, new Consumer<Object>() {
            @Override
            public final void accept(Object obj) {
                ((HeyViewWideoWidget) HeyGenDetailActivity.this._$_findCachedViewById(R.id.heyGenDetailVideoWidget)).startPlay();
                ImageView imageView = (ImageView) HeyGenDetailActivity.this._$_findCachedViewById(R.id.heyGenDetailPlayBtn);
                imageView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Must run after setContentView, because every view lookup below goes through findViewById on
     * the inflated layout.
     */
    public final void initView() {
        String fromExtra = getIntent().getStringExtra("from");
        if (fromExtra == null) {
            fromExtra = "";
        }
        this.from = fromExtra;
        String heyIdExtra = getIntent().getStringExtra("hey_id");
        if (heyIdExtra == null) {
            heyIdExtra = "";
        }
        heyId = heyIdExtra;
        // heyAutoType changes only when the extra is present; otherwise it stays empty and
        // showItem will not show content.
        if (getIntent().hasExtra("heyAutoType")) {
            String autoTypeExtra = getIntent().getStringExtra("heyAutoType");
            if (autoTypeExtra == null) {
                autoTypeExtra = "";
            }
            heyAutoType = autoTypeExtra;
        }
        String source = this.from;
        int hashCode = source.hashCode();
        // "chat" and "mail" entries load the item through the presenter
        if (hashCode != 3052376 ? hashCode == 3343799 && source.equals("mail") : source.equals("chat")) {
            presenter.dispatch(new HeyDetailAction(heyId, this.from));
        }
        ImageView cancelView = (ImageView) _$_findCachedViewById(R.id.heyGenDetailCancel);
        ViewUtils.clicks(cancelView, new Consumer<Object>() {
            @Override
            public final void accept(Object obj) {
                HeyGenDetailActivity.this.finish();
            }
        });
        ConstraintLayout saveAlbumLayout = (ConstraintLayout) _$_findCachedViewById(R.id.layout_save_album);
        ViewUtils.clicks(saveAlbumLayout, new Consumer<Object>() {
            @Override
            public final void accept(Object obj) {
                HeyGenDetailActivity.this.saveToAlbum();
            }
        });
        ConstraintLayout postNoteLayout = (ConstraintLayout) _$_findCachedViewById(R.id.layout_post_note);
        // The lambda returns Unit because throttleClick takes a Kotlin function; the 300 ms window
        // keeps a rapid double tap from starting two save-and-post runs.
        ViewUtils.throttleClick(postNoteLayout, () -> {
            postNote();
            return Unit.INSTANCE;
        }, 300L);
        // Runs before any item has loaded, because it depends only on the window size.
        adjustSaveAlbumStyle();
        ((HeyViewWideoWidget) _$_findCachedViewById(R.id.heyGenDetailVideoWidget))
                .setPlayerInfoListener(new PlayerInfoListener() {
            @Override
            public void onPlayerInfo(PlayerInfo info, int extra, PlayerEvent event) {
                // For videos, a completed loop pauses the widget and shows the play button, so
                // each tap plays the video once; other types are ignored.
                if (info == PlayerInfo.INFO_LOOP_COMPLETE
                        && HeyGenDetailActivity.this.heyItem.getType() == 2) {
                    ((HeyViewWideoWidget) HeyGenDetailActivity.this._$_findCachedViewById(R.id.heyGenDetailVideoWidget))
                            .pausePlay();
                    ImageView playBtn = (ImageView) HeyGenDetailActivity.this._$_findCachedViewById(R.id.heyGenDetailPlayBtn);
                    playBtn.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Saves the media first and opens the post page only from the save callback, which receives
     * the saved file path; types other than 1 and 2 do nothing.
     */
    public final void postNote() {
        if (heyItem.getType() == 1) {
            MediaSaver.instance.saveWithCallback(this, 1, heyItem.getUrl(), file -> {
                startPostActivity(file);
                return Unit.INSTANCE;
            });
            return;
        }
        if (heyItem.getType() == 2) {
            MediaSaver.instance.saveWithCallback(this, 2, heyItem.getUrl(), file -> {
                startPostActivity(file);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Switches the visible view to match the item type and then loads it; both views must be
     * found, otherwise the debug line is logged.
     */
    public final void showContent() {
        if (heyItem.getType() == 1 && _$_findCachedViewById(R.id.heyGenDetailVideoWidget) != null
                && _$_findCachedViewById(R.id.heyGenDetailImageView) != null) {
            HeyViewWideoWidget videoWidget = (HeyViewWideoWidget) _$_findCachedViewById(R.id.heyGenDetailVideoWidget);
            videoWidget.setVisibility(View.GONE);
            XYImageView imageView = (XYImageView) _$_findCachedViewById(R.id.heyGenDetailImageView);
            imageView.setVisibility(View.VISIBLE);
            showImage();
            return;
        }
        if (heyItem.getType() == 2 && _$_findCachedViewById(R.id.heyGenDetailVideoWidget) != null
                && _$_findCachedViewById(R.id.heyGenDetailImageView) != null) {
            HeyViewWideoWidget videoWidget = (HeyViewWideoWidget) _$_findCachedViewById(R.id.heyGenDetailVideoWidget);
            videoWidget.setVisibility(View.VISIBLE);
            XYImageView imageView = (XYImageView) _$_findCachedViewById(R.id.heyGenDetailImageView);
            imageView.setVisibility(View.GONE);
            showVideo();
            return;
        }
        // Reached for any type other than 1 or 2, or when either content view is missing.
        HeyLog.debug("HeyGenDetailActivity", "current index is wrong");
    }

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Looks up the id in the cache and falls back to findViewById on a miss, storing the result.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        // A null result is stored but reads back as a miss, so a missing view is searched for
        // again on every call.
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void showItem(HeyItem heyItem) {
        this.heyItem = heyItem;
        HeyLog.debug("HeyGenDetailActivity", heyItem.toString());
        // Content is shown only for chat or mail entries whose auto type matches this exact value;
        // in every other case the item is stored but nothing is displayed.
        if ((Intrinsics.areEqual((Object) this.from, (Object) "chat") || Intrinsics.areEqual((Object) this.from, (Object) "mail"))
                && Intrinsics.areEqual((Object) this.heyAutoType, (Object) "heyyyyyy")) {
            showContent();
        }
    }

    @Override
    public void showMessage(String heyId, String sessionId) {
    }

    @Override
    public void setControls(boolean z, boolean z2) {
    }

    @Override
    public void finish() {
        // The transition is set after super.finish so the close uses these animations; every path
        // that closes the page goes through here.
        super.finish();
        overridePendingTransition(R.anim.hey_detail_enter, R.anim.hey_detail_exit_alpha);
    }

    @Override
    public void showItems(List<? extends HeyItem> list) {
    }

    @Override
    public void showStickers(List<HeyInteractStickerBean> list) {
    }

    @Override
    public HeyItem currentItem() {
        // Returns a new empty HeyItem on each call, independent of the item stored in heyItem.
        return new HeyItem();
    }

    @Override
    public void resume() {
    }

    /** The page shows one hey: closing it closes the page. */
    @Override
    public void closeHey(boolean animate) {
        finish();
    }

    @Override
    public void resumePlay(boolean z) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        HeyLog.logInfo("HeyGenDetailActivity", "[onCreate]");
        // The layout is set before initView, which needs the views to exist for its lookups and
        // click wiring.
        setContentView(R.layout.hey_gen_detail_item_fragment);
        initView();
    }

    @Override
    public void onDragStateIdleEvent() {
        // Swipe-back gestures close the page through finish, so they get the same exit animation
        // as the cancel button.
        finish();
    }

    @Override
    public void onViewReleaseToExitEvent() {
        finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every regain of focus, such as after a dialog closes, so the full-screen and
        // black navigation bar settings are applied again.
        if (hasFocus) {
            adjustSystemUi();
        }
    }

    @Override
    public void play() {
    }

    @Override
    public void setVisible(boolean visible) {
    }

    @Override
    public void setLooping(boolean looping) {
    }

    @Override
    public void setMuted(boolean muted) {
    }

    @Override
    public void end() {
    }
}
