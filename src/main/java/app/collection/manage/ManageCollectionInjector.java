/*
 * Static setters that write each dependency straight into the controller's public fields. onAttach
 * reads activity, repository, binder and collectionId, so those setters have to run before it. The
 * two adapters and the collection name are read only later, by handlers.
 */
package app.collection.manage;

import matrix.collection.manage.adapter.CollectionManageAdapter;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

/**
 * 为ManageCollectionController提供依赖注入
 */
public final class ManageCollectionInjector {

    public static void setActivity(ManageCollectionController instance, XhsActivity activity) {
        instance.activity = activity;
    }

    public static void setRepository(ManageCollectionController instance, ManageCollectionDataManager repository) {
        instance.repository = repository;
    }

    public static void setBinder(ManageCollectionController instance, CollectionManageAdapter binder) {
        instance.binder = binder;
    }

    public static void setInAdapter(ManageCollectionController instance, MultiTypeAdapter inAdapter) {
        instance.inAdapter = inAdapter;
    }

    public static void setNotInAdapter(ManageCollectionController instance, MultiTypeAdapter notInAdapter) {
        instance.notInAdapter = notInAdapter;
    }

    public static void setCollectionId(ManageCollectionController instance, String collectionId) {
        instance.collectionId = collectionId;
    }

    public static void setCollectionName(ManageCollectionController instance, String collectionName) {
        instance.collectionName = collectionName;
    }
}
