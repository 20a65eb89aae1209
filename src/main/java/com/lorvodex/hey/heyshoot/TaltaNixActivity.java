/*
 * Runs a camera shooting screen that previews camera frames on a surface view, takes photos and
 * video, and lays a gallery picker or an edit fragment over the preview through the support
 * fragment back stack. initView links one shared CameraCapture with the shoot layout, zoom and
 * focus views, sticker group and text layout through callbacks. An event manager view is given
 * references to these views and to whichever overlay is attached. showGallery and restoreState
 * push overlays and record them in currentFragment; onShootEvent and onBackPressed pop them and
 * bring the shoot layout and camera back. Permission flags are re-read on each resume and updated
 * from request results.
 */
package com.lorvodex.hey.heyshoot;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorvodex.hey.R;
import com.lorvodex.hey.taltanix.TaltaNixFragment;
import com.lorvodex.hey.taltanix.sticker.HeyClockinSticker;
import com.lorvodex.hey.heygallery.HeyGalleryFragment;
import com.lorvodex.hey.heyshoot.text.HeyShootTextLayout;
import com.lorvodex.hey.widget.HeyShootFocusView;
import com.lorvodex.hey.widget.HeyShootZoomView;
import com.lorvodex.hey.widget.sticker.HeyStickerViewGroup;
import com.lorvodex.library.videoedit.XavEditWrapper;
import com.lorvodex.library.videoedit.XavSurfaceView;
import com.lorvodex.xhstheme.arch.BaseActivity;
import com.lorvodex.xhstheme.arch.BaseFragment;

import app.feature.common.core.AppComm;
import app.modules.widgets.permission.PermissionRequester;
import lib.base.common.utils.window.WindowStyler;
import lib.base.floating.window.FloatWindowHost;
import lib.base.floating.window.FloatWindowManager;
import lib.base.floating.window.FloatWindowState;
import app.text.span.CameraCapture;
import app.hey.util.HeyLogExt;
import app.hey.startup.ComponentHolder;
import app.camera.events.ShootCallback;
import app.camera.events.ShootEditView;
import app.camera.events.StickerEditView;
import app.device.DeviceUtil;
import lib.base.hey.util.HeyEnv;
import app.device.HeyLog;
import lib.base.hey.util.ListTarget;
import app.device.NavigationBarUtil;
import app.video.keyboard.KeyboardHeightProvider;
import app.video.keyboard.KeyboardListener;
import com.lorvodex.utils.permission.PermissionChecker;
import app.modules.utils.permission.PermissionResult;
import app.core.widgets.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import me.jessyan.autosize.internal.CustomAdapt;

import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TaltaNixActivity extends BaseActivity implements ShootEditView, ShootCallback, StickerEditView, FloatWindowHost, CustomAdapt {

    /**
     * Tag for the HeyLog calls in this class; onResume passes the same text as a literal instead
     * of this field.
     */
    public final String logTag = "TaltaNixActivity";

    /**
     * Built on the first getHeyGalleryFragment call and reused after that, so every showGallery
     * call adds this same instance.
     */
    public final Lazy<HeyGalleryFragment> heyGalleryFragmentLazy = LazyKt.lazy(new Function0<HeyGalleryFragment>() {
        @Override
        public HeyGalleryFragment invoke() {
            return new HeyGalleryFragment();
        }
    });
    /**
     * The one capture object shared by the preview, zoom, focus and picture callbacks;
     * getMoodProvider returns this same instance.
     */
    public final Lazy<CameraCapture> cameraCaptureLazy = LazyKt.lazy(new Function0<CameraCapture>() {
        @Override
        public CameraCapture invoke() {
            return new CameraCapture();
        }
    });

    /**
     * Disposed and set to null in onDestroy.
     */
    public Disposable disposable;
    /**
     * The overlay fragment on top of the shoot layout, or null when none is shown. showGallery and
     * restoreState set it; onShootEvent, onBackPressed and clearCurrentFragment clear it.
     */
    public BaseFragment currentFragment;
    /**
     * Handed out unchanged by getMaterialInfo.
     */
    public ComponentHolder shootState;

    /**
     * The bitmap slots below are keyed by shoot type through setCover and getBitmap: type 1 maps
     * here, 2 to secondBitmap and 6 to coverBitmap.
     */
    public Bitmap mainBitmap;
    public Bitmap secondBitmap;
    public Bitmap coverBitmap;

    /**
     * Created in initView. Its listener is set by setOrientationCallback and cleared in onPause,
     * and the provider is released in onDestroy.
     */
    public KeyboardHeightProvider orientationHelper;

    /**
     * These flags are cached by refreshPermissions on each resume and changed by loadStickers
     * results. hasCameraPermission also decides whether zoom gestures reach the camera.
     */
    public boolean isTablet;
    public boolean hasStoragePermission;
    public boolean hasCameraPermission;
    public boolean hasAudioPermission;

    /**
     * Created fresh by each restoreState call and set to null when back is pressed on the edit
     * entry.
     */
    public TaltaNixFragment editFragment;

    // view id -> view, filled lazily by _$_findCachedViewById
    public HashMap viewCache;

    /**
     * The first call runs the lazy initializer and later calls return the same fragment.
     */
    public final HeyGalleryFragment getHeyGalleryFragment() {
        Lazy<HeyGalleryFragment> lazy = this.heyGalleryFragmentLazy;
        return lazy.getValue();
    }

    public final CameraCapture getCameraCapture() {
        Lazy<CameraCapture> lazy = this.cameraCaptureLazy;
        return lazy.getValue();
    }

    public final TaltaNixFragment getEditFragment() {
        return this.editFragment;
    }

    /**
     * Called from onCreate after initView, because it reads views that exist only after
     * setContentView. It prepares the shoot layout's data first and then loads content into the
     * text layout, whose callback fires with the current text.
     */
    public final void setupTextLayout() {
        ((HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment)).initData();
        ((HeyShootTextLayout) _$_findCachedViewById(R.id.hey_shoot_text_layout)).loadContent(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String text) {
                // The lazy callback rejects a null text before its length is read.
                Intrinsics.checkParameterIsNotNull(text, "it");
                HeyShootLayout shootLayout = (HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment);
                // shooting is ready only once some text is entered
                shootLayout.setTextButtonEnabled(text.length() > 0);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Uses ListTarget on devices that need special handling and plain fullscreen on all others.
     * Both paths then get the window style and a black navigation bar. initView calls this before
     * setContentView.
     */
    public final void applyWindowFlags() {
        if (DeviceUtil.INSTANCE.needsSpecialHandling(this)) {
            ListTarget.apply(this);
        } else {
            NavigationBarUtil.INSTANCE.setFullscreen(this);
        }
        WindowStyler windowStyler = WindowStyler.INSTANCE;
        Window window = getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        windowStyler.applyStyle(window);
        NavigationBarUtil.INSTANCE.setNavigationBarBlack(this);
    }

    /**
     * Delegates to the shoot layout, which holds the current mode.
     */
    public int getShootMode() {
        return ((HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment)).getShootMode();
    }

    /**
     * Turns pinch scaling on the zoom view on or off, so zoom gestures stop reaching the camera
     * while disabled.
     */
    @Override
    public void setEditing(boolean enabled) {
        ((HeyShootZoomView) _$_findCachedViewById(R.id.heyZoomView)).enableScale(enabled);
    }

    @Override
    public HeyStickerViewGroup getStickerView() {
        HeyStickerViewGroup layout_stickers = (HeyStickerViewGroup) _$_findCachedViewById(R.id.layout_stickers);
        Intrinsics.checkExpressionValueIsNotNull(layout_stickers, "layout_stickers");
        return layout_stickers;
    }

    @Override
    public ComponentHolder getMaterialInfo() {
        return this.shootState;
    }

    /**
     * The shoot layout's visibility decides whether onPause and onResume are forwarded to it.
     */
    public boolean isShootLayoutVisible() {
        FrameLayout mHeyShootFragment = (HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment);
        Intrinsics.checkExpressionValueIsNotNull(mHeyShootFragment, "mHeyShootFragment");
        return mHeyShootFragment.getVisibility() == View.VISIBLE;
    }

    /**
     * Kotlin areEqual is true when both are null, so with no overlay and no edit fragment this
     * also returns true.
     */
    public boolean isEditFragmentShown() {
        return Intrinsics.areEqual(this.currentFragment, this.editFragment);
    }

    @Override
    public XavSurfaceView getSurfaceView() {
        XavSurfaceView surfaceView = (XavSurfaceView) _$_findCachedViewById(R.id.surfaceView);
        Intrinsics.checkExpressionValueIsNotNull(surfaceView, "surfaceView");
        return surfaceView;
    }

    @Override
    public HeyShootTextLayout getTextLayout() {
        return (HeyShootTextLayout) _$_findCachedViewById(R.id.hey_shoot_text_layout);
    }

    @Override
    public CameraCapture getMoodProvider() {
        return getCameraCapture();
    }

    /**
     * True only for shoot modes 1, 6 and 2, the same three types that have bitmap slots. The mode
     * is read from the shoot layout up to three times.
     */
    @Override
    public boolean isReady() {
        return ((HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment)).getShootMode() == 1 || ((HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment)).getShootMode() == 6 || ((HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment)).getShootMode() == 2;
    }

    /**
     * Hides both the shoot layout and the text layout; the fragment back stack is left as it is.
     */
    @Override
    public void release() {
        ((HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment)).hide();
        FrameLayout hey_shoot_text_layout = (HeyShootTextLayout) _$_findCachedViewById(R.id.hey_shoot_text_layout);
        Intrinsics.checkExpressionValueIsNotNull(hey_shoot_text_layout, "hey_shoot_text_layout");
        hey_shoot_text_layout.setVisibility(View.GONE);
    }

    public void mute() {
        FloatWindowHost.DefaultImpls.mute(this);
    }

    /**
     * For AutoSize's CustomAdapt: screen density is scaled from the screen width rather than the
     * height.
     */
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Design width in dp that AutoSize maps onto the real screen width.
     */
    public float getSizeInDp() {
        return 375.0f;
    }

    public TaltaNixActivity() {
    }

    /**
     * After clearing, the next lookup for each id goes to findViewById again.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Allocates the cache on first use. A null from findViewById is stored too, but HashMap.get
     * returns null for it, so that id is looked up again on the next call.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        HashMap hashMap = this.viewCache;
        View view = (View) hashMap.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            hashMap.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    /**
     * The floating window starts hidden for this screen whatever the manager is; the manager is
     * only checked for null.
     */
    public FloatWindowState initState(FloatWindowManager stateManager) {
        Intrinsics.checkParameterIsNotNull(stateManager, "stateManager");
        return FloatWindowState.HIDE;
    }

    @Override
    public FloatWindowManager getFloatWindowManager() {
        return FloatWindowHost.DefaultImpls.getFloatWindowManager(this);
    }

    /**
     * Reverse of setCover: getBitmap(6) returns coverBitmap, and any type outside 1, 2 and 6, such
     * as 3, returns null.
     */
    public final Bitmap getBitmap(int type) {
        if (type == 1) {
            return this.mainBitmap;
        }
        if (type != 2) {
            if (type != 6) {
                return null;
            }
            return this.coverBitmap;
        }
        return this.secondBitmap;
    }

    @Override
    public void setCover(int type, Bitmap bitmap) {
        if (type != 1) {
            if (type != 2) {
                if (type != 6) {
                    return;
                }
                this.coverBitmap = bitmap;
                return;
            }
            this.secondBitmap = bitmap;
            return;
        }
        this.mainBitmap = bitmap;
    }

    /**
     * Handles media picked in the gallery. It pops the gallery entry, detaches the gallery from
     * the event manager and hides the text layout. It then passes the type and path to the shoot
     * layout and clears currentFragment. popBackStack is asynchronous, so the pop takes effect
     * after this method returns.
     */
    @Override
    public void onShootEvent(int type, String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        getSupportFragmentManager().popBackStack();
        ((HeyEventManagerView) _$_findCachedViewById(R.id.heyEventManager)).detachGalleryFragment();
        FrameLayout hey_shoot_text_layout = (HeyShootTextLayout) _$_findCachedViewById(R.id.hey_shoot_text_layout);
        Intrinsics.checkExpressionValueIsNotNull(hey_shoot_text_layout, "hey_shoot_text_layout");
        hey_shoot_text_layout.setVisibility(View.GONE);
        ((HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment)).onMediaSelected(type, path);
        this.currentFragment = null;
    }

    /**
     * Setup order matters. Window flags are set before the content view, the editor wrapper gets
     * an owner that onDestroy removes, and HeyEnv is set up with the app context. Every view
     * lookup after setContentView depends on the layout inflated there.
     */
    public final void initView() {
        disableSwipeBack();
        applyWindowFlags();
        XavEditWrapper xavEditWrapper = XavEditWrapper.getInstance();
        if (xavEditWrapper != null) {
            xavEditWrapper.addOwner("Hey-Video-Editor");
        }
        Context context = AppComm.getAppContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "XhsComm.getAppContext()");
        HeyEnv.init(context);
        setContentView(R.layout.hey_edit_activity);
        XavSurfaceView surfaceView = (XavSurfaceView) _$_findCachedViewById(R.id.surfaceView);
        Intrinsics.checkExpressionValueIsNotNull(surfaceView, "surfaceView");
        surfaceView.setFillMode(0);
        CameraCapture cameraCapture = getCameraCapture();
        XavSurfaceView surfaceView2 = (XavSurfaceView) _$_findCachedViewById(R.id.surfaceView);
        Intrinsics.checkExpressionValueIsNotNull(surfaceView2, "surfaceView");
        // If the preview cannot attach, an alert is shown and the activity finishes. The return
        // skips all callback wiring, though onCreate still runs setupTextLayout afterwards.
        if (!cameraCapture.attachPreview(surfaceView2)) {
            ToastUtils.showAlert(R.string.hey_attach_surface_fail);
            finish();
            return;
        }
        // After a photo is taken, the shoot layout is marked with setRedShoot and given the file
        // path with shoot type 1.
        getMoodProvider().setTakePictureCallback(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String path) {
                Intrinsics.checkParameterIsNotNull(path, "it");
                HeyLog.debug(logTag, "[takePictureCallback] take picture path = " + path);
                ((HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment)).setRedShoot(true);
                ((HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment)).onShootRoutineReady(path, 1);
                return Unit.INSTANCE;
            }
        });
        // Gives video recording events from the capture object to the listener owned by the shoot
        // layout.
        getMoodProvider().setCaptureListener(((HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment)).getMVideoRecordingListener());
        ((HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment)).setMAddStickerEvent(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object data) {
                Intrinsics.checkParameterIsNotNull(data, "it");
                HeyClockinSticker sticker = new HeyClockinSticker(TaltaNixActivity.this);
                sticker.bindData(data);
                ((HeyStickerViewGroup) _$_findCachedViewById(R.id.layout_stickers)).addPunchSticker(sticker, true);
                return Unit.INSTANCE;
            }
        });
        ((HeyShootZoomView) _$_findCachedViewById(R.id.heyZoomView)).setMScaleEventCallback(new Function1<Float, Unit>() {
            @Override
            public Unit invoke(Float scale) {
                // Pinch scale reaches the camera only when the shoot layout allows zoom and the
                // cached camera permission is true. Otherwise the gesture is dropped.
                if (((HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment)).isZoomEnabled() && hasCameraPermission) {
                    getCameraCapture().zoomByScale(scale.floatValue());
                }
                return Unit.INSTANCE;
            }
        });
        ((HeyShootFocusView) _$_findCachedViewById(R.id.heyfocusView)).setMClickEventCallback(new Function2<Float, Float, Unit>() {
            @Override
            public Unit invoke(Float x, Float y) {
                // A tap point on the focus view is passed unchanged to the camera as a focus
                // position.
                getCameraCapture().focusAt(x.floatValue(), y.floatValue());
                return Unit.INSTANCE;
            }
        });
        // The event manager is given the shoot layout, focus view, zoom view, text layout and
        // sticker group in turn. The gallery and edit fragments are attached to it later.
        HeyEventManagerView heyEventManager = (HeyEventManagerView) _$_findCachedViewById(R.id.heyEventManager);
        HeyShootLayout mHeyShootFragment = (HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment);
        Intrinsics.checkExpressionValueIsNotNull(mHeyShootFragment, "mHeyShootFragment");
        heyEventManager.setShootLayout(mHeyShootFragment);
        HeyEventManagerView heyEventManager2 = (HeyEventManagerView) _$_findCachedViewById(R.id.heyEventManager);
        HeyShootFocusView heyfocusView = (HeyShootFocusView) _$_findCachedViewById(R.id.heyfocusView);
        Intrinsics.checkExpressionValueIsNotNull(heyfocusView, "heyfocusView");
        heyEventManager2.setFocusView(heyfocusView);
        HeyEventManagerView heyEventManager3 = (HeyEventManagerView) _$_findCachedViewById(R.id.heyEventManager);
        HeyShootZoomView heyZoomView = (HeyShootZoomView) _$_findCachedViewById(R.id.heyZoomView);
        Intrinsics.checkExpressionValueIsNotNull(heyZoomView, "heyZoomView");
        heyEventManager3.setZoomView(heyZoomView);
        HeyEventManagerView heyEventManager4 = (HeyEventManagerView) _$_findCachedViewById(R.id.heyEventManager);
        HeyShootTextLayout hey_shoot_text_layout = (HeyShootTextLayout) _$_findCachedViewById(R.id.hey_shoot_text_layout);
        Intrinsics.checkExpressionValueIsNotNull(hey_shoot_text_layout, "hey_shoot_text_layout");
        heyEventManager4.setTextLayout(hey_shoot_text_layout);
        HeyEventManagerView heyEventManager5 = (HeyEventManagerView) _$_findCachedViewById(R.id.heyEventManager);
        HeyStickerViewGroup layout_stickers = (HeyStickerViewGroup) _$_findCachedViewById(R.id.layout_stickers);
        Intrinsics.checkExpressionValueIsNotNull(layout_stickers, "layout_stickers");
        heyEventManager5.setStickerView(layout_stickers);
        HeyShootTextLayout editTextLayout = getTextLayout();
        if (editTextLayout != null) {
            // Text edit events go straight to the shoot layout, which decides how each event and
            // its data are handled.
            editTextLayout.setMOnTextEditEvent(new Function2<Object, Object, Unit>() {
                @Override
                public Unit invoke(Object event, Object data) {
                    Intrinsics.checkParameterIsNotNull(event, "event");
                    Intrinsics.checkParameterIsNotNull(data, "data");
                    ((HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment)).processTextEditEvent(event, data);
                    return Unit.INSTANCE;
                }
            });
        }
        HeyShootTextLayout editTextLayout2 = getTextLayout();
        if (editTextLayout2 != null) {
            // When the text layout switches mode, the shoot layout's mode is updated before its
            // text content.
            editTextLayout2.setMSwitchShootModeEvent(new Function2<Integer, String, Unit>() {
                @Override
                public Unit invoke(Integer mode, String content) {
                    Intrinsics.checkParameterIsNotNull(content, "content");
                    ((HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment)).updateShootMode(mode.intValue());
                    ((HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment)).updateTextContent(content);
                    return Unit.INSTANCE;
                }
            });
        }
        // Created here so that the posted runnable below and later setOrientationCallback calls
        // have a provider to use.
        this.orientationHelper = new KeyboardHeightProvider(this);
        ((ConstraintLayout) _$_findCachedViewById(R.id.layout_root)).post(new Runnable() {
            @Override
            public final void run() {
                KeyboardHeightProvider provider = orientationHelper;
                if (provider != null) {
                    provider.show();
                }
            }
        });
        KeyboardHeightProvider keyboardHeightProvider = this.orientationHelper;
        if (keyboardHeightProvider != null) {
            // Passed the same device check that applyWindowFlags used to choose a window mode.
            keyboardHeightProvider.onVisibilityChanged(Boolean.valueOf(DeviceUtil.INSTANCE.needsSpecialHandling(this)));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // View and callback setup must finish before setupTextLayout reads the shoot and text
        // layouts.
        initView();
        setupTextLayout();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause is passed on only while the shoot layout is visible. Hidden states, such as while
        // the gallery or the edit fragment is on top, are skipped.
        if (isShootLayoutVisible()) {
            ((HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment)).onPause();
        }
        KeyboardHeightProvider keyboardHeightProvider = this.orientationHelper;
        if (keyboardHeightProvider != null) {
            // Clearing the listener stops keyboard events while paused. A caller must set it again
            // through setOrientationCallback to receive them after resume.
            keyboardHeightProvider.setListener(null);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        super.onNewIntent(intent);
        HeyLog.logInfo(this.logTag, "[onNewIntent]");
    }

    @Override
    public void onResume() {
        super.onResume();
        HeyLog.debug("TaltaNixActivity", "onResume");
        // Flags are refreshed before the shoot layout resumes, so permission changes made outside
        // the app are seen during resume.
        refreshPermissions();
        if (isShootLayoutVisible()) {
            ((HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment)).onResume();
        }
    }

    /**
     * Re-reads the storage, camera and audio permissions and the tablet check. With storage
     * allowed, the shoot layout's gallery image is refreshed.
     */
    public final void refreshPermissions() {
        this.hasStoragePermission = PermissionChecker.INSTANCE.hasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        this.hasCameraPermission = PermissionChecker.INSTANCE.hasPermission(this, "android.permission.CAMERA");
        this.hasAudioPermission = PermissionChecker.INSTANCE.hasPermission(this, "android.permission.RECORD_AUDIO");
        this.isTablet = DeviceUtil.INSTANCE.isTablet(this);
        if (this.hasStoragePermission) {
            ((HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment)).updateGalleryImage();
        }
        // On tablets the edit fragment's location panel is refreshed on resume while its audit holds
        // no location yet, so permissions granted outside the app can take effect.
        if (this.isTablet && Intrinsics.areEqual(this.currentFragment, this.editFragment)) {
            TaltaNixFragment editFragment2 = this.editFragment;
            // The null check also covers the case where currentFragment and editFragment are both
            // null. The refresh is skipped while the media audit is still checking.
            if (editFragment2 != null && !editFragment2.getPresenter().getMediaAudit().isChecking()) {
                editFragment2.getMediaAuditHost().refresh();
            }
        }
    }

    /**
     * Adds the gallery overlay on top of the shoot layout. The tag lookup turns a second call into
     * a logged no-op instead of adding the fragment twice.
     */
    @Override
    public void showGallery() {
        if (getSupportFragmentManager().findFragmentByTag("hey_gallery_fragment") != null) {
            HeyLog.logError(this.logTag, "hey_gallery_fragment already added");
            return;
        }
        this.currentFragment = getHeyGalleryFragment();
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkExpressionValueIsNotNull(beginTransaction, "supportFragmentManager.beginTransaction()");
        beginTransaction.add(R.id.fragmentLayout, getHeyGalleryFragment(), "hey_gallery_fragment");
        beginTransaction.addToBackStack("hey_gallery_fragment");
        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // cost of the transaction not being restored.
        beginTransaction.commitAllowingStateLoss();
        // Runs the commit right away, so the gallery fragment is attached before it is handed to
        // the event manager below.
        getSupportFragmentManager().executePendingTransactions();
        ((HeyEventManagerView) _$_findCachedViewById(R.id.heyEventManager)).attachGalleryFragment(getHeyGalleryFragment());
        ((HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment)).hide();
        ((HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment)).stopSensors();
    }

    /**
     * Opens the edit overlay, passing the given bundle as its arguments, unless one is already
     * present under its tag. The camera is stopped and sticker touches turned on first;
     * onBackPressed reverses both.
     */
    @Override
    public void restoreState(Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        if (getSupportFragmentManager().findFragmentByTag("hey_post_fragment") != null) {
            HeyLog.logError(this.logTag, "hey_post_fragment already added");
            return;
        }
        ((HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment)).stopCameraCapture();
        getStickerView().setTouchEnabled(true);
        HeyLogExt.heyLogD(this, "camera:" + ((HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment)).isCameraOpen());
        // A new fragment is created on each call; any earlier instance is only released through
        // onBackPressed.
        this.editFragment = new TaltaNixFragment();
        TaltaNixFragment taltaNixFragment = this.editFragment;
        if (taltaNixFragment != null) {
            taltaNixFragment.setArguments(bundle);
            this.currentFragment = this.editFragment;
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            Intrinsics.checkExpressionValueIsNotNull(beginTransaction, "supportFragmentManager.beginTransaction()");
            int fragmentLayout = R.id.fragmentLayout;
            TaltaNixFragment taltaNixFragment2 = this.editFragment;
            if (taltaNixFragment2 != null) {
                beginTransaction.add(fragmentLayout, taltaNixFragment2, "hey_post_fragment");
                beginTransaction.addToBackStack("hey_post_fragment");
                // No executePendingTransactions follows, unlike in showGallery, so the fragment is
                // attached asynchronously after the event manager receives it.
                beginTransaction.commitAllowingStateLoss();
                HeyEventManagerView heyEventManagerView = (HeyEventManagerView) _$_findCachedViewById(R.id.heyEventManager);
                TaltaNixFragment taltaNixFragment3 = this.editFragment;
                if (taltaNixFragment3 != null) {
                    heyEventManagerView.attachEditFragment(taltaNixFragment3);
                    ((HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment)).stopSensors();
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Collects the requested storage, camera and audio permissions whose cached flag is false;
     * other names are ignored. Example: for CAMERA and ACCESS_FINE_LOCATION with camera already
     * allowed, the missing list is empty and success runs at once. A name listed twice is
     * collected twice.
     */
    @Override
    public void loadStickers(ArrayList<String> permissions, final Function0<Unit> success) {
        Intrinsics.checkParameterIsNotNull(permissions, "permissions");
        Intrinsics.checkParameterIsNotNull(success, "success");
        final ArrayList<String> missingPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (Intrinsics.areEqual((Object) permission, (Object) "android.permission.WRITE_EXTERNAL_STORAGE") && !this.hasStoragePermission) {
                missingPermissions.add(permission);
            }
            if (Intrinsics.areEqual((Object) permission, (Object) "android.permission.CAMERA") && !this.hasCameraPermission) {
                missingPermissions.add(permission);
            }
            if (Intrinsics.areEqual((Object) permission, (Object) "android.permission.RECORD_AUDIO") && !this.hasAudioPermission) {
                missingPermissions.add(permission);
            }
        }
        if (missingPermissions.size() == 0) {
            success.invoke();
            return;
        }
        PermissionRequester.request(this, missingPermissions, 8, new Function1<PermissionResult, Unit>() {
            @Override
            public Unit invoke(PermissionResult result) {
                // A null result is treated as success.
                if (result == null) {
                    success.invoke();
                    return Unit.INSTANCE;
                }
                // Each entry in the result sets the matching cached flag. A storage entry also
                // refreshes the gallery image, and a camera entry makes the preview surface
                // visible if it was hidden.
                for (PermissionResult granted : result.getResults()) {
                    if (Intrinsics.areEqual((Object) granted.getName(), (Object) "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        hasStoragePermission = true;
                        ((HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment)).updateGalleryImage();
                    }
                    if (Intrinsics.areEqual((Object) granted.getName(), (Object) "android.permission.CAMERA") && !hasCameraPermission) {
                        hasCameraPermission = true;
                        if (getSurfaceView().getVisibility() != View.VISIBLE) {
                            getSurfaceView().setVisibility(View.VISIBLE);
                        }
                    }
                    if (Intrinsics.areEqual((Object) granted.getName(), (Object) "android.permission.RECORD_AUDIO")) {
                        hasAudioPermission = true;
                    }
                }
                // After the flags are updated, a toast is shown for each still-missing storage or
                // camera permission. A missing audio permission gets no toast.
                for (String permission : missingPermissions) {
                    if (Intrinsics.areEqual((Object) permission, (Object) "android.permission.WRITE_EXTERNAL_STORAGE") && !hasStoragePermission) {
                        ToastUtils.show(R.string.hey_request_permission_storage);
                    }
                    if (Intrinsics.areEqual((Object) permission, (Object) "android.permission.CAMERA") && !hasCameraPermission) {
                        ToastUtils.show(R.string.hey_request_permission_camera);
                    }
                }
                // success runs only when the whole result is granted. When it is not, the caller
                // is left with the toasts above.
                if (result.isGranted()) {
                    success.invoke();
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Both callbacks go to the location request, so calling this asks for location permission
     * right away.
     */
    @Override
    public void setCallbacks(Function0<Unit> granted, Function0<Unit> notGranted) {
        Intrinsics.checkParameterIsNotNull(granted, "granted");
        Intrinsics.checkParameterIsNotNull(notGranted, "notGranted");
        requestLocationPermission(granted, notGranted);
    }

    /**
     * Asks for fine and coarse location together. granted runs only for a non-null granted result;
     * a null or denied result runs notGranted.
     */
    public final void requestLocationPermission(final Function0<Unit> granted, final Function0<Unit> notGranted) {
        PermissionRequester.request(this, CollectionsKt.listOf(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}), 8, new Function1<PermissionResult, Unit>() {
            @Override
            public Unit invoke(PermissionResult result) {
                if (result != null && result.isGranted()) {
                    granted.invoke();
                } else {
                    notGranted.invoke();
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Does nothing before initView has created the provider. onPause clears the listener set here.
     */
    public final void setOrientationCallback(KeyboardListener keyboardListener) {
        KeyboardHeightProvider keyboardHeightProvider = this.orientationHelper;
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.setListener(keyboardListener);
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
        // Only the case of exactly one back-stack entry is handled here. Zero entries, or a deeper
        // stack, fall through to the default behaviour.
        if (supportFragmentManager.getBackStackEntryCount() != 1) {
            super.onBackPressed();
            return;
        }
        HeyLog.debug(this.logTag, "[onBackPressed]");
        FragmentManager.BackStackEntry backStackEntryAt = getSupportFragmentManager().getBackStackEntryAt(0);
        Intrinsics.checkExpressionValueIsNotNull(backStackEntryAt, "supportFragmentManager.getBackStackEntryAt(0)");
        // Leaving the edit overlay resets and locks the sticker group and detaches the fragment
        // from the event manager. The fragment's resources are released and its change is tracked
        // before the reference is dropped.
        if (Intrinsics.areEqual((Object) backStackEntryAt.getName(), (Object) "hey_post_fragment")) {
            HeyLog.debug(this.logTag, "[onBackPressed] on Fragment: hey_post_fragment");
            getStickerView().reset();
            getStickerView().setTouchEnabled(false);
            ((HeyEventManagerView) _$_findCachedViewById(R.id.heyEventManager)).detachEditFragment();
            TaltaNixFragment taltaNixFragment = this.editFragment;
            if (taltaNixFragment != null) {
                taltaNixFragment.releaseResources();
            }
            TaltaNixFragment taltaNixFragment2 = this.editFragment;
            if (taltaNixFragment2 != null) {
                taltaNixFragment2.trackSourceChanged();
            }
            this.editFragment = null;
        } else {
            FragmentManager.BackStackEntry backStackEntryAt2 = getSupportFragmentManager().getBackStackEntryAt(0);
            Intrinsics.checkExpressionValueIsNotNull(backStackEntryAt2, "supportFragmentManager.getBackStackEntryAt(0)");
            if (Intrinsics.areEqual((Object) backStackEntryAt2.getName(), (Object) "hey_gallery_fragment")) {
                ((HeyEventManagerView) _$_findCachedViewById(R.id.heyEventManager)).detachGalleryFragment();
            }
        }
        // Whichever overlay was on top, its entry is popped, the shoot layout's sensors and view
        // come back, and the preview is attached again. The camera is restarted only if it is not
        // already open, as after restoreState stopped it.
        getSupportFragmentManager().popBackStack();
        this.currentFragment = null;
        ((HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment)).startSensors();
        ((HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment)).showLayout();
        CameraCapture cameraCapture = getCameraCapture();
        XavSurfaceView surfaceView = (XavSurfaceView) _$_findCachedViewById(R.id.surfaceView);
        Intrinsics.checkExpressionValueIsNotNull(surfaceView, "surfaceView");
        cameraCapture.attachPreview(surfaceView);
        if (!((HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment)).isCameraOpen()) {
            HeyLog.debug(this.logTag, "videoedit [onBackPressed] startCameraCapture");
            ((HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment)).startCameraCapture();
        }
        FragmentManager supportFragmentManager2 = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager2, "supportFragmentManager");
        // Logs the fragments still held after the pop request, for debugging.
        for (Fragment fragment : supportFragmentManager2.getFragments()) {
            HeyLog.debug(this.logTag, "[onBackPressed] after popbackstack framgent = " + fragment);
        }
    }

    /**
     * Lets other code mark that no overlay fragment is on top.
     */
    @Override
    public void clearCurrentFragment() {
        this.currentFragment = null;
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the shoot screen's own enter and exit animations replace
        // the default transition.
        overridePendingTransition(R.anim.hey_main_enter, R.anim.hey_post_exit);
    }

    /**
     * Tears down in order. The shoot layout is destroyed and reports back, and the current
     * overlay's onDestroy is called directly. The preview is detached and the editor owner added
     * in initView is removed. The subscription and keyboard provider are released and the main and
     * second bitmaps recycled. Clearing both callbacks last means the capture object keeps no
     * reference to this activity's views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment)).onDestroy();
        ((HeyShootLayout) _$_findCachedViewById(R.id.mHeyShootFragment)).getMTrackHelper().reportBack();
        BaseFragment baseFragment = this.currentFragment;
        if (baseFragment != null) {
            baseFragment.onDestroy();
        }
        CameraCapture moodProvider = getMoodProvider();
        XavSurfaceView surfaceView = (XavSurfaceView) _$_findCachedViewById(R.id.surfaceView);
        Intrinsics.checkExpressionValueIsNotNull(surfaceView, "surfaceView");
        moodProvider.detachPreview(surfaceView);
        XavEditWrapper xavEditWrapper = XavEditWrapper.getInstance();
        if (xavEditWrapper != null) {
            xavEditWrapper.removeOwner("Hey-Video-Editor");
        }
        Disposable cVar = this.disposable;
        if (cVar != null) {
            cVar.dispose();
        }
        this.disposable = null;
        KeyboardHeightProvider keyboardHeightProvider = this.orientationHelper;
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.release();
        }
        Bitmap bitmap = this.mainBitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        this.mainBitmap = null;
        Bitmap bitmap2 = this.secondBitmap;
        if (bitmap2 != null && !bitmap2.isRecycled()) {
            bitmap2.recycle();
        }
        this.secondBitmap = null;
        getMoodProvider().setTakePictureCallback(null);
        getMoodProvider().setCaptureListener(null);
    }
}
