package tasks;

/** A completed asynchronous operation that either succeeded or failed with an exception. */
public interface Task {
    boolean isSuccessful();

    /**
     * The cause of failure; read it after isSuccessful returns false.
     */
    Exception getException();
}
