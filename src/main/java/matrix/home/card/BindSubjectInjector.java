/*
 * Sets the BannerController's bindSubject field; this must run before onBindData, which throws
 * while the field is null.
 */
package matrix.home.card;

import com.lorvodex.entities.NativeMediaBean;

import dagger.MembersInjector;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class BindSubjectInjector {
    public static void injectBindSubject(BannerController bannerController, PublishSubject<Pair<Function0<Integer>, NativeMediaBean>> publishSubject) {
        bannerController.bindSubject = publishSubject;
    }
}
