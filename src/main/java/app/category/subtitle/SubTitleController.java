/*
 * Controller type for the sub-title unit, tying its presenter and router types together; its
 * behaviour comes from the base class.
 */
package app.category.subtitle;

import lorvodex.lifecycle.linker.Controller;

public final class SubTitleController extends Controller<SubTitlePresenter, SubTitleController, SubTitleRouter> {
}
