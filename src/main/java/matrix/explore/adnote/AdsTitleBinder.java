/*
 * Shows or hides an ad card's title row based on the banner ad's title. A non-blank title is drawn
 * as a precomputed StaticLayout. Layouts come from the shared TitleLayoutCache, keyed by the title
 * text, or are built and stored there on a miss. A null banner ad, a null title or a blank title
 * hides the row instead.
 */
package matrix.explore.adnote;

import android.text.StaticLayout;
import android.widget.LinearLayout;

import com.lorvodex.matrix.notedetail.r10.entities.AdsInfo;
import com.lorvodex.entities.ad.BannerAd;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.widgets.StaticLayoutTextView;

import app.core.theme.color.ColorUtils;
import app.core.utils.view.ViewUtils;
import app.core.widgets.list.card.binder.BaseHolderBinder;
import app.core.widgets.list.card.binder.CardHolder;
import app.core.widgets.text.TextLayoutFactory;
import app.core.widgets.text.TitleLayoutCache;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AdsTitleBinder extends BaseHolderBinder<AdsInfo, CardHolder> {

    public int getContentViewId() {
        return R.id.content;
    }

    public int getLayoutId() {
        return R.layout.matrix_new_explore_note_title_v2;
    }

    @Override
    public void bindData(CardHolder cardHolder, AdsInfo adsInfo) {
        Intrinsics.checkParameterIsNotNull(cardHolder, "holder");
        Intrinsics.checkParameterIsNotNull(adsInfo, "item");
        super.bindData(cardHolder, adsInfo);
        BannerAd bannerAd = adsInfo.getBannerAd();
        // When the banner ad or its title is null, bindTitle is called with null and hides the
        // title row.
        if (bannerAd != null) {
            String title = bannerAd.getTitle();
            bindTitle(cardHolder, title);
        } else {
            bindTitle(cardHolder, null);
        }
    }

    /**
     * Null and blank titles, including whitespace-only ones, fall through to the hide call at the
     * end.
     */
    public final void bindTitle(CardHolder cardHolder, String title) {
        if (title != null && !StringsKt.isBlank(title)) {
            ViewUtils.show((LinearLayout) cardHolder.getContainerView().findViewById(R.id.layout_title));
            // The cache is keyed by title text alone, so every card with the same title reuses one
            // layout object.
            if (TitleLayoutCache.getInstance().contains(title)) {
                ((StaticLayoutTextView) cardHolder.getContainerView().findViewById(R.id.static_title)).setLayout(TitleLayoutCache.getInstance().get(title));
            } else {
                // On a cache miss, builds the layout with the default text style and the gray
                // level 1 theme color; the remaining arguments are passed as given.
                StaticLayout layout = TextLayoutFactory.createLayout(TextLayoutFactory.DEFAULT, title, ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1), 0.0f, 0.0f, 12, null);
                TitleLayoutCache.getInstance().put(title, layout);
                ((StaticLayoutTextView) cardHolder.getContainerView().findViewById(R.id.static_title)).setLayout(layout);
            }
            ((StaticLayoutTextView) cardHolder.getContainerView().findViewById(R.id.static_title)).invalidate();
            // Returns early so the hide call below runs only for a missing title.
            return;
        }
        ViewUtils.hide((LinearLayout) cardHolder.getContainerView().findViewById(R.id.layout_title));
    }
}
