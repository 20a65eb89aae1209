/*
 * Binds the music page view. At construction it loads the signed-in user's avatar as a circle into
 * userAvatar. Afterwards it shows or hides the pushNote area, and it exposes throttled clicks on
 * that same area as the use button.
 */
package app.feed.track2;

import android.view.View;
import android.widget.LinearLayout;

import app.core.account.AccountManager;
import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.image.ImageRequest;
import app.core.image.ImageShape;
import app.core.utils.rx.RxUtils;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.AvatarView;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MusicPagePresenter extends ViewPresenter<View> {
    public MusicPagePresenter(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
        // The request is built once, in the constructor, from the avatar the account manager holds
        // at that moment.
        ImageRequest imageRequest = new ImageRequest(AccountManager.INSTANCE.getUserInfo().getAvatar(), 0, 0, ImageShape.CIRCLE, 0, 0, null, 0, 0.0f, 502, null);
        AvatarView.bindAvatar$default((AvatarView) view.findViewById(R.id.userAvatar), imageRequest, null, null, null, 14, null);
    }

    public final void setPushNoteVisibility(int visibility) {
        LinearLayout linearLayout = (LinearLayout) getView().findViewById(R.id.pushNote);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "view.pushNote");
        // setVisibility is skipped when the value already matches, so repeated equal values from
        // the stream cause no view update.
        if (linearLayout.getVisibility() != visibility) {
            LinearLayout linearLayout2 = (LinearLayout) getView().findViewById(R.id.pushNote);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "view.pushNote");
            linearLayout2.setVisibility(visibility);
        }
    }

    public final Observable<Unit> useBtnClicks() {
        // pushNote also serves as the use button; the throttle uses its default interval.
        return RxUtils.throttleClicks$default((LinearLayout) getView().findViewById(R.id.pushNote), 0L, 1, null);
    }
}
