package app.module.common.storage;

/** Shared folders of the device that FileDirs.getDirPath resolves. */
public enum StorageDir {
    /** The camera's folder of the shared DCIM folder, where the gallery lists saved photos and videos. */
    EXTERNAL_DCIM_CAMERA
}
