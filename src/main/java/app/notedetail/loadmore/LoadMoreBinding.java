/*
 * Groups one LoadMoreBinder, its LoadMoreFragment controller and the component that injects that
 * controller into a single BaseRouter, all three created together in LoadMoreBuilder.build.
 */
package app.notedetail.loadmore;

import app.widget.adapter.linker.BaseRouter;
import com.lorvodex.matrix.v2.notedetail.itembinder.loadmore.LoadMoreBinder;

public final class LoadMoreBinding extends BaseRouter<LoadMoreBinder, LoadMoreFragment, LoadMoreBinding, LoadMoreBuilder.Component> {
  public LoadMoreBinding(LoadMoreBinder binder, LoadMoreFragment controller, LoadMoreBuilder.Component component) {
    super(binder, controller, component);
  }
}
