/*
 * Singleton exposing two lazily built values: the creator config from CreatorConfigLoader and the
 * IHostProxy service from HostProxyLoader. Each loader runs on the first getter call, and its
 * result is reused after that; the link and tag getters read through these values.
 */
package app.creator.config;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import platform.bridge.com.spi.host.IHostProxy;

public final class CreatorSettings {
    public static final KProperty[] delegatedProperties;
    public static final Lazy creatorConfigDelegate;
    public static final Lazy hostProxyDelegate;
    public static final CreatorSettings INSTANCE;

    static {
        // Each reference names a lazy-backed property and its getter signature; both end up in
        // delegatedProperties.
        PropertyReference1Impl creatorConfigProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CreatorSettings.class), "creatorConfig", "getCreatorConfig()Lcom/lorvodex/matrix/base/configs/CreatorConfig;");
        Reflection.property1(creatorConfigProperty);
        PropertyReference1Impl hostProxyProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CreatorSettings.class), "hostProxy", "getHostProxy()Landroid/lorvodex/com/spi/host/IHostProxy;");
        Reflection.property1(hostProxyProperty);
        delegatedProperties = new KProperty[]{creatorConfigProperty, hostProxyProperty};
        INSTANCE = new CreatorSettings();
        // The loaders are handed over uncalled, so loading the class performs no store read and no
        // service lookup.
        creatorConfigDelegate = LazyKt.lazy(CreatorConfigLoader.INSTANCE);
        hostProxyDelegate = LazyKt.lazy(HostProxyLoader.INSTANCE);
    }

    public final String getCreatorLink() {
        // getCreatorConfig does not return null, because the loader substitutes a default config,
        // so no null check is needed before reading the link.
        return getCreatorConfig().getCreatorLink();
    }

    public final String getCommentManagerLink() {
        return getCreatorConfig().getCommentManagerLink();
    }

    public final CreatorConfig getCreatorConfig() {
        return (CreatorConfig) creatorConfigDelegate.getValue();
    }

    public final IHostProxy getHostProxy() {
        return (IHostProxy) hostProxyDelegate.getValue();
    }

    public final List<String> getHostProxyTags() {
        IHostProxy hostProxy = getHostProxy();
        // A null proxy gives null tags rather than an exception.
        return hostProxy != null ? hostProxy.getTags() : null;
    }

}
