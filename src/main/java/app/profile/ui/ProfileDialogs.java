/*
 * Builds two-button confirmation dialogs through a static Companion. Each factory checks that its
 * context and both click listeners are non-null, sets a message from a string resource, and binds
 * the positive and negative button labels to the given listeners. It then returns the result of
 * create(); nothing here calls show, so the caller decides when the dialog appears.
 * NoOpClickListener is a listener whose onClick only checks its dialog argument.
 */
package app.profile.ui;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.dialog.DMCAlertDialogBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileDialogs {

    public static final class Companion {

        public final AlertDialog createSyteLixDialog(
                /*Context*/ Context context,
                /*DialogInterface.OnClickListener*/                        DialogInterface.OnClickListener onPositiveButtonClick,
                /*DialogInterface.OnClickListener*/                        DialogInterface.OnClickListener onNegativeButtonClick) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(onPositiveButtonClick, "onPositiveButtonClick");
            Intrinsics.checkParameterIsNotNull(onNegativeButtonClick, "onNegativeButtonClick");

            // A new builder is made on each call; the Companion caches no builder or dialog, so
            // every call returns a separate dialog object.
            DMCAlertDialogBuilder iconIronLover = new DMCAlertDialogBuilder(context);
            iconIronLover.setMessage(R.string.matrix_profile_iron_fans_not_show_medal);
            // The positive and negative labels come from shared common string resources; only the
            // message resource differs between the two factories.
            iconIronLover.setPositiveButton(R.string.matrix_common_btn_enter,
                    /*DialogInterface.OnClickListener*/                    onPositiveButtonClick);
            iconIronLover.setNegativeButton(R.string.matrix_common_btn_canal,
                    /*DialogInterface.OnClickListener*/                    onNegativeButtonClick);
            return iconIronLover.create();
        }

        public final AlertDialog createUnfollowVendorDialog(
                /*Context*/ Context context,
                /*DialogInterface.OnClickListener*/                        DialogInterface.OnClickListener onPositiveButtonClick,
                /*DialogInterface.OnClickListener*/                        DialogInterface.OnClickListener onNegativeButtonClick) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(onPositiveButtonClick, "onPositiveButtonClick");
            Intrinsics.checkParameterIsNotNull(onNegativeButtonClick, "onNegativeButtonClick");
            // Same sequence as the factory above: message, positive listener, negative listener,
            // then create.
            DMCAlertDialogBuilder builder2 = new DMCAlertDialogBuilder(context);
            builder2.setMessage(R.string.matrix_profile_unfollow_vendor_tip);
            builder2.setPositiveButton(R.string.matrix_common_btn_enter,
                    /*DialogInterface.OnClickListener*/                    onPositiveButtonClick);
            builder2.setNegativeButton(R.string.matrix_common_btn_canal,
                    /*DialogInterface.OnClickListener*/                    onNegativeButtonClick);
            return builder2.create();
        }

        public Companion() {
        }

        /**
         * Delegates to the no-arg constructor and ignores the marker, so passing null, as the
         * static field below does, has no effect on the result.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    public static final class NoOpClickListener
        implements DialogInterface.OnClickListener {
        public void onClick(
            /*DialogInterface*/ DialogInterface dialog, int which) {
            // Rejects a null dialog and then does nothing; the which argument is ignored, so any
            // button can use this listener.
            Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        }
    }

    /**
     * A single shared Companion, created when ProfileDialogs is initialized; callers reach both
     * factories through this field.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
}
