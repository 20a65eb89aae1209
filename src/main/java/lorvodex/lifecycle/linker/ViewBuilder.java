package lorvodex.lifecycle.linker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * An abstract class to build view with given dependency and parent view group
 *
 * @param L the linker type
 * @param D the dependency type
 */
public abstract class ViewBuilder<V extends View, L extends Linker<?, ?, ?>, D> extends DependencyHolder<L, D> {

    public ViewBuilder(D dependency) {
        super(dependency);
    }

    /**
     * Abstract method to inflate the view
     *
     * @param inflater the given inflater
     * @param viewGroup the container for views
     */
    public abstract V inflateView(LayoutInflater inflater, ViewGroup viewGroup);

    /**
     * Create the view.
     */
    public final V createView(ViewGroup parentViewGroup) {
        LayoutInflater inflater = LayoutInflater.from(parentViewGroup.getContext());
        return inflateView(inflater, parentViewGroup);
    }
}
