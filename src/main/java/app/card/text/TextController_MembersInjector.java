/*
 * Assigns the location and the mark-event subject directly to a TextController's public fields.
 * TextComponent calls these static setters during injection, while injectMembers makes no change.
 */
package app.card.text;

import app.card.mark.MarkEvent;

import dagger.MembersInjector;

import io.reactivex.subjects.Subject;

public final class TextController_MembersInjector implements MembersInjector<TextController> {
  @Override
  public void injectMembers(TextController instance) {
    // The component sets the members through the static methods below.
  }

  public static void injectLocation(TextController instance, MarkEvent.Location location) {
    instance.location = location;
  }

  public static void injectUpdateMarkSubject(TextController instance,
      Subject<MarkEvent> updateMarkSubject) {
    instance.updateMarkSubject = updateMarkSubject;
  }
}
