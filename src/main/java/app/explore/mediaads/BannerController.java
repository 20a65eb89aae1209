/*
 * Feeds bound card items to the banner presenter. When attached, it subscribes to bindSubject
 * through RxUtils.subscribeWithScope, using the controller as scope. For each emitted pair it
 * resolves the position supplier and calls bindItem with that index and the MediaBean.
 */
package app.explore.mediaads;

import android.os.Bundle;

import com.lorvodex.matrix.telmero.entities.MediaBean;

import lorvodex.lifecycle.linker.Controller;
import app.core.utils.rx.RxUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerController
  extends Controller<MediaAdsBannerPresenter, BannerController, BannerLinker>
{
  public io.reactivex.subjects.PublishSubject<Pair<Function0<Integer>, MediaBean>> bindSubject;
  
  @Override
  public void onAttach(Bundle paramBundle)
  {
    super.onAttach(paramBundle);
    io.reactivex.subjects.PublishSubject<Pair<Function0<Integer>, MediaBean>> subject = this.bindSubject;
    // BannerComponent must inject bindSubject before attach; otherwise an
    // UninitializedPropertyAccessException is thrown.
    if (subject != null)
    {
      // Hands each bound item and its position to the presenter
      final class BindItemFunction extends Lambda implements Function1
      {
        BindItemFunction()
        {
          super(1);
        }
        
        @Override
        public Object invoke(Object item)
        {
          invoke((Pair)item);
          return Unit.INSTANCE;
        }
        
        public final void invoke(Pair<? extends Function0<Integer>, ? extends MediaBean> item)
        {
          // The position Function0 is invoked here, on delivery, so the index reflects the moment
          // of handling.
          BannerController.this.getPresenter().bindItem(((Number)item.getFirst().invoke()).intValue(), (MediaBean)item.getSecond());
        }
      }
      RxUtils.subscribeWithScope(subject, this, new BindItemFunction());
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("bindSubject");
    throw null;
  }
}
