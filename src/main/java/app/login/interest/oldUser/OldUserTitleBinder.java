/*
 * Renders an OldUserTitle row in a multi-type list: onCreateViewHolder inflates the title layout
 * for each new holder, and onBindViewHolder fills its two text views from the item's title and
 * subtitle.
 */
package app.login.interest.oldUser;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvodex.login.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import login.olduser.select.title.OldUserTitle;
import app.core.widgets.adapter.BaseItemBinder;

public final class OldUserTitleBinder extends BaseItemBinder<OldUserTitle, KotlinViewHolder> {
    @Override
    public void onBindViewHolder(KotlinViewHolder holder, OldUserTitle item) {
        // Both views are looked up by id on every bind, so the inflated layout has to contain
        // R.id.title and R.id.subTitle, or setText fails on a null view.
        TextView titleView = (TextView) holder.getContainerView().findViewById(R.id.title);
        titleView.setText(item.getTitle());
        TextView subTitleView = (TextView) holder.getContainerView().findViewById(R.id.subTitle);
        subTitleView.setText(item.getSubTitle());
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.login_old_user_layout_title, parent, false);

        return new KotlinViewHolder(view);
    }
}
