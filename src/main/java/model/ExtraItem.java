package model;

/** One decorated name row, held as an HTML string for Html.fromHtml. */
public final class ExtraItem {

    /**
     * Markup, not display text; it goes through Html.fromHtml before it is shown.
     */
    public final String html;

    public ExtraItem(String html) {
        this.html = html;
    }
}
