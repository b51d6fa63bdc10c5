/*
 * Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator, not served by any
 * registry): a tab strip whose navigator shows title views and an indicator and follows the page
 * that is selected. Holds only the members the app calls and the ones they need.
 */
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Drives a MagicIndicator when the pages are switched by code instead of by a ViewPager: each
 * call selects a page and moves the indicator onto it.
 */
public class FragmentContainerHelper {
    private final MagicIndicator magicIndicator;
    private int lastSelectedIndex = -1;

    public FragmentContainerHelper(MagicIndicator magicIndicator) {
        this.magicIndicator = magicIndicator;
    }

    /**
     * Moves the indicator straight onto the page with no animation, unlike the library, which
     * animates it there.
     */
    public void handlePageSelected(int selectedIndex) {
        if (selectedIndex < 0 || selectedIndex == lastSelectedIndex) {
            return;
        }
        lastSelectedIndex = selectedIndex;
        magicIndicator.onPageSelected(selectedIndex);
        magicIndicator.onPageScrolled(selectedIndex, 0.0f, 0);
        magicIndicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
    }
}
