/*
 * Shows one family member passed in the "member" argument (name, remark, avatar and a joined or
 * created line) and lets the user edit the remark or delete the member. Remark edits go through a
 * HomeViewModel scoped to the host activity, so this fragment and the activity share one instance.
 * The new remark is applied locally only after the view model's update state turns true. Deletion
 * is handed to the host through HomeCreateActivity.deleteHomeMember, and nothing happens under any
 * other host.
 */
package com.brimeno.yx485.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.brimeno.yx485.R;
import com.brimeno.yx485.base.BaseFragment;
import com.brimeno.yx485.bean.HomeResultBean;
import com.brimeno.yx485.databinding.FragmentHomeMemeberBinding;
import com.brimeno.yx485.http.Url;
import com.brimeno.yx485.util.DialogUtils;

public class HomeMemberFragment extends BaseFragment{

    private FragmentHomeMemeberBinding mBinding;
    private HomeViewModel mViewModel;
    /**
     * The member being shown, read from the arguments in initData; it stays null when the
     * arguments or the "member" entry are missing.
     */
    HomeResultBean.HomeInfo.MemberBean mMember;
    /**
     * Remark waiting for the server result; null when no edit is in flight.
     */
    private String mPendingRemark;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentHomeMemeberBinding.inflate(inflater, container, false);
        // initView only registers listeners, so it may run before initData assigns mViewModel and
        // mMember; they are read only when a click happens.
        initView();
        initData();
        return mBinding.getRoot();
    }

    /**
     * 修改成员备注
     * 移除成员
     */
    private void initView() {
        mBinding.tvRemark.setOnClickListener(v -> {
            DialogUtils.showInputDialog(requireActivity(), "设置备注", mMember.remark,"请输入备注信息", remark -> {
                // The new remark is held aside, and the update-state observer copies it into the
                // local copy only when a true state arrives.
                mPendingRemark = remark;
                mViewModel.resetMemberRemark(mMember.record_id, remark);
            });
        });

        mBinding.btnDelete.setOnClickListener(v -> {
            DialogUtils.showAlertDialog(requireContext(), "删除成功", "确定要删除改成员吗？", (d, which) -> {
                // Guards against a fragment opened without a member, where the delete would have
                // no ids to send.
                if (null == mMember) return;
                if (getActivity() instanceof HomeCreateActivity) {
                    ((HomeCreateActivity)getActivity()).deleteHomeMember(mMember.home_id, mMember.user_id);
                }
            }, (d, which) -> {});
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Scoping to requireActivity() makes this the same instance the host activity and other
        // fragments use.
        mViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        // Tied to the view lifecycle, so the observer stops when the view is destroyed and is not
        // added twice after the view is recreated.
        mViewModel.getUpdateState().observe(getViewLifecycleOwner(), state -> {
            // A failed update drops the pending remark, so a later true state from some other
            // update cannot apply it.
            if (!state) {
                mPendingRemark = null;
                return;
            }
            if (mPendingRemark != null) {
                mMember.remark = mPendingRemark;
                mPendingRemark = null;
            }
            // Runs on every true state, even with nothing pending; it then just shows the current
            // remark again.
            mBinding.tvRemark.setText(mMember.remark);

            //备注改变
            if (getActivity() instanceof HomeCreateActivity) {
                 ((HomeCreateActivity) getActivity()).mUpdateMemberInfo = true;
            }
        });

        Bundle arguments = getArguments();
        if (null == arguments) return;
        // The observer above is already registered, so an early return here still leaves it
        // active.
        mMember = arguments.getParcelable("member");
        if (null == mMember) return;
        if (!TextUtils.isEmpty(mMember.user_name)) {
            mBinding.tvName.setText(mMember.user_name);
        }
        if (!TextUtils.isEmpty(mMember.remark)) {
            mBinding.tvRemark.setText(mMember.remark);
        }
        if (!TextUtils.isEmpty(mMember.photo)) {
            // The photo is a path appended to BASE_URL; if the load fails, the R.drawable.tx image
            // is shown instead.
            Glide.with(this)
                    .load(Url.BASE_URL + mMember.photo)
                    .error(Glide.with(this).load(R.drawable.tx))
                    .into(mBinding.imageAvatar);
        }

        // Defaults to "", in which case tvDesc keeps its layout text.
        String adminId = arguments.getString("adminId", "");
        if (TextUtils.isEmpty(adminId)) return;
        // If adminId "7" equals user_id "7", the member is shown as the family's creator; any
        // other id reads as a member who joined.
        if (adminId.equals(mMember.user_id)) {
            mBinding.tvDesc.setText(String.format("%s创建家庭", mMember.created_at));
        } else {
            mBinding.tvDesc.setText(String.format("%s加入该家庭", mMember.created_at));
        }
    }
}
