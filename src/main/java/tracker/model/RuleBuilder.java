package tracker.model;

/** A tracker section builder under the name RuleBuilder; {@link TrackSection} implements it. */
public interface RuleBuilder {
    void setRuleId(String value);
}
