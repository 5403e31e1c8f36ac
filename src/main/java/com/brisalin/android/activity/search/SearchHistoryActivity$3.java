/*
 * Runnable that stores a history-tag cap on the search page, reloads the history list with that
 * cap, then switches the history view to show-all mode.
 */
package com.brisalin.android.activity.search;

/**
 * 刷新历史搜索词
 */
class SearchHistoryActivity$3 implements Runnable
{
    final SearchHistoryActivity this$0;

    final int val$num;

    SearchHistoryActivity$3(SearchHistoryActivity searchhistoryactivity, int i)
    {
        this.this$0 = searchhistoryactivity;
        val$num = i;
    }

    @Override
    public void run()
    {
        this$0.offHistoryNum = val$num;
        this$0.checkHistory(val$num);
        this$0.historyView.setShowAll(true);
    }
}
