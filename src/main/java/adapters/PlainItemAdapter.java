/*
 * Shows a given list of names, one per row, each with a 1-based number beside it. The constructor
 * keeps the list by reference, and getItemCount reads its size on each call, so later changes to
 * that list show after a refresh. Rows are created with a fixed size and with margins chosen by
 * getItemViewType. Title taps reach the NameOptionsCallback through PlainItemHolder.
 */
package adapters;

import af.nasri.gamingname.R;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.NameOptionsCallback;

import java.util.ArrayList;
import java.util.List;

import recycler.ItemAdapter;
import recycler.ItemViewHolder;

public final class PlainItemAdapter extends ItemAdapter {

    public final int typeMiddle = 2;
    /**
     * Each item is cast to CharSequence when bound, so every entry must be one.
     */
    public final List items;
    public final int typeLast = 1;
    public final NameOptionsCallback listener;

    public final Context context;

    public PlainItemAdapter(Context context, ArrayList items, NameOptionsCallback listener) {
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Position 52 is typeLast whatever the list size; position 0 is type 0 and every other row
        // is typeMiddle.
        if (position != 0) {
            return position != 52 ? typeMiddle : typeLast;
        } else {
            return 0;
        }
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        PlainItemHolder plainItemHolder = (PlainItemHolder) holder;
        // The number shown is position + 1.
        plainItemHolder.numberView.setText(String.valueOf(position + 1));
        plainItemHolder.titleView.setText((CharSequence) items.get(position));
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        View itemView = LayoutInflater.from(
                this.context).inflate(R.layout.item_main_name, parent, false);
        // Full width and 70 dp tall; the margins add 16 dp on the outer edge of the first and
        // last row and 8 dp between rows.
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                dpToPx(70));
        if (viewType == 0) {
            params.setMargins(dpToPx(16), dpToPx(16), dpToPx(16), dpToPx(8));
        }
        if (viewType == this.typeMiddle) {
            params.setMargins(dpToPx(16), dpToPx(8), dpToPx(16), dpToPx(8));
        }
        if (viewType == this.typeLast) {
            params.setMargins(dpToPx(16), dpToPx(8), dpToPx(16), dpToPx(16));
        }
        itemView.setLayoutParams(params);
        return new PlainItemHolder(this, itemView);
    }

    /**
     * Multiplies by the screen density and truncates: at density 1.5, 16 dp gives 24 px and 70 dp
     * gives 105.
     */
    public final int dpToPx(int dp) {
        Resources resources = this.context.getResources();
        float density = resources.getDisplayMetrics().density;
        return (int) (dp * density);
    }
}
