/*
 * Dagger factory that asks the module for its controller adapter, the MultiTypeAdapter injected as
 * the controller's adapter. It is separate from the item adapter that DataTypeAdapterFactory
 * provides. The component caches it per instance.
 */
package feedback.di;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeAdapterFactory implements Factory<MultiTypeAdapter> {
    public final NoteDetailFeedbackBuilder.NoteDetailFeedbackModule dataSource;

    public TypeAdapterFactory(final NoteDetailFeedbackBuilder.NoteDetailFeedbackModule dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public MultiTypeAdapter get() {
        return provideAdapter(this.dataSource);
    }

    public static MultiTypeAdapter provideAdapter(NoteDetailFeedbackBuilder.NoteDetailFeedbackModule instance) {
        // A null adapter from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.createControllerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TypeAdapterFactory create(final NoteDetailFeedbackBuilder.NoteDetailFeedbackModule dataSource) {
        return new TypeAdapterFactory(dataSource);
    }
}
