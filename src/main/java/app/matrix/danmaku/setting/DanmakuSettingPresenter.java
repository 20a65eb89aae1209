/*
 * Wraps the danmaku settings view for the controller. It exposes change-event streams for the
 * transparency and speed seek bars and a click stream for the close icon, forwards new values to
 * the view's labels, and seeds both bars at once through updateViews. Views are looked up with
 * findCachedView by resource id.
 */
package app.matrix.danmaku.setting;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.jakewharton.rxbinding3.InitialValueObservable;
import com.jakewharton.rxbinding3.widget.RxSeekBar;
import com.jakewharton.rxbinding3.widget.SeekBarChangeEvent;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.danmaku.ui.setting.DanmakuSettingView;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import app.creator.config.FeatureFlags;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DanmakuSettingPresenter extends ViewPresenter<DanmakuSettingView> {

  public DanmakuSettingPresenter(DanmakuSettingView view) {
    super(view);
    Intrinsics.checkParameterIsNotNull(view, "view");
  }

  public final void updateViews(int transparency, int speed) {
    this.getView().setTransparencyProgress(transparency);
    this.getView().setSpeedProgress(speed);
    // The info icon and text are shown only when FeatureFlags reports danmaku as sendable but not
    // allowed to send. For example, sendable true with can-send false shows them, and any other
    // pair hides them.
    ImageView infoIv = (ImageView) this.getView().findCachedView(R.id.matrix_danmaku_setting_info_iv);
    ViewUtils.setVisible(infoIv, FeatureFlags.INSTANCE.isDanmakuSendable() 
        && !FeatureFlags.INSTANCE.isDanmakuCanSend(), null, 2, null);
    
    TextView infoTv = (TextView) this.getView().findCachedView(R.id.matrix_danmaku_setting_info_tv);
    ViewUtils.setVisible(infoTv, FeatureFlags.INSTANCE.isDanmakuSendable() 
        && !FeatureFlags.INSTANCE.isDanmakuCanSend(), null, 2, null);
    
  }

  public final Observable<Unit> closeClicks() {
    ImageView closeIv = (ImageView) this.getView().findCachedView(R.id.danmakuSettingClose);
    Observable<Unit> closeClicks = RxUtils.throttleClicks(closeIv, 0L, 1, null);

    return closeClicks;
  }

  /**
   * Only the label changes here; the controller passes progress plus 51, and nothing is saved
   * until a drag stops.
   */
  public final void setTransparency(int transparency) {
    this.getView().updateTransparencyText(transparency);
  }

  public final InitialValueObservable<SeekBarChangeEvent> transparencyChanges() {
    
    AppCompatSeekBar seekBar = (AppCompatSeekBar) this.getView().findCachedView(R.id.matrix_danmaku_setting_transparency);
    Intrinsics.checkExpressionValueIsNotNull(seekBar, "view.matrix_danmaku_setting_transparency");
    
    // RxSeekBar.changeEvents emits an initial event on subscribe, then progress, start and stop
    // events for this bar.
    InitialValueObservable<SeekBarChangeEvent> seekBarChangeEventEventObservable = 
        RxSeekBar.changeEvents(seekBar);
    
    return seekBarChangeEventEventObservable;
  }

  /**
   * This receives raw progress, because speed carries no offset.
   */
  public final void setScrollSpeed(int speed) {
    this.getView().updateSpeedText(speed);
  }

  public final InitialValueObservable<SeekBarChangeEvent> speedChanges() {
    AppCompatSeekBar seekBar = (AppCompatSeekBar) this.getView().findCachedView(R.id.matrix_danmaku_setting_speed);
    Intrinsics.checkExpressionValueIsNotNull(seekBar, "view.matrix_danmaku_setting_speed");
    
    InitialValueObservable<SeekBarChangeEvent> seekBarChangeEventEventObservable = RxSeekBar.changeEvents(seekBar);
    
    return seekBarChangeEventEventObservable;
  }
}
