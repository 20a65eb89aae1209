/*
 * Injects a TagRepository into a FollowTagsRepo by assigning its model field directly, without a
 * null check.
 */
package app.profile.follow.topics.inject;

import dagger.MembersInjector;

import profile.repo.TagRepository;

public final class FollowTopicsInjector {
    public static void setSource(FollowTagsRepo followTagsRepo, TagRepository tagRepository) {
        followTagsRepo.model = tagRepository;
    }
}
