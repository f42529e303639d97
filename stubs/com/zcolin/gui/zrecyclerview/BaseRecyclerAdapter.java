// Stand-in for ZRecyclerView's BaseRecyclerAdapter (library not served): a RecyclerView adapter over a list and one item layout.
package com.zcolin.gui.zrecyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.CommonHolder> {
    private final List<T> mDatas = new ArrayList<>();
    private OnItemClickListener<T> mOnItemClickListener;

    public interface OnItemClickListener<T> {
        void onItemClick(View covertView, int position, T data);
    }

    public static class CommonHolder extends RecyclerView.ViewHolder {
        public CommonHolder(View itemView) {
            super(itemView);
        }
    }

    /** The layout inflated for items of viewType. */
    public abstract int getItemLayoutId(int viewType);

    /** Binds data to the views of holder. */
    public abstract void setUpData(CommonHolder holder, int position, int viewType, T data);

    public void addDatas(List<T> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    public <V extends View> V getView(CommonHolder holder, int id) {
        return holder.itemView.findViewById(id);
    }

    @Override
    public CommonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        T data = mDatas.get(position);
        // Set before setUpData, so an item's own click listener set there wins.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, holder.getBindingAdapterPosition(), data));
        }
        setUpData(holder, position, getItemViewType(position), data);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
