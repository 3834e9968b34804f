// Stand-in for Android-PullToRefresh 2.1.1 (com.handmark.pulltorefresh.library.ILoadingLayout),
// which no registry serves. The labels of the loading indicator.
package com.handmark.pulltorefresh.library;

/**
 * The library's interface also declares setRefreshingLabel and setReleaseLabel.
 */
public interface ILoadingLayout {

    void setLastUpdatedLabel(CharSequence label);

    void setPullLabel(CharSequence pullLabel);
}
