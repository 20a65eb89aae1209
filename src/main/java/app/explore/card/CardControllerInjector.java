/*
 * Sets CardController.bindSubject directly. CardComponent calls it during injection with its
 * cached subject, the same one the banner subscribes to.
 */
package app.explore.card;

import com.lorvodex.matrix.telmero.entities.MediaBean;

import dagger.MembersInjector;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class CardControllerInjector
  
{
  public static void injectBindSubject(CardController paramCardController, io.reactivex.subjects.PublishSubject<Pair<Function0<Integer>, MediaBean>> subject)
  {
    paramCardController.bindSubject = subject;
  }
}
