/*
 * Creates one shared instance of a class that has no members.
 */
package lorvodex.lifecycle.holder;

public final class InstanceHolder {
    public static final InstanceHolder instance = new InstanceHolder();
}
