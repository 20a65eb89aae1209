/*
 * Makes one cooperating brand in the note's time line clickable. A tap routes to the brand's link,
 * using the activity the controller holds at that moment. The text is drawn in the theme's gray
 * level 1 color.
 */
package app.notedetail.feedback;

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.minezo.entities.Brand;
import com.lorvodex.xhstheme.R;

import app.core.theme.color.ColorUtils;

import kotlin.jvm.internal.Intrinsics;

// 合作品牌
public final class BrandClickSpan extends ClickableSpan {
    public void onClick(View widget) {
        Intrinsics.checkParameterIsNotNull(widget, "widget");
        // The activity is read from the controller at click time, not stored when the span is
        // built.
        Routers.build(this.brand.getLink()).open(this.controller.getActivity());
    }

    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkParameterIsNotNull(ds, "ds");
        // Super is not called, so the text gets only this color and not the default link color or
        // underline.
        ds.setColor(ColorUtils.getColor(R.color.xhsTheme_colorGrayLevel1));
    }

    public final Brand brand;
    public final NoteReportController controller;

    public BrandClickSpan(Brand brand, NoteReportController controller, int size, SpannableStringBuilder builder) {
        super();
        this.brand = brand;
        this.controller = controller;
    }
}
