/*
 * Writes the location and the mark-event subject straight into an IconTextController's public
 * fields. IconTextComponent calls these static setters after binding the presenter, and
 * injectMembers itself leaves the controller unchanged.
 */
package app.card.icontext;

import app.card.mark.MarkEvent;

import dagger.MembersInjector;

import io.reactivex.subjects.Subject;

public final class IconTextController_MembersInjector implements MembersInjector<IconTextController> {
  @Override
  public void injectMembers(IconTextController instance) {
    // The component sets the members through the static methods below.
  }

  public static void injectLocation(IconTextController instance, MarkEvent.Location location) {
    instance.location = location;
  }

  public static void injectUpdateMarkSubject(IconTextController instance,
      Subject<MarkEvent> updateMarkSubject) {
    instance.updateMarkSubject = updateMarkSubject;
  }
}
