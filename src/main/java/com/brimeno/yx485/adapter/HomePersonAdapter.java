/*
 * Shows household members in a RecyclerView, followed by one extra tile for inviting a new member.
 * The Context is captured when a holder is first created and is used by every bind. Positions
 * inside the list bind a member's name, photo and admin tag and report taps through onMemberClick.
 * The position past the end shows the invite label and icon and reports taps through
 * onAddMemberClick.
 */
package com.brimeno.yx485.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brimeno.yx485.R;
import com.brimeno.yx485.bean.HomeResultBean;
import com.brimeno.yx485.databinding.ItemPersonListBinding;

import java.util.List;

public class HomePersonAdapter extends RecyclerView.Adapter<HomePersonAdapter.MemberViewHolder> {
    private final List<HomeResultBean.HomeInfo.MemberBean> mMemberBeanList;
    private final OnMemberClickListener mOnMemberClickListener;
    /**
     * Set in onCreateViewHolder from the parent, so it is null until the first holder exists;
     * bindView depends on that order for drawables and Glide.
     */
    private Context mContext;
    private String mAdminId;

    public HomePersonAdapter(List<HomeResultBean.HomeInfo.MemberBean> memberBeanList, OnMemberClickListener onMemberClickListener, String adminId) {
        mMemberBeanList = memberBeanList;
        mOnMemberClickListener = onMemberClickListener;
        mAdminId = adminId;

    }


    @NonNull
    @Override
    public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        ItemPersonListBinding binding = ItemPersonListBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new MemberViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberViewHolder holder, int position) {
        // Holders stay out of the recycle pool and are bound once, so bindView can skip empty
        // names and photos without clearing old values.
        holder.setIsRecyclable(false);
        holder.bindView(position);
    }

    @Override
    public int getItemCount() {
        // One extra item at the end for inviting a new member
        return mMemberBeanList != null ? mMemberBeanList.size() + 1 : 1;
    }

    class MemberViewHolder extends RecyclerView.ViewHolder {
        private final ItemPersonListBinding mBinding;

        public MemberViewHolder(@NonNull ItemPersonListBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bindView(int position) {
            // With 3 members the count is 4, so positions 0 to 2 are members and position 3
            // reaches this branch; a null list yields only position 0, which lands here too.
            if (mMemberBeanList == null || position >= mMemberBeanList.size()) {
                mBinding.pername.setText("邀请家人");
                mBinding.image.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.round_add_40));
                mBinding.getRoot().setOnClickListener(view -> {
                    if (mOnMemberClickListener != null) {
                        mOnMemberClickListener.onAddMemberClick();
                    }
                });
                return;
            }

            final HomeResultBean.HomeInfo.MemberBean memberBean = mMemberBeanList.get(position);
            if (!TextUtils.isEmpty(memberBean.user_name)) {
                mBinding.pername.setText(memberBean.user_name);
            }
            if (!TextUtils.isEmpty(memberBean.photo)) {
                // The photo path is appended to a fixed host, and a failed load shows the tx
                // drawable instead.
                Glide.with(mContext).load("https://app.vendor.example" + memberBean.photo)
                        .error(Glide.with(mContext).load(R.drawable.tx)).into(mBinding.image);
            }
            // The tag shows only when this member's user_id equals the admin id passed to the
            // constructor.
            mBinding.tag.setVisibility(memberBean.user_id.equals(mAdminId) ? View.VISIBLE : View.GONE);

            mBinding.getRoot().setOnClickListener(view -> {
                if (mOnMemberClickListener != null) {
                    mOnMemberClickListener.onMemberClick(memberBean);
                }
            });
        }
    }

    public interface OnMemberClickListener {
        void onMemberClick(HomeResultBean.HomeInfo.MemberBean memberBean);

        void onAddMemberClick();
    }
}
