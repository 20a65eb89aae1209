/*
 * Builds cold RxJava Observables that read and write a per-channel text cache on disk. The file
 * work is handed to LoadChannelCacheSubscriber, SaveChannelCacheSubscriber and
 * SaveChannelNotesSubscriber. Nothing touches the disk until a caller subscribes, and each
 * subscription repeats the read or write, so callers pick the thread through their own schedulers.
 * Saving a note list turns it into JSON with Gson, either inside the subscription or up front
 * depending on a feature flag. Both paths end in the same cache file for the channel.
 */
package app.explore.exposure;

import android.content.Context;

import com.google.gson.Gson;

import java.util.List;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import app.creator.config.FeatureFlags;

public final class ChannelCacheManager {
    /**
     * Single shared instance; the manager keeps no state of its own, so every call can go through
     * it.
     */
    public static final ChannelCacheManager INSTANCE = new ChannelCacheManager();

    /**
     * Emits the cached text for the channel, or an empty string when nothing was saved yet; a
     * failed read arrives as onError rather than as a value.
     */
    public final Observable<String> loadChannelCache(final Context context, final String channelId) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(channelId, "channelId");
        Observable<String> observable = Observable.create(new LoadChannelCacheSubscriber(context, channelId));
        Intrinsics.checkExpressionValueIsNotNull((Object) observable, "Observable.create<String…)\n            }\n        }");
        return observable;
    }

    /**
     * Emits true once the text is written and false if writing fails, so a subscriber learns of
     * failure from the value and not from onError.
     */
    public final Observable<Boolean> saveChannelCache(final Context context, final String channelId, final String cacheContent) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(channelId, "channelId");
        Intrinsics.checkParameterIsNotNull(cacheContent, "cacheContent");
        Observable<Boolean> observable = Observable.create(new SaveChannelCacheSubscriber(context, channelId, cacheContent));
        Intrinsics.checkExpressionValueIsNotNull((Object) observable, "Observable.create<Boolea…\n            }\n\n        }");
        return observable;
    }

    public final Observable<Boolean> saveChannelNotes(Context context, String channelId, List<? extends Object> list) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(channelId, "channelId");
        Intrinsics.checkParameterIsNotNull(list, "cacheNoteList");
        // With the flag on, Gson runs inside the subscription, off the caller's thread if the
        // subscriber is scheduled elsewhere. With it off, the list is serialized right here before
        // any subscription and passed to saveChannelCache as plain text.
        boolean exploreOptimizePerformance = FeatureFlags.INSTANCE.isExplorePerformance();
        if (exploreOptimizePerformance) {
            Observable<Boolean> observable = Observable.create(new SaveChannelNotesSubscriber(context, channelId, list));
            Intrinsics.checkExpressionValueIsNotNull((Object) observable, "Observable.create<Boolea…         }\n\n            }");
            return observable;
        }
        String str = new Gson().toJson(list);
        Intrinsics.checkExpressionValueIsNotNull((Object) str, "Gson().toJson(cacheNoteList)");
        return saveChannelCache(context, channelId, str);
    }
}
