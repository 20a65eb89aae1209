package lib.base.matrix.feed.widget.keyboard;

/** What a screen with a keyboard is told by the container around its content. */
public final class KeyboardController {
    private KeyboardController() {
    }

    /** Told where (y within the container) a touch started, to close the keyboard on a touch outside it. */
    public interface CategoryComponent {
        void onTouchDown(int y);
    }
}
