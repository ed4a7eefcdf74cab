package app.callbacks;

/**
 * Owns the symbol keyboard sheet and the search box that it edits, so it takes the symbols tapped
 * in the grid.
 */
public interface KeyboardEventListener extends WordClickListener {
}
