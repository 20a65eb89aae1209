/*
 * Presents the image-evidence section, made of a title block, an add button and three fixed image
 * slots. bindData fills the texts, and bindFiles shows one slot per picked file path and hides the
 * rest. imageClicks and clickAddImage expose taps as streams. A slot's position in reportImages is
 * both the index imageClicks reports and the index bindFiles uses to pick its file.
 */
package matrix.report.evidence;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.widgets.XYImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.theme.color.ColorUtils;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;

public final class ReportImageHolder extends ViewPresenter<RelativeLayout> {
    /**
     * Three slots, looked up once in the constructor; their array position is the image index used
     * throughout this class.
     */
    public final XYImageView[] reportImages;

    public ReportImageHolder(RelativeLayout relativeLayout) {
        super(relativeLayout);
        Intrinsics.checkParameterIsNotNull(relativeLayout, "view");
        reportImages = new XYImageView[]{(XYImageView) relativeLayout.findViewById(R.id.reportImage1),
                (XYImageView) relativeLayout.findViewById(R.id.reportImage2),
                (XYImageView) relativeLayout.findViewById(R.id.reportImage3)};
    }

    /**
     * Only sets the three texts; the image slots are driven separately through bindFiles.
     */
    public final void bindData(ImageEvidenceData imageEvidenceData) {
        Intrinsics.checkParameterIsNotNull(imageEvidenceData, "data");
        RelativeLayout relativeLayout = getView();
        TextView textView = (TextView) relativeLayout.findViewById(R.id.titleTv);
        Intrinsics.checkExpressionValueIsNotNull(textView, "titleTv");
        textView.setText(imageEvidenceData.getTitle());
        TextView textView2 = (TextView) relativeLayout.findViewById(R.id.subTitleTv);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "subTitleTv");
        textView2.setText(imageEvidenceData.getSubTitle());
        TextView textView3 = (TextView) relativeLayout.findViewById(R.id.limitTv);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "limitTv");
        textView3.setText(imageEvidenceData.getLimitText());
    }

    public final Observable<Unit> clickAddImage() {
        ImageView imageView = (ImageView) getView().findViewById(R.id.reportImageAdd);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "view.reportImageAdd");
        return com.jakewharton.rxbinding3.view.RxView.clicks(imageView);
    }

    /**
     * Merges the throttled clicks of all three slots into one stream of slot indexes, so tapping
     * the second image emits 1.
     */
    public final Observable<Integer> imageClicks() {
        XYImageView[] images = this.reportImages;
        Collection arrayList = new ArrayList(images.length);
        int index = 0;
        for (XYImageView imageView : images) {
            int nextIndex = index + 1;
            // each image's clicks are mapped to that image's position
            arrayList.add(RxUtils.throttleClicks$default(imageView, 0L, 1, null).map(new ClickIndexMapper(index)));
            index = nextIndex;
        }
        return Observable.merge(arrayList);
    }

    public final void bindFiles(List<String> list) {
        Intrinsics.checkParameterIsNotNull(list, "files");
        // the add button is shown only while fewer than three images are picked
        ViewUtils.showIf$default((ImageView) getView().findViewById(R.id.reportImageAdd), list.size() < 3, null, 2, null);
        int index = 0;
        for (XYImageView imageView : this.reportImages) {
            boolean visible = false;
            // A slot is visible only when the list has a file at its index: with two files, slots
            // 0 and 1 show and slot 2 hides.
            if (index < list.size()) {
                visible = true;
            }
            // The binder reads list.get(index), which is in range only for visible slots, meaning
            // index is below list.size().
            ViewUtils.showIf(imageView, visible, new RoundedImageBinder(index, list));
            index++;
        }
    }

    @Override
    public void didLoad() {
        // Tints the add icon once the view has loaded, after the superclass's own setup has run.
        super.didLoad();
        ((ImageView) getView().findViewById(R.id.reportImageAdd)).setImageDrawable(ColorUtils.getTintedDrawable(R.drawable.matrix_category_add, R.color.xhsTheme_colorGrayLevel4));
    }
}
