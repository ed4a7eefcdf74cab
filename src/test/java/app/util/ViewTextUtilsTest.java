/*
 * Plain JUnit tests of ViewTextUtils, whose constructor int mode sets how selectModule chooses
 * between a local and a remote module version, which ViewModel create returns, and how
 * buildFromJson sets an expiry. versions() fakes a VersionSource with fixed numbers. choice() runs
 * selectModule and returns its choice field, which the asserts read as 1 for remote, -1 for local
 * and 0 for neither.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import models.DefaultModel;
import modules.ModuleSelection;
import modules.VersionSource;

import org.json.JSONObject;
import org.junit.Test;

public class ViewTextUtilsTest {

    /** Fixed versions; 0 means not available. */
    private static VersionSource versions(final int local, final int remote) {
        return new VersionSource() {
            @Override
            public int getLocalVersion(Context context, String moduleId) {
                return local;
            }

            @Override
            public int getRemoteVersion(Context context, String moduleId, boolean flag) {
                return remote;
            }
        };
    }

    private static int choice(int mode, int local, int remote) {
        // The null context and the id "m" are fine because the fake source ignores both.
        return new ViewTextUtils(mode).selectModule(null, "m", versions(local, remote)).choice;
    }

    // selectModule

    @Test
    public void mode21PrefersRemoteThenLocal() {
        // In mode 21 a nonzero remote is chosen even when the local version is higher.
        assertEquals(1, choice(21, 5, 1));
        assertEquals(-1, choice(21, 5, 0));
        assertEquals(0, choice(21, 0, 0));
    }

    @Test
    public void mode21SkipsLocalQueryWhenRemoteWins() {
        ModuleSelection selection = new ViewTextUtils(21).selectModule(null, "m", versions(5, 2));
        // Local stays 0 even though the fake would report 5, which shows that once remote wins the
        // local version is never asked for.
        assertEquals(0, selection.localVersion);
        assertEquals(2, selection.remoteVersion);
    }

    @Test
    public void mode22UsesRemoteOnly() {
        assertEquals(1, choice(22, 0, 3));
        // Mode 22 ignores local entirely, so a local 7 with no remote gives 0.
        assertEquals(0, choice(22, 7, 0));
    }

    @Test
    public void mode23LocalWinsTies() {
        // Mode 23 compares both versions, and an equal pair (3, 3) goes to local.
        assertEquals(-1, choice(23, 3, 3));
        assertEquals(1, choice(23, 0, 2));
        assertEquals(1, choice(23, 2, 4));
        assertEquals(0, choice(23, 0, 0));
    }

    @Test
    public void defaultModeRemoteWinsTies() {
        // The default mode, reached here with 27, gives ties to remote, picks local only when it
        // is strictly higher, and falls back to local when remote is 0.
        assertEquals(1, choice(27, 3, 3));
        assertEquals(-1, choice(27, 4, 3));
        assertEquals(-1, choice(27, 4, 0));
        assertEquals(0, choice(27, 0, 0));
    }

    // ViewModel factory

    @Test
    public void defaultModeCreatesDefaultModel() {
        // The no-argument constructor and mode 27 both reach the default branch, through both
        // create overloads.
        assertTrue(new ViewTextUtils().create(ViewModel.class) instanceof DefaultModel);
        assertTrue(new ViewTextUtils(27).create(ViewModel.class, null) instanceof DefaultModel);
    }

    @Test
    public void mode0CreatesFragmentManagerViewModel() {
        ViewModel model = new ViewTextUtils(0).create(ViewModel.class);
        // The class is compared by name, so this checks the exact androidx type that mode 0
        // returns.
        assertEquals("androidx.fragment.app.FragmentManagerViewModel", model.getClass().getName());
    }

    // Settings

    @Test
    public void parsedSettingsExpireAnHourAfterTheGivenClock() {
        // expiresAt is the clock value plus 3,600,000 ms, one hour; a clock of 1000 gives
        // 3,601,000, even for an empty JSON object.
        assertEquals(3600000 + 1000L,
                new ViewTextUtils().buildFromJson(() -> 1000L, new JSONObject()).expiresAt);
    }
}
