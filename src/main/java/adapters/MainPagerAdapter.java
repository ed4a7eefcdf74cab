package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.names.FavoriteNamesFragment;
import app.names.NameSearchFragment;
import app.names.PrettyNamesFragment;

/**
 * The main pages in order: the style page, the pretty names and the favourites. Pages out of the
 * pager's reach are destroyed, so the favourites are read again when they come back.
 */
public final class MainPagerAdapter extends FragmentStatePagerAdapter {

    public MainPagerAdapter(FragmentManager fragmentManager) {
        // Only the page on screen is resumed; the other pages that are kept stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem: positions 0, 1 and 2.
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new NameSearchFragment();
            case 1:
                return new PrettyNamesFragment();
            // Any position other than 0 and 1 gives the favourites page, so position 2 lands here.
            default:
                return new FavoriteNamesFragment();
        }
    }
}
