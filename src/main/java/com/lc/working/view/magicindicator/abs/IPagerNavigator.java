/*
 * Declares the callbacks a pager navigator receives: attaching to and detaching from the
 * indicator, page scroll, selection and scroll-state events, and data changes.
 */
package com.lc.working.view.magicindicator.abs;

public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void notifyDataSetChanged();
}
