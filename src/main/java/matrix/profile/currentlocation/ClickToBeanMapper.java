/*
 * Maps each click signal to the location bean it was built with; the full bind of a row uses it.
 */
package matrix.profile.currentlocation;

import com.lorvodex.matrix.v2.profile.editinformation.entities.ProfileCurrentLocalBean;

import io.reactivex.functions.Function;

import kotlin.Unit;

public final class ClickToBeanMapper implements Function<Unit, ProfileCurrentLocalBean> {
    public final ProfileCurrentLocalBean bean;

    public ClickToBeanMapper(ProfileCurrentLocalBean profileCurrentLocalBean) {
        this.bean = profileCurrentLocalBean;
    }

    /**
     * Ignores the Unit and returns the same bean on every click, so each tap emits the row's data.
     */
    @Override
    public final ProfileCurrentLocalBean apply(Unit unit) {
        return this.bean;
    }
}
