package tasks;

/** Runs after a {@link Task} completes and returns a value to pass on. */
public interface Continuation {
    /**
     * The task may have failed, so check isSuccessful before relying on its outcome.
     */
    Object then(Task task);
}
