/*
 * Sets the type of an NnsEvent.Builder from the numeric type code of the NoteNextStep it was built
 * with, acting as a one-argument builder lambda. invoke forwards to setNextStepType, which maps
 * the code through a switch and writes the result with setType.
 */
package app.feed.track;

import com.lorvodex.matrix.minezo.entities.NoteNextStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NnsEvent;
import tracker.model.NnsType;

/**
 * 设置NnsType
 */
public final class NextStepTypeSetter extends Lambda<Unit> implements Function1<NnsEvent.Builder, Unit> {
    public final NoteNextStep step;

    public NextStepTypeSetter(NoteNextStep step) {
        // Declares arity 1 to the Kotlin Lambda base.
        super(1);
        this.step = step;
    }

    public final void setNextStepType(NnsEvent.Builder $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        NnsType type;
        // Codes 201, 202 and 203 all map to NNS_TYPE_BRIDGE. Any code not listed, such as 105,
        // becomes UNRECOGNIZED, so setType is called on every path.
        switch (this.step.getType()) {
            case 101: {
                type = NnsType.NNS_TYPE_FILTER;
                break;
            }
            case 102: {
                type = NnsType.NNS_TYPE_MUSIC;
                break;
            }
            case 103: {
                type = NnsType.NNS_TYPE_PROPS;
                break;
            }
            case 104: {
                type = NnsType.NNS_TYPE_TEMPLATE;
                break;
            }
            case 201: {
                type = NnsType.NNS_TYPE_BRIDGE;
                break;
            }
            case 202: {
                type = NnsType.NNS_TYPE_BRIDGE;
                break;
            }
            case 203: {
                type = NnsType.NNS_TYPE_BRIDGE;
                break;
            }
            case 301: {
                type = NnsType.NNS_TYPE_LEADS;
                break;
            }
            case 302: {
                type = NnsType.NNS_TYPE_LOTTERY;
                break;
            }
            default: {
                type = NnsType.UNRECOGNIZED;
            }
        }
        $receiver.setType(type);
    }

    public Unit invoke(NnsEvent.Builder event) {
        setNextStepType(event);
        return Unit.INSTANCE;
    }
}
