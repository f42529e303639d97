// Stand-in for ckr PageView (library not served): a paged horizontal RecyclerView, only the members the app calls.
package com.ckr.pageview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ckr.pageview.adapter.BasePageAdapter;

import static standin.AppAttrs.floatAttr;

/**
 * Pages of app:page_row x app:page_column cells (defaults 1 and 1), app:page_loop for a looping
 * adapter; a scroll comes to rest on a whole page.
 */
public class PageView extends FrameLayout {

    private final RecyclerView recyclerView;
    private final int row;
    private final int column;
    private final boolean looping;

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = Math.max(1, Math.round(floatAttr(context, attrs, "page_row", 1f)));
        column = Math.max(1, Math.round(floatAttr(context, attrs, "page_column", 1f)));
        looping = floatAttr(context, attrs, "page_loop", 0f) != 0f;
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, row, GridLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                // Runs for every cell before it is measured: a cell is one column of the page.
                lp.width = getWidth() / column;
                return super.checkLayoutParams(lp);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                int width = view.getWidth();
                if (newState != RecyclerView.SCROLL_STATE_IDLE || width == 0) return;
                int offset = view.computeHorizontalScrollOffset();
                int target = Math.round((float) offset / width) * width;
                if (target != offset) view.smoothScrollBy(target - offset, 0);
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(BasePageAdapter<?, ?> adapter) {
        adapter.setPageLayout(row, column, looping);
        recyclerView.setAdapter(adapter);
    }
}
