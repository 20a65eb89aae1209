/*
 * Assembles one brivolin item unit. build creates a fresh binder and controller, wraps them with
 * the given adapter in a BrivoLinModule, and builds a BrivoLinComponentImpl from that module and
 * the Dependency held by the base builder. The returned linker holds the binder, controller and
 * component. The component later fills the controller's fields from the Dependency and the module.
 */
package brivolin;

import app.notedetail.args.NoteDetailArgs;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;
import com.lorvodex.matrix.v2.notedetail.itembinder.brivolin.BrivoLinBinder;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;
import lorvodex.lifecycle.linker.Injector;

public final class BrivoLinBuilder extends BaseBuilder<BrivoLinBinder, BrivoLinLinker, BrivoLinBuilder.Dependency> {

    /**
     * These are the four values the component reads when it injects a controller; the component
     * throws if any of them returns null.
     */
    public interface Dependency {
        XhsActivity getActivity();

        io.reactivex.subjects.ReplaySubject<Object> eventStream();

        NoteDetailRepository repository();

        NoteDetailArgs stateHolder();
    }

    public BrivoLinBuilder(Dependency dependency) {
        super(dependency);
    }

    @Override
    public BrivoLinBinder createBinder() {
        return new BrivoLinBinder();
    }

    /**
     * Each call makes a new binder and controller, so two built units never share them. The
     * adapter passed in is the one the controller later receives through the component.
     */
    public final BrivoLinLinker build(MultiTypeAdapter multiTypeAdapter) {
        BrivoLinBinder createBinder = createBinder();
        BrivoLinController brivoLinController = new BrivoLinController();
        BrivoLinComponent build = BrivoLinComponentImpl.builder().dependency(getDependency()).module(new BrivoLinModule(createBinder, brivoLinController, multiTypeAdapter)).build();
        return new BrivoLinLinker(createBinder, brivoLinController, build);
    }

    public interface BrivoLinComponent extends Injector<BrivoLinController> {
    }

    public static final class BrivoLinModule extends BaseModule<BrivoLinBinder, BrivoLinController> {
        public final MultiTypeAdapter adapter;

        public BrivoLinModule(BrivoLinBinder brivoLinBinder, BrivoLinController brivoLinController, MultiTypeAdapter multiTypeAdapter) {
            super(brivoLinBinder, brivoLinController);
            this.adapter = multiTypeAdapter;
        }

        public final MultiTypeAdapter adapter() {
            return this.adapter;
        }

        /**
         * Returns a new presenter over this module's binder on every call. The component caches
         * the first one, so one component hands out one presenter.
         */
        public final BrivoLinPresenter presenter() {
            return new BrivoLinPresenter(getBinder());
        }
    }
}
