/*
 * Warms a RecyclerView pool by creating view holders before the list first lays out, then hands
 * them over on the main looper. TrendFeedViewHolder.bindAdapter builds the pool, runs this through
 * RxSchedulers and then attaches that same pool instance, so holders posted later land in the pool
 * the list uses.
 */
package app.daltetec;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

public final class RecycledViewPoolFiller implements Runnable {
    final MultiTypeAdapter adapter;
    final TrendFeedViewHolder holder;
    final RecyclerView.RecycledViewPool pool;

    public RecycledViewPoolFiller(RecyclerView.RecycledViewPool recycledViewPool, TrendFeedViewHolder trendFeedViewHolder, MultiTypeAdapter multiTypeAdapter) {
        this.pool = recycledViewPool;
        this.holder = trendFeedViewHolder;
        this.adapter = multiTypeAdapter;
    }

    @Override
    public final void run() {
        // Pre-creates view holders for the last two registered item types.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // Five rounds give five holders of each of the two types, which matches RecycledViewPool's
        // default limit of five per view type. With three registered types, the view types used
        // are 2 and 1.
        for (int i = 0; i < 5; i++) {
            final RecyclerView.ViewHolder last = this.adapter.createViewHolder(TrendFeedViewHolder.getLayoutView(this.holder).findViewById(R.id.trendFeedRecyclerView), this.adapter.getTypes().getSize() - 1);
            final RecyclerView.ViewHolder secondToLast = this.adapter.createViewHolder(TrendFeedViewHolder.getLayoutView(this.holder).findViewById(R.id.trendFeedRecyclerView), this.adapter.getTypes().getSize() - 2);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    pool.putRecycledView(last);
                    pool.putRecycledView(secondToLast);
                }
            });
        }
    }
}
