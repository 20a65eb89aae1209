package app.lib.matrix.ui.profile.imagepicker.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvodex.android.xhscomm.router.Routers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lets the user pick an image for the profile (avatar, cover): opens the system image picker and
 * hands the picked image, copied to a file of the app's cache, to the callback as a file path. A
 * cancelled pick calls nothing. Callers reach the one helper as INSTANCE, Dialog or imageSelector.
 * open(link, context) opens the screen a pop tip's or banner's link names.
 */
public final class BannerDialogHelper {
    public static final BannerDialogHelper INSTANCE = new BannerDialogHelper();
    public static final BannerDialogHelper Dialog = INSTANCE;
    public static final BannerDialogHelper imageSelector = INSTANCE;

    static final String TAG = "profile_image_picker";
    static final int REQUEST_PICK_IMAGE = 2001;

    private BannerDialogHelper() {
    }

    public final void show(Context context, Function1<String, Unit> onPicked) {
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        PickerFragment fragment = new PickerFragment();
        fragment.onPicked = onPicked;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        fragment.startActivityForResult(pick, REQUEST_PICK_IMAGE);
    }

    public static void open(String link, Context context) {
        Routers.build(link).open(context);
    }

    /** Copies the picked image into the cache, so that it can be uploaded as a file. */
    static String copyToCache(Context context, Uri uri) throws Exception {
        File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IllegalStateException("cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return file.getAbsolutePath();
    }

    /** Headless fragment that receives the picker's result and removes itself. */
    public static final class PickerFragment extends Fragment {
        Function1<String, Unit> onPicked;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // recreated without its callback: nothing to hand the result to
            if (savedInstanceState != null && onPicked == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null
                    || data.getData() == null || onPicked == null) {
                return;
            }
            try {
                onPicked.invoke(copyToCache(requireContext(), data.getData()));
            } catch (Exception e) {
                app.notes.widgets.MatrixLogger.logErrorThrowable(e);
            }
        }
    }
}
