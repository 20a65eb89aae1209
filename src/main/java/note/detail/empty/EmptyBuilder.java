/*
 * Assembles the item backed by EmptyBinder. build creates a fresh binder and EmptyController,
 * wraps them with the caller's adapter in an EmptyModule, and joins that module with the builder's
 * dependency through EmptyComponentImpl. The dependency interface lists the values injected into
 * the controller, and the module supplies the presenter and adapter.
 */
package note.detail.empty;

import lorvodex.lifecycle.linker.Injector;
import app.notedetail.args.NoteDetailArgs;
import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;
import com.lorvodex.matrix.v2.notedetail.itembinder.empty.EmptyBinder;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

public final class EmptyBuilder extends BaseBuilder<EmptyBinder, EmptyBinding, EmptyBuilder.EmptyDependency> {

    public EmptyBuilder(EmptyBuilder.EmptyDependency dependency) {
        super(dependency);
    }

    /**
     * Every call yields a new binder, controller, module and component, sharing only the adapter
     * and the dependency; a null dependency makes the component builder throw
     * NullPointerException.
     */
    public final EmptyBinding build(MultiTypeAdapter adapter) {
        EmptyBinder binder = this.createBinder();
        EmptyController controller = new EmptyController();
        EmptyBuilder.Component component = EmptyComponentImpl.builder().dependency(this.getDependency()).module(new EmptyModule(binder, controller, adapter)).build();
        return new EmptyBinding(binder, controller, component);
    }

    @Override
    public EmptyBinder createBinder() {
        return new EmptyBinder();
    }

    public interface EmptyDependency {
        XhsActivity getActivity();

        io.reactivex.subjects.ReplaySubject<Object> provideEvents();

        NoteDetailRepository repository();

        NoteDetailArgs provideRepositoryEvents();
    }

    public interface Component extends Injector<EmptyController> {
    }

    public static final class EmptyModule extends BaseModule<EmptyBinder, EmptyController> {

        private final MultiTypeAdapter adapter;

        public EmptyModule(EmptyBinder binder, EmptyController controller, MultiTypeAdapter adapter) {
            super(binder, controller);
            this.adapter = adapter;
        }

        /**
         * A new presenter over the module's binder on each call, so presenter and binding observe
         * the same binder; EmptyComponentImpl memoizes the first one.
         */
        public final EmptyPresenter presenter() {
            return new EmptyPresenter(this.getBinder());
        }

        public final MultiTypeAdapter adapter() {
            return this.adapter;
        }
    }
}
