/*
 * Chooses which SDK key name face recognition uses, based on a persisted debug flag.
 */
package app.facerecognition;

import app.core.utils.storage.KeyValueStore;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FaceConfig {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getSdkKey() {
            // The flag defaults to false when unset, so the non-debug key name is returned unless
            // the flag was stored as true.
            if (KeyValueStore.getStore("").getBoolean("FACE_RECOGNITION_DEBUG", false)) {
                return "FACE_DEBUG_APP_ID";
            }
            return "FACE_APP_ID";
        }
    }
}
