/*
 * Links the note topic view, its controller and the topic component through ViewLinker.
 */
package app.notedetail.topic;

import com.lorvodex.matrix.v2.notedetail.content.imagecontent.topic.NoteTopicView;

import kotlin.jvm.internal.Intrinsics;
import lorvodex.lifecycle.linker.ViewLinker;

public final class TopicControllerBuilder extends ViewLinker<NoteTopicView, TopicController, TopicControllerBuilder, TopicBuilder.TopicComponent> {
    public TopicControllerBuilder(NoteTopicView noteTopicView, TopicController topicController, TopicBuilder.TopicComponent topicComponent) {
        super(noteTopicView, topicController, topicComponent);

        // These checks run only after the super constructor has taken the arguments, since Java
        // requires super(...) first.
        Intrinsics.checkParameterIsNotNull(noteTopicView, "view");
        Intrinsics.checkParameterIsNotNull(topicController, "controller");
        Intrinsics.checkParameterIsNotNull(topicComponent, "component");
    }
}
