/*
 * Presenter for the music page's collapsing toolbar. The constructor sets the scrim trigger and
 * toolbar insets once, and applyTitle switches between two looks. The other methods expose
 * back-button clicks, app bar offsets and view heights for a controller to consume.
 */
package app.music.header.di;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorvodex.matrix.R;
import com.lorvodex.xhstheme.view.XYToolBar;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.notes.widgets.ActivityStyleHelper;
import app.core.utils.rx.RxUtils;
import app.core.theme.color.ColorUtils;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MusicToolbarView
  extends ViewPresenter<View>
{
  public MusicToolbarView(View paramView)
  {
    super(paramView);
    CollapsingToolbarLayout localCollapsingToolbarLayout = (CollapsingToolbarLayout)paramView.findViewById(R.id.collapsingToolBar);
    Intrinsics.checkExpressionValueIsNotNull(localCollapsingToolbarLayout, "view.collapsingToolBar");
    Object localObject = Resources.getSystem();
    Intrinsics.checkExpressionValueIsNotNull(localObject, "Resources.getSystem()");
    // Converts 50 dp to pixels using the system display metrics and truncates the result; at
    // density 2.0 this gives 100 px.
    int i = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0F, ((Resources)localObject).getDisplayMetrics());
    localObject = paramView.getContext();
    Intrinsics.checkExpressionValueIsNotNull(localObject, "view.context");
    // The scrim shows once the visible height drops below 50 dp plus the status bar height; with a
    // 48 px status bar, that is 100 + 48 = 148 px.
    localCollapsingToolbarLayout.setScrimVisibleHeightTrigger(i + ActivityStyleHelper.getStatusBarHeight((Context)localObject));
    // Zero content insets and a top padding equal to the status bar height keep the toolbar
    // content below the status bar.
    localObject = (XYToolBar)paramView.findViewById(R.id.toolBar);
    ((XYToolBar)localObject).setContentInsetsRelative(0, 0);
    ((XYToolBar)localObject).setPadding(0, ActivityStyleHelper.getStatusBarHeight(paramView.getContext()), 0, 0);
    ((XYToolBar)localObject).setShowBottomLines(false);
  }
  
  /**
   * true hides the bottom lines and uses the other background colour resource with
   * matrix_music_page_back_ic. false shows the bottom lines on a white background with the grey
   * back arrow. The title colour is GrayLevel1 in both cases, and a null title fails the parameter
   * check.
   */
  public final void applyTitle(boolean paramBoolean, String paramString)
  {
    Intrinsics.checkParameterIsNotNull(paramString, "title");
    ((XYToolBar)getView().findViewById(R.id.toolBar)).setShowBottomLines(!paramBoolean);
    int i;
    if (paramBoolean) {
      i = 17170445;
    } else {
      i = R.color.xhsTheme_colorWhite;
    }
    int k;
    if (paramBoolean) {
      k = R.drawable.matrix_music_page_back_ic;
    } else {
      k = R.drawable.xhs_theme_icon_backarrow_grey_25;
    }
    int j = R.color.xhsTheme_colorGrayLevel1;
    ((XYToolBar)getView().findViewById(R.id.toolBar)).setBackgroundColor(ColorUtils.getColor(i));
    TextView localTextView = (TextView)getView().findViewById(R.id.titleText);
    Intrinsics.checkExpressionValueIsNotNull(localTextView, "view.titleText");
    localTextView.setText((CharSequence)paramString);
    ((TextView)getView().findViewById(R.id.titleText)).setTextColor(ColorUtils.getColor(j));
    ((ImageView)getView().findViewById(R.id.matrixTopicBackButton)).setImageResource(k);
  }
  
  public final Observable<Unit> backClicks()
  {
    return RxUtils.clicks((ImageView)getView().findViewById(R.id.matrixTopicBackButton), 0L, 1, null);
  }
  
  /**
   * Returns 0 if the view has not been laid out yet. viewId must exist under this view, or the
   * not-null check throws.
   */
  public final int getViewHeight(int paramInt)
  {
    View localView = getView().findViewById(paramInt);
    Intrinsics.checkExpressionValueIsNotNull(localView, "view.findViewById<View>(viewId)");
    return localView.getHeight();
  }
  
  /**
   * Emits the AppBarLayout's vertical offset each time it changes, using RxBinding.
   */
  public final Observable<Integer> offsetChanges()
  {
    AppBarLayout localAppBarLayout = (AppBarLayout)getView().findViewById(R.id.rootLayout);
    Intrinsics.checkExpressionValueIsNotNull(localAppBarLayout, "view.rootLayout");
    return com.jakewharton.rxbinding3.material.RxAppBarLayout.offsetChanges(localAppBarLayout);
  }
}
