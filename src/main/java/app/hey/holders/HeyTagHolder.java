/*
 * Holds nothing but a single shared static instance of itself.
 */
package app.hey.holders;

public final class HeyTagHolder {
    public static final HeyTagHolder INSTANCE = new HeyTagHolder();
}
