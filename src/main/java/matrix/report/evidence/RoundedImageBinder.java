/*
 * Loads the file path at a given list index into an XYImageView as a rounded rectangle. invoke
 * delegates to bindImage, which first makes the view visible and then requests the image with a
 * corner radius converted from dp to pixels.
 */
package matrix.report.evidence;

import android.content.res.Resources;
import android.util.TypedValue;

import com.lorvodex.widgets.XYImageView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.core.image.ImageRequest;
import app.core.image.ImageShape;
import app.core.utils.view.ViewUtils;

public final class RoundedImageBinder extends Lambda<Unit> implements Function1<XYImageView, Unit> {
    public final List files;
    public final int index;

    public RoundedImageBinder(int index, List list) {
        super(1);
        this.index = index;
        this.files = list;
    }

    @Override
    public Unit invoke(XYImageView imageView) {
        bindImage(imageView);
        return Unit.INSTANCE;
    }

    public final void bindImage(XYImageView imageView) {
        Intrinsics.checkParameterIsNotNull(imageView, "$receiver");
        ViewUtils.show(imageView);
        // Throws IndexOutOfBoundsException unless index is below files.size(), so this must only
        // run for slots that have a file.
        String str = (String) this.files.get(this.index);
        ImageShape imageShape = ImageShape.ROUNDED_RECT;
        // corner radius of 8dp
        float radius = 8;
        // System resources supply display metrics without a Context; at density 2.0, for example,
        // the radius becomes 16 pixels.
        Resources system = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
        ImageRequest imageRequest = new ImageRequest(str, 0, 0, imageShape, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, system.getDisplayMetrics()), 0, null, 0, 0.0F, 486, null);
        XYImageView.loadImage$default(imageView, imageRequest, null, 2, null);
    }
}
