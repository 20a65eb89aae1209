/*
 * Final class whose static initializer creates one instance and discards it.
 */
package app.preload.support;

public final class ClassInitializer {
    static {
        new ClassInitializer();
    }
}
