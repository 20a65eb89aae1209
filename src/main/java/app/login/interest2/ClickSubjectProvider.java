package app.login.interest2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClickSubjectProvider implements Factory<o.a.q0.c<Integer>> {
    public final OldUserInterestBuilder.Module module;

    public ClickSubjectProvider(OldUserInterestBuilder.Module module) {
        this.module = module;
    }

    public static o.a.q0.c<Integer> provideClickSubject(OldUserInterestBuilder.Module module) {
        return Preconditions.checkNotNull(module.subject(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ClickSubjectProvider create(OldUserInterestBuilder.Module module) {
        return new ClickSubjectProvider(module);
    }

    @Override
    public o.a.q0.c<Integer> get() {
        return provideClickSubject(this.module);
    }
}
