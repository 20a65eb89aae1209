/*
 * Assembles one follow-list row. The builder creates the row binder and a FansItemController, then
 * puts both, together with the list adapter, into a FollowModule. It builds a FollowComponentImpl
 * from that module and the host's FollowDependency. The component injects the current user id into
 * the binder straight away. The controller's fields are filled only when something later calls the
 * component's inject on it. All three pieces are returned together in a
 * FansItemPresenterComponent.
 */
package fans.follow;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import kotlin.jvm.internal.Intrinsics;
import lorvodex.lifecycle.linker.Injector;
import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;
import profile.fans.repo.FansRepository;

public final class FollowBuilder extends BaseBuilder<FollowItemBinder, FansItemPresenterComponent, FollowBuilder.FollowDependency> {

  public interface FollowDependency {

    /**
     * 依赖宿主页的activity
     */
    XhsActivity activity();

    FansRepository getFollowState();

    /**
     * 获取当前用户id
     */
    String getCurrentUserId();

    /**
     * 获取当前页面id
     */
    String getPageId();
  }

  public FollowBuilder(FollowDependency dependency) {
    super(dependency);
  }

  @Override
  public FollowItemBinder createBinder() {
    return new FollowItemBinder();
  }

  /**
   * One module carries binder, controller and adapter, so the presenter the component provides
   * wraps the same binder instance the caller gets back.
   */
  public FansItemPresenterComponent build(MultiTypeAdapter adapter) {
    FollowItemBinder binder = createBinder();

    FansItemController controller = new FansItemController();
    FollowComponentImpl.Builder builder = FollowComponentImpl.builder();
    FollowComponent component = builder
            .dependency(getDependency())
            .followModule(new FollowModule(binder, controller, adapter))
            .build();
    component.injectBinder(binder);

    return new FansItemPresenterComponent(binder, controller, component);
  }

  public interface FollowComponent extends Injector<FansItemController> {
    void injectBinder(FollowItemBinder binder);
  }

  public static final class FollowModule extends BaseModule<FollowItemBinder, FansItemController>{

    public final MultiTypeAdapter adapter;

    /**
     * The null checks run after super, so the base module already holds the binder and controller
     * by the time a null argument throws.
     */
    public FollowModule(FollowItemBinder binder, FansItemController controller, MultiTypeAdapter adapter) {
      super(binder, controller);
      Intrinsics.checkParameterIsNotNull(binder, "binder");
      Intrinsics.checkParameterIsNotNull(controller, "controller");
      Intrinsics.checkParameterIsNotNull(adapter, "adapter");
      this.adapter = adapter;
    }

    public final MultiTypeAdapter adapter() {
      return adapter;
    }

    /**
     * Each call builds a new presenter over the module's binder; the component's DoubleCheck
     * wrapper keeps it to one instance.
     */
    public final FansItemPresenter presenter() {
      return new FansItemPresenter(getBinder());
    }
  }
}
