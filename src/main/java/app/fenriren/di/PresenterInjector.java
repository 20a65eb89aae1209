package app.fenriren.di;

import com.lorvodex.matrix.v2.widget.indexbar.IndexBar;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

/**
 * Field injection for AtMyFollowPresenter; each method only assigns one field.
 */
public final class PresenterInjector {

  public static void injectIndexBar(AtMyFollowPresenter instance,
      IndexBar indexBar) {
    instance.indexBar = indexBar;
  }

  public static void injectAdapter(AtMyFollowPresenter instance,
      MultiTypeAdapter adapter) {
    instance.adapter = adapter;
  }

}
