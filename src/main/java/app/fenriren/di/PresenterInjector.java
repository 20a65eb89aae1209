package app.fenriren.di;

import com.lorvodex.matrix.v2.widget.indexbar.IndexBar;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

/**
 * Field injection for FansController; each method only assigns one field.
 */
public final class PresenterInjector implements dagger.MembersInjector<FansController> {

  public static void injectIndexBar(FansController instance,
      IndexBar indexBar) {
    instance.indexBar = indexBar;
  }

  public static void injectAdapter(FansController instance,
      MultiTypeAdapter adapter) {
    instance.adapter = adapter;
  }

}
