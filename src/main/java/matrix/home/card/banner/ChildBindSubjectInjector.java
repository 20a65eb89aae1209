/*
 * Sets the child controller's bindSubject; this must happen before its onAttach, which throws
 * while the field is null.
 */
package matrix.home.card.banner;

import com.lorvodex.entities.NativeMediaBean;

import dagger.MembersInjector;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ChildBindSubjectInjector {
    public static void injectBindSubject(BannerChildController bannerChildController, PublishSubject<Pair<Function0<Integer>, NativeMediaBean>> publishSubject) {
        bannerChildController.bindSubject = publishSubject;
    }
}
