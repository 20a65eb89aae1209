/*
 * Builds absolute paths under app-private, external-private and public storage roots, with one
 * root per constant. Callers chain file() and/or subFileDir() to set pending parts, then call
 * buildFilePath(), which picks the root, joins the parts and clears them. Enum constants are
 * singletons, so mFile and mSubFileDir are shared by every caller of a constant, and a
 * set-then-build sequence on one constant must not interleave with another.
 */
package app.hey.config;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

import app.common.storage.FileDirs;
import com.lorvodex.utils.core.FileUtils;

public enum HeyFileType {
    HEY_INNER_PRIVATE_FILE,

    HEY_INNER_PRIVATE_CACHE,

    HEY_OUTER_PRIVATE_FILE,

    HEY_OUTER_PRIVATE_CACHE,

    CAPA_OUTER_PRIVATE_CACHE,

    HEY_OUTER_PUBLIC_FILE,
    /**
     * 图片，方法 Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()
     */
    HEY_OUTER_PUBLIC_PICTURE,
    /**
     * 视频，方法 Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath()
     */
    HEY_OUTER_PUBLIC_MOVIES;


    /**
     * Hey 模块的 目录
     */
    public static final String HeyFileDir = "hey";
    /**
     * Capa 模块的 目录
     */
    public static final String CapaFileDir = "capa";

    public static final String IMAGE = "image";

    public static final String VIDEO = "video";
    public static final String FILTER = "filter";
    public static final String STICKER = "sticker";
    public static final String FONT = "font";

    /**
     * Pending file name for the next buildFilePath call. Null or blank means the path ends at the
     * directory.
     */
    public String mFile = null;

    public String mSubFileDir = null;

    private HeyFileType() {
    }

    /**
     * 构建文件路径
     */
    public String buildFilePath() {
        String filePath;
        String targetPath;
        // Each branch only picks the root, and joining happens afterward in generatePath.
        switch (this) {
            case HEY_INNER_PRIVATE_FILE: {
                targetPath = FileDirs.privateFileDir(HeyFileDir).getAbsolutePath();
                break;
            }
            case HEY_INNER_PRIVATE_CACHE: {
                targetPath = FileDirs.privateCacheDir(HeyFileDir).getAbsolutePath();
                break;
            }
            case HEY_OUTER_PRIVATE_FILE: {
                targetPath = FileDirs.externalPrivateFileDir(HeyFileDir).getAbsolutePath();
                break;
            }
            case HEY_OUTER_PRIVATE_CACHE: {
                targetPath = FileDirs.externalPrivateCacheDir(HeyFileDir).getAbsolutePath();
                break;
            }
            case CAPA_OUTER_PRIVATE_CACHE: {
                targetPath = FileDirs.externalPrivateCacheDir(CapaFileDir).getAbsolutePath();
                break;
            }
            case HEY_OUTER_PUBLIC_PICTURE: {
                targetPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                break;
            }
            case HEY_OUTER_PUBLIC_MOVIES: {
                targetPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
                // The movies root always gets a Camera subfolder, which replaces any subFileDir
                // the caller set before building.
                this.subFileDir("Camera");
                break;
            }
            case HEY_OUTER_PUBLIC_FILE: {
                targetPath = FileDirs.externalPublicDir(HeyFileDir).getAbsolutePath();
                break;
            }
            // Every constant has its own branch, so this line is reached only if a constant is
            // added without one. Pending parts are cleared before the throw.
            default: {
                this.reset();
                throw new IllegalArgumentException("Illegal argument, and the 'HeyFileType' must be one of the given 'Enum'");
            }
        }
        filePath = generatePath(targetPath);
        // Clears the pending parts so the next call on this shared constant starts from the root
        // alone.
        reset();
        return filePath;
    }


    /**
     * Example: parent /x/hey with subdir img and file a.jpg gives /x/hey/img/a.jpg. With no subdir
     * it gives /x/hey/a.jpg, and with neither part it gives /x/hey/.
     */
    private String generatePath(String parent) {
        String child;
        // Adds a trailing separator when missing, so roots with or without one give the same
        // joined result.
        if (!parent.endsWith(File.separator)) {
            parent = parent + File.separator;
        }
        if (isSubFileEmpty() && isFileEmpty()) {
            return parent;
        }
        if (isSubFileEmpty()) {
            child = parent + mFile;
            return child;
        }

        String subFile = parent + mSubFileDir + File.separator;

        // makeDirs runs only on the subdirectory path, not on the root alone or on the file.
        FileUtils.makeDirs(subFile);
        if (isFileEmpty()) {
            return subFile;
        }

        child = subFile + mFile;

        return child;
    }

    private void reset() {
        mSubFileDir = null;
        mFile = null;
    }

    private boolean isFileEmpty() {
        // A string of only spaces counts as empty, so a whitespace name is dropped rather than
        // appended.
        return TextUtils.isEmpty(mFile) || TextUtils.isEmpty(mFile.trim());
    }

    private boolean isSubFileEmpty() {
        return TextUtils.isEmpty(mSubFileDir) || TextUtils.isEmpty(mSubFileDir.trim());
    }

    /**
     * 设置文件名
     *
     * @param fileName 文件名
     * @return HeyFileType
     */
    public HeyFileType file(String fileName) {
        // The value is stored before the check, so a rejected name still stays pending until the
        // next buildFilePath. A null name throws NullPointerException at the check.
        mFile = fileName;
        if (fileName.endsWith(File.separator) || fileName.startsWith(File.separator)) {
            throw new IllegalArgumentException("The 'file' couldn't be end with separator or start with separator");
        } else {
            return this;
        }
    }

    /**
     * 设置文件目录
     *
     * @param subFileDir 文件目录
     * @return HeyFileType
     */
    public HeyFileType subFileDir(String subFileDir) {
        // As in file(), the value is kept even when the check throws. Only leading or trailing
        // separators are rejected, so a nested path such as a/b passes.
        mSubFileDir = subFileDir;
        if (subFileDir.endsWith(File.separator) || subFileDir.startsWith(File.separator)) {
            throw new IllegalArgumentException("The 'subFileDir' couldn't be end with separator or start with separator");
        } else {
            return this;
        }
    }


}
