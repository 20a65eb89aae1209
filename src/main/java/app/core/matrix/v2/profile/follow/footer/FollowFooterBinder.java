/*
 * Binds the follow list's end row. Each FollowFooter gets a view inflated from
 * matrix_profile_follow_footer without attaching it to parent, since the list attaches it.
 */
package app.core.matrix.v2.profile.follow.footer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import app.core.widgets.adapter.BaseItemBinder;

/** The follow list's end row: a fixed text (layout matrix_profile_follow_footer). */
public final class FollowFooterBinder extends BaseItemBinder<FollowFooter, KotlinViewHolder> {
    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new KotlinViewHolder(inflater.inflate(R.layout.matrix_profile_follow_footer, parent, false));
    }

    /**
     * There is nothing to bind: the layout's text is fixed and FollowFooter carries no data.
     */
    @Override
    public void onBindViewHolder(KotlinViewHolder holder, FollowFooter item) {
    }
}
