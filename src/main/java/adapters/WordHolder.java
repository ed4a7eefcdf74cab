/*
 * Holds one word row; tapping its text inserts that text into the search box at the cursor.
 */
package adapters;

import af.nasri.gamingname.R;

import android.view.View;
import android.widget.TextView;

import app.names.NameSearchFragment;

import recycler.ItemViewHolder;

public final class WordHolder extends ItemViewHolder implements View.OnClickListener {

    public final WordAdapter adapter;
    public final TextView wordView;

    public WordHolder(WordAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.wordView = itemView.findViewById(R.id.title);
        this.wordView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        TextView tv = (TextView) view;
        if (tv != null && tv.getText() != null) {
            String word = tv.getText().toString();
            if (!word.isEmpty()) {
                // The adapter's listener must be a NameSearchFragment, or this cast throws
                // ClassCastException. Null or empty text is skipped before this point.
                NameSearchFragment fragment = (NameSearchFragment) this.adapter.listener;
                // Inserts at the selection start, so any selected text is kept and the word goes
                // in front of it.
                fragment.searchBox.getText().insert(fragment.searchBox.getSelectionStart(), word);

            }
        }
    }
}
