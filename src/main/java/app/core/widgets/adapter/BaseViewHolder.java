package app.core.widgets.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a row's view and the AdapterItem that binds it; looks child views up once each.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public final AdapterItem<?> item;
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView, AdapterItem<?> item) {
        super(itemView);
        this.item = item;
    }

    public View getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    public TextView getTextView(int id) {
        return (TextView) getView(id);
    }
}
