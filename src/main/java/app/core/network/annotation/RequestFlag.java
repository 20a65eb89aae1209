package app.core.network.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a service method as a flagged request (NoteDetailService marks its read-report, config and
 * lottery calls). A marker only: Retrofit leaves method annotations it does not know alone.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RequestFlag {
}
