/*
 * Declares an empty generic interface: it has no methods, only the type parameter T.
 */
package app.cache.callback;

public interface Payload<T> {
}
