/*
 * Row holder for ContentAdapter in mode 0 that keeps the title and number text views and routes a
 * title tap through ItemClickListener kind 1.
 */
package adapters;

import af.nasri.gamingname.R;

import android.view.View;
import android.widget.TextView;

import recycler.ItemViewHolder;

public final class TranslatedItemHolder extends ItemViewHolder {

    public final ContentAdapter adapter;
    public final TextView titleView;
    public final TextView numberView;

    public TranslatedItemHolder(ContentAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.titleView = itemView.findViewById(R.id.title);
        this.numberView = itemView.findViewById(R.id.number);
        this.titleView.setOnClickListener(new ItemClickListener(this, 1, adapter));
    }
}
