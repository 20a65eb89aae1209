/*
 * Process-wide cache of like-animation resources, held in six lazy holders that are each filled on
 * first read by their provider's invoke and then kept. Two holders contain ThemeAwareRes wrappers
 * that rebuild their LottieAnimRes on skin change. Four contain fixed light or dark LottieAnimRes
 * sets for note and follow cards, and CommentLikeThemeRes reads the note card pair through the
 * getters here. The properties array lines up with the getters by index.
 */
package app.notes.widgets;

import lib.core.skin.SkinManager;
import lib.core.skin.SkinManager.SkinChangeListener;
import app.widgets.anim.LottieAnimRes;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class LikeAnimationResources {
    public static final LikeAnimationResources instance = new LikeAnimationResources();

    /**
     * LazyThreadSafetyMode.NONE does no locking, so first reads must come from one thread;
     * otherwise a provider may run twice and callers may get different instances.
     */
    public static final Lazy commentLikeThemeRes = LazyKt.lazy(LazyThreadSafetyMode.NONE, CommentLikeResProvider.instance);
    public static final Lazy engageLikeThemeRes = LazyKt.lazy(LazyThreadSafetyMode.NONE, EngageLikeResProvider.instance);
    public static final Lazy noteCardLikeLottieRes = LazyKt.lazy(LazyThreadSafetyMode.NONE, NoteCardLikeResProvider.instance);
    public static final Lazy noteCardLikeDarkLottieRes = LazyKt.lazy(LazyThreadSafetyMode.NONE, NoteCardLikeDarkResProvider.instance);
    public static final Lazy followCardLikeLottieRes = LazyKt.lazy(LazyThreadSafetyMode.NONE, FollowCardLikeResProvider.instance);
    public static final Lazy followCardLikeDarkLottieRes = LazyKt.lazy(LazyThreadSafetyMode.NONE, FollowCardLikeDarkResProvider.instance);
    public static final KProperty[] properties;

    /**
     * Returns the cached wrapper rather than the animation; callers read the current theme variant
     * through getThemeRes.
     */
    public final ThemeAwareRes<LottieAnimRes> getCommentLikeThemeRes2() {
        Lazy lazy = commentLikeThemeRes;
        KProperty kProperty = properties[0];
        return (ThemeAwareRes) lazy.getValue();
    }

    public final ThemeAwareRes<LottieAnimRes> getEngageLikeThemeRes2() {
        Lazy lazy = engageLikeThemeRes;
        KProperty kProperty = properties[1];
        return (ThemeAwareRes) lazy.getValue();
    }

    public final LottieAnimRes getNoteCardLikeLottieRes2() {
        Lazy lazy = noteCardLikeLottieRes;
        KProperty kProperty = properties[2];
        return (LottieAnimRes) lazy.getValue();
    }

    public final LottieAnimRes getNoteCardLikeDarkLottieRes2() {
        Lazy lazy = noteCardLikeDarkLottieRes;
        KProperty kProperty = properties[3];
        return (LottieAnimRes) lazy.getValue();
    }

    public final LottieAnimRes getFollowCardLikeLottieRes2() {
        Lazy lazy = followCardLikeLottieRes;
        KProperty kProperty = properties[4];
        return (LottieAnimRes) lazy.getValue();
    }

    public final LottieAnimRes getFollowCardLikeDarkLottieRes2() {
        Lazy lazy = followCardLikeDarkLottieRes;
        KProperty kProperty = properties[5];
        return (LottieAnimRes) lazy.getValue();
    }

    static {
        // Builds the property references in the same order the getters read them, indexes 0
        // through 5.
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LikeAnimationResources.class), "commentLikeThemeRes", "getCommentLikeThemeRes()Lcom/lorvodex/matrix/base/utils/MatrixLottieThemeRes$AbsThemeRes;");
        Reflection.property1(propertyReference1Impl);
        PropertyReference1Impl propertyReference1Impl2 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LikeAnimationResources.class), "engageLikeThemeRes", "getEngageLikeThemeRes()Lcom/lorvodex/matrix/base/utils/MatrixLottieThemeRes$AbsThemeRes;");
        Reflection.property1(propertyReference1Impl2);
        PropertyReference1Impl propertyReference1Impl3 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LikeAnimationResources.class), "noteCardLikeLottieRes", "getNoteCardLikeLottieRes()Lcom/lorvodex/widgets/anim/AnimRes;");
        Reflection.property1(propertyReference1Impl3);
        PropertyReference1Impl propertyReference1Impl4 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LikeAnimationResources.class), "noteCardLikeDarkLottieRes", "getNoteCardLikeDarkLottieRes()Lcom/lorvodex/widgets/anim/AnimRes;");
        Reflection.property1(propertyReference1Impl4);
        PropertyReference1Impl propertyReference1Impl5 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LikeAnimationResources.class), "followCardLikeLottieRes", "getFollowCardLikeLottieRes()Lcom/lorvodex/widgets/anim/AnimRes;");
        Reflection.property1(propertyReference1Impl5);
        PropertyReference1Impl propertyReference1Impl6 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LikeAnimationResources.class), "followCardLikeDarkLottieRes", "getFollowCardLikeDarkLottieRes()Lcom/lorvodex/widgets/anim/AnimRes;");
        Reflection.property1(propertyReference1Impl6);
        properties = new KProperty[]{propertyReference1Impl, propertyReference1Impl2, propertyReference1Impl3, propertyReference1Impl4, propertyReference1Impl5, propertyReference1Impl6};

    }

    /**
     * Base for resources that depend on the light or dark theme. The value is created on the first
     * getThemeRes call and, once registered with SkinManager, recreated on each skin change.
     */
    public static abstract class ThemeAwareRes<T> implements SkinChangeListener {
        public T themeRes;

        public abstract T createThemeRes();

        public ThemeAwareRes() {
            SkinManager skinManager = SkinManager.getInstance();
            // Without a SkinManager the instance is never registered, so its value stays whatever
            // the first getThemeRes built.
            if (skinManager != null) {
                skinManager.addSkinChangeListener(this);
            }
        }

        // 换肤时重新创建资源
        public void onSkinChange(SkinManager skinManager, int i, int i2) {
            // Recreates eagerly rather than clearing the value, so the next read returns the new
            // variant directly.
            this.themeRes = createThemeRes();
        }

        public final T getThemeRes() {
            // Null means the value has not been created yet.
            if (this.themeRes == null) {
                this.themeRes = createThemeRes();
            }
            T t = this.themeRes;
            if (t != null) {
                return t;
            }
            // Reached only when createThemeRes returned null.
            throw new ClassCastException("MatrixLottieAnimationRes: themeRes can not cast to T!");
        }
    }
}
