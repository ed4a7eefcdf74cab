package common;

import android.os.IBinder;

/**
 * A named binder with two flags, as built by ParcelableCreator type 21.
 */
public final class BinderInfo {
    public final String name;
    public final IBinder binder;
    public final boolean enabled;
    public final boolean required;

    /**
     * No argument is checked; every value is stored as given.
     */
    public BinderInfo(String name, IBinder binder, boolean enabled, boolean required) {
        this.name = name;
        this.binder = binder;
        this.enabled = enabled;
        this.required = required;
    }
}
