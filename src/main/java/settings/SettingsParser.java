package settings;

import org.json.JSONObject;

import time.TimeSource;

/** Builds {@link Settings} from a JSON document. */
public interface SettingsParser {
    /**
     * The clock is passed in rather than read directly, so a fixed TimeSource gives repeatable
     * results.
     */
    Settings buildFromJson(TimeSource timeSource, JSONObject json);
}
