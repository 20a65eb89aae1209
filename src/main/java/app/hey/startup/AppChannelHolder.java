/*
 * Keeps one process-wide channel string in a static field. The shared instance's getter and setter
 * read and write that field, and it starts as null.
 */
package app.hey.startup;

public final class AppChannelHolder {

    public static String channel;
    public static final AppChannelHolder INSTANCE = new AppChannelHolder();

    public final String getChannel() {
        return channel;
    }

    public final void setChannel(String value) {
        channel = value;
    }
}
