/*
 * Dagger factory for the tag-click PublishSubject. get delegates to the static
 * provideClickSubject, which asks the module's createClickSubject for the subject.
 */
package app.login.interest2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClickSubjectProvider implements Factory<io.reactivex.subjects.PublishSubject<Integer>> {
    public final OldUserSelectInfoComponent.OldUserInterestModule module;

    public ClickSubjectProvider(OldUserSelectInfoComponent.OldUserInterestModule module) {
        this.module = module;
    }

    public static io.reactivex.subjects.PublishSubject<Integer> provideClickSubject(OldUserSelectInfoComponent.OldUserInterestModule module) {
        // A null result from the module throws NullPointerException with this message, so
        // injection fails instead of handing the controller a null subject.
        return Preconditions.checkNotNull(module.createClickSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ClickSubjectProvider create(OldUserSelectInfoComponent.OldUserInterestModule module) {
        return new ClickSubjectProvider(module);
    }

    @Override
    public io.reactivex.subjects.PublishSubject<Integer> get() {
        return provideClickSubject(this.module);
    }
}
