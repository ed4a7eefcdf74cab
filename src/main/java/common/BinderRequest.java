package common;

import android.os.IBinder;

/**
 * A request naming a target, with a caller binder and three flags, as built by ParcelableCreator
 * type 19.
 */
public final class BinderRequest {
    public final String name;
    public final boolean allowed;
    public final boolean forced;
    public final IBinder binder;
    public final boolean debug;

    /**
     * Values are stored as given; note that binder comes between forced and debug in the argument
     * order.
     */
    public BinderRequest(String name, boolean allowed, boolean forced, IBinder binder, boolean debug) {
        this.name = name;
        this.allowed = allowed;
        this.forced = forced;
        this.binder = binder;
        this.debug = debug;
    }
}
