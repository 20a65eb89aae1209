/*
 * Coordinates preloading of a fixed set of files. checkFiles reports whether any expected file is
 * missing from the target directory. process turns matching bean records into PreloadItems, stores
 * them in the item manager, and starts a download for every stored item. When a download ends
 * successfully, the item leaves the manager and the PreloadCallback is told it is ready. The
 * download manager, item manager, storage provider and both directories are lazy and built on
 * first use; the directories come from the provider's getDir with codes 1 and 2.
 */
package app.preload;

import com.lorvodex.hey.heyshoot.bean.PreloadItemBean;

import java.io.File;
import java.util.List;

import app.hey.startup.CacheDirProvider;
import app.device.HeyLog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class PreloadService implements Preloadable {
    /**
     * Kotlin property metadata. Each getter reads the entry whose index matches its position in
     * the array built below.
     */
    public static final KProperty[] delegatedProperties;
    public final PreloadCallback callback;
    public final Lazy downloadManagerDelegate;
    public final Lazy itemManagerDelegate;
    public final Lazy storageManagerDelegate;
    public final Lazy targetDirDelegate;
    public final Lazy tempDirDelegate;
    /**
     * One tag is shared by every log line, including those from the download callbacks.
     */
    public final String tag = "HeyPreloadService";

    static {
        PropertyReference1Impl downloadManagerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreloadService.class), "mPreloadDownloadManager", "getMPreloadDownloadManager()Lcom/lorvodex/hey/heyshoot/preload/HeyPreloadDownloadManager;");
        Reflection.property1(downloadManagerProperty);
        PropertyReference1Impl itemManagerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreloadService.class), "mPreloadItemManager", "getMPreloadItemManager()Lcom/lorvodex/hey/heyshoot/preload/HeyPreloadItemManager;");
        Reflection.property1(itemManagerProperty);
        PropertyReference1Impl storageManagerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreloadService.class), "mHeyStorageManager", "getMHeyStorageManager()Lcom/lorvodex/hey/core/HeyStorageManager;");
        Reflection.property1(storageManagerProperty);
        PropertyReference1Impl targetDirProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreloadService.class), "mTargetDir", "getMTargetDir()Ljava/io/File;");
        Reflection.property1(targetDirProperty);
        PropertyReference1Impl tempDirProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreloadService.class), "mTempDir", "getMTempDir()Ljava/io/File;");
        Reflection.property1(tempDirProperty);
        delegatedProperties = new KProperty[]{downloadManagerProperty, itemManagerProperty, storageManagerProperty, targetDirProperty, tempDirProperty};
    }

    /**
     * Resolves the final download directory through getDir(1) on the shared storage provider. It
     * runs once, on the first getTargetDir call.
     */
    final class TargetDirFactory extends Lambda<File> implements Function0<File> {
        TargetDirFactory() {
            super(0);
        }

        @Override
        public final File invoke() {
            return PreloadService.this.getStorageManager().getDir(1);
        }
    }

    /**
     * Resolves the directory for each item's tempLocation through getDir(2), once, on first use.
     */
    final class TempDirFactory extends Lambda<File> implements Function0<File> {
        TempDirFactory() {
            super(0);
        }

        @Override
        public final File invoke() {
            return PreloadService.this.getStorageManager().getDir(2);
        }
    }

    /**
     * Only stores the callback and creates the lazy holders; no manager, provider or directory
     * exists until a getter first runs.
     */
    public PreloadService(PreloadCallback callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.callback = callback;
        this.downloadManagerDelegate = LazyKt.lazy(DownloadManagerFactory.INSTANCE);
        this.itemManagerDelegate = LazyKt.lazy(ItemManagerFactory.INSTANCE);
        this.storageManagerDelegate = LazyKt.lazy(StorageManagerFactory.INSTANCE);
        this.targetDirDelegate = LazyKt.lazy(new TargetDirFactory());
        this.tempDirDelegate = LazyKt.lazy(new TempDirFactory());
    }

    public void process(List<PreloadItemBean> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        String str = this.tag;
        HeyLog.logInfo(str, "[process]");
        // The outer loop covers expected names and the inner loop covers beans, so every bean
        // whose file_name matches yields an item. A duplicate bean replaces the earlier item under
        // the same name, and beans for other names are ignored.
        for (String name : getItemManager().getFileNames()) {
            for (PreloadItemBean bean : data) {
                if (Intrinsics.areEqual((Object) name, (Object) bean.getFile_name())) {
                    String str2 = File.separator;
                    // Priority is always 2. For a bean named a.mp4, location is targetDir/a.mp4
                    // and tempLocation is tempDir/a.mp4. A bean with a null name, url or md5 makes
                    // the constructor throw, which ends process.
                    PreloadItem item = new PreloadItem(2, getTargetDir().getAbsolutePath() + str2 + bean.getFile_name(), getTempDir().getAbsolutePath() + str2 + bean.getFile_name(), bean.getFile_name(), bean.getUrl(), bean.getMd5(), bean.getType());
                    getItemManager().addItem(item);
                    str2 = this.tag;
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("[check] add Item = ");
                    stringBuilder.append(name);
                    HeyLog.logInfo(str2, stringBuilder.toString());
                }
            }
        }
        // Downloads every item currently stored, including ones left from earlier calls, because
        // only a successful end removes an item.
        for (PreloadItem item : getItemManager().getItems().values()) {
            getDownloadManager().download(item, new PreloadItemCallback() {
                @Override
                public void onCancel() {
                    HeyLog.logInfo(tag, "[process] onPreloadItemCancel");
                }

                @Override
                public void onEnd(boolean success) {
                    // The item is removed before the callback runs, so getItems no longer lists it
                    // inside onItemReady. A failure leaves it stored, and the next process call
                    // downloads it again.
                    if (success) {
                        HeyLog.logInfo(tag, "[process] onPreloadItemEnd success");
                        PreloadService.this.getItemManager().removeItem(item);
                        PreloadService.this.getCallback().onItemReady(item);
                        return;
                    }
                    HeyLog.logInfo(tag, "[process] onPreloadItemEnd failure");
                }

                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onStart() {
                    HeyLog.logInfo(tag, "[process] onPreloadItemStart");
                }
            });
        }
    }

    /**
     * Returns true as soon as one expected file is absent from the target directory, and false
     * only when all are present. Resolving the target directory here may build the storage
     * provider first.
     */
    public boolean checkFiles() {
        String str = this.tag;
        HeyLog.logInfo(str, "[check]");
        for (String fileName : getItemManager().getFileNames()) {
            if (!new File(getTargetDir(), fileName).exists()) {
                str = this.tag;
                StringBuilder builder = new StringBuilder();
                builder.append("file not exits: ");
                builder.append(fileName);
                HeyLog.logInfo(str, builder.toString());
                return true;
            }
        }
        // Goes through logChained, unlike the other messages in this class, which use logInfo.
        HeyLog.logChained(this.tag, "file all exists");
        return false;
    }

    public final PreloadCallback getCallback() {
        return this.callback;
    }

    /**
     * The provider is created once per service and shared by both directory factories.
     */
    public final CacheDirProvider getStorageManager() {
        Lazy lazy = this.storageManagerDelegate;
        KProperty kProperty = delegatedProperties[2];
        return (CacheDirProvider) lazy.getValue();
    }

    public final PreloadDownloadManager getDownloadManager() {
        Lazy lazy = this.downloadManagerDelegate;
        KProperty kProperty = delegatedProperties[0];
        return (PreloadDownloadManager) lazy.getValue();
    }

    public final PreloadItemManager getItemManager() {
        Lazy lazy = this.itemManagerDelegate;
        KProperty kProperty = delegatedProperties[1];
        return (PreloadItemManager) lazy.getValue();
    }

    /**
     * Cached after the first call, so the same File is returned for the service's whole lifetime.
     */
    public final File getTargetDir() {
        Lazy lazy = this.targetDirDelegate;
        KProperty kProperty = delegatedProperties[3];
        return (File) lazy.getValue();
    }

    public final File getTempDir() {
        Lazy lazy = this.tempDirDelegate;
        KProperty kProperty = delegatedProperties[4];
        return (File) lazy.getValue();
    }
}
