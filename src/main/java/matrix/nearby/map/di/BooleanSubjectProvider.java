/*
 * Supplies the Boolean PublishSubject that the component exposes through getEnabledSubject. Its
 * value comes from the scope's createVisibilitySubject.
 */
package matrix.nearby.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BooleanSubjectProvider implements Factory<io.reactivex.subjects.PublishSubject<Boolean>> {
    public final NearbyMapBuilder.NearbyMapScope scope;

    public BooleanSubjectProvider(NearbyMapBuilder.NearbyMapScope scope) {
        this.scope = scope;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<Boolean> get() {
        return provideBooleanSubject(scope);
    }

    public static BooleanSubjectProvider create(NearbyMapBuilder.NearbyMapScope scope) {
        return new BooleanSubjectProvider(scope);
    }

    /**
     * The parameter is the same NearbyMapScope under another name. A null subject from
     * createVisibilitySubject fails here with NullPointerException.
     */
    public static io.reactivex.subjects.PublishSubject<Boolean> provideBooleanSubject(NearbyMapBuilder.NearbyMapScope module) {
        return Preconditions.checkNotNull(module.createVisibilitySubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
