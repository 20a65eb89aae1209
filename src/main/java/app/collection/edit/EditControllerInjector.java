/*
 * Writes each dependency straight into a public injected field of a CollectionEditController, with
 * one static setter per field. These setters have to run before onAttach, because bindActions
 * reads activity, repository, collectionId and source.
 */
package app.collection.edit;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import app.portfolio.tracking.CollectionRepository;

public final class EditControllerInjector {
  public static void injectActivity(CollectionEditController instance, XhsActivity activity) {
    instance.activity = activity;
  }

  public static void injectCollectionId(CollectionEditController instance, String collectionId) {
    instance.collectionId = collectionId;
  }

  public static void injectRepository(CollectionEditController instance,
      CollectionRepository repository) {
    instance.repository = repository;
  }

  public static void injectSource(CollectionEditController instance, String source) {
    instance.source = source;
  }
}
