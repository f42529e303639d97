// Stand-in for ZRecyclerView (library not served): a RecyclerView in a SwipeRefreshLayout, with pull-to-refresh and load-more at the end.
package com.zcolin.gui.zrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Routes pull-to-refresh and end-of-list scrolls to one PullLoadMoreListener. A downward scroll
 * that can go no further calls onLoadMore, then the loading flag blocks more calls until
 * setPullLoadMoreCompleted clears it; noMore, an active refresh or disabled load-more also block
 * it. The item click listener is kept so an adapter set later still gets it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ZRecyclerView extends LinearLayout {
    public interface PullLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    private final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private final TextView noMoreView;
    private PullLoadMoreListener listener;
    private BaseRecyclerAdapter adapter;
    private BaseRecyclerAdapter.OnItemClickListener itemClickListener;
    private boolean loadMoreEnabled = true;
    private boolean showNoMore = true;
    private boolean noMore;
    private boolean loading;

    public ZRecyclerView(Context context) {
        this(context, null);
    }

    public ZRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout = new SwipeRefreshLayout(context);
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        noMoreView = new TextView(context);
        noMoreView.setText("没有更多了");
        noMoreView.setGravity(Gravity.CENTER);
        noMoreView.setVisibility(GONE);
        addView(noMoreView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        refreshLayout.setOnRefreshListener(() -> {
            if (listener != null) {
                listener.onRefresh();
            } else {
                refreshLayout.setRefreshing(false);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Scrolled down to the end: ask for the next page, once until setPullLoadMoreCompleted.
                if (dy > 0 && loadMoreEnabled && !loading && !noMore && listener != null
                        && !refreshLayout.isRefreshing() && !rv.canScrollVertically(1)) {
                    loading = true;
                    listener.onLoadMore();
                }
            }
        });
    }

    public void setOnPullLoadMoreListener(PullLoadMoreListener listener) {
        this.listener = listener;
    }

    public void setAdapter(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
        if (itemClickListener != null) {
            adapter.setOnItemClickListener(itemClickListener);
        }
        recyclerView.setAdapter(adapter);
    }

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener listener) {
        itemClickListener = listener;
        if (adapter != null) {
            adapter.setOnItemClickListener(listener);
        }
    }

    /** Shows the refresh indicator and calls onRefresh. */
    public void refreshWithPull() {
        refreshLayout.setRefreshing(true);
        if (listener != null) {
            listener.onRefresh();
        }
    }

    /** Ends a refresh or a load-more. */
    public void setPullLoadMoreCompleted() {
        loading = false;
        refreshLayout.setRefreshing(false);
    }

    public void setIsLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /** No more pages: load-more stops asking. */
    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        noMoreView.setVisibility(noMore && showNoMore ? VISIBLE : GONE);
    }

    /** Whether "no more" shows under the list when there are no more pages. */
    public void setIsShowNoMore(boolean show) {
        showNoMore = show;
        noMoreView.setVisibility(noMore && showNoMore ? VISIBLE : GONE);
    }
}
