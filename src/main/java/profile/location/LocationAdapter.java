/*
 * Binds Country, Province and City rows of a location list to one row layout and reports row
 * clicks. A full bind sets the name and the three marker flags. A payload bind redraws a row only
 * when the payload string matches that item's kind. Each clicked item goes into the adapter's own
 * click subject, which LocationPresenter exposes and LocationController relays onward.
 */
package profile.location;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import app.core.widgets.adapter.BaseItemBinder;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.editinformation.entities.ProfileLocationBean.City;
import com.lorvodex.matrix.v2.profile.editinformation.entities.ProfileLocationBean.Country;
import com.lorvodex.matrix.v2.profile.editinformation.entities.ProfileLocationBean.Province;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LocationAdapter extends BaseItemBinder<Object, KotlinViewHolder> {

    /**
     * Created once per adapter and fed by every bound row, so it emits the raw Country, Province
     * or City object that was clicked.
     */
    public final PublishSubject<Object> clickSubject;

    public LocationAdapter() {
        this.clickSubject = PublishSubject.create();
    }

    public final PublishSubject<Object> getClickSubject() {
        return this.clickSubject;
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder kotlinViewHolder, Object item) {
        // Items of any other type get no text or marker changes, but they still get the click
        // subscription below.
        if (item instanceof Country) {
            boolean hasNext;
            String name = ((Country) item).getName();
            boolean isChose = ((Country) item).isChose();
            boolean isSelect = ((Country) item).isSelect();
            // hasNext is true only when the country has at least one administrative area. For
            // example, a list of size 3 gives true, while size 0 or null gives false.
            if (((Country) item).getAdministrative_area() == null || ((Country) item).getAdministrative_area().size() <= 0) {
                hasNext = false;
            } else {
                hasNext = true;
            }
            bindLocation(kotlinViewHolder, name, isChose, isSelect, hasNext);
        } else if (item instanceof Province) {
            bindLocation(kotlinViewHolder, ((Province) item).getName(), ((Province) item).isChose(), ((Province) item).isSelect(), (((Province) item).getSub_administrative_area() == null || ((Province) item).getSub_administrative_area().size() <= 0) ? false : true);
        } else if (item instanceof City) {
            // Cities are the last level, so the next-level flag is always false for them.
            bindLocation(kotlinViewHolder, ((City) item).getName(), ((City) item).isChose(), ((City) item).isSelect(), false);
        }
        // Every click on the row emits the bound item.
        RxUtils.clicks(kotlinViewHolder.itemView, 0L, 1, null).map(new Function<Unit, Object>() {
            @Override
            public Object apply(Unit unit) {
                return item;
            }
        }).subscribe(this.clickSubject);
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder kotlinViewHolder, Object item, List<? extends Object> list) {
        // With no payloads this falls back to the full bind, including the click subscription.
        if (list.isEmpty()) {
            onBindViewHolder(kotlinViewHolder, item);
            return;
        }
        // Only the first payload is read. A payload that matches none of the three strings, or
        // matches the string for another kind, leaves the row as it is; for example,
        // "update_select_province_item" on a Country row does nothing.
        Object payload = list.get(0);
        if (Intrinsics.areEqual(payload, (Object) "update_select_country_item")) {
            if (item instanceof Country) {
                boolean hasNext;
                String name = ((Country) item).getName();
                boolean isChose = ((Country) item).isChose();
                boolean isSelect = ((Country) item).isSelect();
                if (((Country) item).getAdministrative_area() == null || ((Country) item).getAdministrative_area().size() <= 0) {
                    hasNext = false;
                } else {
                    hasNext = true;
                }
                // Payload binds only redraw the row's views and add no click subscription.
                bindLocation(kotlinViewHolder, name, isChose, isSelect, hasNext);
            }
        } else if (Intrinsics.areEqual(payload, (Object) "update_select_province_item")) {
            if (item instanceof Province) {
                bindLocation(kotlinViewHolder, ((Province) item).getName(), ((Province) item).isChose(), ((Province) item).isSelect(), (((Province) item).getSub_administrative_area() == null || ((Province) item).getSub_administrative_area().size() <= 0) ? false : true);
            }
        } else if (Intrinsics.areEqual(payload, (Object) "update_select_city_item") && (item instanceof City)) {
            bindLocation(kotlinViewHolder, ((City) item).getName(), ((City) item).isChose(), ((City) item).isSelect(), false);
        }
    }

    /**
     * Looks up each view by id on every call and sets the name text; each flag is passed to
     * ViewUtils.showIf together with its own marker view.
     */
    public final void bindLocation(KotlinViewHolder kotlinViewHolder, String name, boolean isChose, boolean isSelect, boolean hasNext) {
        TextView textView = (TextView) kotlinViewHolder.getContainerView().findViewById(R.id.addressName);
        textView.setText(name);
        ViewUtils.showIf((TextView) kotlinViewHolder.getContainerView().findViewById(R.id.isChose), isChose, null, 2, null);
        ViewUtils.showIf((ImageView) kotlinViewHolder.getContainerView().findViewById(R.id.locationIsSelected), isSelect, null, 2, null);
        ViewUtils.showIf((ImageView) kotlinViewHolder.getContainerView().findViewById(R.id.hasNext), hasNext, null, 2, null);
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false returns the inflated row itself, not the parent, which only supplies
        // layout parameters.
        View inflate = layoutInflater.inflate(R.layout.matrix_location_item_layout, viewGroup, false);
        return new KotlinViewHolder(inflate);
    }
}
