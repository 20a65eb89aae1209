/*
 * Sets BannerController.bindSubject directly. BannerComponent passes in the dependency's item
 * click subject, which onAttach then subscribes to.
 */
package app.explore.mediaads;

import com.lorvodex.matrix.telmero.entities.MediaBean;

import dagger.MembersInjector;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class BannerControllerInjector
  
{
  public static void injectBindSubject(BannerController paramBannerController, io.reactivex.subjects.PublishSubject<Pair<Function0<Integer>, MediaBean>> subject)
  {
    paramBannerController.bindSubject = subject;
  }
}
