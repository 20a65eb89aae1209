/*
 * Turns each click event for one bound note into a SelectData request for the opposite of the
 * note's selection at the time of the click. The adapter uses it on full binds.
 */
package matrix.collection.manage.adapter;

import com.lorvodex.matrix.v2.collection.entities.CollectionMangeNoteBean;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/* Maps a click on the item to a request that toggles its selection. */
public final class SelectClickMapper implements Function<Unit, SelectData> {
    public final CollectionMangeNoteBean bean;

    public SelectClickMapper(CollectionMangeNoteBean collectionMangeNoteBean) {
        this.bean = collectionMangeNoteBean;
    }

    @Override
    public final SelectData apply(Unit unit) {
        Intrinsics.checkParameterIsNotNull(unit, "it");
        // Reads the bean's current isSelected on every click, so two clicks without a state change
        // in between produce the same request.
        return new SelectData(this.bean.getId(), !this.bean.isSelected());
    }
}
