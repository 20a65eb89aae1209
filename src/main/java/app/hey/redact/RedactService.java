/*
 * Contract for a service over post sessions T and compile sessions K. It is set up with a Context,
 * takes compile-session updates, streams record loads by session id and status, publishes posts,
 * and can be stopped or released.
 */
package app.hey.redact;

import android.content.Context;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;

import kotlin.Unit;

public interface RedactService<T, K> {

    void init(@NonNull Context context);

    void updateSession(K session);

    Flowable<Unit> loadRecords(@NonNull String sessionId, int status);

    Flowable<Unit> loadRecordsOnce(@NonNull String sessionId, int status);

    void publishHey(@NonNull T postSession, boolean force);

    boolean isEnabled();

    void release();
    
    void stop();
    
    boolean isPublishing(T session);

    final class PublishHeyDefaults {
        // Bit 2 of the mask means "force" was omitted and falls back to false
        public static void applyPublishDefaults(RedactService redactService, Object postSession, boolean force, int i, Object obj) {
            // A non-null last argument throws. For example, i = 2 with force true calls
            // publishHey(postSession, false), while i = 0 passes force unchanged.
            if (obj == null) {
                if ((i & 2) != 0) {
                    force = false;
                }
                redactService.publishHey(postSession, force);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: publishHey");
        }
    }
}
