/*
 * Drives the text corner view as a TextView. It sets the text and paints a rounded background that
 * takes the theme's red once the view loads and can be recoloured by later events. One
 * PaintDrawable is kept and recoloured, so every colour change reuses the same drawable.
 */
package app.card.text;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.PaintDrawable;
import android.util.TypedValue;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.card.image.corner.text.TextCornerView;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.theme.color.ColorUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TextPresenter extends ViewPresenter<TextCornerView> {

    public final PaintDrawable background;

    public TextPresenter(TextCornerView view) {
        super(view);

        PaintDrawable paintDrawable = new PaintDrawable();
        int cornerRadius = 11;
        Resources system = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
        // The 11 dp radius is converted to pixels with the system display metrics, for example 22
        // px at density 2.0.
        paintDrawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) cornerRadius, system.getDisplayMetrics()));
        this.background = paintDrawable;
    }



    public final void setText(CharSequence text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        ((TextView)this.getView()).setText(text);
    }


    public final void setBackgroundColor(int color) {

        Paint paint = this.background.getPaint();
        Intrinsics.checkExpressionValueIsNotNull(paint, "background.paint");
        // The colour is written into the shared paint, and then the same drawable is set again as
        // the view's background.
        paint.setColor(color);
        ((TextView)this.getView()).setBackground(this.background);

    }

    @Override
    public void didLoad() {
        super.didLoad();

        // Sets the default colour once the view has loaded; a later TEXT event with a colour other
        // than -1 replaces it.
        this.setBackgroundColor(ColorUtils.getColor(R.color.xhsTheme_colorRed));
    }
}
