/*
 * Controller for the empty item that adds no behaviour; both lifecycle overrides only delegate to
 * the base Controller.
 */
package matrix.category.item.empty;

import android.os.Bundle;

import lorvodex.lifecycle.linker.Controller;

public final class EmptyController extends Controller<EmptyPresenter, EmptyController, EmptyRouter> {
    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
