package tracker.model;

/** Holds the builder names the trackers reach under SettingModel. */
public interface SettingModel {
    /** A tracker section builder under the name SettingModel.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void setEnabled(boolean value);
    }
}
