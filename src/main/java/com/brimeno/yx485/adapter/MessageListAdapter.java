package com.brimeno.yx485.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brimeno.yx485.R;
import com.brimeno.yx485.bean.MessageListBean;
import com.brimeno.yx485.webview.WebViewActivity;

import java.util.List;

/**
 * Lists messages with title, content, date and an unread dot; a tap marks the message read and
 * opens its detail page.
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ViewHolder> {
    private Context mContext;
    public List<MessageListBean.DataBean.MessageInfo> mData;
    private OnMessageReadListener mReadListener;

    public MessageListAdapter(Context context, List<MessageListBean.DataBean.MessageInfo> historyList) {
        mContext = context;
        mData = historyList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.message_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders here are recycled, so empty fields keep whatever text the reused view last
        // showed.
        if (!TextUtils.isEmpty(mData.get(position).title)) {
            holder.name.setText(mData.get(position).title);
        }
        if (!TextUtils.isEmpty(mData.get(position).content)) {
            holder.message_content.setText(mData.get(position).content);
        }
        if (!TextUtils.isEmpty(mData.get(position).created_at)) {
            holder.message_date.setText(mData.get(position).created_at);
        }
        // Only status "1" shows the unread dot. Comparing from the constant means a null status
        // counts as read.
        if ("1".equals(mData.get(position).status)) {
            holder.message_unread.setVisibility(View.VISIBLE);
        } else {
            holder.message_unread.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mData.get(position).detail_url)) {
            // Only messages with a detail_url get a click handler.
            holder.itemView.setOnClickListener(view -> {
                if (mReadListener != null) {
                    // The read callback runs before the web view opens, so the host can report the
                    // record id before the page is shown.
                    mReadListener.onMessageRead(mData.get(position).record_id);
                }
                WebViewActivity.newIntent(mContext, mData.get(position).detail_url, null);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        if (mData == null) return 0;
        return mData.size();
    }

    /**
     * Optional; without it taps still open the page but nothing is marked read.
     */
    public void setReadListener(OnMessageReadListener readListener) {
        mReadListener = readListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView message_content;
        TextView message_date;
        TextView message_unread;

        ViewHolder(View view) {
            super(view);
            message_date = view.findViewById(R.id.message_date);
            name = view.findViewById(R.id.message_title);
            message_unread = view.findViewById(R.id.message_unread);
            message_content = view.findViewById(R.id.message_content);
        }
    }

    public interface OnMessageReadListener {
        void onMessageRead(String recordId);
    }
}
