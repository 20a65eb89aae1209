/*
 * Empty final class whose only member is one shared static instance.
 */
package app.hey.holders;

public final class HeyKeyHolder {
    public static final HeyKeyHolder INSTANCE = new HeyKeyHolder();
}
