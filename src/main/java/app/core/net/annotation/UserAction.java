package app.core.net.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a service method whose request a user's own action sends (like, dislike, delete), as
 * opposed to one the app sends to load content. Kept at run time so that the method can be
 * told apart when the call is made.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface UserAction {
}
