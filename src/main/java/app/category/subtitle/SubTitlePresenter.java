/*
 * Presenter for the sub-title unit, handed the adapter it wraps through the base class.
 */
package app.category.subtitle;

import app.widget.adapter.linker.BasePresenter;

public final class SubTitlePresenter extends BasePresenter<SubTitleAdapter> {

    public SubTitlePresenter(SubTitleAdapter binder) {
        super(binder);
    }
}
