/*
 * A shared dialog click listener that does nothing. The controller passes it as the second button
 * action of the unfollow dialog, so pressing that button sends no follow request.
 */
package app.profile.follow.topics.link;

import android.content.DialogInterface;

public final class NoOpClickListener implements android.content.DialogInterface.OnClickListener {
   public static final NoOpClickListener INSTANCE;

   public final void onClick(DialogInterface dialog, int which) {
   }

   static {
      NoOpClickListener instance = new NoOpClickListener();
      INSTANCE = instance;
   }
}
