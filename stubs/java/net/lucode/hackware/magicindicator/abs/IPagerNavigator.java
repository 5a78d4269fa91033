// Stand-in for MagicIndicator (net.lucode.hackware, not served here), written from the app's calls.
package net.lucode.hackware.magicindicator.abs;

/** What MagicIndicator forwards the pager's events to. */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
