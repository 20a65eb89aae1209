/*
 * Routes every item click of an AdapterView to the static FollowSearchActivity.onSearchItemClick
 * with all four arguments unchanged; the private constructor makes the stateless INSTANCE the only
 * object.
 */
package matrix.profile.follow.search;

import android.view.View;
import android.widget.AdapterView;

import com.lorvodex.matrix.profile.follow.FollowSearchActivity;

public final class ItemClickListener implements AdapterView.OnItemClickListener {

    public static final ItemClickListener INSTANCE = new ItemClickListener();

    private ItemClickListener() {
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        FollowSearchActivity.onSearchItemClick(adapterView, view, i, j);
    }
}
