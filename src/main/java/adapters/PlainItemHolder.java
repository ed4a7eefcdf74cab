/*
 * Row holder for PlainItemAdapter that keeps the title and number text views and makes a title tap
 * open name options through ItemClickListener kind 0.
 */
package adapters;

import af.nasri.gamingname.R;

import android.view.View;
import android.widget.TextView;

import recycler.ItemViewHolder;

public final class PlainItemHolder extends ItemViewHolder {

    public final PlainItemAdapter adapter;
    public final TextView titleView;
    public final TextView numberView;

    public PlainItemHolder(PlainItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.titleView = itemView.findViewById(R.id.title);
        this.numberView = itemView.findViewById(R.id.number);
        this.titleView.setOnClickListener(new ItemClickListener(this, 0, adapter));
    }
}
