/*
 * Stateless Rx mapping function that reduces an ApiResult to its message string.
 * PrivacyItemClickListener uses the shared INSTANCE to turn the privacy update response into toast
 * text.
 */
package app.notedetail.content.di;

import app.bean.ApiResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/* Maps an API result to its message. */
public final class MessageExtractor implements Function<ApiResult, String> {
    public static final MessageExtractor INSTANCE = new MessageExtractor();

    @Override
    public final String apply(ApiResult apiResult) {
        Intrinsics.checkParameterIsNotNull(apiResult, "it");
        return apiResult.getMsg();
    }
}
