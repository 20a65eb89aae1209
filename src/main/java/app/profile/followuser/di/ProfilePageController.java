/*
 * Builds the profile page's child sections and attaches them under this linker. The constructor
 * creates the basic info, notes info and tab builders from the same component that it passes to
 * the superclass. Each attach method asks its builder for a child linker, adds that child's view
 * into a container found in the page view, and then registers the child with attachChild. onAttach
 * runs the superclass step first and then attaches only the basic info header. The notes and tab
 * children are attached only when their own methods are called.
 */
package app.profile.followuser.di;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.newpage.ProfilePageView;

import matrix.profile.basicinfo.UserBasicInfoBuilder;
import matrix.profile.notesinfo.NotesInfoBuilder;
import matrix.profile.notesinfo.NotesInfoController;
import matrix.profile.tabs.TabController;
import matrix.profile.tabs.TabsBuilder;
import lorvodex.lifecycle.linker.ViewLinker;

public final class ProfilePageController
  extends ViewLinker<ProfilePageView, UserInfoFragment, ProfilePageController, ProfilePageBuilder.DislikeComponent>
{
  public final UserBasicInfoBuilder basicInfoBuilder;
  /**
   * Holds the notes child once attachNotesInfo has run; it stays null before that call, or when
   * the builder returns null.
   */
  public NotesInfoController notesInfoController;
  public final NotesInfoBuilder notesInfoBuilder;
  /**
   * Holds the tab child once attachTabs has run; it is null before that call, or when the builder
   * returns null.
   */
  public TabController tabController;
  public final TabsBuilder tabsBuilder;
  
  public ProfilePageController(ProfilePageView paramProfilePageView, UserInfoFragment paramUserInfoFragment, ProfilePageBuilder.DislikeComponent paramDislikeComponent)
  {
    super(paramProfilePageView, paramUserInfoFragment, paramDislikeComponent);
    // All three builders receive the same component, so every child is built from this page's
    // dependencies.
    this.basicInfoBuilder = new UserBasicInfoBuilder(paramDislikeComponent);
    this.notesInfoBuilder = new NotesInfoBuilder(paramDislikeComponent);
    this.tabsBuilder = new TabsBuilder(paramDislikeComponent);
  }
  
  // The basic info header is inserted as the first child of the app bar.
  public final void attachBasicInfo()
  {
    UserBasicInfoBuilder localUserBasicInfoBuilder = this.basicInfoBuilder;
    Object localObject = (AppBarLayout)getView().findCachedViewById(R.id.appBarLayout);
    // The builder gets the app bar as the parent and also the page view itself.
    localObject = localUserBasicInfoBuilder.build((AppBarLayout)localObject, getView());
    ((AppBarLayout)getView().findCachedViewById(R.id.appBarLayout)).addView(((ViewLinker)localObject).getView(), 0);
    attachChild((ViewLinker)localObject);
  }
  
  public final void attachNotesInfo()
  {
    Object localObject = this.notesInfoBuilder;
    FrameLayout localFrameLayout = (FrameLayout)getView().findCachedViewById(R.id.matrix_profile_main_page_notes_info_container);
    this.notesInfoController = ((NotesInfoBuilder)localObject).build(localFrameLayout);
    localObject = (ViewLinker)this.notesInfoController;
    // The builder result is checked for null, so a null controller leaves the container unchanged
    // and no child is attached.
    if (localObject != null)
    {
      ((FrameLayout)getView().findCachedViewById(R.id.matrix_profile_main_page_notes_info_container)).addView(((ViewLinker)localObject).getView());
      attachChild((ViewLinker)localObject);
    }
  }
  
  public final void attachTabs()
  {
    Object localObject = this.tabsBuilder;
    // The tab child is built from the same container frame the notes child uses, together with the
    // tab strip, and its view is added to that frame.
    FrameLayout localFrameLayout = (FrameLayout)getView().findCachedViewById(R.id.matrix_profile_main_page_notes_info_container);
    TabLayout localTabLayout = (TabLayout)getView().findCachedViewById(R.id.xyTabLayout);
    this.tabController = ((TabsBuilder)localObject).build(localFrameLayout, localTabLayout);
    localObject = (ViewLinker)this.tabController;
    if (localObject != null)
    {
      ((FrameLayout)getView().findCachedViewById(R.id.matrix_profile_main_page_notes_info_container)).addView(((ViewLinker)localObject).getView());
      attachChild((ViewLinker)localObject);
    }
  }
  
  @Override
  public void onAttach()
  {
    super.onAttach();
    attachBasicInfo();
  }
}
