/*
 * Wires the dislike screen's two lists. On construction it hands the controller's repository to
 * the component's onDislikeAction. On attach it builds, for each list, a title linker and an item
 * linker (DislikeFirstBuilder for the first list, DislikeSecondBuilder for the second). It
 * registers their binders on that list's adapter by row class and then attaches them as children.
 */
package app.dislike.di;

import note.detail.comment.DislikeTitleBean;
import app.widget.adapter.linker.BaseRouter;
import lorvodex.lifecycle.linker.ViewLinker;
import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;
import com.lorvodex.matrix.v2.dislike.DislikeView;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import dislike.first.item.DislikeFirstBuilder;
import dislike.second.item.DislikeSecondBuilder;
import dislike.title.binding.DislikeTitleBuilder;

public final class DislikePresenter
  extends ViewLinker<DislikeView, DislikeFragment, DislikePresenter, DislikeBuilder.DislikeComponent>
{
  public DislikePresenter(DislikeView view, DislikeFragment controller, DislikeBuilder.DislikeComponent component)
  {
    super(view, controller, component);
    // This runs in the constructor, so the controller's repository must already be injected when
    // the presenter is created.
    component.onDislikeAction(controller.getRepository());
  }
  
  @Override
  public void onAttach()
  {
    super.onAttach();
    BaseRouter firstTitleLinker = new DislikeTitleBuilder(getComponent()).build();
    BaseRouter firstLinker = new DislikeFirstBuilder(getComponent()).build();
    MultiTypeAdapter firstAdapter = getController().getFirstAdapter();
    // The row classes match what DislikeDataManager emits: a DislikeTitleBean heads each list and
    // DislikeBean rows follow.
    firstAdapter.register(DislikeTitleBean.class, firstTitleLinker.getBinder());
    firstAdapter.register(DislikeBean.class, firstLinker.getBinder());
    attachChild(firstTitleLinker);
    attachChild(firstLinker);
    // Each list gets its own title linker instance, so a binder registered on one adapter is never
    // shared with the other.
    BaseRouter secondTitleLinker = new DislikeTitleBuilder(getComponent()).build();
    BaseRouter secondLinker = new DislikeSecondBuilder(getComponent()).build();
    MultiTypeAdapter secondAdapter = getController().getSecondAdapter();
    secondAdapter.register(DislikeTitleBean.class, secondTitleLinker.getBinder());
    secondAdapter.register(DislikeBean.class, secondLinker.getBinder());
    attachChild(secondTitleLinker);
    attachChild(secondLinker);
  }
}
