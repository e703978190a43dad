package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in (see ..SmartRefreshLayout).
 */
public interface RefreshLayout {
    /**
     * Returns nothing here; the library's finishRefresh returns the layout for chaining.
     */
    void finishRefresh();

    void finishLoadmore();
}
