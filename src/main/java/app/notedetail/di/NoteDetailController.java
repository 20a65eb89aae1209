/*
 * Controller for the note detail screen with a slide drawer. On attach it wires global close
 * events, presenter drawer events, the activity's finish interceptor and back press handling, and
 * it stores a config hint that detach clears. Drawer events update isDrawerOpen, toggle swipe back
 * and send tracking, and are then forwarded into the action subject, where handleAction reacts to
 * SlidePage. Lifecycle events drive main link and feed tracking, gated on isDrawerOpen.
 */
package app.notedetail.di;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvodex.foundation.framework.v2.ControllerExtensionsKt;
import com.lorvodex.matrix.base.widgets.slidedrawer.SlideDrawerLayout;
import com.lorvodex.xhstheme.arch.BaseActivity;

import app.core.account.AccountManager;
import app.common.events.CloseContentEvent;
import app.config.ConfigManager;
import app.feed.tracking2.FeedTracker;
import app.feed.tracking2.MainLinkTracker;
import app.notedetail.events.DisableSwipeBackEvent;
import app.notedetail.events.DrawerLayoutContentOpened;
import app.notedetail.events.DrawerLayoutSlideEnd;
import app.notedetail.events.DrawerLayoutDrawerOpened;
import app.notedetail.events.SlidePage;
import app.core.ui.lifecycle.ActivityLifecycle.LifecycleEvent;
import app.tracking.TrackingHelper;
import app.util.bus.EventBus;
import app.core.utils.storage.KeyValueStore;
import app.core.utils.rx.RxUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NoteDetailController extends BaseDetailController<NoteDetailPresenter, NoteDetailController, NoteDetailRouter> {

  /**
   * Set by drawer events. It starts false, so resume and pause track as if the content is showing
   * until a DrawerLayoutDrawerOpened arrives.
   */
  private boolean isDrawerOpen;

  @Override
  public void onAttach(Bundle bundle) {
    super.onAttach(bundle);
    // observeOn makes closeContent run on the Android main thread, whichever thread posts the
    // event.
    Observable<CloseContentEvent> observable = EventBus.INSTANCE.toObservable(CloseContentEvent.class).observeOn(AndroidSchedulers.mainThread());
    RxUtils.subscribe(observable, this, new Function1<CloseContentEvent, Unit>() {
      @Override
      public Unit invoke(CloseContentEvent it) {
        NoteDetailController.this.getPresenter().closeContent();
        return Unit.INSTANCE;
      }
    });
    // Every presenter event goes through onSlideDrawerStateChanged, which also re-dispatches it to
    // the action subject.
    RxUtils.subscribe(this.getPresenter().getEventSubject(), this, new Function1<Object, Unit>() {
      @Override
      public Unit invoke(Object it) {
        onSlideDrawerStateChanged(it);
        return Unit.INSTANCE;
      }
    });

    ((BaseActivity) this.getActivity()).setFinishInterceptor(new Function1<Context, Boolean>() {
      @Override
      public Boolean invoke(Context it) {
        // This runs on each finish, so the tracking call and the result intent happen before the
        // activity is gone.
        TrackingHelper.onActivityFinish(NoteDetailController.this.getActivity(), AccountManager.INSTANCE.getAccountInfo());
        finishWithResult();
        return false;
      }
    });

    ControllerExtensionsKt.obtainBackPressedCallback(this, this.getActivity(), false, new Function0<Unit>() {
      @Override
      public Unit invoke() {
        // When the presenter consumes the back press nothing else happens; otherwise the activity
        // is finished.
        if (NoteDetailController.this.getPresenter().handleBackPressed()) {
          return Unit.INSTANCE;
        }

        ((BaseActivity) NoteDetailController.this.getActivity()).finish();
        return Unit.INSTANCE;
      }
    }, 2, null);
    // The hint is stored on attach and overwritten with an empty string in onDetach.
    KeyValueStore.getStore("config_hint").putString("hint", ConfigManager.getConfig().getHint());
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Clears the hint written in onAttach.
    KeyValueStore.getStore("config_hint").putString("hint", "");
  }

  private void onSlideDrawerStateChanged(Object it) {
    // An opened drawer is recorded and counted as an ad exposure for this note.
    if (it instanceof DrawerLayoutDrawerOpened) {
      this.isDrawerOpen = true;
      FeedTracker.INSTANCE.trackAdsExposure(this.getArguments().getNoteId(), this.getArguments().getSourceId(), this.getArguments().getAdsTrackId());
    } else if (it instanceof DrawerLayoutContentOpened) {
      // Returning to the content is recorded, a load start is tracked, and the presenter is asked
      // to initialise.
      this.isDrawerOpen = false;
      FeedTracker.INSTANCE.trackLoadStart(this.getArguments().getNoteId(), this.getArguments().getSourceParam());
      this.getPresenter().initActivity();
    } else if (it instanceof DrawerLayoutSlideEnd) {
      // LEFT allows swipe back and RIGHT blocks it; any other orientation leaves it as it is.
      switch (((DrawerLayoutSlideEnd) it).getOrientation()) {
        case LEFT:
          ((BaseActivity) this.getActivity()).enableSwipeBack();
          break;
        case RIGHT:
          ((BaseActivity) this.getActivity()).disableSwipeBack();
          break;
        default:
          break;
      }
    } else if (it instanceof DisableSwipeBackEvent) {
      ((BaseActivity) this.getActivity()).disableSwipeBack();
    }
    // 处理完后统一转发给 actionObservable
    this.dispatchAction(it);
  }

  @Override
  public void handleAction(Object action) {
    // This is reached for SlidePage actions sent through the action subject, including ones
    // forwarded from presenter events.
    if (action instanceof SlidePage) {
      if (((SlidePage) action).getPage() == SlideDrawerLayout.Page.Content) {
        this.getPresenter().closeContent();
      } else {
        this.getPresenter().closeDrawer();
      }
    }

  }

  @Override
  public void handleLifecycle(LifecycleEvent lifecycleEvent) {
    // With the content showing, resume counts as a load start and pause as an ad exposure,
    // matching what the drawer events track; while the drawer is open, both are skipped.
    switch (lifecycleEvent) {
      case ON_CREATE:
        MainLinkTracker.INSTANCE.startMainTrace();
        break;
      case ON_RESUME:
        MainLinkTracker.INSTANCE.reportStep1End();
        if (!this.isDrawerOpen) {
          FeedTracker.INSTANCE.trackLoadStart(this.getArguments().getNoteId(), this.getArguments().getSourceParam());
        }
        break;
      case ON_PAUSE:
        if (!this.isDrawerOpen) {
          FeedTracker.INSTANCE.trackAdsExposure(this.getArguments().getNoteId(), this.getArguments().getSourceId(), this.getArguments().getAdsTrackId());
        }
        break;
      default:
        break;
    }

  }

  // 把需要移除的条目位置作为结果回传，然后重置
  private void finishWithResult() {
    // Only a position of zero or more is sent back. For example, 3 becomes the
    // need_remove_item_position extra with RESULT_OK and is then reset to -1, so a later finish
    // sends nothing.
    if (BaseDetailController.Companion.getRemoveItemPosition() >= 0) {
      Intent intent = new Intent();
      intent.putExtra("need_remove_item_position", BaseDetailController.Companion.getRemoveItemPosition());
      this.getActivity().setResult(Activity.RESULT_OK, intent);
      BaseDetailController.Companion.setRemoveItemPosition(-1);
    }

  }
}
