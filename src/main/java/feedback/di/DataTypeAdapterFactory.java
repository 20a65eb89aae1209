/*
 * Dagger factory that asks the module for its item adapter, the MultiTypeAdapter injected as the
 * controller's data adapter. The component wraps it in DoubleCheck, so createItemAdapter runs at
 * most once per component however often the adapter is requested.
 */
package feedback.di;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataTypeAdapterFactory implements Factory<MultiTypeAdapter> {
    public final NoteDetailFeedbackBuilder.NoteDetailFeedbackModule dataSource;

    public DataTypeAdapterFactory(final NoteDetailFeedbackBuilder.NoteDetailFeedbackModule dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public MultiTypeAdapter get() {
        return provideDataAdapter(this.dataSource);
    }

    public static MultiTypeAdapter provideDataAdapter(NoteDetailFeedbackBuilder.NoteDetailFeedbackModule instance) {
        // A null adapter from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.createItemAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DataTypeAdapterFactory create(final NoteDetailFeedbackBuilder.NoteDetailFeedbackModule dataSource) {
        return new DataTypeAdapterFactory(dataSource);
    }
}
