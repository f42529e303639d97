// Stand-in for ckr PageView's BasePageAdapter (library not served): a real RecyclerView adapter, only the members the app calls.
package com.ckr.pageview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the data out in pages of row x column cells, filled row by row; the last page is padded
 * with empty cells, which convert gets with a null item.
 */
public abstract class BasePageAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected final Context mContext;
    protected final List<T> mData = new ArrayList<>();
    protected boolean mIsLooping;
    private int row = 1;
    private int column = 1;

    public BasePageAdapter(Context context) {
        mContext = context;
    }

    /**
     * Set by PageView when it takes this adapter.
     */
    public void setPageLayout(int row, int column, boolean looping) {
        this.row = row;
        this.column = column;
        mIsLooping = looping;
        notifyDataSetChanged();
    }

    public void updateAll(List<T> list) {
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    protected abstract VH getViewHolder(View itemView, int viewType);

    protected abstract int getLayoutId(int viewType);

    /**
     * @param position         the cell's adapter position
     * @param originItem       the item at that position of the data, if any
     * @param adjustedPosition the data position shown in this cell
     * @param item             the item shown in this cell, null for an empty cell
     */
    protected abstract void convert(VH holder, int position, T originItem, int adjustedPosition, T item);

    /**
     * The data count rounded up to whole pages.
     */
    @Override
    public int getItemCount() {
        int perPage = row * column;
        return (mData.size() + perPage - 1) / perPage * perPage;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int perPage = row * column;
        int cells = (mData.size() + perPage - 1) / perPage * perPage;
        // A looping adapter may report more cells than the data fills; those repeat from the start.
        int cell = cells == 0 ? position : position % cells;
        // A horizontal grid fills each page column by column; the data goes row by row.
        int inPage = cell % perPage;
        int adjusted = cell - inPage + (inPage % row) * column + inPage / row;
        T originItem = cell < mData.size() ? mData.get(cell) : null;
        T item = adjusted < mData.size() ? mData.get(adjusted) : null;
        convert(holder, position, originItem, adjusted, item);
    }
}
