/*
 * Function object that fetches the IHostProxy service from EventBus.getService when invoked;
 * CreatorSettings wraps INSTANCE in a Lazy, so there the lookup waits for first use.
 */
package app.creator.config;

import app.util.bus.EventBus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import platform.bridge.com.spi.host.IHostProxy;

public final class HostProxyLoader extends Lambda<IHostProxy> implements Function0<IHostProxy> {
    public static final HostProxyLoader INSTANCE;

    static {
        INSTANCE = new HostProxyLoader();
    }

    public HostProxyLoader(){
        super(0);
    }

    @Override
    public final IHostProxy invoke() {
        return EventBus.getService(IHostProxy.class);
    }
}
