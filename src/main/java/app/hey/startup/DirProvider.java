/*
 * Declares an empty interface, implemented by CacheDirProvider, that requires no methods.
 */
package app.hey.startup;

public interface DirProvider {
}
