package app.feed.item.di;

/**
 * Dagger factory handing out the subject that the video module provides.
 */
public final class SubjectProvider2 implements m.c.b<o.a.q0.c<Object>> {
    public final FollowVideoBuilder.VideoModule provider;

    public SubjectProvider2(FollowVideoBuilder.VideoModule videoModule) {
        this.provider = videoModule;
    }

    @Override
    public o.a.q0.c<Object> get() {
        return provideSubject(this.provider);
    }

    public static SubjectProvider2 create(FollowVideoBuilder.VideoModule videoModule) {
        return new SubjectProvider2(videoModule);
    }

    /**
     * Fails with the message below when the module returns null, since the binding is not
     * nullable.
     */
    public static o.a.q0.c<Object> provideSubject(FollowVideoBuilder.VideoModule videoModule) {
        o.a.q0.c subject = videoModule.subject();
        m.c.c.a(subject, "Cannot return null from a non-@Nullable @Provides method");
        return (o.a.q0.c) subject;
    }
}
