package tracker.model;

/** Holds the builder names the trackers reach under PageInfo. */
public interface PageInfo {
    /** A tracker section builder under the name PageInfo.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void setPageType(PageType pageType);
    }
}
