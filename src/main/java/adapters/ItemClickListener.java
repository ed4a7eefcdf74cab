/*
 * One listener class serves several targets, with its action chosen by the kind number fixed at
 * construction. Kinds 0, 1 and 2 cast target to PlainItemHolder, TranslatedItemHolder or
 * AltItemHolder. They pass the tapped title text and the holder's adapter position to that
 * adapter's NameOptionsCallback. Kind 3 dismisses the argument. Any other kind, including the 4
 * set by the presenter constructor, forwards a menu item to the presenter's window callback.
 */
package adapters;

import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.callbacks.NameOptionsCallback;

import menu.MenuItemImpl;

import toolbar.ToolbarPresenter;

import ui.Dismissible;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Must match the runtime type of target or argument, or the cast in onClick throws
     * ClassCastException.
     */
    public final int kind;

    public final Object target;

    public final Object argument;

    public ItemClickListener(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public ItemClickListener(ToolbarPresenter presenter) {
        this.kind = 4;
        this.target = presenter;
        // The menu item is built once here from the presenter view's context and menu, and the
        // same instance is sent on every click.
        this.argument = new MenuItemImpl(presenter.view.getContext(),
                presenter.menu);
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {

            case 0: {
                PlainItemHolder holder = (PlainItemHolder) target;
                NameOptionsCallback cb = holder.adapter.listener;
                int position = holder.getAdapterPosition();
                // view is the clicked title, so its current text is sent rather than a value
                // stored at bind time.
                cb.showNameOptions(((TextView) view).getText().toString(), position);
                break;
            }

            case 1: {
                TranslatedItemHolder holder = (TranslatedItemHolder) target;
                NameOptionsCallback cb = holder.adapter.listener;
                int position = holder.getAdapterPosition();
                cb.showNameOptions(((TextView) view).getText().toString(), position);
                break;
            }

            case 2: {
                AltItemHolder holder = (AltItemHolder) target;
                NameOptionsCallback cb = holder.adapter.listener;
                int position = holder.getAdapterPosition();
                cb.showNameOptions(((TextView) view).getText().toString(), position);
                break;
            }

            case 3: {
                Dismissible d = (Dismissible) argument;
                d.dismiss();
                break;
            }

            default: {
                ToolbarPresenter presenter = (ToolbarPresenter) target;
                Window.Callback cb = presenter.windowCallback;
                // Nothing is sent while the callback is null or callbackEnabled is false.
                if (cb != null && presenter.callbackEnabled) {
                    cb.onMenuItemSelected(0, (MenuItemImpl) argument);
                }
                break;
            }
        }
    }
}
