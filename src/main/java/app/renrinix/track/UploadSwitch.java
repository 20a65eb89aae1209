/*
 * Holds a process-wide on/off flag in a static field, so the INSTANCE getter and setter share that
 * single value.
 */
package app.renrinix.track;

public final class UploadSwitch {
   public static boolean enabled;
   public static final UploadSwitch INSTANCE = new UploadSwitch();

   public final boolean isEnabled() {
      return enabled;
   }

   public final void setEnabled(boolean enabled) {
      UploadSwitch.enabled = enabled;
   }
}
