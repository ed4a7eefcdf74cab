package data;

import android.os.Bundle;

/**
 * Holds one Bundle, as built by ParcelableCreator type 23.
 */
public final class BundleHolder {
    public final Bundle bundle;

    /**
     * The caller's Bundle is kept itself, so changes made to it later show through.
     */
    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }
}
