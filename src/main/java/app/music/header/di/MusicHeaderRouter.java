/*
 * Router for the music header. When attached, it builds a music detail child and a music author
 * child and places both inside the header's detailContainer. The header component is passed as the
 * dependency of both builders, so it must satisfy each builder's dependency type.
 */
package app.music.header.di;

import android.view.View;
import android.widget.LinearLayout;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.music.header.MusicHeaderController;

import lorvodex.lifecycle.linker.ViewLinker;
import app.music.author.MusicAuthorBuilder;
import musicplay.detail.MusicDetailBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class MusicHeaderRouter
  extends ViewLinker<View, MusicHeaderController, MusicHeaderRouter, MusicHeaderBuilder.MusicHeaderComponent>
{
  public final MusicAuthorBuilder authorBuilder;
  public final MusicDetailBuilder detailBuilder;
  
  public MusicHeaderRouter(View paramView, MusicHeaderController paramMusicHeaderController, MusicHeaderBuilder.MusicHeaderComponent paramMusicHeaderComponent)
  {
    super(paramView, paramMusicHeaderController, paramMusicHeaderComponent);
    // The builders are made once per router; each onAttach call builds and attaches fresh children
    // from them.
    this.detailBuilder = new MusicDetailBuilder(paramMusicHeaderComponent);
    this.authorBuilder = new MusicAuthorBuilder(paramMusicHeaderComponent);
  }
  
  @Override
  public void onAttach()
  {
    super.onAttach();
    MusicDetailBuilder localMusicDetailBuilder = this.detailBuilder;
    LinearLayout localLinearLayout1 = (LinearLayout)getView().findViewById(R.id.detailContainer);
    Intrinsics.checkExpressionValueIsNotNull(localLinearLayout1, "view.detailContainer");
    // The container is passed only as the parent for inflation. The author builder inflates
    // without attaching, so the explicit addView that follows is what shows the child.
    ViewLinker localObject1 = localMusicDetailBuilder.build(localLinearLayout1);
    attachChild(localObject1);
    ((LinearLayout)getView().findViewById(R.id.detailContainer)).addView(localObject1.getView());
    // Built after the detail child, so the author view is added after it in the LinearLayout.
    MusicAuthorBuilder localMusicAuthorBuilder = this.authorBuilder;
    LinearLayout localLinearLayout2 = (LinearLayout)getView().findViewById(R.id.detailContainer);
    Intrinsics.checkExpressionValueIsNotNull(localLinearLayout2, "view.detailContainer");
    ViewLinker localObject2 = localMusicAuthorBuilder.build(localLinearLayout2);
    attachChild(localObject2);
    ((LinearLayout)getView().findViewById(R.id.detailContainer)).addView(localObject2.getView());
  }
}
