package app.core.net.channel;

/**
 * Which business a request belongs to and the channel it goes by (the IM's requests name "IM" and the
 * "reno" channel, its requests over the IM link); it rides on a request as its tag.
 */
public interface ChannelInfo {
    String getBizName();

    default String getChannelName() {
        return "";
    }
}
