package l.f0.b0.e.media.track;

import com.lorvodex.hey.taltanix.music.bean.SoundTrackBean;

/**
 * Per-track UI state; a new state starts enabled and unselected.
 */
public final class SoundTrackState {
  public SoundTrackBean soundTrack;
  public boolean selected;

  public boolean enabled = true;

  public final SoundTrackBean getSoundTrack() {
    return soundTrack;
  }

  public final void setSoundTrack(SoundTrackBean soundTrack) {
    this.soundTrack = soundTrack;
  }

  public final void setSelected(boolean selected) {
    this.selected = selected;
  }

  public final void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public final boolean isSelected() {
    return this.selected;
  }

  public final boolean isEnabled() {
    return this.enabled;
  }

  /** No music track has been chosen. */
  public final boolean isEmpty() {
    return this.soundTrack == null;
  }

  /** A chosen music track is on, so it goes into the compiled video. */
  public final boolean hasContent() {
    return this.selected && this.soundTrack != null;
  }
}
