/*
 * Controller for the title row whose attach and detach hooks only call the base Controller and add
 * no behaviour of their own.
 */
package app.login.interest.oldUser;

import android.os.Bundle;

import lorvodex.lifecycle.linker.Controller;

public final class OldUserTitleController extends Controller<OldUserTitlePresenter, OldUserTitleController, OldUserTitleRouter> {
    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
