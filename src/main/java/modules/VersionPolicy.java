package modules;

import android.content.Context;

/** Chooses between the local and remote versions of a module. */
public interface VersionPolicy {
    /**
     * Returns the versions it saw together with its choice, not the choice alone.
     */
    ModuleSelection selectModule(Context context, String moduleId, VersionSource versions);
}
