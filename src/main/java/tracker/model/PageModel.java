package tracker.model;

/** Holds the builder names the trackers reach under PageModel. */
public interface PageModel {
    /** A tracker section builder under the name PageModel.Builder; {@link TrackSection} implements it. */
    interface Builder {
        void setPageId(String value);
        void setPageType(PageType pageType);
    }
}
