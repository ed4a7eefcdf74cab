/*
 * Builds a fixed, ordered list of short strings, mostly single symbols or letters written as
 * Unicode escapes, inside one public ArrayList. The constructor fills that list through
 * EmojiUtils.addFourItems, which calls back into addItem four times per call, so each entry passes
 * through addItem and lands in call order. Equality and hashing depend only on the list's contents
 * and order, so two instances built by the constructor compare equal and share a hash. The text
 * form prints the list next to fixed null fields.
 */
package emoji;

import java.util.ArrayList;

/**
 * The class is final, so no subclass can add state that equals and hashCode would ignore; both
 * look at the list alone.
 */
public final class EmojiList {
    /**
     * Raw ArrayList holding the entries in insertion order. The field initializer runs before the
     * constructor body, so the addItem calls there always find a list. The reference is final but
     * the list is public and mutable, so any caller can add, remove or reorder entries, and doing
     * so changes the results of equals and hashCode.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final boolean equals(Object obj) {
        // Delegates to isEqualTo, so both names give the same result.
        return isEqualTo(obj);
    }

    /**
     * Accepts any Object, including null, and never throws for a foreign type.
     */
    public final boolean isEqualTo(Object obj) {
        // An instance equals itself at once, without walking its list.
        if (obj == this) return true;
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(obj instanceof EmojiList)) return false;
        EmojiList other = (EmojiList) obj;
        ArrayList thisItems = items;
        ArrayList otherItems = other.items;
        // ArrayList.equals compares sizes and then each element pair with equals, in order. Lists
        // holding the same strings in a different order are unequal, and duplicates count. Two
        // null lists count as equal.
        if (thisItems == null ? otherItems != null : !thisItems.equals(otherItems)) return false;
        // Reaching here means the lists matched element by element; no other state takes part in
        // equality.
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to computeHash, which hashes the same single field that isEqualTo compares, so
        // equal instances get equal hashes.
        return computeHash();
    }

    public final int computeHash() {
        // Starts from 59 plus the list's hash, or 43 if the list is null. ArrayList.hashCode folds
        // in each element's hash in order, so the result changes when an entry is added, removed
        // or moved.
        int result = 59 + (items == null ? 43 : items.hashCode());
        // Two fixed steps of result*59+43 follow. For an empty list the hash is 1, so the steps
        // give 59+1=60, then 60*59+43=3583, then 3583*59+43=211440. int arithmetic wraps silently
        // if a step overflows.
        result = result * 59 + 43;
        result = result * 59 + 43;
        return result;
    }

    @Override
    public final String toString() {
        // Delegates to describe, so printing an instance or joining it into a string yields the
        // same text.
        return describe();
    }

    public final String describe() {
        // The list's own toString renders the entries in order as [a, b, ...]. The description and
        // name parts are fixed literals, not fields of this class.
        return "BieuTuongCamXuc(data=" + items + ", description=null, name=null)";
    }

    public final void addItem(String item) {
        // Appends to the end of items with no check, so null, empty and duplicate strings are kept
        // as given. Every entry the constructor adds, including those added through
        // EmojiUtils.addFourItems, arrives here.
        items.add(item);
    }

    /**
     * Fills items with 674 entries. Each of the 168 addFourItems calls appends its four arguments
     * in order, and two direct addItem calls follow. The first argument of the k-th call (counting
     * from 0) lands at index 4k and the fourth at 4k+3.
     */
    public EmojiList() {
        // Some strings repeat, both within one call and across calls. Since addItem never checks
        // for duplicates, each repeat takes its own index and counts toward size.
        EmojiUtils.addFourItems(this, "\u2370", "\uD83D\uDC8E", "\u0994", "\u2668");
        EmojiUtils.addFourItems(this, "\u2764", "\u10E6", "\u2765", "\u2661");
        EmojiUtils.addFourItems(this, "\u2695", "\u2624", "\u269A", "\u0F85");
        EmojiUtils.addFourItems(this, "\u0FD3", "\u0FD4", "\u0F02", "\u0F03");
        EmojiUtils.addFourItems(this, "\u0F17", "\u0F04", "\u0F05", "\u0F06");
        EmojiUtils.addFourItems(this, "\u0F09", "\u0F0A", "\u0FD0", "\u0E5B");
        EmojiUtils.addFourItems(this, "\u0DF4", "\u265B", "\u265A", "\uD83C\uDF7E");
        EmojiUtils.addFourItems(this, "\u262E", "\u270C", "\u260F", "\u2622");
        EmojiUtils.addFourItems(this, "\u2620", "\u2714", "\u2611", "\u2665");
        EmojiUtils.addFourItems(this, "\u2763", "\u2642", "\u2640", "\u26A4");
        EmojiUtils.addFourItems(this, "\u24B6", "\u270D", "\u2709", "\u2623");
        EmojiUtils.addFourItems(this, "\u2718", "\u2612", "\u30C4", "\u263C");
        EmojiUtils.addFourItems(this, "\u2601", "\u2745", "\u2652", "\u270E");
        EmojiUtils.addFourItems(this, "\u00A9", "\u00AE", "\u2122", "\u03A3");
        EmojiUtils.addFourItems(this, "\u2103", "\u2109", "\u00B0", "\u273F");
        EmojiUtils.addFourItems(this, "\u03DF", "\u2603", "\u2602", "\u2704");
        EmojiUtils.addFourItems(this, "\u00A2", "\u0B90", "\u20AC", "\u00A3");
        EmojiUtils.addFourItems(this, "\u221E", "\u231B", "\u2603", "\u270D");
        EmojiUtils.addFourItems(this, "\u00A1", "\u2691", "\u271E", "\u231A");
        EmojiUtils.addFourItems(this, "\u00BF", "\u262F", "\u27B3", "\u2318");
        EmojiUtils.addFourItems(this, "\u2708", "\u2721", "\u262A", "\u2605");
        EmojiUtils.addFourItems(this, "\u272B", "\u272A", "\u272F", "\u00BD");
        EmojiUtils.addFourItems(this, "\u262D", "\u25BC", "\u25B2", "\u266A");
        EmojiUtils.addFourItems(this, "\u266B", "\uC6C3", "\uC720", "\u0E51");
        EmojiUtils.addFourItems(this, "\u25CF", "\u06E9", "\u0F3A\u0F12\u0F3B", "\u0E51");
        // Not every entry is a single char. Some escapes are surrogate pairs forming one code
        // point, and others join several characters, so an entry's String length can exceed 1.
        // Indexes count entries, not characters.
        EmojiUtils.addFourItems(this, "\u00B0\u2022\u272E\u2022\u00B0", "\uD81A\uDD0D", "\u0B93", "\u0FC8");
        EmojiUtils.addFourItems(this, "\u0FC4", "\u262B", "\u262C", "\u0E56\u06E3\u2022\u0489");
        EmojiUtils.addFourItems(this, "\uF8FF", "\uF8FF", "\uD80C\uDD42", "\u263B");
        EmojiUtils.addFourItems(this, "\u2639", "\u06F5", "\uD81A\uDD0D", "\u07F9\u07EC");
        EmojiUtils.addFourItems(this, "\u22C6\u0359\u0308", "\uD808\uDC31\uAAB3", "\uD808\uDEE8", "\u0FD0\u0F35\u0F7D");
        // Plain ASCII can appear too; every argument is stored exactly as written.
        EmojiUtils.addFourItems(this, "\u0FCB\u0F7C\u0F19", "\uFFFD", "\u0FCC", "{");
        EmojiUtils.addFourItems(this, "\u06DD", "\u2646", "\u066D", "\uD83D\uDC8E");
        EmojiUtils.addFourItems(this, "\u334D", "\u1B0A", "\u1B44", "\u0243\u0362\u0243");
        EmojiUtils.addFourItems(this, "\u327A", "\u0482", "\u066D", "\uD800\uDCA1");
        EmojiUtils.addFourItems(this, "\uD81A\uDCD8", "\u2730\u0F7D", "\uD808\uDD52", "\u2AF7");
        EmojiUtils.addFourItems(this, "\u2AF8", "\u0F49", "\uD808\uDC42", "\uD808\uDE12");
        EmojiUtils.addFourItems(this, "\uD808\uDE1E", "\u0E56\u06E3\u2022\u0489", "\u262C", "\u262B");
        EmojiUtils.addFourItems(this, "\u23B3", "\u0647\u0647\u0647\u0647\u0647", "\u0E5B", "\u00B0\u2022\u272E\u2022\u00B0");
        // Entries are not trimmed, so leading and inner spaces stay part of the stored string.
        EmojiUtils.addFourItems(this, "\uD83C\uDF39", "`\u10E6\u00B4-", " \u0F7D \u0F80 \u0FAD \u0FB1 \u0FB2 \u0F7B", "\uA51A");
        // From here most calls list escape values in ascending runs of four per call, so each
        // run's entries sit next to each other in the list.
        EmojiUtils.addFourItems(this, "\uA51B", "\uA51C", "\uA51D", "\uA51E");
        EmojiUtils.addFourItems(this, "\uA51F", "\uA520", "\uA521", "\uA522");
        EmojiUtils.addFourItems(this, "\uA523", "\uA524", "\uA525", "\uA526");
        EmojiUtils.addFourItems(this, "\uA527", "\uA528", "\uA529", "\uA52A");
        EmojiUtils.addFourItems(this, "\uA52B", "\uA52C", "\uA52D", "\uA52E");
        EmojiUtils.addFourItems(this, "\uA52F", "\uA530", "\uA531", "\uA532");
        EmojiUtils.addFourItems(this, "\uA533", "\uA534", "\uA535", "\uA536");
        EmojiUtils.addFourItems(this, "\uA537", "\uA538", "\uA539", "\uA53A");
        EmojiUtils.addFourItems(this, "\uA53B", "\uA53C", "\uA53D", "\uA53E");
        EmojiUtils.addFourItems(this, "\uA53F", "\uA540", "\uA541", "\uA542");
        EmojiUtils.addFourItems(this, "\uA543", "\uA544", "\uA545", "\uA546");
        EmojiUtils.addFourItems(this, "\uA547", "\uA548", "\uA549", "\uA54A");
        EmojiUtils.addFourItems(this, "\uA54B", "\uA54C", "\uA54D", "\uA54E");
        EmojiUtils.addFourItems(this, "\uA54F", "\uA550", "\uA551", "\uA552");
        EmojiUtils.addFourItems(this, "\uA553", "\uA554", "\uA555", "\uA556");
        EmojiUtils.addFourItems(this, "\uA557", "\uA558", "\uA559", "\uA55A");
        EmojiUtils.addFourItems(this, "\uA55B", "\uA55C", "\uA55D", "\uA55E");
        EmojiUtils.addFourItems(this, "\uA55F", "\uA560", "\uA561", "\uA562");
        EmojiUtils.addFourItems(this, "\uA563", "\uA564", "\uA565", "\uA566");
        EmojiUtils.addFourItems(this, "\uA567", "\uA568", "\uA569", "\uA56A");
        EmojiUtils.addFourItems(this, "\uA56B", "\uA56C", "\uA56D", "\uA56E");
        EmojiUtils.addFourItems(this, "\uA56F", "\uA570", "\uA571", "\uA572");
        EmojiUtils.addFourItems(this, "\uA573", "\uA574", "\uA575", "\uA576");
        EmojiUtils.addFourItems(this, "\uA577", "\uA578", "\uA579", "\uA57A");
        EmojiUtils.addFourItems(this, "\uA57B", "\uA57C", "\uA57D", "\uA57E");
        EmojiUtils.addFourItems(this, "\uA57F", "\uA580", "\uA581", "\uA582");
        EmojiUtils.addFourItems(this, "\uA583", "\uA584", "\uA585", "\uA586");
        EmojiUtils.addFourItems(this, "\uA587", "\uA588", "\uA589", "\uA58A");
        EmojiUtils.addFourItems(this, "\uA58B", "\uA58C", "\uA58D", "\uA58E");
        EmojiUtils.addFourItems(this, "\uA58F", "\uA590", "\uA591", "\uA592");
        EmojiUtils.addFourItems(this, "\uA593", "\uA594", "\uA595", "\uA596");
        EmojiUtils.addFourItems(this, "\uA597", "\uA598", "\uA599", "\uA59A");
        EmojiUtils.addFourItems(this, "\uA59B", "\uA59C", "\uA59D", "\uA59E");
        EmojiUtils.addFourItems(this, "\uA59F", "\uA5A0", "\uA5A1", "\uA5A2");
        EmojiUtils.addFourItems(this, "\uA5A3", "\uA5A4", "\uA5A5", "\uA5A6");
        EmojiUtils.addFourItems(this, "\uA5A7", "\uA5A8", "\uA5A9", "\uA5AA");
        EmojiUtils.addFourItems(this, "\uA5AB", "\uA5B0", "\uA5B1", "\uA5B2");
        EmojiUtils.addFourItems(this, "\uA5B3", "\uA5B4", "\uA5B5", "\uA5B6");
        EmojiUtils.addFourItems(this, "\uA5B7", "\uA5B8", "\uA5B9", "\uA5BA");
        EmojiUtils.addFourItems(this, "\uA5BB", "\uA5BC", "\uA5BD", "\uA5BE");
        EmojiUtils.addFourItems(this, "\uA5BF", "\uA5C0", "\uA5C1", "\uA5C2");
        EmojiUtils.addFourItems(this, "\uA5C3", "\uA5C4", "\uA5C5", "\uA5C6");
        EmojiUtils.addFourItems(this, "\uA5C7", "\uA5C8", "\uA5C9", "\uA5CA");
        EmojiUtils.addFourItems(this, "\uA5CB", "\uA5CC", "\uA5CD", "\uA5CE");
        EmojiUtils.addFourItems(this, "\uA5CF", "\uA5D0", "\uA5D1", "\uA5D2");
        EmojiUtils.addFourItems(this, "\uA5D3", "\uA5D4", "\uA5D5", "\uA5D6");
        EmojiUtils.addFourItems(this, "\uA5D7", "\uA5D8", "\uA5D9", "\uA5DA");
        EmojiUtils.addFourItems(this, "\uA5DB", "\uA5DC", "\uA5DD", "\uA5DE");
        EmojiUtils.addFourItems(this, "\uA5DF", "\uA5E1", "\uA5E2", "\uA5E3");
        EmojiUtils.addFourItems(this, "\uA5E4", "\uA5E5", "\uA5E6", "\uA5E7");
        EmojiUtils.addFourItems(this, "\uA5E8", "\uA5E9", "\uA5EA", "\uA5EB");
        EmojiUtils.addFourItems(this, "\uA5EC", "\uA5ED", "\uA5EE", "\uA5EF");
        EmojiUtils.addFourItems(this, "\uA5F0", "\uA5F1", "\uA5F2", "\uA5F3");
        EmojiUtils.addFourItems(this, "\uA5F4", "\uA5F5", "\uA5F6", "\uA5F7");
        EmojiUtils.addFourItems(this, "\uA5F8", "\uA5F9", "\uA5FA", "\uA5FB");
        EmojiUtils.addFourItems(this, "\uA5FC", "\uA5FD", "\uA5FE", "\uA5FF");
        EmojiUtils.addFourItems(this, "\uA600", "\uA601", "\uA602", "\uA603");
        EmojiUtils.addFourItems(this, "\uA604", "\uA605", "\uA606", "\uA607");
        EmojiUtils.addFourItems(this, "\uA608", "\uA609", "\uA60A", "\uA60B");
        EmojiUtils.addFourItems(this, "\uA60C", "\uA60D", "\uA60E", "\uA60F");
        EmojiUtils.addFourItems(this, "\uA610", "\uA611", "\uA612", "\uA613");
        EmojiUtils.addFourItems(this, "\uA614", "\uA615", "\uA616", "\uA617");
        EmojiUtils.addFourItems(this, "\uA618", "\uA619", "\uA61A", "\uA61B");
        EmojiUtils.addFourItems(this, "\uA61C", "\uA61D", "\uA61E", "\uA61F");
        EmojiUtils.addFourItems(this, "\uA620", "\uA621", "\uA622", "\uA623");
        EmojiUtils.addFourItems(this, "\uA624", "\uA625", "\uA626", "\uA627");
        EmojiUtils.addFourItems(this, "\uA628", "\uA629", "\uA62A", "\uA62B");
        EmojiUtils.addFourItems(this, "\u0E81", "\u0E82", "\u0E99", "\u0E9A");
        EmojiUtils.addFourItems(this, "\u0E9B", "\u0E9C", "\u0E9D", "\u0EAD");
        EmojiUtils.addFourItems(this, "\u0EAE", "\u0EAF", "\u0ED1", "\u0ED2");
        EmojiUtils.addFourItems(this, "\u0ED3", "\u0ED4", "\u0ED5", "\u0ED6");
        EmojiUtils.addFourItems(this, "\u0ED7", "\u0ED8", "\u0ED9", "\u0EB2");
        EmojiUtils.addFourItems(this, "\u0EB3", "\u1C70", "\u1C71", "\u1C72");
        EmojiUtils.addFourItems(this, "\u1C73", "\u1C74", "\u1C75", "\u1C76");
        EmojiUtils.addFourItems(this, "\u1C77", "\u1C51", "\u1C52", "\u1C53");
        EmojiUtils.addFourItems(this, "\u1C54", "\u1C55", "\u1C56", "\u1C57");
        EmojiUtils.addFourItems(this, "\u1C58", "\u1C59", "\u1C5A", "\u1C5B");
        EmojiUtils.addFourItems(this, "\u1C5C", "\u1C5D", "\u1C5E", "\u1C5F");
        EmojiUtils.addFourItems(this, "\u1C60", "\u1C61", "\u1C62", "\u1C63");
        EmojiUtils.addFourItems(this, "\u1C64", "\u1C65", "\u1C66", "\u1C67");
        EmojiUtils.addFourItems(this, "\u1C68", "\u1C69", "\u1C6A", "\u1C6B");
        EmojiUtils.addFourItems(this, "\u1C6C", "\u1C6D", "\u1C6E", "\u1C6F");
        EmojiUtils.addFourItems(this, "\uA983", "\uA984", "\uA985", "\uA986");
        EmojiUtils.addFourItems(this, "\uA987", "\uA988", "\uA989", "\uA98A");
        EmojiUtils.addFourItems(this, "\uA98B", "\uA98C", "\uA98D", "\uA98E");
        EmojiUtils.addFourItems(this, "\uA98F", "\uA9B0", "\uA9B1", "\uA9B2");
        EmojiUtils.addFourItems(this, "\uA9B4", "\uA9B5", "\uA9C0", "\u0F40");
        EmojiUtils.addFourItems(this, "\u0F41", "\u0F42", "\u0F43", "\u0F44");
        EmojiUtils.addFourItems(this, "\u0F45", "\u0F46", "\u0F47", "\u0F49");
        EmojiUtils.addFourItems(this, "\u0F4A", "\u0F4B", "\u0F4C", "\u0F4D");
        EmojiUtils.addFourItems(this, "\u0F4E", "\u0F4F", "\u0F50", "\u0F51");
        EmojiUtils.addFourItems(this, "\u0F52", "\u0F53", "\u0F54", "\u0F55");
        EmojiUtils.addFourItems(this, "\u0F56", "\u0F57", "\u0F58", "\u0F59");
        EmojiUtils.addFourItems(this, "\u0F5A", "\u0F5B", "\u0F5C", "\u0F5D");
        EmojiUtils.addFourItems(this, "\u0F5E", "\u0F5F", "\u0F60", "\u0F61");
        EmojiUtils.addFourItems(this, "\u0F62", "\u0F63", "\u0F64", "\u0F65");
        EmojiUtils.addFourItems(this, "\u0F66", "\u0F67", "\u0F68", "\u0F69");
        EmojiUtils.addFourItems(this, "\u0F6A", "\u0F6B", "\u0F6C", "\u0F76");
        EmojiUtils.addFourItems(this, "\u0F77", "\u0F78", "\u0F79", "\u0F7F");
        EmojiUtils.addFourItems(this, "\u0F80", "\u0F81", "\u0F85", "\u1820");
        EmojiUtils.addFourItems(this, "\u1821", "\u1822", "\u1823", "\u1824");
        EmojiUtils.addFourItems(this, "\u1825", "\u1826", "\u1827", "\u1828");
        EmojiUtils.addFourItems(this, "\u1829", "\u182A", "\u182B", "\u182C");
        EmojiUtils.addFourItems(this, "\u182D", "\u182E", "\u182F", "\u1830");
        EmojiUtils.addFourItems(this, "\u1831", "\u1832", "\u1833", "\u1834");
        EmojiUtils.addFourItems(this, "\u1835", "\u1836", "\u1837", "\u1838");
        EmojiUtils.addFourItems(this, "\u1839", "\u183A", "\u183B", "\u183C");
        EmojiUtils.addFourItems(this, "\u183D", "\u183E", "\u183F", "\u1840");
        EmojiUtils.addFourItems(this, "\u1841", "\u1842", "\u1843", "\u1844");
        EmojiUtils.addFourItems(this, "\u1845", "\u1846", "\u1847", "\u1848");
        EmojiUtils.addFourItems(this, "\u1849", "\u184A", "\u184B", "\u184C");
        EmojiUtils.addFourItems(this, "\u184D", "\u184E", "\u184F", "\u1850");
        EmojiUtils.addFourItems(this, "\u1851", "\u1852", "\u1853", "\u1854");
        EmojiUtils.addFourItems(this, "\u1855", "\u1856", "\u1857", "\u1858");
        EmojiUtils.addFourItems(this, "\u1859", "\u185A", "\u185B", "\u185C");
        EmojiUtils.addFourItems(this, "\u185D", "\u185E", "\u185F", "\u1860");
        EmojiUtils.addFourItems(this, "\u1861", "\u1862", "\u1863", "\u1864");
        EmojiUtils.addFourItems(this, "\u1865", "\u1866", "\u1867", "\u1868");
        EmojiUtils.addFourItems(this, "\u1869", "\u186A", "\u186B", "\u186C");
        EmojiUtils.addFourItems(this, "\u186D", "\u186E", "\u186F", "\u2E36");
        EmojiUtils.addFourItems(this, "\u2E37", "\u2E38", "\u2E14", "\u2E15");
        EmojiUtils.addFourItems(this, "\u2E16", "\u2E17", "\u2E18", "\u2E19");
        // This run starts below values that an earlier run already added, so the list is not
        // sorted overall; an entry's position follows call order only.
        EmojiUtils.addFourItems(this, "\uA500", "\uA501", "\uA502", "\uA503");
        EmojiUtils.addFourItems(this, "\uA504", "\uA505", "\uA506", "\uA507");
        EmojiUtils.addFourItems(this, "\uA508", "\uA509", "\uA50A", "\uA50B");
        EmojiUtils.addFourItems(this, "\uA50C", "\uA50D", "\uA50E", "\uA50F");
        EmojiUtils.addFourItems(this, "\uA510", "\uA511", "\uA512", "\uA513");
        EmojiUtils.addFourItems(this, "\uA514", "\uA515", "\uA516", "\uA517");
        EmojiUtils.addFourItems(this, "\uA518", "\uA519", "\u0B10", "\u534D");
        // These two bypass addFourItems and are appended after all 672 grouped entries, so they
        // take indices 672 and 673 as the last elements.
        addItem("\u20B0");
        addItem("\u20AA");
    }
}
