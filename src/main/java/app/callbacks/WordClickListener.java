package app.callbacks;

/**
 * Receives the symbols tapped in the symbol grid; the holder writes them into its search box.
 */
public interface WordClickListener {
}
