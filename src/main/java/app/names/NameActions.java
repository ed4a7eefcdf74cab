package app.names;

import af.nasri.gamingname.R;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

/**
 * The app's name actions: copy a name, share it, and build the copy, save and share options bar.
 */
public final class NameActions {

    private NameActions() {
    }

    /**
     * Puts the name on the clipboard.
     */
    public static void copyName(Context context, String name) {
        // The context must give a ClipboardManager for this service.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The name serves as both the clip's label and its text.
        clipboard.setPrimaryClip(ClipData.newPlainText(name, name));
    }

    /**
     * Offers the name to other apps through a share chooser.
     */
    public static void shareName(Context context, String name) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, name);
        // The context must be able to start an activity, because the chooser is started from it.
        context.startActivity(Intent.createChooser(send, context.getString(R.string.share_with)));
    }

    /**
     * Makes, without showing it, a full-width options bar at the bottom of the coordinator with the
     * copy, save and share buttons.
     */
    public static Snackbar makeOptionsBar(Activity activity, CoordinatorLayout coordinator) {
        // The text is empty and the duration indefinite, so the bar stays until dismissed and
        // shows only the added options layout.
        Snackbar snackbar = Snackbar.make(coordinator, "", Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        snackbarLayout.setBackgroundColor(Color.WHITE);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) snackbarLayout.getLayoutParams();
        // Zero side margins and MATCH_PARENT make the bar span the coordinator's full width.
        params.setMarginStart(0);
        params.setMarginEnd(0);
        params.width = CoordinatorLayout.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        snackbarLayout.setLayoutParams(params);
        // With a null parent, the layout params set on the options layout's root are not applied.
        View options = activity.getLayoutInflater().inflate(R.layout.name_options, null);
        // Index 0 places the options before the snackbar's own views.
        snackbarLayout.addView(options, 0);
        return snackbar;
    }
}
