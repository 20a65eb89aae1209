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

/**
 * Binds Country, Province and City rows; a row click emits the bound item on clickSubject. Items
 * of other types get no view binding.
 */
public final class LocationAdapter extends BaseItemBinder<Object, KotlinViewHolder> {

    public final PublishSubject<Object> clickSubject;

    public LocationAdapter() {
        this.clickSubject = PublishSubject.create();
    }

    public final PublishSubject<Object> getClickSubject() {
        return this.clickSubject;
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder kotlinViewHolder, Object obj) {
        if (obj instanceof Country) {
            boolean z;
            String name = ((Country) obj).getName();
            boolean isChose = ((Country) obj).isChose();
            boolean isSelect = ((Country) obj).isSelect();
            // The next arrow shows only when the country has a non-empty administrative area list;
            // null counts as empty.
            if (((Country) obj).getAdministrative_area() == null || ((Country) obj).getAdministrative_area().size() <= 0) {
                z = false;
            } else {
                z = true;
            }
            bindLocation(kotlinViewHolder, name, isChose, isSelect, z);
        } else if (obj instanceof Province) {
            // Same rule as for Country, using the province's sub-administrative areas.
            bindLocation(kotlinViewHolder, ((Province) obj).getName(), ((Province) obj).isChose(), ((Province) obj).isSelect(), (((Province) obj).getSub_administrative_area() == null || ((Province) obj).getSub_administrative_area().size() <= 0) ? false : true);
        } else if (obj instanceof City) {
            // A city never shows the next arrow.
            bindLocation(kotlinViewHolder, ((City) obj).getName(), ((City) obj).isChose(), ((City) obj).isSelect(), false);
        }
        // Every click on the row emits the bound item.
        RxUtils.clicks(kotlinViewHolder.itemView, 0L, 1, null).map(new Function<Unit, Object>() {
            @Override
            public Object apply(Unit unit) {
                return obj;
            }
        }).subscribe(this.clickSubject);
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder kotlinViewHolder, Object obj, List<? extends Object> list) {
        // With no payload this falls back to a full bind, which also subscribes for clicks again.
        if (list.isEmpty()) {
            onBindViewHolder(kotlinViewHolder, obj);
            return;
        }
        // Only the first payload is read. Each update key rebinds only when the item has the
        // matching type, and a partial bind adds no click subscription.
        Object obj2 = list.get(0);
        if (Intrinsics.areEqual(obj2, (Object) "update_select_country_item")) {
            if (obj instanceof Country) {
                boolean z;
                String name = ((Country) obj).getName();
                boolean isChose = ((Country) obj).isChose();
                boolean isSelect = ((Country) obj).isSelect();
                if (((Country) obj).getAdministrative_area() == null || ((Country) obj).getAdministrative_area().size() <= 0) {
                    z = false;
                } else {
                    z = true;
                }
                bindLocation(kotlinViewHolder, name, isChose, isSelect, z);
            }
        } else if (Intrinsics.areEqual(obj2, (Object) "update_select_province_item")) {
            if (obj instanceof Province) {
                bindLocation(kotlinViewHolder, ((Province) obj).getName(), ((Province) obj).isChose(), ((Province) obj).isSelect(), (((Province) obj).getSub_administrative_area() == null || ((Province) obj).getSub_administrative_area().size() <= 0) ? false : true);
            }
        } else if (Intrinsics.areEqual(obj2, (Object) "update_select_city_item") && (obj instanceof City)) {
            bindLocation(kotlinViewHolder, ((City) obj).getName(), ((City) obj).isChose(), ((City) obj).isSelect(), false);
        }
    }

    /**
     * The three flags in order show the isChose label, the selected mark and the next arrow.
     */
    public final void bindLocation(KotlinViewHolder kotlinViewHolder, String str, boolean z, boolean z2, boolean z3) {
        TextView textView = (TextView) kotlinViewHolder.getContainerView().findViewById(R.id.addressName);
        textView.setText(str);
        ViewUtils.showIf((TextView) kotlinViewHolder.getContainerView().findViewById(R.id.isChose), z, null, 2, null);
        ViewUtils.showIf((ImageView) kotlinViewHolder.getContainerView().findViewById(R.id.locationIsSelected), z2, null, 2, null);
        ViewUtils.showIf((ImageView) kotlinViewHolder.getContainerView().findViewById(R.id.hasNext), z3, null, 2, null);
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.matrix_location_item_layout, viewGroup, false);
        return new KotlinViewHolder(inflate);
    }
}
