/*
 * Shows HomeListBean entries as single-line name rows and reports a tapped row's position through
 * OnItemClickListener. The list is fixed at construction and must be non-null, because
 * getItemCount calls size() on it.
 */
package com.brimeno.yx485.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brimeno.yx485.R;
import com.brimeno.yx485.bean.HomeListBean;

import java.util.List;

public class HomeListAdapter extends RecyclerView.Adapter<HomeListAdapter.ViewHolder> {
    private final List<HomeListBean.DataBean> mData;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    public HomeListAdapter(List<HomeListBean.DataBean> data, OnItemClickListener listener) {
        this.mData = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.device_item_homelist_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The name is only written when the list has entries, which is always the case when a row
        // is bound.
        if (mData != null && !mData.isEmpty()) {
            holder.text.setText(mData.get(position).name);
        }

        // The click handler is replaced on every bind, so each holder reports the position it was
        // last bound to.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.name);

        }
    }
}
