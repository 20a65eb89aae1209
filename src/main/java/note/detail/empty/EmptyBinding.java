/*
 * Groups one EmptyBinder, its EmptyController and the component that injects that controller into
 * one BaseRouter, all three made together by EmptyBuilder.build.
 */
package note.detail.empty;

import app.widget.adapter.linker.BaseRouter;
import com.lorvodex.matrix.v2.notedetail.itembinder.empty.EmptyBinder;

public final class EmptyBinding extends BaseRouter<EmptyBinder, EmptyController, EmptyBinding, EmptyBuilder.Component> {
  public EmptyBinding(EmptyBinder binder, EmptyController controller, EmptyBuilder.Component component) {
    super(binder, controller, component);
  }
}
