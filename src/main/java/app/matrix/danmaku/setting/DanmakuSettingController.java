/*
 * Runs the danmaku settings dialog. On attach it reads the stored transparency and scroll speed,
 * subscribes to the presenter's two seek bars and its close button, and seeds the views with the
 * stored values. While a bar is dragged, only the label follows the user. When the drag stops, the
 * value is saved and a change event with the old and new values is posted to the EventBus. Errors
 * from the three streams go to MatrixLogger.
 */
package app.matrix.danmaku.setting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;

import com.jakewharton.rxbinding3.widget.SeekBarChangeEvent;
import com.jakewharton.rxbinding3.widget.SeekBarProgressChangeEvent;
import com.jakewharton.rxbinding3.widget.SeekBarStartChangeEvent;
import com.jakewharton.rxbinding3.widget.SeekBarStopChangeEvent;
import com.lorvodex.matrix.v2.danmaku.ui.setting.DanmakuSettingDialog;

import lorvodex.lifecycle.linker.Controller;
import app.util.bus.EventBus;
import app.core.utils.rx.RxUtils;
import app.notes.widgets.MatrixLogger;
import app.danmaku.tracking.DanmakuSettingChangeEvent;
import app.danmaku.tracking.SettingType;
import app.core.utils.storage.KeyValueStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class DanmakuSettingController 
  extends Controller<DanmakuSettingPresenter, DanmakuSettingController, DanmakuSettingLinker> 
{
  public DanmakuSettingDialog dialog;

  public final DanmakuSettingDialog getDialog() {
    // This throws UninitializedPropertyAccessException if injection never set the dialog.
    DanmakuSettingDialog dialog = this.dialog;
    if (dialog == null) {
      Intrinsics.throwUninitializedPropertyAccessException("dialog");
    }

    return dialog;
  }

  @Override
  public void onAttach(Bundle savedInstanceState) {
    super.onAttach(savedInstanceState);
    bindSettingEvents();
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  public final void bindSettingEvents() {
    // The value sits in an IntRef so the handlers below can overwrite it at each drag start. It
    // begins as the stored value, which also seeds the view.
    final Ref.IntRef oldTransparency = new Ref.IntRef();
    // Stored transparency keeps the 51 offset; the default comes from master.flame.danmaku.danmaku.model.AlphaValue.a.
    oldTransparency.element = KeyValueStore.getInstance()
        .getInt("danmakuTransparency", master.flame.danmaku.danmaku.model.AlphaValue.MAX);
    // Scroll speed is stored as the raw seek bar progress, with 2 as the default when nothing is
    // saved.
    final Ref.IntRef oldScrollSpeed = new Ref.IntRef();
    oldScrollSpeed.element = KeyValueStore.getInstance()
        .getInt("danmakuScrollSpeedFactor", 2);
    
    Function1 transparencyChanges = (Function1) 
        (new Function1() 
        {
      public Object invoke(Object value) {
        this.invoke((SeekBarChangeEvent)value);
        return Unit.INSTANCE;
      }

      public final void invoke(SeekBarChangeEvent seekBarChangeEvent) {
        Intrinsics.checkParameterIsNotNull(seekBarChangeEvent, "seekBarChangeEvent");
        if (seekBarChangeEvent instanceof SeekBarProgressChangeEvent) {
          SeekBarProgressChangeEvent event = (SeekBarProgressChangeEvent)seekBarChangeEvent;
          // Progress set from code fails getFromUser, so it leaves the label untouched.
          if (event.getFromUser()) {
            // transparency is the seek bar progress shifted by 51
            DanmakuSettingController.this.getPresenter()
                .setTransparency(event.getProgress() + 51);
          }

          return;
        } else {
          if (seekBarChangeEvent instanceof SeekBarStartChangeEvent) {
            // The value saved at drag start has the same 51 offset as the new value posted at
            // stop; for example progress 49 to 149 posts old 100 and new
            // 200.
            oldTransparency.element = seekBarChangeEvent.getView().getProgress() + 51;
          } else if (seekBarChangeEvent instanceof SeekBarStopChangeEvent) {
            // The saved value and the posted value both carry the offset, so a stop at progress 0
            // stores 51.
            int newTransparency = seekBarChangeEvent.getView()
                .getProgress() + 51;
            KeyValueStore.getInstance().putInt("danmakuTransparency", newTransparency);
            // The old value comes from the last drag start, or from the store if no drag has
            // started yet.
            EventBus.post(new DanmakuSettingChangeEvent(SettingType.TRANSPARENCY, oldTransparency.element, newTransparency));
          }
        }

      }
    });
    // MatrixLogger.instance goes only to the reference's base constructor; the reference's invoke
    // calls the static logErrorThrowable.
    Function1 loggerError = new TransparencyLogErrorReference(MatrixLogger.instance);
    
    // This controller is passed as the lifecycle for the subscription.
    RxUtils.subscribeWithLifecycle(
        getPresenter().transparencyChanges(), this, transparencyChanges, loggerError);
    
    Function1 speedChanges = (Function1)
        (new Function1() 
        {
      public Object invoke(Object value) {
        this.invoke((SeekBarChangeEvent)value);
        return Unit.INSTANCE;
      }

      public final void invoke(SeekBarChangeEvent seekBarChangeEvent) {
        Intrinsics.checkParameterIsNotNull(seekBarChangeEvent, "seekBarChangeEvent");
        if (seekBarChangeEvent instanceof SeekBarProgressChangeEvent) {
          SeekBarProgressChangeEvent event = (SeekBarProgressChangeEvent)seekBarChangeEvent;
          if (event.getFromUser()) {
            // Speed has no offset, so progress 3 passes 3 to setScrollSpeed.
            DanmakuSettingController.this.getPresenter().setScrollSpeed(event.getProgress());
          }

          return;
        } else {
          if (seekBarChangeEvent instanceof SeekBarStartChangeEvent) {
            // Old and new speeds are raw progress, so a drag from 2 to 4 posts SPEED with old 2
            // and new 4.
            oldScrollSpeed.element = seekBarChangeEvent.getView().getProgress();
          } else if (seekBarChangeEvent instanceof SeekBarStopChangeEvent) {
            int newScrollSpeed = seekBarChangeEvent.getView().getProgress();
            KeyValueStore.getInstance().putInt("danmakuScrollSpeedFactor", newScrollSpeed);
            EventBus.post(new DanmakuSettingChangeEvent(SettingType.SPEED, oldScrollSpeed.element,
                newScrollSpeed));
          }
        }

      }
    });
    Function1 errorLogger = new SpeedLogErrorReference(MatrixLogger.instance);
    
    RxUtils.subscribeWithLifecycle(getPresenter().speedChanges(), this, speedChanges, errorLogger);
    
    // This seeds the view after both subscriptions exist. Any progress events it causes fail
    // getFromUser, and only drag start and stop events save or report a value.
    getPresenter().updateViews(oldTransparency.element, oldScrollSpeed.element);
    Function1 closeClicks = (Function1) (new Function1() {
      public Object invoke(Object value) {
        this.invoke((Unit)value);
        return Unit.INSTANCE;
      }

      public final void invoke(Unit it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        ((AppCompatDialog) DanmakuSettingController.this.getDialog()).dismiss();
      }
    });
    // The errorLogger variable is reused for the close stream after the speed subscription has
    // already received its own reference.
    errorLogger = new CloseLogErrorReference(MatrixLogger.instance);
    
    RxUtils.subscribeWithLifecycle(getPresenter().closeClicks(), this, closeClicks, errorLogger);
    
  }

  /**
   * Kotlin function reference to MatrixLogger.logError(Throwable). getName, getOwner and
   * getSignature describe that target for reflection, and invoke forwards the error to the static
   * logErrorThrowable.
   */
  public static final class TransparencyLogErrorReference extends FunctionReference implements Function1 {
    public TransparencyLogErrorReference(MatrixLogger logger) {
      super(1, logger);
    }

    public final String getName() {
      return "logError";
    }

    public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(MatrixLogger.class);
    }

    public final String getSignature() {
      return "logError(Ljava/lang/Throwable;)V";
    }

    public Object invoke(Object value) {
      this.invoke((Throwable)value);
      return Unit.INSTANCE;
    }

    public final void invoke(Throwable p1) {
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      MatrixLogger.logErrorThrowable(p1);
    }
  }

  /**
   * Same as TransparencyLogErrorReference, used for the speed bar's errors.
   */
  public static final class SpeedLogErrorReference extends FunctionReference implements Function1 {
    public SpeedLogErrorReference(MatrixLogger logger) {
      super(1, logger);
    }

    public final String getName() {
      return "logError";
    }

    public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(MatrixLogger.class);
    }

    public final String getSignature() {
      return "logError(Ljava/lang/Throwable;)V";
    }

    public Object invoke(Object value) {
      this.invoke((Throwable)value);
      return Unit.INSTANCE;
    }

    public final void invoke(Throwable p1) {
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      MatrixLogger.logErrorThrowable(p1);
    }
  }

  /**
   * Same again, used for close-button errors.
   */
  public static final class CloseLogErrorReference extends FunctionReference implements Function1 {
    public CloseLogErrorReference(MatrixLogger logger) {
      super(1, logger);
    }

    public final String getName() {
      return "logError";
    }

    public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(MatrixLogger.class);
    }

    public final String getSignature() {
      return "logError(Ljava/lang/Throwable;)V";
    }

    public Object invoke(Object value) {
      this.invoke((Throwable)value);
      return Unit.INSTANCE;
    }

    public final void invoke(Throwable p1) {
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      MatrixLogger.logErrorThrowable(p1);
    }
  }

}
