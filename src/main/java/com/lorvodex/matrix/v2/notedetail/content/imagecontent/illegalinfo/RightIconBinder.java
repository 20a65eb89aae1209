package com.lorvodex.matrix.v2.notedetail.content.imagecontent.illegalinfo;

import com.lorvodex.matrix.R;
import com.lorvodex.widgets.XYImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument function object that keeps a url. Given an image view, it sets that url on the
 * illegalRightIV view found from that view and returns Unit, for IllegalInfoView's right image.
 */
public final class RightIconBinder extends Lambda<Unit> implements Function1<XYImageView, Unit> {
    public final String $url;

    public RightIconBinder(String url) {
        super(1);
        this.$url = url;
    }

    /**
     * When the argument itself has the id illegalRightIV, findViewById returns it, so the url is
     * set on the argument directly.
     */
    public final void bindRightImage(XYImageView imageView) {
        Intrinsics.checkParameterIsNotNull(imageView, "$receiver");
        ((XYImageView) imageView.findViewById(R.id.illegalRightIV)).setImageURI(this.$url);
    }

    @Override
    public Unit invoke(XYImageView imageView) {
        bindRightImage(imageView);
        return Unit.INSTANCE;
    }
}
