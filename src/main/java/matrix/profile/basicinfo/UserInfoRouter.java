/*
 * Builds and attaches the basic-info header's child sections. onAttach adds six in a fixed order;
 * the stats section is added only when UserInfoController asks after a qualifying network load.
 * Each attach method builds a child linker from the shared component, adds its view to a
 * container, and registers it with attachChild. Sections sharing a LinearLayout appear in the
 * order they are attached.
 */
package matrix.profile.basicinfo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.newpage.basicinfo.UserBasicInfoView;

import app.profile.userpage.header.UserPageActionBarBuilder;
import lorvodex.lifecycle.linker.ViewLinker;
import matrix.profile.basicinfo.badge.BadgeSectionBuilder;
import matrix.profile.basicinfo.bottom.BottomSectionBuilder;
import matrix.profile.basicinfo.extra.ExtraSectionBuilder;
import matrix.profile.basicinfo.info.InfoSectionBuilder;
import matrix.profile.basicinfo.stats.StatsSectionBuilder;
import matrix.profile.basicinfo.tag.TagSectionBuilder;

@SuppressWarnings("rawtypes")
public final class UserInfoRouter extends ViewLinker<UserBasicInfoView, UserInfoController, UserInfoRouter, UserBasicInfoBuilder.UserBasicInfoComponent> {
   public UserInfoRouter(UserBasicInfoView view, UserInfoController controller, UserBasicInfoBuilder.UserBasicInfoComponent component) {
      super(view, controller, component);
      // The component injects the view at construction, before onAttach builds any section.
      component.injectView(view);
   }

   /**
    * Builds the action bar with the whole view as parent and adds it to the root FrameLayout; a
    * FrameLayout draws later children on top, so being added last in onAttach puts it above
    * earlier children.
    */
   public final void attachAvatarSection() {
      UserPageActionBarBuilder builder = new UserPageActionBarBuilder(this.getComponent());
      UserBasicInfoView container = this.getView();
      
      ViewLinker router = builder.build((ViewGroup)container);
      UserBasicInfoView parent = this.getView();
      ((FrameLayout)parent).addView(router.getView());
      // attachChild registers the child linker, so its lifecycle follows this router.
      this.attachChild(router);
   }

   /**
    * Badge goes into the second LinearLayout, after the extra section attached just before it.
    */
   public final void attachBadgeSection() {
      BadgeSectionBuilder builder = new BadgeSectionBuilder(this.getComponent());
      LinearLayout container = (LinearLayout)this.getView().findChildView(R.id.matrix_profile_user_info_ll2);
      
      ViewLinker router = builder.build((ViewGroup)container);
      LinearLayout parent = (LinearLayout)this.getView().findChildView(R.id.matrix_profile_user_info_ll2);
      parent.addView(router.getView());
      this.attachChild(router);
   }

   /**
    * Bottom section follows tag and info in the first LinearLayout.
    */
   public final void attachBottomSection() {
      BottomSectionBuilder builder = new BottomSectionBuilder(this.getComponent());
      LinearLayout container = (LinearLayout)this.getView().findChildView(R.id.matrix_profile_user_info_ll);
      
      ViewLinker router = builder.build((ViewGroup)container);
      LinearLayout parent = (LinearLayout)this.getView().findChildView(R.id.matrix_profile_user_info_ll);
      parent.addView(router.getView());
      this.attachChild(router);
   }

   /**
    * The first section placed in the second LinearLayout.
    */
   public final void attachExtraSection() {
      ExtraSectionBuilder builder = new ExtraSectionBuilder(this.getComponent());
      LinearLayout container = (LinearLayout)this.getView().findChildView(R.id.matrix_profile_user_info_ll2);
      
      ViewLinker router = builder.build((ViewGroup)container);
      LinearLayout parent = (LinearLayout)this.getView().findChildView(R.id.matrix_profile_user_info_ll2);
      parent.addView(router.getView());
      this.attachChild(router);
   }

   /**
    * Info goes into the first LinearLayout, between the tag and bottom sections.
    */
   public final void attachInfoSection() {
      InfoSectionBuilder builder = new InfoSectionBuilder(this.getComponent());
      LinearLayout container = (LinearLayout)this.getView().findChildView(R.id.matrix_profile_user_info_ll);
      
      ViewLinker router = builder.build((ViewGroup)container);
      LinearLayout parent = (LinearLayout)this.getView().findChildView(R.id.matrix_profile_user_info_ll);
      parent.addView(router.getView());
      this.attachChild(router);
   }

   /**
    * Added later than the onAttach sections, so in the second LinearLayout it sits after extra and
    * badge.
    */
   public final void attachStatsSection() {
      StatsSectionBuilder builder = new StatsSectionBuilder(this.getComponent());
      LinearLayout container = (LinearLayout)this.getView().findChildView(R.id.matrix_profile_user_info_ll2);
      
      ViewLinker router = builder.build((ViewGroup)container);
      LinearLayout parent = (LinearLayout)this.getView().findChildView(R.id.matrix_profile_user_info_ll2);
      parent.addView(router.getView());
      this.attachChild(router);
   }

   /**
    * Tag is attached first, so it is the first section in the first LinearLayout.
    */
   public final void attachTagSection() {
      TagSectionBuilder builder = new TagSectionBuilder(this.getComponent());
      LinearLayout container = (LinearLayout)this.getView().findChildView(R.id.matrix_profile_user_info_ll);
      
      ViewLinker router = builder.build((ViewGroup)container);
      LinearLayout parent = (LinearLayout)this.getView().findChildView(R.id.matrix_profile_user_info_ll);
      parent.addView(router.getView());
      this.attachChild(router);
   }

   /**
    * The first LinearLayout gets tag, info and bottom in that order, and the second gets extra
    * then badge; reordering these calls reorders the sections on screen.
    */
   @Override
   public void onAttach() {
      super.onAttach();
      this.attachTagSection();
      this.attachInfoSection();
      this.attachBottomSection();
      this.attachExtraSection();
      this.attachBadgeSection();
      this.attachAvatarSection();
   }
}
