/*
 * Declares an empty interface with no methods to implement.
 */
package lorvodex.lifecycle;

public interface Marker {}
