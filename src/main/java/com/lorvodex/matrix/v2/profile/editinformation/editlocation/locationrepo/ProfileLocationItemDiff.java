package com.lorvodex.matrix.v2.profile.editinformation.editlocation.locationrepo;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.matrix.v2.profile.editinformation.entities.ProfileCurrentLocalBean;
import com.lorvodex.matrix.v2.profile.editinformation.entities.ProfileLocationBean;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** 位置diff
 * @property oldList List<*>
 * @property newList List<*>
 * @constructor 当前传入的list以及需要更新成的list
 * @see DiffUtil.Callback
 */
public final class ProfileLocationItemDiff extends DiffUtil.Callback {
    public final List<Object> oldList;
    public final List<Object> newList;

    static {
        // Kotlin companion object instance
        new Companion(null);
    }

    /**
     * Both lists are required to be non-null; the unchecked casts only widen the element type, so
     * any object may appear and every branch below must tolerate foreign types.
     */
    public ProfileLocationItemDiff(List<?> oldList, List<?> newList) {
        Intrinsics.checkParameterIsNotNull(oldList, "oldList");
        Intrinsics.checkParameterIsNotNull(newList, "newList");
        this.oldList = (List<Object>)oldList;
        this.newList = (List<Object>)newList;
    }

    /**
     * Called by the DiffUtil to decide whether two object represent the same Item.
     * <p>
     * For example, if your items have unique ids, this method should check their id equality.
     *
     * @param oldItemPosition The position of the item in the old list
     * @param newItemPosition The position of the item in the new list
     * @return True if the two items represent the same object or false if they are different.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        final Object oldObject = oldList.get(oldItemPosition);
        final Object newObject = newList.get(newItemPosition);

        // Identity is the name alone, so a Country, Province or City that keeps its name but
        // changes select state is treated as the same row and goes on to a content check.
        if (oldObject instanceof ProfileLocationBean.Country && newObject instanceof ProfileLocationBean.Country) {
            return Intrinsics.areEqual(((ProfileLocationBean.Country)oldObject).getName(), ((ProfileLocationBean.Country)newObject).getName());
        } else if (oldObject instanceof ProfileLocationBean.Province && newObject instanceof ProfileLocationBean.Province) {
            return Intrinsics.areEqual(((ProfileLocationBean.Province)oldObject).getName(), ((ProfileLocationBean.Province)newObject).getName());
        } else if (oldObject instanceof ProfileLocationBean.City && newObject instanceof ProfileLocationBean.City) {
            return Intrinsics.areEqual(((ProfileLocationBean.City)oldObject).getName(), ((ProfileLocationBean.City)newObject).getName());
        } else if (oldObject instanceof ProfileCurrentLocalBean && newObject instanceof ProfileCurrentLocalBean) {
            // A current-location row is identified by its country value; two such rows with equal
            // countries count as one item even if other fields differ.
            return Intrinsics.areEqual(((ProfileCurrentLocalBean)newObject).getMCountry(), ((ProfileCurrentLocalBean)oldObject).getMCountry());
        } else {
            // Mixed types or any other kind of object fall back to equals, so a Country never
            // matches a Province even when the names agree.
            return Intrinsics.areEqual(newObject, oldObject);
        }
    }

    /**
     * Called by the DiffUtil when it wants to check whether two items have the same data.
     * DiffUtil uses this information to detect if the contents of an item has changed.
     * <p>
     * DiffUtil uses this method to check equality instead of {@link Object#equals(Object)}
     * so that you can change its behavior depending on your UI.
     * For example, if you are using DiffUtil with a
     * {@link androidx.recyclerview.widget.RecyclerView.Adapter RecyclerView.Adapter}, you should
     * return whether the items' visual representations are the same.
     * <p>
     * This method is called only if {@link #areItemsTheSame(int, int)} returns
     * {@code true} for these items.
     *
     * @param oldItemPosition The position of the item in the old list
     * @param newItemPosition The position of the item in the new list which replaces the
     *                        oldItem
     * @return True if the contents of the items are the same or false if they are different.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        final Object oldObject = oldList.get(oldItemPosition);
        final Object newObject = newList.get(newItemPosition);
        
        // Contents match only when name, select flag and chose flag all agree; a change to either
        // flag triggers a rebind of that row.
        if (oldObject instanceof ProfileLocationBean.Country && newObject instanceof ProfileLocationBean.Country) {
            return Intrinsics.areEqual(((ProfileLocationBean.Country)newObject).getName(), ((ProfileLocationBean.Country)oldObject).getName()) 
                && ((ProfileLocationBean.Country)newObject).isSelect() == ((ProfileLocationBean.Country)oldObject).isSelect() 
                && ((ProfileLocationBean.Country)newObject).isChose() == ((ProfileLocationBean.Country)oldObject).isChose();
        } else if (oldObject instanceof ProfileLocationBean.Province && newObject instanceof ProfileLocationBean.Province) {
            return Intrinsics.areEqual(((ProfileLocationBean.Province)newObject).getName(), ((ProfileLocationBean.Province)oldObject).getName()) 
                && ((ProfileLocationBean.Province)newObject).isSelect() == ((ProfileLocationBean.Province)oldObject).isSelect()
                && ((ProfileLocationBean.Province)newObject).isChose() == ((ProfileLocationBean.Province)oldObject).isChose();
        }
        else if (oldObject instanceof ProfileLocationBean.City && newObject instanceof ProfileLocationBean.City) {
            return Intrinsics.areEqual(((ProfileLocationBean.City)newObject).getName(), ((ProfileLocationBean.City)oldObject).getName()) 
                && ((ProfileLocationBean.City)newObject).isSelect() == ((ProfileLocationBean.City)oldObject).isSelect()
                && ((ProfileLocationBean.City)newObject).isChose() == ((ProfileLocationBean.City)oldObject).isChose();
        }
        else if (oldObject instanceof ProfileCurrentLocalBean && newObject instanceof ProfileCurrentLocalBean) {
            // The current-location row has no chose flag, so only country and select state are
            // compared.
            return Intrinsics.areEqual(((ProfileCurrentLocalBean)newObject).getMCountry(), ((ProfileCurrentLocalBean)oldObject).getMCountry()) 
                && ((ProfileCurrentLocalBean)newObject).isSelect() == ((ProfileCurrentLocalBean)oldObject).isSelect();
        }
        else {
            // Unknown types compare by equals, matching the identity check, so such rows are
            // either unchanged or replaced outright.
            return Intrinsics.areEqual(newObject, oldObject);
        }
    }

    /**
     * When {{@link #areItemsTheSame(int, int)}} returns {@code true} for two items and
     * {{@link #areContentsTheSame(int, int)}} returns false for them, DiffUtil
     * calls this method to get a payload about the change.
     * <p>
     * For example, if you are using DiffUtil with {@link androidx.recyclerview.widget.RecyclerView},
     * you can return the particular field that changed in the item and your
     * {@link androidx.recyclerview.widget.RecyclerView.ItemAnimator ItemAnimator} can use that
     * information to run the correct animation.
     * <p>
     * Default implementation returns {@code null}.
     *
     * @param oldItemPosition The position of the item in the old list
     * @param newItemPosition The position of the item in the new list
     * @return A payload object that represents the change between the two items.
     */
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // Stays null when nothing known changed, which makes DiffUtil request a full rebind
        // instead of a partial one.
        String bundle = null;
        final Object newObject = newList.get(newItemPosition);
        final Object oldObject = oldList.get(oldItemPosition);
        if (oldObject instanceof ProfileCurrentLocalBean && newObject instanceof ProfileCurrentLocalBean) {
            // The payload is "location" when the country or select state differs; otherwise the
            // earlier null is kept.
            bundle = 
                !(Intrinsics.areEqual(((ProfileCurrentLocalBean)newObject).getMCountry(), ((ProfileCurrentLocalBean)oldObject).getMCountry())
                    && ((ProfileCurrentLocalBean)newObject).isSelect() == ((ProfileCurrentLocalBean)oldObject).isSelect())
                    ?"location":bundle;
        } else if (oldObject instanceof ProfileLocationBean.Country && newObject instanceof ProfileLocationBean.Country) {
            // Names are not compared here because areItemsTheSame already required them equal;
            // only the two flags decide the payload.
            bundle = 
                !(((ProfileLocationBean.Country)newObject).isSelect() == ((ProfileLocationBean.Country)oldObject).isSelect() 
                    && ((ProfileLocationBean.Country)newObject).isChose() == ((ProfileLocationBean.Country)oldObject).isChose()) 
                    ?"update_select_country_item":bundle;
        } else if (oldObject instanceof ProfileLocationBean.Province && newObject instanceof ProfileLocationBean.Province) {
            bundle =
                !(((ProfileLocationBean.Province)newObject).isSelect() == ((ProfileLocationBean.Province)oldObject).isSelect() 
                    && ((ProfileLocationBean.Province)newObject).isChose() == ((ProfileLocationBean.Province)oldObject).isChose())
                    ?"update_select_province_item":bundle;
        } else if (oldObject instanceof ProfileLocationBean.City && newObject instanceof ProfileLocationBean.City) {
            bundle =
                !(((ProfileLocationBean.City)newObject).isSelect() == ((ProfileLocationBean.City)oldObject).isSelect() 
                    && ((ProfileLocationBean.City)newObject).isChose() == ((ProfileLocationBean.City)oldObject).isChose())
                    ?"update_select_city_item":bundle;
        }
        // Each payload string names the row type that changed, so the binder can redraw just the
        // selection state for that type.
        return bundle;
    }

    /**
     * Returns the size of the new list.
     *
     * @return The size of the new list.
     */
    @Override
    public int getNewListSize() {
        return newList.size();
    }

    /**
     * Returns the size of the old list.
     *
     * @return The size of the old list.
     */
    @Override
    public int getOldListSize() {
        return oldList.size();
    }
    
    /**
     * Empty holder kept so the static initializer has an instance to create; it carries no state.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
