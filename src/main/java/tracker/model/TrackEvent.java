package tracker.model;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One tracker event as {@link TrackBuilder} hands it to the analytics service: the sections the
 * caller filled (page, action, note target, ...), in the order they were first set, each with the
 * values its builder was given, under the names the builder's setters carry.
 */
public final class TrackEvent {
    private final Map<String, Map<String, Object>> sections;

    TrackEvent(Map<String, Map<String, Object>> sections) {
        this.sections = Collections.unmodifiableMap(sections);
    }

    /** Every section, by name. */
    public Map<String, Map<String, Object>> getSections() {
        return sections;
    }

    /** The values of one section, empty when the event has no such section. */
    public Map<String, Object> section(String name) {
        Map<String, Object> values = sections.get(name);
        return values != null ? values : Collections.<String, Object>emptyMap();
    }

    /** One value of one section, or null. */
    public Object get(String section, String key) {
        return section(section).get(key);
    }

    @Override
    public String toString() {
        return "TrackEvent" + sections;
    }

    /** The builder name some trackers give the event's action section. */
    public interface Builder {
        void action(ActionType actionType);
        void setLink(String value);
        void targetType(TargetType targetType);
    }

    static Map<String, Map<String, Object>> copy(Map<String, TrackSection> sections) {
        Map<String, Map<String, Object>> out = new LinkedHashMap<>();
        for (Map.Entry<String, TrackSection> e : sections.entrySet()) {
            out.put(e.getKey(), Collections.unmodifiableMap(new LinkedHashMap<>(e.getValue().values())));
        }
        return out;
    }
}
