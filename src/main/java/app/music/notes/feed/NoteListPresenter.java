/*
 * Owns the note-list view. At construction it colours the tab layout, links it to the view pager
 * and forwards the text of each selected tab into a PublishSubject, which the controller reads
 * through getTitleSubject. bindAdapter later gives the pager the adapter supplied by the
 * controller. Because a PublishSubject does not replay, titles emitted before the controller
 * subscribes are lost.
 */
package app.music.notes.feed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.music.notes.MusicNotePagerAdapter;
import com.lorvodex.widgets.XYTabLayout;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.theme.color.ColorUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class NoteListPresenter extends ViewPresenter<View> {
    public final PublishSubject<String> titleSubject;

    public NoteListPresenter(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
        PublishSubject<String> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull((Object) subject, "PublishSubject.create<String>()");
        this.titleSubject = subject;
        int color = ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel3);
        int color2 = ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1);
        XYTabLayout xYTabLayout = (XYTabLayout) view.findViewById(R.id.musicTabLayout);
        xYTabLayout.setTabTextColors(color, color2);
        // The tab layout is linked to the pager before any adapter is set; the adapter arrives
        // later through bindAdapter.
        xYTabLayout.setupWithViewPager((ViewPager) view.findViewById(R.id.noteListViewPager));
        xYTabLayout.addOnTabSelectedListener(new XYTabLayout.OnTabSelectedListener() {

            @Override
            public void onTabReselected(XYTabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(XYTabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(XYTabLayout.Tab tab) {
                PublishSubject<String> titles = titleSubjectOf(NoteListPresenter.this);
                CharSequence text;
                String str;
                // A null tab, null text or null string becomes the empty string, so subscribers
                // never receive null.
                if (tab == null || (text = tab.getText()) == null || (str = text.toString()) == null) {
                    str = "";
                }
                titles.onNext(str);
            }
        });
    }

    /**
     * Static accessor that the anonymous tab listener uses to reach the subject.
     */
    public static final PublishSubject<String> titleSubjectOf(NoteListPresenter presenter) {
        return presenter.titleSubject;
    }

    public final void bindAdapter(MusicNotePagerAdapter musicNotePagerAdapter) {
        Intrinsics.checkParameterIsNotNull(musicNotePagerAdapter, "pagerAdapter");
        ViewPager viewPager = (ViewPager) getView().findViewById(R.id.noteListViewPager);
        Intrinsics.checkExpressionValueIsNotNull((Object) viewPager, "view.noteListViewPager");
        viewPager.setAdapter(musicNotePagerAdapter);
    }

    /**
     * Exposed as a plain Observable so callers can subscribe to it but cannot emit into it.
     */
    public final Observable<String> getTitleSubject() {
        return this.titleSubject;
    }
}
