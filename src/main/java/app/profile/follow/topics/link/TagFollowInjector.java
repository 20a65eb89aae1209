/*
 * Field setters that DaggerTagFollowComponent uses to put the activity, adapter and tag repository
 * into a TagFollowController. Each is a plain assignment with no null check; the component checks
 * its values before calling them.
 */
package app.profile.follow.topics.link;

import app.profile.follow.topics.inject.FollowTagsRepo;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.MembersInjector;

public final class TagFollowInjector {

  public static void injectActivity(TagFollowController instance, XhsActivity activity) {
    instance.activity = activity;
  }


  public static void injectAdapter(TagFollowController instance, MultiTypeAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectTagRepository(TagFollowController instance, FollowTagsRepo tagRepository
      ) {
    instance.tagRepo = tagRepository;
  }
}
