package common;

/**
 * A status code pair with a message and a success flag, as built by ParcelableCreator type 20.
 */
public final class StatusInfo {
    public final int code;
    public final int subCode;
    public final String message;
    public final boolean success;

    /**
     * Values are stored as given; none of them is checked.
     */
    public StatusInfo(int code, int subCode, String message, boolean success) {
        this.code = code;
        this.subCode = subCode;
        this.message = message;
        this.success = success;
    }
}
