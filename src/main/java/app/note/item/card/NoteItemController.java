/*
 * Binds note data to one card and reports each bind as an event. A plain bind attaches the child
 * linker and emits a "bindView" event on the per-item click subject. A non-empty payload instead
 * emits a "bindLikeClickEvent" event, preceded by the bean on the like subject when the payload is
 * ItemPayload.LIKE. Both subjects must be injected before the first bind, or onBindData throws.
 */
package app.note.item.card;

import com.lorvodex.entities.NoteItemBean;

import java.util.List;

import lorvodex.lifecycle.linker.Unused;
import app.core.widgets.list.item.base.BaseController;
import app.core.widgets.list.adapter.payload.Payloads.ItemPayload;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NoteItemController extends BaseController<Unused, NoteItemController, CollectionNoteItemHolder, NoteItemBean> {
    /**
     * Value passed on the click subjects, with equality over the position supplier, the bean and
     * the type string; getAction and getNoteItemBean return the same fields as getType and
     * getData.
     */
    public static final class CollectionItemSubjectEvent {
        private final Function0<Integer> position;
        private final NoteItemBean data;
        private final String type;

        public final Function0<Integer> getPosition() {
            return position;
        }

        public final NoteItemBean getData() {
            return data;
        }

        public final String getType() {
            return type;
        }

        /** The event's action name, as the item's controllers switch on it. */
        public final String getAction() {
            return type;
        }

        public final NoteItemBean getNoteItemBean() {
            return data;
        }

        /** An event without an action (a plain click on the card). */
        public CollectionItemSubjectEvent(Function0<Integer> position, NoteItemBean data) {
            // Delegates with an empty type, so such an event never matches "bindView" or
            // "bindLikeClickEvent".
            this(position, data, "");
        }

        public CollectionItemSubjectEvent(Function0<Integer> position, NoteItemBean data, String type) {
            Intrinsics.checkParameterIsNotNull(position, "pos");
            Intrinsics.checkParameterIsNotNull(data, "data");
            Intrinsics.checkParameterIsNotNull(type, "type");
            this.position = position;
            this.data = data;
            this.type = type;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CollectionItemSubjectEvent) {
                    CollectionItemSubjectEvent event = (CollectionItemSubjectEvent) other;
                    // Position is a Function0 compared with its own equals, so events built with
                    // different supplier objects that don't override equals are unequal even when
                    // both yield the same index.
                    if (!Intrinsics.areEqual(position, event.position) || !Intrinsics.areEqual(data, event.data) || !Intrinsics.areEqual(type, event.type)) {
                        return false;
                    }

                    return true;
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            Function0<Integer> currentPosition = position;
            int typeHash = 0;
            int positionHash;
            if (currentPosition != null) {
                positionHash = currentPosition.hashCode();
            } else {
                positionHash = 0;
            }

            NoteItemBean currentData = data;
            int dataHash;
            if (currentData != null) {
                dataHash = currentData.hashCode();
            } else {
                dataHash = 0;
            }

            String currentType = type;
            if (currentType != null) {
                typeHash = currentType.hashCode();
            }

            // Standard 31-based combination; for example, hashes 1, 2 and 3 give (1*31+2)*31+3 =
            // 1026. The null branches give 0, though the constructor rejects nulls.
            return (positionHash * 31 + dataHash) * 31 + typeHash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("NoteItemClickEvent(pos=");
            builder.append(position);
            builder.append(", data=");
            builder.append(data);
            builder.append(", type=");
            builder.append(type);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Set by NoteItemControllerInjector and null until then, which is why each emit below checks
     * it first.
     */
    public PublishSubject<CollectionItemSubjectEvent> clickEventSubject;
    public PublishSubject<NoteItemBean> likeSubject;

    @Override
    public void onBindData(Function0<Integer> position, NoteItemBean data, Object payload) {
        Intrinsics.checkParameterIsNotNull(position, "position");
        Intrinsics.checkParameterIsNotNull(data, "data");
        // A null payload or an empty list counts as a full bind and falls through to the child
        // attach below; anything else, a non-empty list included, is a partial update.
        if (payload != null && (!(payload instanceof List) || !((List) payload).isEmpty())) {
            // An identity check against the ItemPayload.LIKE object itself, not an equals test or
            // a search inside a list payload.
            if (payload == ItemPayload.LIKE) {
                PublishSubject<NoteItemBean> subject = likeSubject;
                if (subject == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindViewPayloadsLike");
                    throw null;
                }
                // Exceptions from like subscribers are swallowed so that the click event below is
                // still emitted.
                try {
                    subject.onNext(data);
                } catch (Throwable e) {
                    // errors thrown by subscribers are ignored
                }
            }

            // Emitted for every partial update, LIKE or not; the return after it skips the child
            // attach and the "bindView" event.
            CollectionItemSubjectEvent event = new CollectionItemSubjectEvent(position, data, "bindLikeClickEvent");
            PublishSubject<CollectionItemSubjectEvent> subject = clickEventSubject;
            if (subject != null) {
                try {
                    subject.onNext(event);
                    return;
                } catch (Throwable e) {
                    return;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("bindSubject");
            throw null;
        }

        CollectionNoteItemHolder linker = getLinker();
        if (linker != null) {
            // Only full binds attach the child, and attachChildRouter ignores repeat calls, so
            // rebinding a recycled holder keeps a single child.
            linker.attachChildRouter();
        }

        CollectionItemSubjectEvent event = new CollectionItemSubjectEvent(position, data, "bindView");
        PublishSubject<CollectionItemSubjectEvent> subject = clickEventSubject;
        if (subject != null) {
            try {
                subject.onNext(event);
                return;
            } catch (Throwable e) {
                return;
            }
        }
        // Reached only when the subject was never injected; this throws an
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("bindSubject");
        throw null;
    }
}
