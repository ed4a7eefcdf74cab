/*
 * Checks that a toolbar click reaches the presenter's window callback as a menu selection only
 * while callbackEnabled is set. A reflective proxy implements Window.Callback and records each
 * MenuItem passed to onMenuItemSelected. The test then checks that the recorded item is the home
 * item, titled with the presenter's text.
 */
package adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import toolbar.ToolbarPresenter;

@RunWith(RobolectricTestRunner.class)
public class ItemClickListenerTest {

    @Test
    public void toolbarItemReachesTheWindowCallbackOnlyWhileItIsEnabled() {
        View toolbar = new View(RuntimeEnvironment.getApplication());
        ToolbarPresenter presenter = new ToolbarPresenter(toolbar, "Home");
        List<MenuItem> selected = new ArrayList<>();
        // In onMenuItemSelected the first argument is the feature id, so the selected MenuItem is
        // args[1].
        presenter.windowCallback = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{Window.Callback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onMenuItemSelected")) {
                        selected.add((MenuItem) args[1]);
                    }
                    // A proxy that returned null for a primitive boolean result would throw on
                    // unboxing, so boolean methods get false and all other methods get null.
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        ItemClickListener listener = new ItemClickListener(presenter);

        // callbackEnabled is still false by default here, so this click must record nothing.
        listener.onClick(toolbar);
        assertTrue(selected.isEmpty());

        presenter.callbackEnabled = true;
        listener.onClick(toolbar);
        assertEquals(1, selected.size());
        assertEquals(android.R.id.home, selected.get(0).getItemId());
        assertEquals("Home", selected.get(0).getTitle());
    }
}
