/*
 * Builds a fixed list of styled variants of one typed name, followed by search results, for a
 * RecyclerView. setQuery stores the text, fetches results from SearchIndex using the lower-cased
 * query, and refreshes the list. Until a non-empty text is set, getItemCount reports 0, so no row
 * is bound. In onBindViewHolder each row's position picks its transformation, while
 * getItemViewType and onCreateViewHolder size and space the rows. The mode chosen at construction
 * only selects which holder class is created and cast to; both branches otherwise run the same
 * steps.
 */
package adapters;

import af.nasri.gamingname.R;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.NameOptionsCallback;
import app.font.StyledAlphabet;
import app.util.ViewTextUtils;

import model.ExtraItem;

import search.SearchIndex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import recycler.ItemAdapter;
import recycler.ItemViewHolder;

public final class ContentAdapter extends ItemAdapter {


    /**
     * View type for position 52, whose row gets a 16 dp bottom margin. Type 0 is position 0, and
     * every other position is typeMiddle.
     */
    public final int typeLast = 1;
    /**
     * 0 selects TranslatedItemHolder; any other value selects AltItemHolder, in both
     * onCreateViewHolder and onBindViewHolder.
     */
    public final int mode;
    public final int typeMiddle = 2;
    /**
     * Query exactly as typed; null or empty makes the list empty. The letter mapping reads it
     * unchanged, so its case is kept.
     */
    public String text;

    /**
     * ExtraItem search results, read at index position - 92.
     */
    public ArrayList extraItems;
    /**
     * Receives title taps; the holders reach it through their adapter field.
     */
    public final NameOptionsCallback listener;
    public final Context context;

    /**
     * Only the search uses the lower-cased copy. A null query throws at toLowerCase, after text
     * has already been set. notifyDataSetChanged rebinds every row because all rows are derived
     * from text.
     */
    public final void setQuery(String query) {
        switch (mode) {
            case 0:

                this.text = query;

                this.extraItems = SearchIndex.search(query.toLowerCase());
                this.notifyDataSetChanged();
                break;


            default:

                this.text = query;

                this.extraItems = SearchIndex.search(query.toLowerCase());
                this.notifyDataSetChanged();
                break;


        }
    }

    public ContentAdapter(Context context, NameOptionsCallback listener, int mode) {

        this.mode = mode;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Fixed at 160 rows for any non-empty text, whatever its length: 53 alphabet rows, 39 style
     * rows and 68 result rows.
     */
    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return !(text == null || text.isEmpty()) ? 160 : 0;

            default:
                return !(text == null || text.isEmpty()) ? 160 : 0;
        }

    }

    /**
     * Position 0 is type 0 and position 52 is typeLast, so those two rows get the larger outer
     * margin in onCreateViewHolder.
     */
    @Override
    public final int getItemViewType(int position) {
        switch (mode) {
            case 0:
                return position != 0 ? position != 52 ? typeMiddle : typeLast : 0;
            default:
                return position != 0 ? position != 52 ? typeMiddle : typeLast : 0;
        }

    }

    // Positions 0-52 map letters through a styled alphabet, 53-91 apply a text style,
    // the rest show search results.
    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        switch (mode) {
            case 0:
                TranslatedItemHolder translatedItemHolder = (TranslatedItemHolder) holder;
                // The shown number is 1-based: position 0 shows 1.
                translatedItemHolder.numberView.setText(String.valueOf(position + 1));

                TextView textView = translatedItemHolder.titleView;
                if (position <= 52) {
                    String inputString = this.text;
                    // Each of positions 0 to 52 builds its own map from a letter's code point to
                    // its replacement string, and the map is rebuilt on every bind.
                    HashMap alphabetMap = StyledAlphabet.buildAlphabet(position);

                    String result = "";
                    for (int i = 0; i < inputString.length(); ++i) {
                        int codePoint = inputString.codePointAt(i);
                        String convertedChar;
                        // Only ASCII A-Z (65-90) and a-z (97-122) are looked up; 91-96 between
                        // them are excluded. Example: "Ab1" maps A and b through the map and
                        // copies 1 as is.
                        if (codePoint >= 65 && codePoint <= 122 && (codePoint < 91 || codePoint >= 97)) {
                            convertedChar = (String) alphabetMap.get(codePoint);
                            // A letter missing from the map throws NullPointerException instead of
                            // appending the text null.
                            Objects.requireNonNull(convertedChar);
                        } else {
                            // Other characters are copied one UTF-16 unit at a time.
                            convertedChar = String.valueOf(inputString.charAt(i));
                        }
                        result = result + convertedChar;
                    }
                    textView.setText(result);
                } else if (position < 92) {
                    // The style index is position - 53, so positions 53 to 91 give 0 to 38; for
                    // example, position 60 uses style 7. The returned string is parsed as HTML.
                    String styledText = ViewTextUtils.applyTextStyle(this.text, position - 53);
                    textView.setText(Html.fromHtml(styledText));
                } else {
                    // Position 92 reads result 0, and position 159 reads result 67.
                    ExtraItem item = (ExtraItem) extraItems.get(position - 92);
                    Spanned spanText = Html.fromHtml(item.html);
                    textView.setText(spanText);
                }
                break;


            default:
                // Same steps as mode 0, with AltItemHolder.
                AltItemHolder altItemHolder = (AltItemHolder) holder;
                altItemHolder.numberView.setText(String.valueOf(position + 1));

                TextView textView2 = altItemHolder.titleView;
                if (position <= 52) {
                    String inputString = this.text;
                    HashMap alphabetMap = StyledAlphabet.buildAlphabet(position);

                    String result = "";
                    for (int i = 0; i < inputString.length(); ++i) {
                        int codePoint = inputString.codePointAt(i);
                        String convertedChar;
                        if (codePoint >= 65 && codePoint <= 122 && (codePoint < 91 || codePoint >= 97)) {
                            convertedChar = (String) alphabetMap.get(codePoint);
                            Objects.requireNonNull(convertedChar);
                        } else {
                            convertedChar = String.valueOf(inputString.charAt(i));
                        }
                        result = result + convertedChar;
                    }
                    textView2.setText(result);
                } else if (position < 92) {
                    String styledText = ViewTextUtils.applyTextStyle(this.text, position - 53);
                    textView2.setText(Html.fromHtml(styledText));
                } else {
                    ExtraItem item = (ExtraItem) extraItems.get(position - 92);
                    Spanned spanText = Html.fromHtml(item.html);
                    textView2.setText(spanText);
                }
                break;
        }

    }

    @Override
    public final ItemViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        switch (mode) {
            case 0:
                // Rows are full width and 70 dp tall with 16 dp sides. Type 0 has a 16 dp top and
                // 8 dp bottom, typeMiddle 8 dp above and below, and typeLast 8 dp top and 16 dp
                // bottom. The three types differ, so only one of the ifs applies.
                View itemView = LayoutInflater.from(
                        this.context).inflate(R.layout.item_main_name, parent, false);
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
                return new TranslatedItemHolder(this, itemView);


            default:
                // Same layout as mode 0, but using dpToPxSecond, which converts the same way.
                View itemView2 = LayoutInflater.from(
                        this.context).inflate(R.layout.item_main_name, parent, false);
                ViewGroup.MarginLayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        dpToPxSecond(70));
                if (viewType == 0) {
                    params2.setMargins(dpToPxSecond(16), dpToPxSecond(16), dpToPxSecond(16), dpToPxSecond(8));
                }
                if (viewType == this.typeMiddle) {
                    params2.setMargins(dpToPxSecond(16), dpToPxSecond(8), dpToPxSecond(16), dpToPxSecond(8));
                }
                if (viewType == this.typeLast) {
                    params2.setMargins(dpToPxSecond(16), dpToPxSecond(8), dpToPxSecond(16), dpToPxSecond(16));
                }
                itemView2.setLayoutParams(params2);
                return new AltItemHolder(this, itemView2);
        }

    }

    /**
     * Multiplies by the screen density and truncates toward zero: at density 2.75, 70 dp gives
     * 192.5 and returns 192.
     */
    public final int dpToPx(int dp) {
        Resources resources = this.context.getResources();
        float density = resources.getDisplayMetrics().density;
        return (int) (dp * density);
    }

    /**
     * Same conversion as dpToPx.
     */
    public final int dpToPxSecond(int dp) {
        Resources resources = this.context.getResources();
        float density = resources.getDisplayMetrics().density;
        return (int) (dp * density);
    }

}
