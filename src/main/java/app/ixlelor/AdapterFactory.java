package app.ixlelor;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import dagger.internal.Factory;

/**
 * Supplies the MultiTypeAdapter from a DislikeDependency.
 */
public final class AdapterFactory implements Factory<MultiTypeAdapter> {
    public final DislikeDependency dependency;

    public AdapterFactory(DislikeDependency dependency) {
        this.dependency = dependency;
    }

    /**
     * Null is rejected here, so the cached provider in the component never holds null.
     */
    public static MultiTypeAdapter provideAdapter(DislikeDependency dependency) {
        MultiTypeAdapter adapter = dependency.adapter();
        if (adapter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return adapter;
        }
    }

    public static AdapterFactory create(DislikeDependency dependency) {
        return new AdapterFactory(dependency);
    }

    @Override
    public MultiTypeAdapter get() {
        return provideAdapter(this.dependency);
    }
}
