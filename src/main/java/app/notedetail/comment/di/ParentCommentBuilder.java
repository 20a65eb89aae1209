/*
 * Creates a parent-comment item and wires it together. build(adapter) makes a fresh binder and
 * MessagePagePresenter controller, and builds a DaggerParentCommentComponent from the inherited
 * dependency and a module holding binder, controller and adapter. It returns a ParentCommentLinker
 * that owns all three. The nested interfaces declare what the outer scope must supply and what the
 * component can inject.
 */
package app.notedetail.comment.di;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;
import com.lorvodex.matrix.v2.notedetail.itembinder.parentcomment.ParentCommentBinder;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;
import lorvodex.lifecycle.linker.Injector;
import app.notedetail.args.NoteDetailArgs;
import kotlin.Unit;

public final class ParentCommentBuilder extends BaseBuilder<ParentCommentBinder, ParentCommentLinker, ParentCommentBuilder.ParentCommentDependency> {

    public ParentCommentBuilder(ParentCommentDependency dependency) {
        super(dependency);
    }

    @Override
    public ParentCommentBinder createBinder() {
        return new ParentCommentBinder();
    }

    /**
     * Each call produces an independent binder, controller and component, so two items never share
     * a presenter; only the adapter argument is shared.
     */
    public final ParentCommentLinker build(MultiTypeAdapter adapter) {
        ParentCommentBinder binder = createBinder();
        MessagePagePresenter controller = new MessagePagePresenter();
        // Dependency and module must both be set or build() throws; the setter order does not
        // matter.
        ParentCommentComponent messagePageComponent = DaggerParentCommentComponent.builder()
                .setDependency(getDependency())
                .setModule(new ParentCommentModule(binder, controller, adapter))
                .build();
        // The linker's constructor calls injectBinder on this component.
        return new ParentCommentLinker(binder, controller, messagePageComponent);
    }

    /**
     * Supplied from outside; DaggerParentCommentComponent copies each value into the controller
     * and rejects null returns.
     */
    public interface ParentCommentDependency {
        XhsActivity getActivity();
        NoteDetailArgs commentTracker();
        io.reactivex.subjects.ReplaySubject<Object> eventSubject();
        NoteDetailRepository noteRepository();
        io.reactivex.subjects.PublishSubject<Unit> refreshSubject();
    }

    public static final class ParentCommentModule extends BaseModule<ParentCommentBinder, MessagePagePresenter> {

        public final MultiTypeAdapter adapter;

        /**
         * Binder and controller go to BaseModule; the adapter is kept here for the adapter
         * provider.
         */
        public ParentCommentModule(ParentCommentBinder binder, MessagePagePresenter controller, MultiTypeAdapter adapter) {
            super(binder, controller);
            this.adapter = adapter;
        }

        public final ParentCommentPresenter presenter() {
            // Returns a new presenter on every call; the component's DoubleCheck makes it one per
            // component.
            return new ParentCommentPresenter(getBinder());
        }

        public final MultiTypeAdapter adapter() {
            return adapter;
        }

    }

    /**
     * Its inject comes from Injector and fills a MessagePagePresenter; injectBinder is called by
     * the linker's constructor.
     */
    public interface ParentCommentComponent extends Injector<MessagePagePresenter> {
        void injectBinder(ParentCommentBinder binder);
    }
}
