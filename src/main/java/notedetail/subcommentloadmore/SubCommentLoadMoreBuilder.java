/*
 * Assembles one sub-comment load-more unit. build creates a fresh binder and controller, wraps
 * them together with the caller's adapter in a SubCommentLoadMoreModule, and builds
 * DaggerSubCommentComponent from that module and the stored dependency. It returns a router that
 * holds the binder, controller and component. The dependency interface lists what the parent must
 * supply, and the module supplies the adapter and presenter.
 */
package notedetail.subcommentloadmore;

import app.notedetail.args.NoteDetailArgs;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;
import com.lorvodex.matrix.v2.notedetail.itembinder.subcommentloadmore.SubCommentLoadMoreBinder;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;

import lorvodex.lifecycle.linker.Injector;

import dagger.Provides;

import org.jetbrains.annotations.NotNull;

public final class SubCommentLoadMoreBuilder extends BaseBuilder<SubCommentLoadMoreBinder, SubCommentLoadMoreRouter, SubCommentLoadMoreBuilder.SubCommentLoadMoreDependency> {
    public SubCommentLoadMoreBuilder(SubCommentLoadMoreDependency component) {
        super(component);
    }


    @NotNull
    public final SubCommentLoadMoreRouter build(@NotNull MultiTypeAdapter adapter) {
        SubCommentLoadMoreBinder binder = createBinder();
        SubCommentLoadMoreController controller = new SubCommentLoadMoreController();
        SubCommentLoadMoreComponent component = DaggerSubCommentComponent.builder()
                .dependency(getDependency())
                .module(new SubCommentLoadMoreModule(binder, controller, adapter))
                .build();
        return new SubCommentLoadMoreRouter(binder, controller, component);
    }

    @NotNull
    @Override
    public SubCommentLoadMoreBinder createBinder() {
        return new SubCommentLoadMoreBinder();
    }

    /**
     * Values supplied by the parent; the component reads each getter on every inject and rejects
     * null.
     */
    public interface SubCommentLoadMoreDependency {
        io.reactivex.subjects.ReplaySubject<Object> getEventBus();
        NoteDetailArgs getDataStore();
        NoteDetailRepository getRepository();
        XhsActivity getActivity();
    }

    public static final class SubCommentLoadMoreModule extends BaseModule<SubCommentLoadMoreBinder, SubCommentLoadMoreController>{

        private final MultiTypeAdapter adapter;

        public SubCommentLoadMoreModule(@NotNull SubCommentLoadMoreBinder binder,
                                        @NotNull SubCommentLoadMoreController controller,
                                        @NotNull MultiTypeAdapter adapter) {
            super(binder, controller);

            this.adapter = adapter;
        }

        @Provides
        public final MultiTypeAdapter adapter() {
            return adapter;
        }

        @Provides
        public final SubCommentLoadMorePresenter presenter() {
            // Builds a new presenter around this module's binder on every call, and DoubleCheck in
            // the component limits it to one per component.
            return new SubCommentLoadMorePresenter(getBinder());
        }
    }

    public interface SubCommentLoadMoreComponent extends Injector<SubCommentLoadMoreController>{}
}
