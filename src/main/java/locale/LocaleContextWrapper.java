package locale;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Wraps a context in one whose resources use the app's locale, English, the language of its
 * strings and of its name formats.
 */
public class LocaleContextWrapper extends ContextWrapper {

    public LocaleContextWrapper(Context base) {
        super(withLocale(base, Locale.ENGLISH));
    }

    /**
     * Copies the base configuration so only the locale changes; every other setting stays as the
     * base context has it.
     */
    private static Context withLocale(Context base, Locale locale) {
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }
}
