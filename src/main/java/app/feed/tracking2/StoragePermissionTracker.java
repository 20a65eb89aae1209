/*
 * Reports storage permission as a keyed value on a storage builder: the fixed key
 * storage_permission and a number taken from FeedTracker.checkStoragePermission. The untyped
 * invoke casts to StorageBuilder and delegates.
 */
package app.feed.tracking2;

import tracker.model.StorageBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoragePermissionTracker extends Lambda implements Function1 {
    /**
     * No fields; the permission is checked afresh on each invoke, so the shared instance never
     * carries an earlier result.
     */
    public static final StoragePermissionTracker INSTANCE = new StoragePermissionTracker();

    public StoragePermissionTracker() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((StorageBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(StorageBuilder storageBuilder) {
        int i;
        Intrinsics.checkParameterIsNotNull(storageBuilder, "$receiver");
        storageBuilder.setKey("storage_permission");
        FeedTracker feedTracker = FeedTracker.INSTANCE;
        // 1 when the permission check passes, 2 otherwise
        if (FeedTracker.checkStoragePermission(feedTracker)) {
            i = 1;
        } else {
            i = 2;
        }
        storageBuilder.setValue(i);
    }
}
