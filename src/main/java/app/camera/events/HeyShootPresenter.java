/*
 * Drives setup for the shoot screen: it fetches the config and shows its text background, fetches
 * preload data and hands it to a lazily built preload service, and looks up sticker info by
 * numeric id for a callback the caller supplies. Results reach the ShootView through
 * showBackground and onPreloadMoodResourceEvent. The preload service calls back into
 * processPreloadItemEndEvent for each finished item, and two boolean flags shared across those
 * calls decide when completion is reported. Every subscription uses the unbound scope, so no
 * lifecycle disposes it; each ends only when its source completes or fails.
 */
package app.camera.events;

import com.lorvodex.hey.taltanix.sticker.heyclockin.HeyFollowClockinBean;

import java.util.List;

import app.device.HeyLog;
import app.core.async.executor.LightExecutor;
import app.hey.config.HeyConfig;
import app.preload.PreloadCallback;
import app.preload.PreloadItem;
import app.preload.PreloadService;
import app.upload.model.Template;

import hey.api.RenriNixApi;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.SingleSubscribeProxy;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

/**
 * 拍摄页面Presenter实现
 */
public final class HeyShootPresenter implements ShootPresenter {
    /**
     * Kotlin property metadata for the lazily delegated preload service; getMPreloadService reads
     * entry 0, so the array must keep that single property.
     */
    public static final KProperty[] $$delegatedProperties;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HeyShootPresenter.class), "mPreloadService", "getMPreloadService()Lcom/lorvodex/hey/heyshoot/preload/HeyPreloadService;");
        Reflection.property1(property);
        $$delegatedProperties = new KProperty[]{property};
    }

    /**
     * Set by processPreloadItemEndEvent when the font file finishes, as mp4Loaded is for the
     * video; nothing in this class resets either flag.
     */
    public boolean fontLoaded;
    public boolean mp4Loaded;
    // Created on first use; reports each finished preload item back to this presenter
    public final Lazy preloadServiceLazy = LazyKt.lazy(() -> new PreloadService(new PreloadCallback() {
        @Override
        public void onItemReady(PreloadItem item) {
            processPreloadItemEndEvent(item);
        }
    }));
    public final String tag = "HeyShootPresenterV2";
    public final ShootView view;

    public HeyShootPresenter(ShootView shootView) {
        Intrinsics.checkParameterIsNotNull(shootView, "view");
        this.view = shootView;
    }

    /**
     * Returns the preload service, building it through the lazy holder on the first call; later
     * calls return that same instance.
     */
    public final PreloadService getMPreloadService() {
        Lazy lazy = this.preloadServiceLazy;
        KProperty kProperty = $$delegatedProperties[0];
        return (PreloadService) lazy.getValue();
    }

    /**
     * Matches the finished item's name against the two required files and sets the matching flag.
     * Because the flags stay set, this call and every later item event send 1 to the view once
     * both are true. Example: the mp4 finishes first, so mp4Loaded becomes true and nothing is
     * sent; the font then finishes, both flags are true, and the view gets 1.
     */
    public final void processPreloadItemEndEvent(PreloadItem preloadItem) {
        if (Intrinsics.areEqual((Object) preloadItem.getName(), (Object) "FZLTZHJW.TTF")) {
            HeyLog.logChained(this.tag, "[processPreloadItemEndEvent] font loaded");
            this.fontLoaded = true;
        }
        if (Intrinsics.areEqual((Object) preloadItem.getName(), (Object) "hey_star_sky.mp4")) {
            HeyLog.logChained(this.tag, "[processPreloadItemEndEvent] mp4 loaded");
            this.mp4Loaded = true;
        }
        if (this.fontLoaded && this.mp4Loaded) {
            HeyLog.logChained(this.tag, "[processPreloadItemEndEvent] all loaded");
            this.view.onPreloadMoodResourceEvent(1);
        }
    }

    /**
     * Shows the template's text background only when the template exists and the background is
     * non-null and non-empty; otherwise it logs an error. Example: an empty string fails the
     * length check and falls through to the error log.
     */
    public final void onLoadedHeyConfigEvent(HeyConfig heyConfig) {
        Template template = heyConfig.getTemplate();
        if (template != null) {
            CharSequence text_background = template.getText_background();
            if (text_background != null) {
                boolean isEmpty = text_background.length() == 0;
                if (!isEmpty) {
                    String tag2 = this.tag;
                    StringBuilder sb = new StringBuilder();
                    sb.append("[onLoadedHeyConfigEvent] pic url = ");
                    // The template is fetched again rather than reused, so the null check below
                    // repeats; throwNpe is reached only if getTemplate returns null on this later
                    // call.
                    Template template3 = heyConfig.getTemplate();
                    sb.append(template3 != null ? template3.getText_background() : null);
                    HeyLog.logInfo(tag2, sb.toString());
                    ShootView shootView = this.view;
                    Template template4 = heyConfig.getTemplate();
                    if (template4 != null) {
                        shootView.showBackground(template4.getText_background());
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
        HeyLog.logError(this.tag, "[onLoadedHeyConfigEvent] text background is empty");
    }

    @Override
    public void getStickerInfo(String id, Function2<? super Boolean, Object, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // parseInt runs before subscribing, so a non-numeric id throws NumberFormatException to
        // the caller and the callback is never invoked.
        Observable loadFollowClockin = RenriNixApi.loadFollowClockin(Integer.parseInt(id));
        ScopeProvider provider = ScopeProvider.UNBOUND;
        Intrinsics.checkExpressionValueIsNotNull(provider, "ScopeProvider.UNBOUND");
        ((ObservableSubscribeProxy) loadFollowClockin.as(AutoDispose.autoDisposable(provider))).subscribe(new Consumer<HeyFollowClockinBean>() {
            @Override
            public void accept(HeyFollowClockinBean response) {
                HeyLog.logInfo(tag, "[getStickerInfo] response = " + response);
                // Success reports true with the response bean; the error branch below reports
                // false with -1 in place of a bean, so callers must check the flag before casting
                // the second argument.
                callback.invoke(true, response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                HeyLog.logInfo(tag, "[getStickerInfo] error = " + error);
                callback.invoke(false, -1);
            }
        });
    }

    @Override
    public void getHeyConfig() {
        HeyLog.logChained(this.tag, "[getHeyConfig]");
        // observeOn moves delivery to LightExecutor.io(), so saveToken, onLoadedHeyConfigEvent and
        // the view's showBackground run on that scheduler, not on the calling thread.
        Single observeOn = RenriNixApi.loadConfig().observeOn(LightExecutor.io());
        Intrinsics.checkExpressionValueIsNotNull(observeOn, "PostApi.heyConfigV2()\n  \u2026rveOn(LightExecutor.io())");
        ScopeProvider provider = ScopeProvider.UNBOUND;
        Intrinsics.checkExpressionValueIsNotNull(provider, "ScopeProvider.UNBOUND");
        ((SingleSubscribeProxy) observeOn.as(AutoDispose.autoDisposable(provider))).subscribe(new Consumer<HeyConfig>() {
            @Override
            public void accept(HeyConfig config) {
                HeyLog.logInfo(tag, "[getHeyConfig] success. ret = " + config);
                // The token is saved before the background is handled, so it is stored even when
                // onLoadedHeyConfigEvent finds no background.
                config.saveToken();
                onLoadedHeyConfigEvent(config);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                HeyLog.logError(tag, "[getHeyConfig] exception = " + error);
            }
        });
    }

    @Override
    public void getPreloadData() {
        HeyLog.logChained(this.tag, "[getPreloadData]");
        // When checkFiles returns true, the files are fetched; when it returns false, the request
        // is skipped and the view gets 3 at once.
        if (getMPreloadService().checkFiles()) {
            HeyLog.logInfo(this.tag, "[getPreloadData] check need preload");
            Observable map = RenriNixApi.loadPreloadData().map(new Function<List, Unit>() {
                @Override
                public Unit apply(List list) {
                    HeyLog.logInfo(tag, "[getPreloadData] heyGetPreloadData success. ret = " + list);
                    // Processing happens inside map, which is why the success consumer is
                    // EmptyConsumer; each item's completion arrives later through the service's
                    // callback into processPreloadItemEndEvent.
                    getMPreloadService().process(list);
                    return Unit.INSTANCE;
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(map, "PostApi.heyGetPreloadDat\u2026it)\n                    }");
            ScopeProvider provider = ScopeProvider.UNBOUND;
            Intrinsics.checkExpressionValueIsNotNull(provider, "ScopeProvider.UNBOUND");
            ((ObservableSubscribeProxy) map.as(AutoDispose.autoDisposable(provider))).subscribe(EmptyConsumer.INSTANCE, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable error) {
                    HeyLog.logError(tag, "[getPreloadData] exception = " + error);
                }
            });
            return;
        }
        this.view.onPreloadMoodResourceEvent(3);
        HeyLog.logInfo(this.tag, "[getPreloadData] check no need preload");
    }
}
