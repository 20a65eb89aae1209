/*
 * Uses reflection to cut a ScaleGestureDetector's mMinSpan field to a fifth of its current value.
 * The Class and Field are cached in static maps, so the lookup and setAccessible run only on the
 * first successful call. The method returns true when the write succeeds, and false after logging
 * any exception.
 */
package app.hey.util;

import android.annotation.SuppressLint;
import android.view.ScaleGestureDetector;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.device.HeyLog;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleGestureReflection {
    /**
     * Keyed by fully qualified class name and filled lazily by reduceMinSpan. The field cache is
     * keyed by field name only.
     */
    public static final Map<String, Class<?>> classCache;
    public static final Map<String, Field> fieldCache;

    static {
        // Creates one instance and discards it; nothing keeps a reference.
        new ScaleGestureReflection();
        classCache = new HashMap();
        fieldCache = new HashMap();
    }

    @SuppressLint({"DefaultLocale"})
    public static final boolean reduceMinSpan(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkParameterIsNotNull(scaleGestureDetector, "scaleGestureDetector");
        try {
            Class clz = (Class) classCache.get("android.view.ScaleGestureDetector");
            Field field = fieldCache.get("mMinSpan");
            // On a cache miss, the cached Class is reused if present, otherwise it is loaded by
            // name and cached first. In both paths setAccessible is required because
            // getDeclaredField can return a non-public field.
            if (field == null) {
                if (clz != null) {
                    field = clz.getDeclaredField("mMinSpan");
                    Intrinsics.checkExpressionValueIsNotNull(field, "clz.getDeclaredField(fieldName)");
                    fieldCache.put("mMinSpan", field);
                    field.setAccessible(true);
                } else {
                    Class aClz = Class.forName("android.view.ScaleGestureDetector");
                    Intrinsics.checkExpressionValueIsNotNull(aClz, "Class.forName(className)");
                    classCache.put("android.view.ScaleGestureDetector", aClz);
                    field = aClz.getDeclaredField("mMinSpan");
                    Intrinsics.checkExpressionValueIsNotNull(field, "aClz.getDeclaredField(fieldName)");
                    fieldCache.put("mMinSpan", field);
                    field.setAccessible(true);
                }
            }
            // Integer division: a span of 27 becomes 5, and any value under 5 becomes 0. The
            // division repeats on every call, so two calls on one detector leave a twenty-fifth of
            // the original.
            field.setInt(scaleGestureDetector, field.getInt(scaleGestureDetector) / 5);
            return true;
        } catch (Exception e) {
            HeyLog.logThrowable(e);
            return false;
        }
    }
}
