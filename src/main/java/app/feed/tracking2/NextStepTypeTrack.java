/*
 * Maps the numeric type of a NoteNextStep onto the NnsType enum and writes it to an
 * NnsEventBuilder. The step is captured at construction and read again each time the function
 * runs.
 */
package app.feed.tracking2;

import com.lorvodex.matrix.minezo.entities.NoteNextStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NnsEventBuilder;
import tracker.model.NnsType;

public final class NextStepTypeTrack extends Lambda implements Function1 {
    public final NoteNextStep step;

    public NextStepTypeTrack(NoteNextStep step) {
        super(1);
        this.step = step;
    }

    public final void applyNextStepType(NnsEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        NnsType nnsType;
        // The step must be non-null here. Codes 201, 202 and 203 all become NNS_TYPE_BRIDGE, and
        // any code that is not listed, such as 0, becomes UNRECOGNIZED instead of failing, so a
        // new code is reported as unrecognized until a case is added.
        switch(this.step.getType()) {
        case 101:
            nnsType = NnsType.NNS_TYPE_FILTER;
            break;
        case 102:
            nnsType = NnsType.NNS_TYPE_MUSIC;
            break;
        case 201:
        case 202:
        case 203:
            nnsType = NnsType.NNS_TYPE_BRIDGE;
            break;
        case 301:
            nnsType = NnsType.NNS_TYPE_LEADS;
            break;
        case 302:
            nnsType = NnsType.NNS_TYPE_LOTTERY;
            break;
        default:
            nnsType = NnsType.UNRECOGNIZED;
        }

        receiver.setNnsType(nnsType);
    }

    @Override
    public Object invoke(Object receiver) {
        this.applyNextStepType((NnsEventBuilder) receiver);
        return Unit.INSTANCE;
    }
}
