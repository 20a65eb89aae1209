/*
 * Binds a music header view by filling the title, first tag, duration, author row, cover, play
 * icon, use count and collect button from a MusicHeader, and exposes click streams for the
 * header's controls. bindMusic does the full pass and ends by calling bindCollectState and
 * bindPlayStatus. Callers can also call those two alone to refresh only the collect button or the
 * play icon. Every view is fetched through the wrapped view's findCachedViewById, and the class
 * declares no fields of its own. The click methods return RxBinding observables that emit Unit for
 * each tap, and the subscriber decides what to do with it.
 */
package app.feed.music.action;

import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.base.widgets.MarqueeTextView;
import com.lorvodex.matrix.v2.nns.music.MusicView;
import com.lorvodex.redview.AvatarView;
import com.lorvodex.widgets.XYImageView;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.modules.utils.common.TimeUtils;
import app.core.utils.view.ViewUtils;
import app.contacts.upload.CountFormatter;
import app.core.image.ImageRequest;
import app.core.image.ImageShape;
import l.f0.j0.w.o.music.MusicAuthor;
import l.f0.j0.w.o.music.MusicBean;
import l.f0.j0.w.o.music.MusicHeader;
import main.app.media.format.TimeFormatter;
import app.core.theme.color.ColorUtils;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 音乐Header的Presenter类.
 */
public final class MusicHeaderPresenter extends ViewPresenter<MusicView> {

    public MusicHeaderPresenter(MusicView mView) {
        super(mView);
    }

    /**
     * 绑定收藏状态
     */
    public final void bindCollectState(MusicBean music) {

        // These defaults describe the not-collected state: outline icon, collect label and 12dp
        // side padding. The branch below swaps all three when the music is already collected.
        int collectIcon = R.drawable.matrix_music_dialog_collect_ic;
        int collectTextRes = R.string.matrix_collect_string;
        // The conversion uses the system display metrics, not the view's own. At density 3.0, 12dp
        // gives 36px and the collected case's 6dp gives 18px, and the int cast drops any fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().getDisplayMetrics());
        int grayColorRes = com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1;

        if (music.getCollected()) {
            collectTextRes = R.string.matrix_music_collected;
            collectIcon = R.drawable.matrix_music_dialog_collected_ic;
            padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().getDisplayMetrics());
        }

        RelativeLayout collectBtn = (RelativeLayout) getView().findCachedViewById(R.id.collectBtn);
        // Only left and right padding change; top and bottom are read back so they keep their
        // layout values.
        collectBtn.setPadding(padding, collectBtn.getPaddingTop(), padding, collectBtn.getPaddingBottom());

        ImageView collectIconView = (ImageView) getView().findCachedViewById(R.id.collectIcon);
        collectIconView.setImageDrawable(ColorUtils.getDrawable(collectIcon));

        TextView collectText = (TextView) getView().findCachedViewById(R.id.collectText);
        collectText.setText(getView().getContext().getText(collectTextRes));

        TextView collectTextView = (TextView) getView().findCachedViewById(R.id.collectText);
        // The text color is the same gray in both states, so only the icon, label and padding tell
        // the states apart.
        collectTextView.setTextColor(ColorUtils.getColor(grayColorRes));
    }

    public final void bindMusic(final MusicHeader music, boolean playing) {

        TextView musicTitle = (MarqueeTextView) getView().findCachedViewById(R.id.musicTitle);
        musicTitle.setText(music.getCurrentMusic().getName());

        // Only the first tag is used. firstOrNull yields null for an empty list, and both a null
        // tag and an empty tag pass false to showIf. TagTextBinder carries the tag so the label
        // text can be set.
        String tag = kotlin.collections.CollectionsKt.firstOrNull(music.getCurrentMusic().getTagList());
        TextView musicType = (TextView) getView().findCachedViewById(R.id.musicType);
        ViewUtils.showIf(musicType, !(tag == null || tag.length() == 0), new TagTextBinder(tag));

        // The cast to long happens before the multiply, so the product is computed as a long. For
        // example, 95 becomes 95000 before TimeUtils splits it into the minute and second parts
        // passed to the formatter.
        long duration = (long) music.getCurrentMusic().getDuration() * 1000;
        TextView musicDuration = (TextView) getView().findCachedViewById(R.id.musicDuration);
        musicDuration.setText(TimeFormatter.INSTANCE.format(TimeUtils.getMinutes(duration), TimeUtils.getSeconds(duration)));

        LinearLayout musicAuthorLayout = (LinearLayout) getView().findCachedViewById(R.id.musicAuthorLayout);

        // 作者信息存在时绑定头像与昵称
        final class AuthorBinder extends Lambda<Unit> implements Function1<LinearLayout, Unit> {

            public AuthorBinder() {
                super(1);
            }

            @Override
            public Unit invoke(LinearLayout linearLayout) {

                AvatarView avatarWidget = (AvatarView) MusicHeaderPresenter.this.getView().findCachedViewById(R.id.userAvatar);
                MusicAuthor musicAuthor = music.getAuthor();
                // A missing author or a null avatar URL becomes an empty string, so ImageRequest
                // always gets a non-null URL.
                String smallAvatar = musicAuthor != null ? musicAuthor.getSmallAvatar() : null;
                if (smallAvatar == null) {
                    smallAvatar = "";
                }
                AvatarView.setAvatar$default(avatarWidget, new ImageRequest(smallAvatar, 0, 0, null, 0, 0, null, 0, 0f, 510, null), null, null, null, 14, null);
                TextView nickname = (TextView) MusicHeaderPresenter.this.getView().findCachedViewById(R.id.musicAuthorUserName);
                MusicAuthor musicAuthor2 = music.getAuthor();
                // The author is read again and null-checked separately, so a null author leaves
                // the nickname text null.
                nickname.setText(musicAuthor2 != null ? musicAuthor2.getNickname() : null);
                return Unit.INSTANCE;
            }
        }
        // The author row is visible only when the header has an author; AuthorBinder fills its
        // avatar and nickname.
        ViewUtils.showIf(musicAuthorLayout, music.getAuthor() != null, new AuthorBinder());

        XYImageView musicCover = (XYImageView) getView().findCachedViewById(R.id.musicCover);
        // The cover is requested as a rounded rectangle, with 9dp converted through the system
        // display metrics passed alongside the shape (27px at density 3.0).
        XYImageView.setImageInfo$default(musicCover, new ImageRequest(music.getCurrentMusic().getImg(), 0, 0, ImageShape.ROUNDED_RECT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9f, Resources.getSystem().getDisplayMetrics()), 0, null, 0, 0f, 486, null), null, 2, null);

        ImageView musicStatus = (ImageView) getView().findCachedViewById(R.id.playStatus);
        // The play-status icon is shown only when playing is false, so a playing header hides it.
        ViewUtils.showIf$default(musicStatus, !playing, null, 2, null);

        TextView musicUseInfo = (TextView) getView().findCachedViewById(R.id.musicUseInfo);
        // CountFormatter formats the raw use count before it is inserted into the
        // matrix_music_use_count format string.
        musicUseInfo.setText(getView().getContext().getString(R.string.matrix_music_use_count, new Object[]{CountFormatter.formatCount(music.getCurrentMusic().getUseCount())}));

        // The collect state comes from the current music, not the header. bindPlayStatus(false)
        // then sets the not-playing icon whatever the playing argument was.
        bindCollectState(music.getCurrentMusic());
        bindPlayStatus(false);
    }

    public final void bindPlayStatus(boolean playing) {
        ImageView musicStatus = (ImageView) getView().findCachedViewById(R.id.playStatus);
        // true selects the pause icon and false the paused icon; this method never changes
        // visibility, which bindMusic handles.
        musicStatus.setImageResource(playing ? R.drawable.matrix_music_header_pause_icon : R.drawable.matrix_music_page_detail_paused_ic);
    }

    /**
     * Each click stream is built with RxBinding's RxView.clicks, which sets a click listener on
     * the view while subscribed and emits Unit for each tap.
     */
    public final Observable<Unit> collectClicks() {
        RelativeLayout collectBtn = (RelativeLayout) getView().findCachedViewById(R.id.collectBtn);
        return com.jakewharton.rxbinding3.view.RxView.clicks(collectBtn);
    }

    public final Observable<Unit> coverClicks() {
        FrameLayout coverLayout = (FrameLayout) getView().findCachedViewById(R.id.coverLayout);
        return com.jakewharton.rxbinding3.view.RxView.clicks(coverLayout);
    }

    public final Observable<Unit> cancelClicks() {
        ImageView layerCancelIV = (ImageView) getView().findCachedViewById(R.id.layerCancelIV);
        return com.jakewharton.rxbinding3.view.RxView.clicks(layerCancelIV);
    }

    public final Observable<Unit> musicUseInfoClicks() {
        TextView musicUseInfo = (TextView) getView().findCachedViewById(R.id.musicUseInfo);
        return com.jakewharton.rxbinding3.view.RxView.clicks(musicUseInfo);
    }

    public final Observable<Unit> authorClicks() {
        LinearLayout musicAuthorLayout = (LinearLayout) getView().findCachedViewById(R.id.musicAuthorLayout);
        return com.jakewharton.rxbinding3.view.RxView.clicks(musicAuthorLayout);
    }

    public final Observable<Unit> useBtnClicks() {
        TextView useMusicBtn = (TextView) getView().findCachedViewById(R.id.useMusicBtn);
        return com.jakewharton.rxbinding3.view.RxView.clicks(useMusicBtn);
    }

    /**
     * A Function1 that writes the captured tag into the TextView it receives, used as the binder
     * for the music type label.
     */
    public static final class TagTextBinder extends Lambda<Unit> implements Function1<TextView, Unit> {
        /**
         * The tag captured at bind time. It may be null or empty, and in that case bindMusic
         * passes false to showIf.
         */
        public final String $tag;

        public TagTextBinder(String str) {
            super(1);
            this.$tag = str;
        }

        @Override
        public Unit invoke(TextView textView) {
            textView.setText(this.$tag);
            return Unit.INSTANCE;
        }
    }
}
