/*
 * A one-argument function object that keeps a url. Given an image view, it sets that url on the
 * illegalLeftIV view found from that view and returns Unit; IllegalInfoView passes it to
 * ViewUtils.showIf.
 */
package com.lorvodex.matrix.v2.notedetail.content.imagecontent.illegalinfo;

import com.lorvodex.matrix.R;
import com.lorvodex.widgets.XYImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LeftIconBinder extends Lambda<Unit> implements Function1<XYImageView, Unit> {
    public final String $url;

    public LeftIconBinder(String url) {
        super(1);
        this.$url = url;
    }

    /**
     * findViewById on a view whose own id is illegalLeftIV returns that same view, so the url
     * lands on the argument itself.
     */
    public final void bindLeftImage(XYImageView imageView) {
        Intrinsics.checkParameterIsNotNull(imageView, "$receiver");
        ((XYImageView) imageView.findViewById(R.id.illegalLeftIV)).setImageURI(this.$url);
    }

    @Override
    public Unit invoke(XYImageView imageView) {
        bindLeftImage(imageView);
        return Unit.INSTANCE;
    }
}
