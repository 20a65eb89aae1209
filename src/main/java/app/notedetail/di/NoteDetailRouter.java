package app.notedetail.di;

import android.widget.FrameLayout;

import com.lorvodex.matrix.v2.notedetail.NoteDetailView;

import lorvodex.lifecycle.linker.ViewLinker;
import app.notedetail.drawer.NoteDetailDrawerBuilder;
import app.notedetail.profile.NoteDetailProfileBuilder;

/**
 * 把抽屉和内容两个子模块挂到 NoteDetailView 上。
 */
public final class NoteDetailRouter extends ViewLinker<NoteDetailView, NoteDetailController, NoteDetailRouter, AppLogger.ImpressionAction> {
    private final NoteDetailDrawerBuilder drawerBuilder;
    private final NoteDetailProfileBuilder contentBuilder;

    public NoteDetailRouter(NoteDetailView view, NoteDetailController controller, AppLogger.ImpressionAction component) {
        super(view, controller, component);
        this.drawerBuilder = new NoteDetailDrawerBuilder(component);
        this.contentBuilder = new NoteDetailProfileBuilder(component);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // The drawer is added first and the content second, so the content view is drawn above the
        // drawer in the FrameLayout.
        ViewLinker drawer = this.drawerBuilder.build(this.getView());
        FrameLayout drawerContainer = (FrameLayout) this.getView();
        drawerContainer.addView(drawer.getView());
        // Attach each child only after its view is in the container, so the child sees a
        // parent-attached view.
        this.attachChild(drawer);
        ViewLinker content = this.contentBuilder.build(this.getView());
        FrameLayout contentContainer = (FrameLayout) this.getView();
        contentContainer.addView(content.getView());
        this.attachChild(content);
        contentContainer.requestLayout();
    }
}
