/*
 * Parcelable resource that exposes a download URL and an MD5 value for it.
 */
package com.lorvodex.entities;

import android.os.Parcelable;

public interface IDownloadableResource extends Parcelable {
    String getResourceMd5();

    String getResourceUrl();
}
