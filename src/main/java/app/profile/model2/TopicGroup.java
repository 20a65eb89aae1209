/*
 * Groups a titled list of UserNoteTopic entries. Both fields start non-null, with an empty title
 * and an empty list, and the setters reject null. setTopics stores the given list itself, so later
 * changes to that list show through getTopics.
 */
package app.profile.model2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TopicGroup {
    public String title = "";
    public ArrayList<UserNoteTopic> topics = new ArrayList();

    public final String getTitle() {
        return this.title;
    }

    public final ArrayList<UserNoteTopic> getTopics() {
        return this.topics;
    }

    public final void setTitle(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.title = value;
    }

    public final void setTopics(ArrayList<UserNoteTopic> value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.topics = value;
    }


}
