package tracker.model;

/** A tracker section builder under the name RuleIdBuilder; {@link TrackSection} implements it. */
public interface RuleIdBuilder {
    void setRuleId(String value);
}
