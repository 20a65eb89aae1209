package app.core.widgets.adapter;

/**
 * An AdapterItem that remembers the position it was last bound at (mPosition), for its click
 * handlers.
 */
public abstract class CommonAdapterItem<T> implements AdapterItem<T> {
    protected int mPosition;

    @Override
    public final void onBindView(BaseViewHolder viewHolder, T data, int position) {
        this.mPosition = position;
        onBindDataView(viewHolder, data, position);
    }

    public abstract void onBindDataView(BaseViewHolder viewHolder, T data, int position);
}
