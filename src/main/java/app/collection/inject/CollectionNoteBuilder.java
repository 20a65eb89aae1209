/*
 * Links the collection note list view, its CollectionPage controller and its component.
 * Construction pushes the page's repository and presenter into the component.
 * attachCollectionChildren later builds the note ItemBinder from a sub-component. It gives that
 * binder a function reference to attachChild, so each note item can attach its own child linker
 * under this builder. The binder is then registered with the page's presenter.
 */
package app.collection.inject;

import lorvodex.lifecycle.linker.Linker;
import lorvodex.lifecycle.linker.ViewLinker;
import app.collection.inject.CollectionNoteListBuilder.CollectionNoteListComponent;
import app.note.item.card.CollectionNoteBuilderComponent;
import app.modules.widgets.adapter.binder.base.ItemBinder;
import app.core.widgets.adapter.binder.base.ItemBinderBuilder;
import com.lorvodex.matrix.v2.collection.list.CollectionNoteListView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class CollectionNoteBuilder extends ViewLinker<CollectionNoteListView, CollectionPage, CollectionNoteBuilder, CollectionNoteListComponent> {
    public CollectionNoteBuilder(CollectionNoteListView collectionNoteListView, CollectionPage collectionPage, CollectionNoteListComponent collectionNoteListComponent) {
        super(collectionNoteListView, collectionPage, collectionNoteListComponent);
        // These checks run only after super returns, so a null argument reaches the superclass
        // constructor before it throws here.
        Intrinsics.checkParameterIsNotNull(collectionNoteListView, "view");
        Intrinsics.checkParameterIsNotNull(collectionPage, "controller");
        Intrinsics.checkParameterIsNotNull(collectionNoteListComponent, "component");
        // Reads the controller inside the constructor, so the page must already return its
        // repository and presenter when this builder is created, or the component receives
        // whatever those getters give at that moment.
        collectionNoteListComponent.injectRepository(collectionPage.getRepository());
        collectionNoteListComponent.injectPresenter(collectionPage.getPresenter());
    }

    /**
     * A static bridge that lets the local AttachChildFunction call attachChild on the builder it
     * holds as its receiver.
     */
    public static final void attachChildTo(CollectionNoteBuilder collectionNoteBuilder, Linker linker) {
        collectionNoteBuilder.attachChild(linker);
    }

    public final void attachCollectionChildren() {
        // Function reference to attachChild, handed to the note item binder
        final class AttachChildFunction extends FunctionReference implements Function1 {
            public AttachChildFunction(CollectionNoteBuilder collectionNoteBuilder) {
                super(1, collectionNoteBuilder);
            }

            public final void attach(Linker<?, ?, ?> linker) {
                Intrinsics.checkParameterIsNotNull(linker, "p1");
                // The receiver is the builder passed to the constructor, so every child attaches
                // to that builder and not to whoever calls the reference.
                CollectionNoteBuilder.attachChildTo((CollectionNoteBuilder) this.receiver, linker);
            }

            public final String getName() {
                return "attachChild";
            }

            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(CollectionNoteBuilder.class);
            }

            public final String getSignature() {
                return "attachChild(Lcom/lorvodex/foundation/framework/v2/Linker;)V";
            }

            @Override
            public Unit invoke(Object linker) {
                attach((Linker<?, ?, ?>) linker);
                return Unit.INSTANCE;
            }
        }
        // The sub-component wraps this builder's component, and the binder keeps the function
        // reference. Whenever the binder invokes it with a Linker, that linker is attached as a
        // child of this builder.
        ItemBinder itemBinder = ((ItemBinderBuilder) new CollectionNoteBuilderComponent(getComponent())).build(new AttachChildFunction(this));
        // The binder only takes effect once the presenter registers it. Until this method runs, no
        // note binder comes from here.
        getController().getPresenter().registerNoteViewBinder(itemBinder);
    }
}
