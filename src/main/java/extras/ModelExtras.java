package extras;

/** Extra arguments for creating a ViewModel. */
public class ModelExtras {
}
