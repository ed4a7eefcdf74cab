package components;

/** A default component holding one int value. */
public class DefaultComponent {
    public final int value;

    /**
     * The value is stored as given; no range is checked.
     */
    public DefaultComponent(int value) {
        this.value = value;
    }
}
