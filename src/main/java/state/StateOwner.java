package state;

/** Owns the state that a {@link StateController} manages. */
public interface StateOwner {
}
