/*
 * Checks each permission first and prompts only for the missing ones, through a one-off entry in
 * the activity's result registry. Both the immediate path and the prompt's answer build the
 * callback's result with resultOf over the full list, so permissions already held appear in it
 * too. requestPermissions only forwards to request.
 */
package app.modules.widgets.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.modules.utils.permission.PermissionResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Asks the user for runtime permissions and hands the outcome to the callback once. Permissions
 * already held are not asked for again; when all are held the callback runs at once. An activity
 * that cannot take results (not a ComponentActivity) gets the current state without a prompt.
 */
public final class PermissionRequester {
    /**
     * Numbers every registration so that two requests with the same requestCode get distinct
     * registry keys, such as permissions_7_1 and permissions_7_2.
     */
    private static final AtomicInteger REQUESTS = new AtomicInteger();

    private PermissionRequester() {
    }

    public static void request(final Activity activity, final List<String> permissions, int requestCode,
            final Function1<? super PermissionResult, Unit> callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // answers is null here, so every entry of the result reads the current grant state.
        if (missing.isEmpty() || !(activity instanceof ComponentActivity)) {
            callback.invoke(resultOf(activity, permissions, null));
            return;
        }
        // A one-element holder, because the answer lambda is created before register returns the
        // launcher it must unregister.
        final ActivityResultLauncher<?>[] registered = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> launcher = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "permissions_" + requestCode + "_" + REQUESTS.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                answers -> {
                    // Unregistering on the first answer removes the registry entry, since a
                    // launcher registered without a lifecycle owner is not removed on its own.
                    registered[0].unregister();
                    callback.invoke(resultOf(activity, permissions, answers));
                });
        registered[0] = launcher;
        launcher.launch(missing.toArray(new String[0]));
    }

    public static void requestPermissions(Activity activity, List<String> permissions, int requestCode,
            Function1<? super PermissionResult, Unit> callback) {
        request(activity, permissions, requestCode, callback);
    }

    /** One result a permission: the user's answer where one was given, else whether it is held. */
    private static PermissionResult resultOf(Activity activity, List<String> permissions, Map<String, Boolean> answers) {
        List<PermissionResult> results = new ArrayList<>();
        for (String permission : permissions) {
            // Permissions left out of the prompt, because they were already held, have no answer
            // and are checked again.
            boolean answered = answers != null && answers.containsKey(permission);
            boolean granted = answered
                    ? Boolean.TRUE.equals(answers.get(permission))
                    : ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            // Counted as permanent only for a denial given in this prompt with no rationale left
            // to show, for example after the user ticked don't ask again.
            boolean permanentlyDenied = answered && !granted
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            results.add(new PermissionResult(permission, granted, permanentlyDenied));
        }
        return new PermissionResult(results);
    }
}
