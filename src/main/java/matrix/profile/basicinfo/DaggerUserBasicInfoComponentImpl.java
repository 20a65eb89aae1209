/*
 * Implements the basic info component by handing out values and filling injection targets. Three
 * values come from module factories that are wrapped in DoubleCheck during construction, so the
 * presenter, the toolbar mode subject and the refresh layout are each created at most once per
 * component and then shared. Every other value is fetched from the dependency on each call, and a
 * null result is rejected. A component is made through Builder, which needs both the module and
 * the dependency before build succeeds. inject fills a UserInfoController, and injectView gives a
 * UserBasicInfoView its refresh layout.
 */
package matrix.profile.basicinfo;

import com.lorvodex.foundation.framework.v2.XhsFragment;
import com.lorvodex.matrix.v2.profile.newpage.basicinfo.UserBasicInfoView;
import com.lorvodex.matrix.v2.profile.newpage.widgets.ProfilePullToZoomHeaderAndMaskRefreshLayout;
import com.lorvodex.matrix.v2.profile.newpage.widgets.XhsFragmentInPager;

import javax.inject.Provider;

import app.profile.userpage.header.UserPageActionBarEvent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import app.profile.followuser.di.event.NoteNumChangeEvent;
import app.profile.followuser.di.repo.UserInfoRepository;
import lib.app.matrix.v2.profile.newpage.entities.PageSource;
import lorvodex.lifecycle.linker.PresenterBinder;

public final class DaggerUserBasicInfoComponentImpl
  implements UserBasicInfoBuilder.UserBasicInfoComponent
{
  /**
   * The dependency is queried again on every getter and injection call; its values are not cached.
   */
  public final UserBasicInfoBuilder.UserBasicInfoDependency appComponent;
  public Provider<UserBasicInfoPresenter> provider;
  public Provider<BehaviorSubject<UserPageActionBarEvent>> toolbarModeSubjectProvider;
  public Provider<ProfilePullToZoomHeaderAndMaskRefreshLayout> refreshLayoutProvider;
  
  public DaggerUserBasicInfoComponentImpl(UserBasicInfoBuilder.UserBasicInfoModule paramUserBasicInfoModule, UserBasicInfoBuilder.UserBasicInfoDependency paramUserBasicInfoDependency)
  {
    this.appComponent = paramUserBasicInfoDependency;
    // The provider fields stay null until initialize runs, so it must finish before any getter or
    // inject call.
    initialize(paramUserBasicInfoModule, paramUserBasicInfoDependency);
  }
  
  public static Builder builder()
  {
    return new Builder();
  }
  
  public final void initialize(UserBasicInfoBuilder.UserBasicInfoModule paramUserBasicInfoModule, UserBasicInfoBuilder.UserBasicInfoDependency paramUserBasicInfoDependency)
  {
    // DoubleCheck calls the wrapped factory on the first get and returns that same object on every
    // later get.
    this.provider = DoubleCheck.provider(PresenterFactory.create(paramUserBasicInfoModule));
    this.toolbarModeSubjectProvider = DoubleCheck.provider(SubjectFactory.create(paramUserBasicInfoModule));
    this.refreshLayoutProvider = DoubleCheck.provider(LayoutFactory.create(paramUserBasicInfoModule));
  }
  
  public final UserBasicInfoView injectBasicInfo(UserBasicInfoView paramUserBasicInfoView)
  {
    // The view receives the scoped refresh layout, the same instance that every later get returns.
    UserBasicInfoViewInjector.setRefreshLayout(paramUserBasicInfoView, this.refreshLayoutProvider.get());
    return paramUserBasicInfoView;
  }
  
  public final UserInfoController injectFragment(UserInfoController paramUserInfoController)
  {
    // The presenter is bound first. Then the repository, user id, app bar offset stream, toolbar
    // subject, fragment and note-count subject are set in that order. A null from the dependency
    // stops injection partway with a NullPointerException and leaves the earlier fields already
    // set.
    PresenterBinder.bindPresenter(paramUserInfoController, this.provider.get());
    UserInfoControllerInjector.setUserInfoRepo(paramUserInfoController, Preconditions.checkNotNull(this.appComponent.getModel(), "Cannot return null from a non-@Nullable component method"));
    UserInfoControllerInjector.setUserId(paramUserInfoController, Preconditions.checkNotNull(this.appComponent.getUserId(), "Cannot return null from a non-@Nullable component method"));
    UserInfoControllerInjector.setAppBarOffsetChanges(paramUserInfoController, (Observable)Preconditions.checkNotNull(this.appComponent.getIntObservable(), "Cannot return null from a non-@Nullable component method"));
    // The controller and getEventSubject share one subject instance because the provider is
    // scoped.
    UserInfoControllerInjector.setToolbarModeSubject(paramUserInfoController, (BehaviorSubject)this.toolbarModeSubjectProvider.get());
    UserInfoControllerInjector.setFragment(paramUserInfoController, Preconditions.checkNotNull(this.appComponent.getFragment(), "Cannot return null from a non-@Nullable component method"));
    UserInfoControllerInjector.setNoteNumChangeSubject(paramUserInfoController, (PublishSubject)Preconditions.checkNotNull(this.appComponent.getEventSubject(), "Cannot return null from a non-@Nullable component method"));
    return paramUserInfoController;
  }
  
  /**
   * getPageParams and getTrackingHelper both return the dependency's model, and getProfileRepo and
   * getDataStore both return its settings.
   */
  public UserInfoRepository getPageParams()
  {
    return Preconditions.checkNotNull(this.appComponent.getModel(), "Cannot return null from a non-@Nullable component method");
  }
  
  public PublishSubject<NoteNumChangeEvent> getRefreshEvents()
  {
    // Returns the dependency's note-count subject. This is a different object from getEventSubject
    // below, which returns this component's scoped toolbar subject.
    return (PublishSubject)Preconditions.checkNotNull(this.appComponent.getEventSubject(), "Cannot return null from a non-@Nullable component method");
  }
  
  public PublishSubject<Unit> getRefreshSubject()
  {
    return (PublishSubject)Preconditions.checkNotNull(this.appComponent.getUnitSubject(), "Cannot return null from a non-@Nullable component method");
  }
  
  @Override
  public BehaviorSubject<UserPageActionBarEvent> getEventSubject()
  {
    // There is no null check here because the scoped provider's factory already rejects null.
    return (BehaviorSubject)this.toolbarModeSubjectProvider.get();
  }
  
  @Override
  public PublishSubject<XhsFragmentInPager.PagerEvent> getPagerEventSubject()
  {
    return (PublishSubject)Preconditions.checkNotNull(this.appComponent.getPagerEvents(), "Cannot return null from a non-@Nullable component method");
  }
  
  @Override
  public UserInfoRepository getTrackingHelper()
  {
    return Preconditions.checkNotNull(this.appComponent.getModel(), "Cannot return null from a non-@Nullable component method");
  }
  
  @Override
  public PageSource getProfileRepo()
  {
    return Preconditions.checkNotNull(this.appComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
  }
  
  @Override
  public void inject(UserInfoController paramUserInfoController)
  {
    injectFragment(paramUserInfoController);
  }
  
  @Override
  public void injectView(UserBasicInfoView paramUserBasicInfoView)
  {
    injectBasicInfo(paramUserBasicInfoView);
  }
  
  public PageSource getDataStore()
  {
    return Preconditions.checkNotNull(this.appComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
  }
  
  @Override
  public XhsFragment getFragment()
  {
    return Preconditions.checkNotNull(this.appComponent.getFragment(), "Cannot return null from a non-@Nullable component method");
  }
  
  @Override
  public String getUserId()
  {
    return Preconditions.checkNotNull(this.appComponent.getUserId(), "Cannot return null from a non-@Nullable component method");
  }
  
  public static final class Builder
  {
    /**
     * Both fields start null. withDependencies and withModule reject null at once, and build
     * throws an IllegalStateException naming whichever one is still unset.
     */
    public UserBasicInfoBuilder.UserBasicInfoModule module;
    public UserBasicInfoBuilder.UserBasicInfoDependency appComponent;
    
    public Builder withDependencies(UserBasicInfoBuilder.UserBasicInfoDependency paramUserBasicInfoDependency)
    {
      this.appComponent = Preconditions.checkNotNull(paramUserBasicInfoDependency);
      return this;
    }
    
    public Builder withModule(UserBasicInfoBuilder.UserBasicInfoModule paramUserBasicInfoModule)
    {
      this.module = Preconditions.checkNotNull(paramUserBasicInfoModule);
      return this;
    }
    
    public UserBasicInfoBuilder.UserBasicInfoComponent build()
    {
      Preconditions.checkBuilderRequirement(this.module, UserBasicInfoBuilder.UserBasicInfoModule.class);
      Preconditions.checkBuilderRequirement(this.appComponent, UserBasicInfoBuilder.UserBasicInfoDependency.class);
      // Each build makes a new component, so scoped objects are shared only within that one
      // instance.
      return new DaggerUserBasicInfoComponentImpl(this.module, this.appComponent);
    }
  }
}
