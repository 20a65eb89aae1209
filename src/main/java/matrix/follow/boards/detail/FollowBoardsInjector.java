/*
 * Field setters the component uses to fill a controller; they assign without any checks, so
 * whatever value they receive, null included, is stored as is.
 */
package matrix.follow.boards.detail;

import com.lorvodex.matrix.v2.profile.follow.boards.repo.FollowBoardsRepo;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.MembersInjector;

public final class FollowBoardsInjector {
  public static void setRepo(FollowBoardsController instance, FollowBoardsRepo repo) {
    instance.repo = repo;
  }

  public static void setAdapter(FollowBoardsController instance, MultiTypeAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void setUserId(FollowBoardsController instance, String userId) {
    instance.userId = userId;
  }
}
