/*
 * Renders the music detail header and reports its clicks. bind fills the name, first tag, use
 * count, duration, cover and banner from a MusicBean, then applies the play and collect states.
 * Those states can also be refreshed on their own through bindPlayState and bindCollectState.
 * setDetailHeight switches the background between an expanded and a collapsed height.
 * collectClicks merges taps on the collect button and the cover into one stream of view ids, so a
 * subscriber can tell the two apart.
 */
package musicplay.detail;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvodex.matrix.R;
import com.lorvodex.widgets.XYImageView;

import app.modules.utils.common.TimeUtils;
import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.image.ImageRequest;
import app.core.image.ImageShape;
import l.f0.j0.w.o.music.MusicBean;
import main.app.media.format.TimeFormatter;
import app.contacts.upload.CountFormatter;
import app.common.utils.display.ScreenUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MusicDetailPresenter extends ViewPresenter<View> {

    public MusicDetailPresenter(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    /**
     * Static accessor that the click mappers use to reach the view.
     */
    public static final View viewOf(MusicDetailPresenter musicDetailPresenter) {
        return musicDetailPresenter.getView();
    }

    public final void bind(MusicBean musicBean) {
        Intrinsics.checkParameterIsNotNull(musicBean, "music");
        TextView textView = (TextView) getView().findViewById(R.id.musicName);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "view.musicName");
        textView.setText(musicBean.getName());
        TextView textView2 = (TextView) getView().findViewById(R.id.subTitle);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView2, "view.subTitle");
        // Only the first tag is shown; an empty tag list leaves the subtitle blank instead of
        // null.
        String str = CollectionsKt.firstOrNull(musicBean.getTagList());
        if (str == null) {
            str = "";
        }
        textView2.setText(str);
        TextView textView3 = (TextView) getView().findViewById(R.id.usedDesc);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView3, "view.usedDesc");
        // The use count is formatted first and then placed into the string resource as its format
        // argument.
        textView3.setText(getView().getContext().getString(R.string.matrix_music_use_count, CountFormatter.formatCount(musicBean.getUseCount())));
        // The value is multiplied by 1000 as a long, so 200 becomes 200000 and large values cannot
        // overflow an int; TimeUtils then splits the result into minutes and seconds.
        long duration = (long) musicBean.getDuration() * 1000;
        TextView textView4 = (TextView) getView().findViewById(R.id.musicDuration);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView4, "view.musicDuration");
        textView4.setText(TimeFormatter.INSTANCE.format(TimeUtils.getMinutes(duration), TimeUtils.getSeconds(duration)));
        // All sizes here are converted with Resources.getSystem display metrics, which describe
        // the device display independently of the view's own context.
        Resources system = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull((Object) system, "Resources.getSystem()");
        // The cover is requested as a square of 108 dp, for example 324 px on a display of density
        // 3.
        int coverSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 108.0f, system.getDisplayMetrics());
        XYImageView xYImageView = (XYImageView) getView().findViewById(R.id.musicCover);
        String img = musicBean.getImg();
        ImageShape imageShape = ImageShape.ROUNDED_RECT;
        Resources system2 = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull((Object) system2, "Resources.getSystem()");
        // The request carries the rounded-rectangle shape and a second size of 12 dp converted the
        // same way, which is 36 px at density 3.
        XYImageView.loadImage(xYImageView, new ImageRequest(img, coverSize, coverSize, imageShape, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, system2.getDisplayMetrics()), 0, null, 0, 0.0f, 480, null), null, 2, null);
        Resources system3 = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull((Object) system3, "Resources.getSystem()");
        // The banner spans the screen width and is 265 dp high, the same height that
        // setDetailHeight uses when expanded.
        int headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 265.0f, system3.getDisplayMetrics());
        XYImageView xYImageView2 = (XYImageView) getView().findViewById(R.id.headerBg);
        XYImageView.loadImage(xYImageView2, new ImageRequest(musicBean.getBannerImg(), ScreenUtils.getScreenWidth(), headerHeight, null, 0, 0, null, 0, 0.0f, 504, null), null, 2, null);
        // Play and collect states are applied last, through the same methods that refresh them on
        // their own.
        bindPlayState(musicBean);
        bindCollectState(musicBean);
    }

    public final void setDetailHeight(boolean expanded) {
        float applyDimension;
        // Expanded is 265 dp and collapsed is 240 dp; at density 3 that is 795 px versus 720 px,
        // truncated to an int.
        if (expanded) {
            Resources system = Resources.getSystem();
            Intrinsics.checkExpressionValueIsNotNull((Object) system, "Resources.getSystem()");
            applyDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 265.0f, system.getDisplayMetrics());
        } else {
            Resources system2 = Resources.getSystem();
            Intrinsics.checkExpressionValueIsNotNull((Object) system2, "Resources.getSystem()");
            applyDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 240.0f, system2.getDisplayMetrics());
        }
        int height = (int) applyDimension;
        FrameLayout frameLayout = (FrameLayout) getView().findViewById(R.id.musicDetailBg);
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        // If the frame already has layout params, only the height changes and the params are set
        // again so the new height takes effect; otherwise new params are created with the parent's
        // full width.
        if (layoutParams != null) {
            layoutParams.height = height;
            frameLayout.setLayoutParams(layoutParams);
            return;
        }
        layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        frameLayout.setLayoutParams(layoutParams);
    }

    public final Observable<Integer> collectClicks() {
        RelativeLayout relativeLayout = (RelativeLayout) getView().findViewById(R.id.collectBtn);
        Intrinsics.checkExpressionValueIsNotNull((Object) relativeLayout, "view.collectBtn");
        // Each tap maps to the tapped view's id, which is looked up again on the view at click
        // time.
        Observable<Integer> collectBtnClicks = com.jakewharton.rxbinding3.view.RxView.clicks(relativeLayout).map(new Function<Unit, Integer>() {
            @Override
            public Integer apply(Unit unit) {
                Intrinsics.checkParameterIsNotNull(unit, "it");
                RelativeLayout collectBtn = (RelativeLayout) viewOf(MusicDetailPresenter.this).findViewById(R.id.collectBtn);
                Intrinsics.checkExpressionValueIsNotNull((Object) collectBtn, "view.collectBtn");
                return collectBtn.getId();
            }
        });
        FrameLayout frameLayout = (FrameLayout) getView().findViewById(R.id.cover);
        Intrinsics.checkExpressionValueIsNotNull((Object) frameLayout, "view.cover");
        // merge interleaves both click streams in the order the taps happen; a subscriber compares
        // the emitted id with R.id.collectBtn or R.id.cover.
        Observable<Integer> merged = Observable.merge(collectBtnClicks, com.jakewharton.rxbinding3.view.RxView.clicks(frameLayout).map(new Function<Unit, Integer>() {
            @Override
            public Integer apply(Unit unit) {
                Intrinsics.checkParameterIsNotNull(unit, "it");
                FrameLayout cover = (FrameLayout) viewOf(MusicDetailPresenter.this).findViewById(R.id.cover);
                Intrinsics.checkExpressionValueIsNotNull((Object) cover, "view.cover");
                return cover.getId();
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull((Object) merged, "Observable.merge(view.co\u2026().map { view.cover.id })");
        return merged;
    }

    public final void bindCollectState(MusicBean musicBean) {
        Intrinsics.checkParameterIsNotNull(musicBean, "music");
        int textRes = R.string.matrix_collect_string;
        int iconRes = R.drawable.matrix_music_page_collect_ic;
        int bgRes = R.drawable.matrix_music_page_collect_bg;
        int colorRes = com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1;
        // When the music is collected, the text, icon, background and text colour all switch
        // together; otherwise the uncollected defaults set above stay.
        if (musicBean.getCollected()) {
            textRes = R.string.matrix_music_collected;
            iconRes = R.drawable.matrix_music_detail_collected_icon;
            bgRes = R.drawable.matrix_music_page_collected_bg;
            colorRes = com.lorvodex.xhstheme.R.color.xhsTheme_colorWhite;
        }
        ((ImageView) getView().findViewById(R.id.collectIcon)).setImageResource(iconRes);
        TextView textView = (TextView) getView().findViewById(R.id.collectText);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "view.collectText");
        textView.setText(getView().getContext().getText(textRes));
        TextView textView2 = (TextView) getView().findViewById(R.id.collectText);
        Context context = getView().getContext();
        Intrinsics.checkExpressionValueIsNotNull((Object) context, "view.context");
        // The colour is resolved through the view context's resources with no theme.
        textView2.setTextColor(ResourcesCompat.getColor(context.getResources(), colorRes, null));
        ((RelativeLayout) getView().findViewById(R.id.collectBtn)).setBackgroundResource(bgRes);
    }

    public final void bindPlayState(MusicBean musicBean) {
        Intrinsics.checkParameterIsNotNull(musicBean, "music");
        int iconRes = R.drawable.matrix_music_header_pause_icon;
        // While the music is playing, the animation runs and the default pause icon shows; when it
        // is not playing, the animation pauses and the paused icon replaces the default.
        if (musicBean.isPlaying()) {
            ((LottieAnimationView) getView().findViewById(R.id.playingAnim)).playAnimation();
        } else {
            ((LottieAnimationView) getView().findViewById(R.id.playingAnim)).pauseAnimation();
            iconRes = R.drawable.matrix_music_page_detail_paused_ic;
        }
        ((ImageView) getView().findViewById(R.id.playStatus)).setImageResource(iconRes);
    }
}
