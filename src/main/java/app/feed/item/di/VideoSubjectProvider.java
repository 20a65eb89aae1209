/*
 * Dagger factory for the module's PublishSubject of objects. get routes through provideSubject,
 * which queries the module on each call and rejects null with a NullPointerException. Any sharing
 * of one subject between consumers therefore rests on the module.
 */
package app.feed.item.di;

public final class VideoSubjectProvider implements dagger.internal.Factory<io.reactivex.subjects.PublishSubject<Object>> {
    public final FollowVideoBuilder.VideoModule provider;

    public VideoSubjectProvider(FollowVideoBuilder.VideoModule videoModule) {
        this.provider = videoModule;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<Object> get() {
        return provideSubject(this.provider);
    }

    public static VideoSubjectProvider create(FollowVideoBuilder.VideoModule videoModule) {
        return new VideoSubjectProvider(videoModule);
    }

    public static io.reactivex.subjects.PublishSubject<Object> provideSubject(FollowVideoBuilder.VideoModule videoModule) {
        io.reactivex.subjects.PublishSubject subject = videoModule.subject();
        dagger.internal.Preconditions.checkNotNull(subject, "Cannot return null from a non-@Nullable @Provides method");
        return subject;
    }
}
