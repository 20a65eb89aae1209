package app.modules.widgets.adapter.binder.base;

import androidx.recyclerview.widget.RecyclerView;

import app.core.widgets.adapter.BaseItemBinder;

/** A list binder of the item-linker lists: rows whose content is driven by a linker of their own. */
public abstract class ItemBinder<T, VH extends RecyclerView.ViewHolder> extends BaseItemBinder<T, VH> {
}
