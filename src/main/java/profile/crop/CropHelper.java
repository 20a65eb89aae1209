/*
 * Builds and launches square image crops. createCrop targets a new JPEG file in FileDirs and caps
 * the output at 1280 by 1280. startCrop checks its arguments and then starts that crop from a
 * fragment.
 */
package profile.crop;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.common.storage.FileDirs;
import com.app.cropper.core.Crop;

import kotlin.jvm.internal.Intrinsics;

/**
 * @Description: 用于处理图片裁剪逻辑的辅助类
 */
public final class CropHelper {
    static {
        new CropHelper();
    }

    private CropHelper() {
    }

    public static final Crop createCrop(Uri source) {
        // The file name embeds the current time in milliseconds, so each crop writes to its own
        // file.
        Uri parse = Uri.fromFile(FileDirs.createFile("cropped" + System.currentTimeMillis() + ".jpg"));
        Crop output = new Crop(source);
        output.output(parse);
        output.asSquare();
        output.withMaxSize(1280, 1280);
        Intrinsics.checkExpressionValueIsNotNull(output, "Crop(source).output(outp\u2026Size(maxWidth, maxHeight)");
        return output;
    }

    public static final void startCrop(Uri source, Context context, Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        // A null source or fragment throws here, while context is passed through unchecked.
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Crop createCrop = createCrop(source);
        createCrop.start(context, fragment);
    }
}
