/*
 * Relays every text change reported by a ClearableEditText to onSearchTextChanged of the
 * FollowSearchActivity given at construction, passing the text and its three integer position
 * arguments unchanged.
 */
package matrix.profile.follow.search;

import com.lorvodex.matrix.profile.follow.FollowSearchActivity;
import com.lorvodex.matrix.profile.view.ClearableEditText;

public final class SearchTextWatcher implements ClearableEditText.OnTextChangedListener {

    private final FollowSearchActivity activity;

    public SearchTextWatcher(FollowSearchActivity followSearchActivity) {
        this.activity = followSearchActivity;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.activity.onSearchTextChanged(charSequence, i, i2, i3);
    }
}
