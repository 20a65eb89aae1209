/*
 * Assembles the load-more item. build creates a fresh binder and LoadMoreFragment, wraps them with
 * the caller's adapter in a LoadMoreModule, and combines that module with the builder's dependency
 * into a component through LoadMoreComponentImpl. The dependency interface lists the values the
 * component later writes into the controller, and the module is where the presenter and adapter
 * come from.
 */
package app.notedetail.loadmore;

import lorvodex.lifecycle.linker.Injector;
import app.notedetail.args.NoteDetailArgs;
import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;
import com.lorvodex.matrix.v2.notedetail.itembinder.loadmore.LoadMoreBinder;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

public final class LoadMoreBuilder extends BaseBuilder<LoadMoreBinder, LoadMoreBinding, LoadMoreBuilder.LoadMoreDependency> {

    public LoadMoreBuilder(LoadMoreBuilder.LoadMoreDependency dependency) {
        super(dependency);
    }

    /**
     * Each call makes a new binder, controller, module and component, and only the adapter and
     * dependency are shared between calls. If getDependency returns null, the component builder's
     * dependency setter throws NullPointerException before anything is returned.
     */
    public final LoadMoreBinding build(MultiTypeAdapter adapter) {
        LoadMoreBinder binder = createBinder();
        LoadMoreFragment controller = new LoadMoreFragment();
        LoadMoreBuilder.Component component = LoadMoreComponentImpl.builder().dependency(getDependency()).module(new LoadMoreModule(binder, controller, adapter)).build();
        return new LoadMoreBinding(binder, controller, component);
    }

    @Override
    public LoadMoreBinder createBinder() {
        return new LoadMoreBinder();
    }

    /**
     * Every method here is null-checked at inject time, so an implementation must return non-null
     * values once a controller is injected.
     */
    public interface LoadMoreDependency {
        XhsActivity getActivity();

        io.reactivex.subjects.ReplaySubject<Object> provideEvents();

        NoteDetailRepository repository();

        NoteDetailArgs provideRepositoryEvents();
    }

    public interface Component extends Injector<LoadMoreFragment> {
    }

    public static final class LoadMoreModule extends BaseModule<LoadMoreBinder, LoadMoreFragment> {
        private final MultiTypeAdapter adapter;

        public LoadMoreModule(LoadMoreBinder binder, LoadMoreFragment controller, MultiTypeAdapter adapter) {
            super(binder, controller);
            this.adapter = adapter;
        }

        public final MultiTypeAdapter adapter() {
            return this.adapter;
        }

        /**
         * Builds a new presenter over the module's binder on each call, so the presenter and the
         * binding share one binder; the component keeps the first one it gets.
         */
        public final LoadMorePresenter presenter() {
            return new LoadMorePresenter(getBinder());
        }
    }
}
