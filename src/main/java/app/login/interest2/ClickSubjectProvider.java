package app.login.interest2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClickSubjectProvider implements Factory<io.reactivex.subjects.PublishSubject<Integer>> {
    public final OldUserInterestBuilder.Module module;

    public ClickSubjectProvider(OldUserInterestBuilder.Module module) {
        this.module = module;
    }

    public static io.reactivex.subjects.PublishSubject<Integer> provideClickSubject(OldUserInterestBuilder.Module module) {
        return Preconditions.checkNotNull(module.subject(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ClickSubjectProvider create(OldUserInterestBuilder.Module module) {
        return new ClickSubjectProvider(module);
    }

    @Override
    public io.reactivex.subjects.PublishSubject<Integer> get() {
        return provideClickSubject(this.module);
    }
}
