package com.lorvodex.matrix.v2.fenriren;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jakewharton.rxbinding3.view.RxView;
import com.lorvodex.matrix.R;

import io.reactivex.Observable;
import kotlin.Unit;

/**
 * The "@ my follows" page (layout matrix_activity_at_my_follow): a title bar with a back button, the search field,
 * the list of users with its index bar and the empty state.
 */
public class AtMyFollowView extends ConstraintLayout {

    public AtMyFollowView(Context context) {
        super(context);
    }

    public AtMyFollowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AtMyFollowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Taps on the title bar's back button. */
    public Observable<Unit> clickEvents() {
        return RxView.clicks(findViewById(R.id.at_follow_back));
    }
}
