package com.lorvodex.matrix.v2.profile.newpage.noteinfo.atme;

/**
 * The service of the profile's "at me" notes, as app.fenriren.ServiceProvider creates it; no
 * code calls an endpoint of it yet.
 */
public interface AtServers {
}
