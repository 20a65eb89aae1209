/*
 * Builds one note card. buildRouter creates a controller and wraps it, with the list's update and
 * lifecycle streams, in a module. It then builds a DaggerNoteItemComponent from that module and
 * this builder's dependency, and hands all three to a new CollectionNoteItemHolder on a fresh
 * FrameLayout. The dependency interface lists what the surrounding screen must supply: a feedback
 * channel, shared event subjects and two flags. The component interface joins injection of the
 * controller with the child builder's dependency.
 */
package app.note.item.card;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lorvodex.entities.NoteItemBean;

import lorvodex.lifecycle.linker.ControllerHolder;
import lorvodex.lifecycle.linker.DependencyHolder;
import lorvodex.lifecycle.linker.Injector;
import lorvodex.lifecycle.linker.Unused;
import feedback.type.AdsTrackParams;
import feedback.type.CommonFeedbackChannel;
import app.matrix.noteitem.child.NoteItemChildBuilder;
import app.matrix.noteitem.child.NoteItemChildPresenter;
import app.core.widgets.list.item.base.LifecycleEvent;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NoteItemBuilder extends DependencyHolder<CollectionNoteItemHolder, NoteItemBuilder.NoteItemBuilderDependency> {
    /**
     * Every subject returned here is shared by all items built from one dependency, unlike the
     * per-item subjects the module creates.
     */
    public interface NoteItemBuilderDependency {
        CommonFeedbackChannel getNoteRepository();

        PublishSubject<Boolean> getEnabledSubject();

        PublishSubject<AdsTrackParams> getChangeSubject();

        boolean isExpanded();

        PublishSubject<NoteItemController.CollectionItemSubjectEvent> getClickEventSubject();

        PublishSubject<NoteItemController.CollectionItemSubjectEvent> getLongClickEventSubject();

        PublishSubject<Triple<NoteItemController.CollectionItemSubjectEvent, View, Boolean>> getTouchEventSubject();

        PublishSubject<NoteItemChildPresenter.DisInclineEvent> getActionSubject();

        boolean isAutoPlay();
    }

    /**
     * Carries the controller, through ControllerHolder, and the two streams for one item; the
     * component reads the streams and calls the factory methods below through its providers.
     */
    public static final class NoteItemBuilderModule extends ControllerHolder<NoteItemController> {
        public final Observable<Triple<Function0<Integer>, NoteItemBean, Object>> updateObservable;
        public final Observable<Pair<LifecycleEvent, Integer>> lifecycleObservable;

        public final Unused presenter() {
            // A new placeholder on each call; the component's DoubleCheck keeps it to one per
            // item.
            return new Unused();
        }

        public final PublishSubject<NoteItemBean> createNoteItemSubject() {
            // Each call yields a new subject with no subscribers; items stay isolated because each
            // component calls this only once.
            PublishSubject<NoteItemBean> create = PublishSubject.create();
            Intrinsics.checkExpressionValueIsNotNull(create, "PublishSubject.create<NoteItemBean>()");
            return create;
        }

        public final PublishSubject<NoteItemController.CollectionItemSubjectEvent> createClickEventSubject() {
            PublishSubject<NoteItemController.CollectionItemSubjectEvent> create = PublishSubject.create();
            Intrinsics.checkExpressionValueIsNotNull(create, "PublishSubject.create<Ne…ler.NoteItemClickEvent>()");
            return create;
        }

        public final Observable<Triple<Function0<Integer>, NoteItemBean, Object>> getUpdateObservable() {
            return updateObservable;
        }

        public final Observable<Pair<LifecycleEvent, Integer>> getLifecycleObservable() {
            return lifecycleObservable;
        }

        /**
         * Nulls are rejected before the fields are set, so the getters above never return null for
         * a module built this way.
         */
        public NoteItemBuilderModule(NoteItemController controller, Observable<Triple<Function0<Integer>, NoteItemBean, Object>> updateObservable, Observable<Pair<LifecycleEvent, Integer>> lifecycleObservable) {
            super(controller);
            Intrinsics.checkParameterIsNotNull(controller, "controller");
            Intrinsics.checkParameterIsNotNull(updateObservable, "updateObservable");
            Intrinsics.checkParameterIsNotNull(lifecycleObservable, "lifecycleObservable");
            this.updateObservable = updateObservable;
            this.lifecycleObservable = lifecycleObservable;
        }
    }

    /**
     * Serves two roles at once: it injects NoteItemController and acts as the dependency for the
     * child builder that CollectionNoteItemHolder builds from it.
     */
    public interface NoteItemBuilderComponent extends Injector<NoteItemController>, NoteItemChildBuilder.NoteItemChildDependency {
    }

    public NoteItemBuilder(NoteItemBuilderDependency dependency) {
        super(dependency);
        Intrinsics.checkParameterIsNotNull(dependency, "dependency");
    }

    public final CollectionNoteItemHolder buildRouter(ViewGroup parentViewGroup, Observable<Triple<Function0<Integer>, NoteItemBean, Object>> updateObservable, Observable<Pair<LifecycleEvent, Integer>> lifecycleObservable) {
        Intrinsics.checkParameterIsNotNull(parentViewGroup, "parentViewGroup");
        Intrinsics.checkParameterIsNotNull(updateObservable, "updateObservable");
        Intrinsics.checkParameterIsNotNull(lifecycleObservable, "lifecycleObservable");
        // The controller is created first so that the same instance goes to both the module and
        // the holder.
        NoteItemController controller = new NoteItemController();
        DaggerNoteItemComponent.Builder builder = DaggerNoteItemComponent.builder()
                .dependency(getDependency())
                .module(new NoteItemBuilderModule(controller, updateObservable, lifecycleObservable));
        NoteItemBuilderComponent component = builder.build();
        // The parent only lends its context; the new FrameLayout is not added to it here.
        FrameLayout layout = new FrameLayout(parentViewGroup.getContext());
        Intrinsics.checkExpressionValueIsNotNull(component, "component");
        return new CollectionNoteItemHolder(layout, controller, component);
    }
}
