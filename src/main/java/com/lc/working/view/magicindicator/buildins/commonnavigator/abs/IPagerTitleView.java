/*
 * Callbacks CommonNavigator makes on each title: selection changes with the title's index and the
 * total count, and leave and enter progress while paging.
 */
package com.lc.working.view.magicindicator.buildins.commonnavigator.abs;

/**
 * 一个标题（通常是 View）：选中、取消选中，以及翻页过程中离开 / 进入的比例（0 到 1）
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent);

    void onEnter(int index, int totalCount, float enterPercent);
}
