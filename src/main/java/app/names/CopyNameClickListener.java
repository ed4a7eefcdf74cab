package app.names;

import af.nasri.gamingname.R;

import android.view.View;
import android.widget.Toast;

import java.util.Locale;

import com.google.android.material.snackbar.Snackbar;

/**
 * A class which implements {@link View.OnClickListener} those will be used for the options of
 * {@link com.google.android.material.snackbar.Snackbar} of {@link FavoriteNamesFragment}.
 */
public final class CopyNameClickListener implements View.OnClickListener {
    /**
     * 0 copies the name; any other value shares it.
     */
    public final int action;
    /**
     * The name whose option was clicked.
     */
    public final String name;

    /**
     * The snackbar that shows the options; it is dismissed once an option is handled.
     */
    public final Snackbar snackbar;

    public final FavoriteNamesFragment fragment;

    public CopyNameClickListener(int action, FavoriteNamesFragment fragment, Snackbar snackbar, String name) {
        this.action = action;
        this.fragment = fragment;
        this.name = name;
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Copies the name first, then confirms it with a toast formatted with the name.
                NameActions.copyName(this.fragment.requireContext(), this.name);
                Toast.makeText(this.fragment.getContext(), String.format(Locale.ENGLISH, this.fragment.getResources().getString(R.string.copied), this.name), Toast.LENGTH_SHORT).show();
                // Dismisses only while the snackbar is still shown, so a repeated click does
                // nothing.
                if (this.snackbar.isShown()) {
                    this.snackbar.dismiss();
                    return;
                }
                return;
            default:
                NameActions.shareName(this.fragment.requireContext(), this.name);
                if (this.snackbar.isShown()) {
                    this.snackbar.dismiss();
                    return;
                }
                return;
        }
    }
}
