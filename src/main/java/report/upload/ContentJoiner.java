/*
 * Reduce accumulator that folds upload results into one comma separated string of URLs.
 */
package report.upload;

import app.report.model.ImSendResultBean;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

public final class ContentJoiner implements BiFunction {
    public static final ContentJoiner INSTANCE = new ContentJoiner();

    /**
     * Untyped bridge for BiFunction; arguments that are not a String and an ImSendResultBean fail
     * with ClassCastException.
     */
    public Object apply(Object content, Object bean) {
        return join((String) content, (ImSendResultBean) bean);
    }

    // Appends the uploaded image url to the comma separated list collected so far.
    public final String join(String content, ImSendResultBean imSendResultBean) {
        Intrinsics.checkParameterIsNotNull(content, "content");
        Intrinsics.checkParameterIsNotNull(imSendResultBean, "bean");
        // The empty seed gives no leading comma: starting from "" with URLs a then b yields "a",
        // then "a,b".
        if (content.length() == 0) {
            return imSendResultBean.getUrl();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(content);
        sb.append(',');
        sb.append(imSendResultBean.getUrl());
        return sb.toString();
    }
}
