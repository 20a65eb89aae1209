/*
 * Declares an empty final class that has no members or state.
 */
package lorvodex.lifecycle.linker;

public final class Unused {}
