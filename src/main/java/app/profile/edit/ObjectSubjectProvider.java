/*
 * Dagger factory for the PublishSubject the controller watches to show its loading view. It takes
 * the subject from the module's createEventSubject. Under DoubleCheck it is shared with the
 * component's startLoadingSubject accessor.
 */
package app.profile.edit;

import app.profile.edit.EditNewProfileBuilder.EditNewProfileModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.PublishSubject;

public final class ObjectSubjectProvider implements Factory<PublishSubject<Object>> {

    public final EditNewProfileModule module;

    public ObjectSubjectProvider(EditNewProfileModule editNewProfileModule) {
        this.module = editNewProfileModule;
    }

    public static ObjectSubjectProvider create(EditNewProfileModule editNewProfileModule) {
        return new ObjectSubjectProvider(editNewProfileModule);
    }

    public static PublishSubject<Object> provideObjectSubject(EditNewProfileModule editNewProfileModule) {
        PublishSubject<Object> subject = editNewProfileModule.createEventSubject();
        // A null subject from the module stops injection here with a NullPointerException.
        Preconditions.checkNotNull(subject, "Cannot return null from a non-@Nullable @Provides method");
        return subject;
    }

    @Override // javax.inject.Provider
    public PublishSubject<Object> get() {
        return provideObjectSubject(this.module);
    }
}
