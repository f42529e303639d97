/*
 * Shows a single-column list of DeviceTreeBean.DataBean names, with the row at mSelectedIndex
 * highlighted. The host calls setSelected to move the highlight, and a tapped row's position is
 * reported through OnItemClickListener. The adapter never changes the selection by itself, so the
 * listener must call setSelected if the highlight should follow the tap.
 */
package com.brimeno.yx485.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brimeno.yx485.R;
import com.brimeno.yx485.bean.DeviceTreeBean;

import java.util.List;

public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {
    private List<DeviceTreeBean.DataBean> mData;
    private OnItemClickListener listener;


    /**
     * Starts at the first row; only setSelected changes it.
     */
    private int mSelectedIndex = 0;

    /**
     * Stores the index only when the list is non-null and longer than the index, but redraws every
     * time. With three rows, setSelected(5) keeps the old highlight and still refreshes all rows.
     */
    public void setSelected(int mSelectedIndex) {
        if (this.mData != null && this.mData.size() > mSelectedIndex) {
            this.mSelectedIndex = mSelectedIndex;
        }
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private Context mContext;

    public ContentAdapter(List<DeviceTreeBean.DataBean> data, OnItemClickListener listener) {
        this.mData = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept here because onBindViewHolder needs a Context to resolve the white highlight
        // colour.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.device_add_list_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows with no name are blanked and lose their click handler, because a reused holder may
        // still carry text and a listener from an earlier row.
        if (mData == null || TextUtils.isEmpty(mData.get(position).name)) {
            holder.title.setVisibility(View.GONE);
            holder.itemView.setBackground(null);
            holder.text.setText("");
            holder.itemView.setOnClickListener(null);
            return;
        }

        // The selected row shows its title view on a white background with dark text. Every other
        // row hides the title and uses a grey background with lighter text.
        if (position == this.mSelectedIndex) {
            holder.title.setVisibility(View.VISIBLE);
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            holder.text.setTextColor(holder.text.getContext().getResources().getColor(R.color.title_333333));
        } else {
            holder.title.setVisibility(View.GONE);
            holder.itemView.setBackgroundColor(Color.parseColor("#F9F9F9"));
            holder.text.setTextColor(holder.text.getContext().getResources().getColor(R.color.title_999999));
        }


        holder.text.setText(mData.get(position).name);
        // The lambda captures the position at bind time, and that is the value the listener
        // receives.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mData == null) {
            return 0;
        }
        return mData.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            title = itemView.findViewById(R.id.title);

        }
    }
}
