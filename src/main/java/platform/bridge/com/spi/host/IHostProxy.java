package platform.bridge.com.spi.host;

import java.util.List;

/** The host app's service, looked up by this interface (EventBus.getService): the tags it gives. */
public interface IHostProxy {
    List<String> getTags();
}
