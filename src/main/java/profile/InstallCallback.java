package profile;

/** Receives diagnostics and result codes from a profile install. */
public interface InstallCallback {
    void onDiagnosticReceived();

    /**
     * Called with the install's result code and any data that came with it.
     */
    void onResultReceived(int code, Object data);
}
