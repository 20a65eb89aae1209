package widget.adapter;

import android.view.View;

/** A list row view that inflates its own layout, sets up its listeners once and is bound to an item at a position. */
public interface BindableView<T> {
    void bindData(T data, int position);

    int getLayoutResId();

    void initViews(View view);
}
