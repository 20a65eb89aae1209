package app.core.widgets.adapter;

/**
 * One row type of a CommonRvAdapter: the layout it inflates and how it binds a data item.
 */
public interface AdapterItem<T> {
    int getLayoutResId();

    void onBindView(BaseViewHolder viewHolder, T data, int position);
}
