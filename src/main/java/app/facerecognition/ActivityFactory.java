/*
 * Supplies the page's XhsActivity to the dependency graph by asking the FaceRecognitionArgs module
 * for it. get() and the static provideActivity run the same lookup, so a caching provider and a
 * direct caller behave the same way.
 */
package app.facerecognition;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<XhsActivity> {
    public final FaceRecognitionBuilder.FaceRecognitionArgs module;

    public ActivityFactory(FaceRecognitionBuilder.FaceRecognitionArgs module) {
        this.module = module;
    }

    @Override
    public XhsActivity get() {
        return provideActivity(this.module);
    }

    public static ActivityFactory create(FaceRecognitionBuilder.FaceRecognitionArgs module) {
        return new ActivityFactory(module);
    }

    public static XhsActivity provideActivity(FaceRecognitionBuilder.FaceRecognitionArgs instance) {
        XhsActivity provideActivity = instance.activity();
        // A null activity from the module throws here with this message, so it never reaches an
        // injection target.
        Preconditions.checkNotNull(provideActivity, "Cannot return null from a non-@Nullable @Provides method");
        return provideActivity;
    }
}
