/*
 * Supplies only the note item layout id, and keeps every other binding behaviour of BaseItemBinder
 * unchanged.
 */
package matrix.explore.adnote;

import com.lorvodex.matrix.notedetail.r10.entities.AdsInfo;
import com.lorvodex.matrix.R;

import app.core.widgets.list.card.binder.BaseItemBinder;
import app.core.widgets.list.card.binder.ItemHolder;

public final class AdsNoteItemBinder extends BaseItemBinder<AdsInfo, ItemHolder> {

    public int getLayoutId() {
        return R.layout.matrix_new_explore_note_item_v2;
    }
}
