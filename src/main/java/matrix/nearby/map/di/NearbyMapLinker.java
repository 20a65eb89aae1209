/*
 * Links a NearbyMapController to its CoordinatorLayout and component through ViewLinker.
 * registerNoteBinder builds a note item binder from the component, passing a reference to
 * attachChild so that each note child linker attaches under this one. It then registers that
 * binder for NoteItemBean on the controller's adapter.
 */
package matrix.nearby.map.di;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.v2.nearby.map.item.NearbyMapController;

import lorvodex.lifecycle.linker.Linker;
import lorvodex.lifecycle.linker.ViewLinker;
import app.note.item.card.CollectionNoteBuilderComponent;
import app.modules.widgets.adapter.binder.base.ItemBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class NearbyMapLinker extends ViewLinker<CoordinatorLayout, NearbyMapController,
        NearbyMapLinker, NearbyMapBuilder.NearbyMapComponent> {
    public NearbyMapLinker(CoordinatorLayout view,
                           NearbyMapController controller, NearbyMapBuilder.NearbyMapComponent component) {
        super(view, controller, component);
        // These null checks run only after super has already received the arguments.
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
    }

    /**
     * Must run after the controller has its adapter injected, or getMAdapter has nothing to
     * register on.
     */
    public final void registerNoteBinder() {
        // Function reference to attachChild, handed to the note item builder
        final class AttachChildReference extends FunctionReference implements Function1 {
            /**
             * Arity 1 with this linker as the bound receiver, so invoke dispatches attachChild on
             * that linker.
             */
            AttachChildReference(NearbyMapLinker linker) {
                super(1, linker);
            }

            @Override
            public Unit invoke(Object p1) {
                // A null argument throws before the cast and attachChild run.
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                ((NearbyMapLinker) this.receiver).attachChild((Linker<?, ?, ?>) p1);
                return Unit.INSTANCE;
            }

            @Override
            public final String getName() {
                // The name, owner and signature below describe the referenced function to Kotlin
                // reflection. They do not affect invoke.
                return "attachChild";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(NearbyMapLinker.class);
            }

            @Override
            public final String getSignature() {
                return "attachChild(Lcom/lorvodex/foundation/framework/v2/Linker;)V";
            }
        }

        // The component is passed so that note children can draw their subjects from the same
        // cached providers as this screen.
        ItemBinder noteBinder = new CollectionNoteBuilderComponent(getComponent())
                .build(new AttachChildReference(this));

        // NoteItemBean items in the adapter are rendered by this binder. Without this call, the
        // adapter has no binder for them.
        getController().getMAdapter().register(NoteItemBean.class, noteBinder);
    }
}
