/*
 * Static setters that fill the public activity, adapter and repository fields of a
 * FenriRenController. They must run before the controller's onAttach, which reads repository
 * immediately and reads activity and adapter later.
 */
package app.fenriren.di;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import matrix.fenriren.cache.FenriRenRepo;

/**
 * Field injection for FenriRenController; each method only assigns one field.
 */
public final class ControllerInjector {

  public static void injectActivity(FenriRenController instance,
      XhsActivity activity) {
    instance.activity = activity;
  }

  public static void injectAdapter(FenriRenController instance,
      MultiTypeAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Without this, loadFenriRenData in onAttach would dereference a null repository.
   */
  public static void injectRepository(FenriRenController instance,
      FenriRenRepo repository) {
    instance.repository = repository;
  }

}
