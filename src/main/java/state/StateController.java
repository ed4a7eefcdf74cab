package state;

/** Manages state on behalf of its {@link StateOwner}. */
public class StateController {
    /**
     * Set once at construction, so a controller always acts for the same owner.
     */
    public final StateOwner owner;

    public StateController(StateOwner owner) {
        this.owner = owner;
    }
}
