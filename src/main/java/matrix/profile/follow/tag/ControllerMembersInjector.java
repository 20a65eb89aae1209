/*
 * Static setters that assign an activity, adapter, user id and tag repository to the fields of
 * this package's TagFollowController. Each method sets one field directly, with no checks and no
 * return value.
 */
package matrix.profile.follow.tag;

import app.profile.follow.topics.inject.FollowTagsRepo;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.MembersInjector;

public final class ControllerMembersInjector {
  public static void injectActivity(TagFollowController instance, XhsActivity activity) {
    instance.activity = activity;
  }

  public static void injectAdapter(TagFollowController instance, MultiTypeAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * userId is stored as given; null is not rejected.
   */
  public static void injectUserId(TagFollowController instance, String userId) {
    instance.userId = userId;
  }

  public static void injectTagRepository(TagFollowController instance, FollowTagsRepo tagRepository
      ) {
    instance.tagRepo = tagRepository;
  }
}
