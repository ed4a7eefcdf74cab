package modules;

import android.content.Context;

/** Reports the local and remote versions of a module; 0 means not available. */
public interface VersionSource {
    int getLocalVersion(Context context, String moduleId);

    /**
     * The remote version follows the same rule: 0 means not available.
     */
    int getRemoteVersion(Context context, String moduleId, boolean flag);
}
