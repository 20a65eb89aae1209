/*
 * Converts the integer type of a NoteNextStep into an NnsType and writes it to an NnsEventBuilder.
 * The typed invoke delegates to applyNextStepType and returns Unit, so the object works as a
 * Kotlin one-argument function.
 */
package app.feed.track;

import com.lorvodex.matrix.minezo.entities.NoteNextStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NnsEventBuilder;
import tracker.model.NnsType;

public final class NextStepTypeEventBuilder extends Lambda<Unit> implements Function1<NnsEventBuilder, Unit> {
    public final NoteNextStep step;

    public NextStepTypeEventBuilder(NoteNextStep noteNextStep) {
        super(1);
        this.step = noteNextStep;
    }

    // Maps the next-step type code of the note to its tracker type.
    public final void applyNextStepType(NnsEventBuilder nnsEventBuilder) {
        Intrinsics.checkParameterIsNotNull(nnsEventBuilder, "$receiver");
        NnsType nnsType;
        // The step is read only when the function is invoked, so a null step given to the
        // constructor throws here rather than at construction.
        int type = this.step.getType();
        // The codes 301 and 302 are tested first and give NNS_TYPE_LEADS and NNS_TYPE_LOTTERY; the
        // switch then handles the rest.
        if (type != 301) {
            if (type != 302) {
                // Codes 101 to 104 each map to their own type; for example, 103 gives
                // NNS_TYPE_PROPS.
                switch (type) {
                    case 101:
                        nnsType = NnsType.NNS_TYPE_FILTER;
                        break;
                    case 102:
                        nnsType = NnsType.NNS_TYPE_MUSIC;
                        break;
                    case 103:
                        nnsType = NnsType.NNS_TYPE_PROPS;
                        break;
                    case 104:
                        nnsType = NnsType.NNS_TYPE_TEMPLATE;
                        break;
                    default:
                        switch (type) {
                            // The three codes 201, 202 and 203 all map to NNS_TYPE_BRIDGE.
                            case 201:
                            case 202:
                            case 203:
                                nnsType = NnsType.NNS_TYPE_BRIDGE;
                                break;
                            default:
                                // Any other code, such as 0, 105 or 204, becomes UNRECOGNIZED
                                // instead of failing.
                                nnsType = NnsType.UNRECOGNIZED;
                                break;
                        }
                }
            } else {
                nnsType = NnsType.NNS_TYPE_LOTTERY;
            }
        } else {
            nnsType = NnsType.NNS_TYPE_LEADS;
        }
        nnsEventBuilder.a(nnsType);
    }

    @Override
    public Unit invoke(NnsEventBuilder obj) {
        applyNextStepType(obj);
        return Unit.INSTANCE;
    }
}
