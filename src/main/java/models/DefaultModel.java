package models;

import androidx.lifecycle.ViewModel;

/** A ViewModel with no state, given when no specific model is needed. */
public class DefaultModel extends ViewModel {
}
