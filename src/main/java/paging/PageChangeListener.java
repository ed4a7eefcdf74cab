package paging;

import androidx.viewpager.widget.ViewPager;

/**
 * Told which page the pager shows; scrolling in between is of no interest.
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {

    /**
     * Empty defaults leave onPageSelected as the only method an implementer must write.
     */
    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    default void onPageScrollStateChanged(int state) {
    }
}
