/*
 * Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator, not served by any
 * registry): a tab strip whose navigator shows title views and an indicator and follows the page
 * that is selected. Holds only the members the app calls and the ones they need.
 */
package net.lucode.hackware.magicindicator.abs;

/**
 * The view a MagicIndicator shows; it gets the page events.
 */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
