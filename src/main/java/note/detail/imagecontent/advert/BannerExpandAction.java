/*
 * Configures an animator that grows the lottery banner from zero height to 70dp in 200 ms with
 * accelerating speed. It writes each animated value into the layout's height and shows the layout
 * when the animation ends. AdvertPresenter hands it to AnimatorFactory for animated binds.
 */
package note.detail.imagecontent.advert;

import android.animation.Animator;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import com.lorvodex.matrix.notedetail.r10.widget.LotteryBannerLayout;

import ui.touch.anim.AnimatorBuilder;
import app.core.utils.view.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BannerExpandAction extends Lambda<Unit> implements Function1<AnimatorBuilder, Unit> {
  BannerExpandAction(LotteryBannerLayout layout) {
    super(1);
    this.layout = layout;
  }

  public final Unit invoke(AnimatorBuilder builder) {
    Resources system = Resources.getSystem();

    // grow from 0 to 70dp
    int targetHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70.0F, system.getDisplayMetrics());
    // Values are in pixels from the system display metrics, not the view's. At a density of 3.0
    // the range is 0 to 210.
    builder.setValues(new int[]{0, targetHeight});
    builder.setDuration(200L);
    builder.setInterpolator(new AccelerateInterpolator());
    builder.doOnEnd(new Function1<Animator, Unit>() {
      public Unit invoke(Animator animator) {
        ViewUtils.show(layout);
        return Unit.INSTANCE;
      }
    });
    builder.addActionListener(new Function1<Object, Unit>() {
      public Unit invoke(Object value) {
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // Each update sets the height from the boxed Integer value. While the layout has no layout
        // params, the update is skipped.
        if (layoutParams != null) {
          layoutParams.height = (Integer)value;
          layout.setLayoutParams(layoutParams);
        }

        return Unit.INSTANCE;
      }
    });
    return Unit.INSTANCE;
  }

  private final LotteryBannerLayout layout;
}
