/*
 * Static field setters that MineZoComponentImpl uses to write the note type and the action subject
 * straight into a FollowNoteSingleColumnItem; neither setter checks for null.
 */
package app.feed.binder2;

import dagger.MembersInjector;

import io.reactivex.subjects.PublishSubject;

public final class MineZoMembersInjector {
    public static void injectHeader(FollowNoteSingleColumnItem followNoteSingleColumnItem, String noteType) {
        followNoteSingleColumnItem.noteType = noteType;
    }

    public static void injectActionObservable(FollowNoteSingleColumnItem followNoteSingleColumnItem, PublishSubject<Object> publishSubject) {
        followNoteSingleColumnItem.feedActionSubject = publishSubject;
    }
}
