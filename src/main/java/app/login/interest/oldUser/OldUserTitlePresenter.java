/*
 * Presenter for the title row that only passes its binder to BasePresenter.
 */
package app.login.interest.oldUser;

import app.widget.adapter.linker.BasePresenter;

public final class OldUserTitlePresenter extends BasePresenter<OldUserTitleBinder> {

    public OldUserTitlePresenter(OldUserTitleBinder binder) {
        super(binder);
    }
}
