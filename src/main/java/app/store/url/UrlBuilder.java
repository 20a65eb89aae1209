package app.store.url;

import app.config.host.HostConfig;
import app.core.utils.config.NetworkConfig;

import kotlin.jvm.internal.Intrinsics;

public final class UrlBuilder {
    public static final UrlBuilder INSTANCE = new UrlBuilder();

    public final String buildUrl(String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        String str2 = NetworkConfig.instance.useHttps() ? "https" : "http";
        StringBuilder sb = new StringBuilder();
        sb.append(str2);
        sb.append("://");
        sb.append(HostConfig.host);
        sb.append(path);
        return sb.toString();
    }
}
