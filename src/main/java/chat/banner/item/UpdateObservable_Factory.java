/*
 * Dagger factory that hands out the update stream stored in the item's Module, which carries the
 * position supplier, the banner and an extra object. DaggerBannerItemComponent memoizes it with
 * DoubleCheck and injects it into the controller through BaseItemInjector.
 */
package chat.banner.item;

import chat.banner.item.BannerItemBuilder.Module;
import com.lorvodex.chatbase.bean.BannerBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;

public final class UpdateObservable_Factory implements Factory<Observable<Triple<Function0<Integer>, BannerBean, Object>>> {
    public final Module module;

    public UpdateObservable_Factory(Module module) {
        this.module = module;
    }

    @Override
    public Observable<Triple<Function0<Integer>, BannerBean, Object>> get() {
        return provideUpdateObservable(this.module);
    }

    public static UpdateObservable_Factory create(Module module) {
        return new UpdateObservable_Factory(module);
    }

    public static Observable<Triple<Function0<Integer>, BannerBean, Object>> provideUpdateObservable(Module module) {
        // Returns the stream the Module already holds rather than a new one. The Module's
        // constructor rejects null and the field is final, so this check passes for any Module
        // built through that constructor.
        return (Observable) Preconditions.checkNotNull(module.getUpdateObservable(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
