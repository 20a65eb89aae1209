/*
 * Gives ImpressionHelper a string key for the item at a position, using the item-lookup function
 * that startTracking supplies.
 */
package app.telmero.di;

import android.view.View;

import com.lorvodex.entities.NoteItemBean;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import matrix.nearby.model.BannerModel;
import matrix.nearby.model.PlaceHolderModel;

public final class ItemIdGetter extends Lambda<String> implements Function2<Integer, View, String> {

    public final Function1<? super Integer, ? extends Object> getItem;

    public ItemIdGetter(Function1<? super Integer, ? extends Object> getItem) {
        super(2);
        this.getItem = getItem;
    }

    @Override
    public String invoke(Integer position, View view) {
        return invoke(position.intValue(), view);
    }

    /**
     * Chooses the key by item type: a note gives its id, a banner its id, and a placeholder its
     * title. Any other non-null item gives its class name, so all such items of one class share a
     * key. A null item gives the empty string.
     */
    public final String invoke(int position, @NotNull View view) {
        Object data = this.getItem.invoke(position);
        String id = "";
        if (data instanceof NoteItemBean) {
            id = ((NoteItemBean) data).getId();
        } else if (data instanceof BannerModel) {
            id = ((BannerModel) data).getId();
        } else if (data instanceof PlaceHolderModel) {
            id = ((PlaceHolderModel) data).getTitle();
        } else if (data != null && data.getClass() != null) {
            String name = data.getClass().getName();
            id = name == null ? "" : name;
        }
        return id;
    }

}
