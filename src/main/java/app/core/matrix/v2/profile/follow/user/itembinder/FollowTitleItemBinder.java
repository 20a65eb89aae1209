package app.core.matrix.v2.profile.follow.user.itembinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import app.core.matrix.v2.profile.follow.user.entities.FollowTitleItem;
import app.core.widgets.adapter.BaseItemBinder;

/** The title row at the top of one's own follow list: a fixed text (layout matrix_profile_follow_title). */
public final class FollowTitleItemBinder extends BaseItemBinder<FollowTitleItem, KotlinViewHolder> {
    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new KotlinViewHolder(inflater.inflate(R.layout.matrix_profile_follow_title, parent, false));
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder holder, FollowTitleItem item) {
    }
}
