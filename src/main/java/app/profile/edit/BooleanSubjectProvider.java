/*
 * Dagger factory for the Boolean BehaviorSubject the controller listens to for reload requests. It
 * takes the subject from the module's createStateSubject. Under the component's DoubleCheck,
 * everyone who asks for it receives the same subject.
 */
package app.profile.edit;

import app.profile.edit.EditNewProfileBuilder.EditNewProfileModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.BehaviorSubject;

public final class BooleanSubjectProvider implements Factory<BehaviorSubject<Boolean>> {

    public final EditNewProfileModule module;

    public BooleanSubjectProvider(EditNewProfileModule editNewProfileModule) {
        this.module = editNewProfileModule;
    }

    public static BooleanSubjectProvider create(EditNewProfileModule editNewProfileModule) {
        return new BooleanSubjectProvider(editNewProfileModule);
    }

    public static BehaviorSubject<Boolean> provideBooleanSubject(EditNewProfileModule editNewProfileModule) {
        // Rejects a null subject with a NullPointerException instead of injecting a null subject
        // into the controller.
        BehaviorSubject<Boolean> subject = editNewProfileModule.createStateSubject();
        Preconditions.checkNotNull(subject, "Cannot return null from a non-@Nullable @Provides method");
        return subject;
    }

    @Override // javax.inject.Provider
    public BehaviorSubject<Boolean> get() {
        return provideBooleanSubject(this.module);
    }
}
