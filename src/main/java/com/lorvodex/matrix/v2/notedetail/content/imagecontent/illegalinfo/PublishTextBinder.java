/*
 * A one-argument function object that keeps a text. Given a text view, it writes the text into the
 * illegalPublishTV view found from that view and returns Unit; IllegalInfoView uses it for its
 * publish text.
 */
package com.lorvodex.matrix.v2.notedetail.content.imagecontent.illegalinfo;

import android.widget.TextView;

import com.lorvodex.matrix.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PublishTextBinder extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final String $text;

    public PublishTextBinder(String text) {
        super(1);
        this.$text = text;
    }

    /**
     * Passing the illegalPublishTV view itself works because findViewById matches a view's own id.
     * If nothing matches, the not-null check throws IllegalStateException.
     */
    public final void bindPublishText(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "$receiver");
        TextView publishTextView = (TextView) textView.findViewById(R.id.illegalPublishTV);
        Intrinsics.checkExpressionValueIsNotNull((Object) publishTextView, "illegalPublishTV");
        publishTextView.setText(this.$text);
    }

    @Override
    public Unit invoke(TextView textView) {
        bindPublishText(textView);
        return Unit.INSTANCE;
    }
}
