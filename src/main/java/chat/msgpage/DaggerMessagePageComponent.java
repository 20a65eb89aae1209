/*
 * Builds the message page's object graph from a Module, which supplies most objects, and a
 * Dependency, which supplies the activity. initialize wraps every module factory in DoubleCheck,
 * so each object is created on the first request and the same instance is reused for the
 * component's lifetime. inject fills a MessagePageController, injectCache fills a MsgListCache,
 * and the getters hand the same cached instances to child builders. A component must be made
 * through Builder, which requires both inputs.
 */
package chat.msgpage;

import app.impression.ImpressionHelper;
import lorvodex.lifecycle.linker.PresenterBinder;
import chat.msgcache.MsgCacheInjector;
import chat.msgcache.MsgListCache;
import com.lorvodex.chatbase.cache.MsgViewModel;
import com.lorvodex.chatbase.manager.MsgDbManager;
import com.lorvodex.im.v2.message.MessagePageFragment;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessagePageComponent implements MessagePageBuilder.Component {
  /**
   * Unlike the module-backed objects, the activity is not cached: component.activity() is called
   * again on every injectMsgPage.
   */
  public final MessagePageBuilder.Dependency component;
  public Provider<MessagePagePresenter> presenterProvider;
  public Provider<MultiTypeAdapter> adapterProvider;
  public Provider<MessagePageFragment> fragmentProvider;
  public Provider<ImpressionHelper<String>> subjectProvider;
  public Provider<MsgListCache> controllerProvider;
  public Provider<Boolean> flagProvider;
  public Provider<MsgViewModel> viewModelProvider;
  public Provider<MsgDbManager> dbManagerProvider;
  /**
   * initialize must run here, because every provider field stays null until it does and any inject
   * or get would then fail.
   */
  public DaggerMessagePageComponent(MessagePageBuilder.Module module, MessagePageBuilder.Dependency component) {
    this.component = component;
    initialize(module, component);
  }
  public static Builder builder() {
    return new Builder();
  }
  /**
   * With DoubleCheck, each module method runs at most once per component. For example, the adapter
   * injected into the controller is the same object that getAdapter later returns to the router's
   * item builders.
   */
  public final void initialize(final MessagePageBuilder.Module module, final MessagePageBuilder.Dependency component) {
    this.presenterProvider=DoubleCheck.provider(PresenterProvider.create(module));
    this.adapterProvider=DoubleCheck.provider(MultiTypeAdapterProvider.create(module));
    this.fragmentProvider=DoubleCheck.provider(MessagePageFragmentProvider.create(module));
    this.subjectProvider=DoubleCheck.provider(SubjectProvider.create(module));
    this.controllerProvider=DoubleCheck.provider(MsgListCacheProvider.create(module));
    this.flagProvider=DoubleCheck.provider(FlagProvider.create(module));
    this.viewModelProvider=DoubleCheck.provider(MsgViewModelProvider.create(module));
    this.dbManagerProvider=DoubleCheck.provider(MsgDbManagerProvider.create(module));
  }

  @Override
  public void inject(MessagePageController instance) {
    injectMsgPage(instance);
  }

  @Override
  public void injectCache(MsgListCache instance) {
    injectPageController(instance);
  }

  @Override
  public boolean isHeaderVisible() {
    // Unboxes the flag cached from the module's isFeatureEnabled, the same value injected into the
    // controller.
    return flagProvider.get();
  }

  @Override
  public MessagePageFragment getPageFragment() {
    return fragmentProvider.get();
  }

  /**
   * The presenter is bound first, then the fields are set. If the dependency returns a null
   * activity, Preconditions throws NullPointerException with the given message, and the fields
   * after it stay unset.
   */
  public final MessagePageController injectMsgPage(MessagePageController instance) {
    PresenterBinder.bindPresenter(instance, presenterProvider.get());
    ControllerMembersInjector.injectAdapter(instance, adapterProvider.get());
    ControllerMembersInjector.injectFragment(instance, fragmentProvider.get());
    ControllerMembersInjector.injectActivity(instance, Preconditions.checkNotNull(component.activity(), "Cannot return null from a non-@Nullable component method"));
    ControllerMembersInjector.injectSubject(instance, subjectProvider.get());
    ControllerMembersInjector.injectController(instance, controllerProvider.get());
    ControllerMembersInjector.injectFlag(instance, flagProvider.get());
    return instance;
  }

  /**
   * Gives the cache its view model and database manager. MessagePageRouter calls this through
   * injectCache with the controller's cache.
   */
  public final MsgListCache injectPageController(MsgListCache instance) {
    MsgCacheInjector.setMsgViewModel(instance, viewModelProvider.get());
    MsgCacheInjector.setMsgDbManager(instance, dbManagerProvider.get());
    return instance;
  }

  @Override
  public MsgViewModel getViewModel() {
    return viewModelProvider.get();
  }

  @Override
  public MultiTypeAdapter getAdapter() {
    return adapterProvider.get();
  }

  /**
   * Collects the two required inputs. The setters return the builder so calls can be chained
   * before build.
   */
  public static final class Builder {
    public MessagePageBuilder.Module module;

    public MessagePageBuilder.Dependency component;

    public Builder module(MessagePageBuilder.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder component(MessagePageBuilder.Dependency component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Throws IllegalStateException if module or component was never called. The setters
     * themselves reject null.
     */
    public MessagePageBuilder.Component build() {
      Preconditions.checkBuilderRequirement(module, MessagePageBuilder.Module.class);
      Preconditions.checkBuilderRequirement(component, MessagePageBuilder.Dependency.class);
      return new DaggerMessagePageComponent(module, component);
    }
  }
}
