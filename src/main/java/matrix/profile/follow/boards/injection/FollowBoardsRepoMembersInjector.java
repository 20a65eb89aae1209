/*
 * Sets a FollowBoardsRepo's model field to the given BoardServiceHolder as a plain field write,
 * with no null check.
 */
package matrix.profile.follow.boards.injection;

import com.lorvodex.matrix.v2.profile.follow.boards.repo.FollowBoardsRepo;

import dagger.MembersInjector;

import profile.repo.BoardServiceHolder;

public final class FollowBoardsRepoMembersInjector {
    public static void injectRepo(FollowBoardsRepo instance, BoardServiceHolder repo) {
        instance.model = repo;
    }
}
