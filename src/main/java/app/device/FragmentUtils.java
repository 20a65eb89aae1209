/*
 * Decides whether a fragment can still safely touch its host: it must have a context and an
 * activity that is neither finishing nor destroyed, and the fragment must be added and not being
 * removed.
 */
package app.device;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class FragmentUtils {

    public static final boolean isFragmentAlive(Fragment fragment) {
        boolean alive = false;

        // A missing context or activity returns false before the host activity is consulted.
        if (fragment.getContext() != null && fragment.getActivity() != null) {

            Boolean finishing;
            Activity activity = fragment.getActivity();
            if (activity != null) {
                finishing = activity.isFinishing();
            } else {
                finishing = null;
            }

            // getActivity is called again for each check; if a repeated call returns null, a
            // NullPointerException is thrown instead of returning false.
            if (finishing == null) {
                throw new NullPointerException();
            }
            if (!finishing) {
                activity = fragment.getActivity();
                Boolean destroyed;
                if (activity != null) {
                    destroyed = activity.isDestroyed();
                } else {
                    destroyed = null;
                }

                if (destroyed == null) {
                    throw new NullPointerException();
                }
                if (!destroyed && fragment.isAdded() && !fragment.isRemoving()) {
                    alive = true;
                } else {
                    alive = false;
                }
            } else {
                alive = false;
            }

            return alive;
        } else {
            return false;
        }

    }
}
