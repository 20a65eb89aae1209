/*
 * Creates and wires one sub-comment item. build(adapter) makes a new SubCommentBinder and
 * SubCommentController, and assembles a DaggerSubCommentComponent from the inherited dependency
 * and a module holding binder, controller and adapter. It returns a SubCommentLinker over those
 * three. The nested interfaces list what the enclosing scope supplies and what the component
 * injects.
 */
package app.notedetail.comment.di;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;
import com.lorvodex.matrix.v2.notedetail.itembinder.subcomment.SubCommentBinder;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;
import lorvodex.lifecycle.linker.Injector;
import app.notedetail.args.NoteDetailArgs;
import subcomment.SubCommentController;
import subcomment.SubCommentLinker;
import subcomment.SubCommentPresenter;
import kotlin.Unit;

public final class SubCommentBuilder extends BaseBuilder<SubCommentBinder, SubCommentLinker, SubCommentBuilder.SubCommentDependency> {


    public SubCommentBuilder(SubCommentDependency dependency) {
        super(dependency);
    }

    @Override
    public SubCommentBinder createBinder() {
        return new SubCommentBinder();
    }

    /**
     * Every call yields a fresh binder, controller and component; only the adapter passed in can
     * be shared between items.
     */
    public final SubCommentLinker build(MultiTypeAdapter adapter) {
        SubCommentBinder binder = createBinder();
        SubCommentController controller = new SubCommentController();
        // build() throws if either the dependency or the module was not set.
        SubCommentComponent component = DaggerSubCommentComponent.builder()
                .setDependency(getDependency())
                .setModule(new SubCommentModule(binder, controller, adapter))
                .build();
        return new SubCommentLinker(binder, controller, component);
    }

    /**
     * Its five values are copied into the controller by DaggerSubCommentComponent, and a null
     * return aborts the injection.
     */
    public interface SubCommentDependency {
        XhsActivity getActivity();

        NoteDetailArgs commentTracker();

        io.reactivex.subjects.ReplaySubject<Object> eventSubject();

        NoteDetailRepository noteRepository();

        io.reactivex.subjects.PublishSubject<Unit> refreshSubject();
    }

    public static final class SubCommentModule extends BaseModule<SubCommentBinder, SubCommentController> {

        public final MultiTypeAdapter adapter;

        /**
         * BaseModule keeps binder and controller; the adapter is held here for
         * SubCommentAdapterProvider.
         */
        public SubCommentModule(SubCommentBinder binder, SubCommentController controller, MultiTypeAdapter adapter) {
            super(binder, controller);
            this.adapter = adapter;
        }

        public final SubCommentPresenter presenter() {
            // Builds a new presenter per call; the component's DoubleCheck limits this to one per
            // component.
            return new SubCommentPresenter(getBinder());
        }

        public final MultiTypeAdapter adapter() {
            return adapter;
        }
    }

    /**
     * Adds injectBinder to Injector's controller injection; in DaggerSubCommentComponent it does
     * nothing.
     */
    public interface SubCommentComponent extends Injector<SubCommentController> {
        void injectBinder(SubCommentBinder binder);
    }
}
