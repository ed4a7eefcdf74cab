/*
 * Main screen: a ViewPager filled by MainPagerAdapter, kept in step with a bubble navigation bar.
 * Bar taps move the pager with smooth scrolling, and page changes mark the matching bar item
 * active, so each control drives the other. Back steps one page left; on the first page it exits
 * only on a second press within two seconds. The base context is wrapped in LocaleContextWrapper
 * before the activity is set up.
 */
package af.nasri.gamingname.Views;

import af.nasri.gamingname.CustomViews.CustomNavigation.BubbleNavigationConstraintView;
import af.nasri.gamingname.R;

import adapters.MainPagerAdapter;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import base.BaseActivity;

import locale.LocaleContextWrapper;

import navigation.NavigationListener;

import paging.PageChangeListener;

public class MainActivity extends BaseActivity implements NavigationListener, PageChangeListener {

    public ViewPager pager;
    public BubbleNavigationConstraintView navigation;
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press on
     * page 0 always shows the hint.
     */
    public long lastBackPressTime = 0;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(new LocaleContextWrapper(newBase));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The window pans to keep the focused view above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pager = findViewById(R.id.pager);
        navigation = findViewById(R.id.nav_bubble);
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        // Both listeners are registered so either control updates the other.
        navigation.setNavigationChangeListener(this);
        pager.addOnPageChangeListener(this);
        // The navigation bar's text uses this font, loaded from the app's assets.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/rw_bold.ttf");
        navigation.setTypeface(typeFace);
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    @Override
    public final void onBackPressed() {
        if (pager.getCurrentItem() == 0) {
            // Example: a press at 10000 ms shows the hint and stores 10000. A press at 11500 then
            // exits, since 12000 > 11500. One at 12500 instead shows the hint again and restarts
            // the window.
            if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                super.onBackPressed();
            } else {
                Toast.makeText(getApplicationContext(), "Press 'BACK' twice to exit", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            }
        } else {
            // On any page after the first, back moves one page left instead of leaving.
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        }
    }

    @Override
    public final void onNavigationChanged(View view, int position) {
        pager.setCurrentItem(position, true);
    }

    @Override
    public final void onPageSelected(int position) {
        navigation.setCurrentActiveItem(position);
    }

}
