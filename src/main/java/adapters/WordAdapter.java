/*
 * Lists the entries of an EmojiList, which the constructor creates, as tappable rows. Each row
 * shows the entry at its position. A tap is handled by WordHolder, which inserts the entry into
 * the search box. getItemViewType decides the margins, giving the first five positions a larger
 * top margin.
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

import app.callbacks.WordClickListener;

import emoji.EmojiList;

import recycler.ItemAdapter;
import recycler.ItemViewHolder;

public final class WordAdapter extends ItemAdapter {

    public final int typeItem = 2;
    public final WordClickListener listener;

    /**
     * Entries are read as CharSequence when bound.
     */
    public final EmojiList wordList;
    public final Context context;

    public WordAdapter(Context context, WordClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.wordList = new EmojiList();
    }

    @Override
    public final int getItemCount() {
        return this.wordList.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Positions 0 to 4 are type 0; every position from 5 on is typeItem.
        return position < 5 ? 0 : this.typeItem;
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        WordHolder wordHolder = (WordHolder) holder;
        wordHolder.wordView.setText((CharSequence) this.wordList.items.get(position));
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        View itemView = LayoutInflater.from(
                this.context).inflate(R.layout.item_emoji, parent, false);
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 4 dp on every side, except a 16 dp top margin for type 0 rows; height follows the
        // content.
        params.setMargins(dpToPx(4),
                    viewType == 0 ? dpToPx(16) : dpToPx(4), dpToPx(4), dpToPx(4));
        itemView.setLayoutParams(params);
        return new WordHolder(this, itemView);
    }

    /**
     * Multiplies by the screen density and truncates toward zero: at density 3, 4 dp gives 12 px
     * and 16 dp gives 48 px.
     */
    public final int dpToPx(int dp) {
        Resources resources = this.context.getResources();
        float density = resources.getDisplayMetrics().density;
        return (int) (dp * density);
    }
}
