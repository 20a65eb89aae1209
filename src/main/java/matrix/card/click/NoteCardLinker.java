/*
 * Builds the card's image, middle, title and bottom linkers once, from the card's component and
 * view. It then adds or removes each section's view and child linker on demand.
 * NoteCardController.bind calls one attach or detach method per section on every bind, depending
 * on whether the data holds that section. The attach methods check the child list first, so
 * repeated binds of the same section add nothing. The title is placed before the bottom view in
 * the child order, whatever order the sections attach in.
 */
package matrix.card.click;

import androidx.core.view.ViewGroupKt;

import com.lorvodex.matrix.v2.card.NoteCardView;

import lorvodex.lifecycle.linker.ViewLinker;
import note.card.bottom.BottomBuilder;
import note.card.bottom.BottomLinker;
import app.image.linker.ImageCardBuilder;
import app.image.linker.ImageLinker;
import app.matrix.note.card.middle.MiddleCardBuilder;
import app.matrix.note.card.middle.MiddleLinker;
import app.matrix.note.card.title.TitleCardBuilder;
import app.matrix.note.card.title.TitleLinker;

import kotlin.sequences.SequencesKt;

public final class NoteCardLinker extends ViewLinker<NoteCardView, NoteCardController, NoteCardLinker, NoteCardBuilder.NoteCardComponent> {

    public final ImageLinker imageController;
    public final MiddleLinker middleController;
    public final TitleLinker titleController;
    public final BottomLinker bottomController;
    /**
     * All four child linkers are created here but none is attached; their views join the card view
     * only through the attach methods.
     */
    public NoteCardLinker(NoteCardView view, NoteCardController controller, NoteCardBuilder.NoteCardComponent component) {
        super(view, controller, component);
        this.imageController = new ImageCardBuilder(component).build(view);
        this.middleController = new MiddleCardBuilder(component).build(view);
        this.titleController = new TitleCardBuilder(component).build(view);
        this.bottomController = new BottomBuilder(component).build(view);
    }


    public final void attachBottom() {
        // The check makes attach idempotent across binds; without it a second bind would add a
        // view that already has a parent, which ViewGroup.addView rejects with an
        // IllegalStateException.
        if (!getChildren().contains(bottomController)) {
            getView().addView(bottomController.getView());
            attachChild(bottomController);
        }
    }

    public final void attachImage() {
        if (!getChildren().contains(imageController)) {
            getView().addView(imageController.getView());
            attachChild(imageController);
        }
    }

    public final void attachMiddle() {
        if (!getChildren().contains(middleController)) {
            getView().addView(middleController.getView());
            attachChild(middleController);
        }
    }

    public final void attachTitle() {
        if (!getChildren().contains(titleController)) {
            attachChild(titleController);
            // Insert the title above the bottom section when that is already shown
            if (SequencesKt.contains(ViewGroupKt.getChildren(getView()), bottomController.getView())) {
                // Suppose the image, middle and bottom views sit at indices 0, 1 and 2. Then
                // bottomIndex is 2, the title is inserted at 2, and the bottom view moves to 3.
                int bottomIndex = SequencesKt.indexOf(ViewGroupKt.getChildren(getView()), bottomController.getView());
                getView().addView(titleController.getView(), bottomIndex);
            } else {
                // With no bottom view the title is appended, and a bottom view attached later is
                // appended after it, so the title still comes first.
                getView().addView(titleController.getView());
            }
        }
    }

    public final void detachBottom() {
        // Runs on every bind whose data lacks the section, including when it is already detached;
        // ViewGroup.removeView does nothing for a view that is not a child.
        detachChild(bottomController);
        getView().removeView(bottomController.getView());
    }

    public final void detachImage() {
        detachChild(imageController);
        getView().removeView(imageController.getView());
    }

    public final void detachMiddle() {
        detachChild(middleController);
        getView().removeView(middleController.getView());
    }

    public final void detachTitle() {
        detachChild(titleController);
        getView().removeView(titleController.getView());
    }

}
