package matrix.profile.follow.tag;

import app.profile.follow.topics.inject.FollowTagsRepo;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.MembersInjector;

/**
 * Writes each dependency straight into the controller's public fields; nothing here checks for
 * null, so the caller must pass values already checked.
 */
public final class ControllerMembersInjector implements MembersInjector<FollowTagsController> {
  public static void injectActivity(FollowTagsController instance, XhsActivity activity) {
    instance.activity = activity;
  }

  public static void injectAdapter(FollowTagsController instance, MultiTypeAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectUserId(FollowTagsController instance, String userId) {
    instance.userId = userId;
  }

  public static void injectTagRepository(FollowTagsController instance, FollowTagsRepo tagRepository
      ) {
    instance.tagRepo = tagRepository;
  }
}
