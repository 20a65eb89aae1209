package app.feed.item.di;

/**
 * Holds a single boolean flag.
 */
public class FlagHolder {
   /**
    * Fixed at construction and cannot change afterwards.
    */
   public final boolean enabled;

   public FlagHolder(boolean enabled) {
      this.enabled= enabled;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }
}
