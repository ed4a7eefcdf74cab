package modules;

/** The versions seen by a {@link VersionPolicy} and its choice: 1 remote, -1 local, 0 neither. */
public class ModuleSelection {
    /**
     * Versions as a VersionSource reports them, where 0 means not available.
     */
    public int localVersion;
    public int remoteVersion;
    public int choice;
}
