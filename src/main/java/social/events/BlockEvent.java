package social.events;

import app.core.events.bus.BusEvent;

/**
 * Posted on the EventBus when the signed-in user blocks (isBlock) or unblocks a user, so an open
 * profile page of that user (UserProfileController) updates its blocked state.
 */
public final class BlockEvent extends BusEvent {
    private final boolean block;

    public BlockEvent(boolean block) {
        this.block = block;
    }

    public boolean isBlock() {
        return block;
    }
}
