package app.collection.manage;

import matrix.collection.manage.adapter.CollectionManageAdapter;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

/**
 * 为ManageCollectionController提供依赖注入
 */
public final class ManageCollectionInjector {

    /**
     * These setters write straight into the controller's public fields, and they must run before
     * onAttach or the fields will be null there.
     */
    public static void setActivity(ManageCollectionController instance, XhsActivity obj) {
        instance.activity = obj;
    }

    public static void setRepository(ManageCollectionController instance, ManageCollectionDataManager obj) {
        instance.repository = obj;
    }

    public static void setBinder(ManageCollectionController instance, CollectionManageAdapter obj) {
        instance.binder = obj;
    }

    public static void setInAdapter(ManageCollectionController instance, MultiTypeAdapter obj) {
        instance.inAdapter = obj;
    }

    public static void setNotInAdapter(ManageCollectionController instance, MultiTypeAdapter obj) {
        instance.notInAdapter = obj;
    }

    public static void setCollectionId(ManageCollectionController instance, String obj) {
        instance.collectionId = obj;
    }

    public static void setCollectionName(ManageCollectionController instance, String obj) {
        instance.collectionName = obj;
    }
}
