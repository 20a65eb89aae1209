/*
 * When the router attaches, it builds two child linkers from the component, adds their views to
 * the note detail view and attaches them as children in a fixed order.
 */
package app.notedetail.di;

import android.widget.FrameLayout;

import com.lorvodex.matrix.v2.notedetail.NoteDetailView;

import lorvodex.lifecycle.linker.ViewLinker;
import app.notedetail.di2.NoteDetailContentBuilder;
import app.notedetail.profile.NoteDetailProfileBuilder;

/**
 * 把抽屉和内容两个子模块挂到 NoteDetailView 上。
 */
public final class NoteDetailRouter extends ViewLinker<NoteDetailView, NoteDetailController, NoteDetailRouter, NoteDetailBuilder.Component> {
    private final NoteDetailContentBuilder drawerBuilder;
    private final NoteDetailProfileBuilder contentBuilder;

    /**
     * Both child builders take this component as their parent dependency.
     */
    public NoteDetailRouter(NoteDetailView view, NoteDetailController controller, NoteDetailBuilder.Component component) {
        super(view, controller, component);
        this.drawerBuilder = new NoteDetailContentBuilder(component);
        this.contentBuilder = new NoteDetailProfileBuilder(component);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // The note content goes first (the slide drawer's main child) and the author's profile
        // second (its drawer).
        ViewLinker drawer = this.drawerBuilder.build(this.getView());
        // getView() is cast to FrameLayout, so the NoteDetailView must be one; the first view
        // added, from drawerBuilder, sits below the second.
        FrameLayout drawerContainer = (FrameLayout) this.getView();
        drawerContainer.addView(drawer.getView());
        this.attachChild(drawer);
        ViewLinker content = this.contentBuilder.build(this.getView());
        FrameLayout contentContainer = (FrameLayout) this.getView();
        contentContainer.addView(content.getView());
        this.attachChild(content);
        // Asks for a new layout after both views are added.
        contentContainer.requestLayout();
    }
}
