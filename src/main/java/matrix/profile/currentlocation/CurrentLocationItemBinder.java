/*
 * Binds a current-location row and turns taps on it into emissions of the row's bean. A full bind
 * sets the country name, the selection mark and the icon, then subscribes throttled clicks on the
 * row layout to clickSubject. A bind with the location payload refreshes only the name and the
 * selection mark, then subscribes again. The presenter exposes clickSubject so the controller can
 * forward its items.
 */
package matrix.profile.currentlocation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.editinformation.entities.ProfileCurrentLocalBean;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import java.util.List;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import app.core.widgets.adapter.BaseItemBinder;

/**
 * 当前位置条目：显示国家名称和选中状态，点击时把条目发送到 clickSubject
 */
public final class CurrentLocationItemBinder extends BaseItemBinder<ProfileCurrentLocalBean, KotlinViewHolder> {
    /**
     * Every row this binder binds shares this subject, and each bound view's clicks feed into it.
     */
    public final PublishSubject<Object> clickSubject = PublishSubject.create();

    public final PublishSubject<Object> getClickSubject() {
        return clickSubject;
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder holder, ProfileCurrentLocalBean item) {
        TextView locationName = (TextView) holder.getContainerView().findViewById(R.id.locationName);
        locationName.setText(item.getMCountry());
        ViewUtils.showIf(
                (ImageView) holder.getContainerView().findViewById(R.id.locationIsSelected),
                item.isSelect(),
                null, 2, null);
        ImageView locationIcon = (ImageView) holder.getContainerView().findViewById(R.id.locationIcon);
        // An item flagged as an error shows the theme's illegal-info drawable; any other item
        // shows the regular location icon.
        locationIcon.setBackground(holder.getContext().getDrawable(item.getMIsError() ? com.lorvodex.xhstheme.R.drawable.xhs_theme_icon_illegal_info : R.drawable.matrix_profile_find_friend_location_icon));
        // Each throttled click is mapped to the bean bound here and pushed into clickSubject, so
        // subscribers get the tapped row's data rather than a bare click.
        RxUtils.throttleClicks((RelativeLayout) holder.getContainerView().findViewById(R.id.currentLocationLayout), 0L, 1, null).map(new ClickToBeanMapper(item)).subscribe(clickSubject);
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder holder, ProfileCurrentLocalBean item, List<? extends Object> payloads) {
        // An empty payload list falls back to the full bind. A non-empty list whose first entry is
        // not the string location changes nothing.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads);
        } else if (Intrinsics.areEqual(payloads.get(0), "location")) {
            TextView locationName = (TextView) holder.getContainerView().findViewById(R.id.locationName);
            locationName.setText(item.getMCountry());
            ViewUtils.showIf(
                    (ImageView) holder.getContainerView().findViewById(R.id.locationIsSelected),
                    item.isSelect(),
                    null, 2, null);
            RxUtils.throttleClicks((RelativeLayout) holder.getContainerView().findViewById(R.id.currentLocationLayout), 0L, 1, null).map(new PayloadClickToBeanMapper(item)).subscribe(clickSubject);
        }
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false keeps the view unattached to the parent while still using the parent's
        // layout params.
        View inflate = inflater.inflate(R.layout.matrix_current_location_item_layout, parent, false);
        return new KotlinViewHolder(inflate);
    }
}
