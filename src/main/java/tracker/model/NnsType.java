package tracker.model;

/** Tracker enum: the NnsType values the trackers set. */
public enum NnsType {
    NNS_TYPE_BRIDGE, NNS_TYPE_FILTER, NNS_TYPE_LEADS, NNS_TYPE_LOTTERY, NNS_TYPE_MUSIC, NNS_TYPE_PROPS, NNS_TYPE_TEMPLATE, UNRECOGNIZED;
}
