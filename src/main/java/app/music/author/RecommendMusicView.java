/*
 * Presents the author header and the recommended-music list from one layout. It sets up the list's
 * layout manager, exposes clicks on the author area as a stream, and shows the author details, the
 * section title with an optional left icon, and the visibility of the list. Each method looks up
 * its widgets by id on every call rather than keeping them in fields.
 */
package app.music.author;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import com.lorvodex.widgets.XYImageView;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.image.ImageRequest;
import app.core.image.ImageShape;
import l.f0.j0.w.o.music.MusicAuthor;
import app.core.utils.view.ViewUtils;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendMusicView extends ViewPresenter<View> {
    public RecommendMusicView(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.musicList);
        Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView, "view.musicList");
        // The vertical layout manager is set once here, so setAdapter later only supplies the
        // adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
    }

    public final Observable<Unit> getAuthorClicks() {
        RelativeLayout relativeLayout = (RelativeLayout) getView().findViewById(R.id.authorInfo);
        Intrinsics.checkExpressionValueIsNotNull((Object) relativeLayout, "view.authorInfo");
        // Each call returns a new stream that emits Unit for every click on the authorInfo area.
        return com.jakewharton.rxbinding3.view.RxView.clicks(relativeLayout);
    }

    public final void setAdapter(MultiTypeAdapter multiTypeAdapter) {
        Intrinsics.checkParameterIsNotNull(multiTypeAdapter, "adapter");
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.musicList);
        Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView, "view.musicList");
        recyclerView.setAdapter(multiTypeAdapter);
    }

    public final void setMusicVisible(boolean z) {
        // Description and list are shown or hidden together; the author area is not touched.
        ViewUtils.showIf$default((TextView) getView().findViewById(R.id.musicRecommendDesc), z, null, 2, null);
        ViewUtils.showIf$default((RecyclerView) getView().findViewById(R.id.musicList), z, null, 2, null);
    }

    public final void showAuthor(MusicAuthor musicAuthor) {
        Intrinsics.checkParameterIsNotNull(musicAuthor, "author");
        // The author area becomes visible only here, once an author has been delivered.
        ViewUtils.show((RelativeLayout) getView().findViewById(R.id.authorInfo));
        TextView textView = (TextView) getView().findViewById(R.id.authorName);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "view.authorName");
        textView.setText(musicAuthor.getNickname());
        TextView textView2 = (TextView) getView().findViewById(R.id.authorDesc);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView2, "view.authorDesc");
        textView2.setText(musicAuthor.getDesc());
        // 60 dp converted to pixels with the system display metrics; at density 3.0 that is 180
        // px, used as both width and height of the request.
        int applyDimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60.0f, Resources.getSystem().getDisplayMetrics());
        XYImageView xYImageView = (XYImageView) getView().findViewById(R.id.authorImage);
        // Requests getBigAvatar() cropped to ImageShape.CIRCLE at that square size.
        ImageRequest imageRequest = new ImageRequest(musicAuthor.getBigAvatar(), applyDimension, applyDimension, ImageShape.CIRCLE, 0, 0, null, 0, 0.0f, 496, null);
        XYImageView.setImageInfo$default(xYImageView, imageRequest, null, 2, null);
    }

    public final void showRecommendDesc(int i, Integer num) {
        TextView textView = (TextView) getView().findViewById(R.id.musicRecommendDesc);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "view.musicRecommendDesc");
        textView.setText(getView().getResources().getText(i));
        Drawable drawable = null;
        // A null id leaves drawable null, which clears any left icon set by an earlier call.
        if (num != null) {
            drawable = getView().getResources().getDrawable(num.intValue(), null);
            // setCompoundDrawables draws nothing useful without bounds, unlike
            // setCompoundDrawablesWithIntrinsicBounds, so the bounds are set to the drawable's
            // intrinsic size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        ((TextView) getView().findViewById(R.id.musicRecommendDesc)).setCompoundDrawables(drawable, null, null, null);
    }
}
