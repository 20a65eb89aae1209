package app.collection.inject;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Pre-creates view holders so the first scroll does not have to inflate them.
 */
public final class RecycledViewPrefetcher implements Runnable {
    public final RecyclerView.RecycledViewPool $pool;
    public final RecyclerView $recyclerView;
    public final CollectionNoteListPresenter this$0;

    public RecycledViewPrefetcher(RecyclerView.RecycledViewPool recycledViewPool, CollectionNoteListPresenter collectionNoteListPresenter, RecyclerView recyclerView) {
        this.$pool = recycledViewPool;
        this.this$0 = collectionNoteListPresenter;
        this.$recyclerView = recyclerView;
    }

    // Fills the pool with five holders of the last registered item type
    @Override
    public final void run() {
        for (int i = 0; i < 5; i++) {
            // The type used is the adapter's last registered index. In setupRecyclerView that is
            // the CollectionInfo title binder, and it needs at least one registered type.
            RecyclerView.ViewHolder viewHolder = ((RecyclerView.Adapter) this.this$0.getMultiTypeAdapter()).createViewHolder(this.$recyclerView, this.this$0.getMultiTypeAdapter().getTypes().getSize() - 1);
            // The list reads the pool on the main thread, so the holder is put there too.
            new Handler(Looper.getMainLooper()).post(() -> this.$pool.putRecycledView(viewHolder));
        }
    }
}
