/*
 * Binds a plain string message to a full-width empty-state row. onCreateViewHolder inflates the
 * empty-item layout and, in a staggered grid, makes it span all columns. onBindViewHolder writes
 * the string into its text view.
 */
package collection.inject.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import app.core.widgets.adapter.BaseItemBinder;

import org.jetbrains.annotations.NotNull;

public final class EmptyItemBinder extends BaseItemBinder<String, KotlinViewHolder> {

    @Override
    public void onBindViewHolder(@NotNull KotlinViewHolder holder, @NotNull  String item) {
        TextView textView = holder.getContainerView().findViewById(R.id.text);
        // The string is shown as given, with no formatting or resource lookup.
        textView.setText(item);
    }

    @NotNull
    @Override
    public KotlinViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.matrix_collection_note_list_empty_item, parent, false);
        KotlinViewHolder holder = new KotlinViewHolder(view);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Full span puts the message on its own line across every column instead of in a single
        // column cell.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            lp.setFullSpan(true);
        }
        return holder;
    }
}
