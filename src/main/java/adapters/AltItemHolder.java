/*
 * Row holder for ContentAdapter rows when its mode is not 0. It keeps the adapter and the title
 * and number text views, and a title tap opens name options through ItemClickListener kind 2.
 */
package adapters;

import af.nasri.gamingname.R;

import android.view.View;
import android.widget.TextView;

import recycler.ItemViewHolder;

public final class AltItemHolder extends ItemViewHolder {

    public final ContentAdapter adapter;
    public final TextView titleView;
    public final TextView numberView;

    public AltItemHolder(ContentAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.titleView = itemView.findViewById(R.id.title);
        this.numberView = itemView.findViewById(R.id.number);
        this.titleView.setOnClickListener(new ItemClickListener(this, 2, adapter));
    }
}
