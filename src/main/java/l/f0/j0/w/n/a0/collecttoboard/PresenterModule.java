/*
 * Dagger factory for BoardSheetPresenter: get calls providePresenter, which takes the presenter
 * from the module's presenter method and refuses null. The controller uses this presenter to bind
 * the adapter, to page and to observe add-board clicks.
 */
package l.f0.j0.w.n.a0.collecttoboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule implements Factory<BoardSheetPresenter> {
    public final CollectToBoardBuilder.CollectToBoardModule component;

    public PresenterModule(CollectToBoardBuilder.CollectToBoardModule collecttoboardmodule) {
        this.component = collecttoboardmodule;
    }

    public static PresenterModule create(CollectToBoardBuilder.CollectToBoardModule collecttoboardmodule) {
        return new PresenterModule(collecttoboardmodule);
    }

    public static BoardSheetPresenter providePresenter(CollectToBoardBuilder.CollectToBoardModule collecttoboardmodule) {
        BoardSheetPresenter boardsheetpresenter = collecttoboardmodule.presenter();
        // A null presenter fails here with a NullPointerException carrying this message, before
        // the controller can use it.
        Preconditions.checkNotNull(boardsheetpresenter, "Cannot return null from a non-@Nullable @Provides method");
        return boardsheetpresenter;
    }

    @Override
    public BoardSheetPresenter get() {
        return providePresenter(this.component);
    }
}
