/*
 * A footer text view whose single state field drives both its text and its visibility. setState
 * stores the state, picks the matching string resource (empty text for HIDE) and shows the view
 * for every state but HIDE; the predicates only read that field, and reset and clear both return
 * it to HIDE.
 */
package app.core.widgets.footer;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvodex.matrix.R;

/**
 * The footer row of a paged list (LoadMoreListView): hidden, "loading", "no more" once everything is loaded, or
 * "failed to load".
 */
public class MessagePagePresenter extends AppCompatTextView {
    public enum State {
        HIDE,
        LOADING,
        END,
        ERROR
    }

    private State state = State.HIDE;

    public MessagePagePresenter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 48 dp converted to pixels at the display's density, e.g. 144 px at density 3.0.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        // AbsListView layout params let the view sit in a list as a row as wide as the list.
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
        setTextColor(0xFF999999);
        // Called so the view starts GONE with empty text, not just with the field set.
        setState(State.HIDE);
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
        switch (state) {
            case LOADING:
                setText(R.string.matrix_footer_loading);
                break;
            case END:
                setText(R.string.matrix_footer_no_more);
                break;
            case ERROR:
                setText(R.string.matrix_footer_load_failed);
                break;
            default:
                setText("");
                break;
        }
        // GONE rather than INVISIBLE, so a hidden footer takes no space.
        setVisibility(state == State.HIDE ? View.GONE : View.VISIBLE);
    }

    public boolean isLoading() {
        return state == State.LOADING;
    }

    public boolean isError() {
        return state == State.ERROR;
    }

    public boolean isEnd() {
        return state == State.END;
    }

    /** Back to the start: nothing loading, nothing ended. */
    public void reset() {
        setState(State.HIDE);
    }

    public void clear() {
        setState(State.HIDE);
    }
}
