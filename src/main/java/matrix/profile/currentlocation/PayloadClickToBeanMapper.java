/*
 * Maps each click signal to the location bean it was built with; a row rebound with the location
 * payload uses it.
 */
package matrix.profile.currentlocation;

import com.lorvodex.matrix.v2.profile.editinformation.entities.ProfileCurrentLocalBean;

import io.reactivex.functions.Function;

import kotlin.Unit;

public final class PayloadClickToBeanMapper implements Function<Unit, ProfileCurrentLocalBean> {
    public final ProfileCurrentLocalBean bean;

    public PayloadClickToBeanMapper(ProfileCurrentLocalBean profileCurrentLocalBean) {
        this.bean = profileCurrentLocalBean;
    }

    /**
     * Ignores the Unit and returns the bean captured at the payload bind on every click.
     */
    @Override
    public final ProfileCurrentLocalBean apply(Unit unit) {
        return this.bean;
    }
}
