/*
 * Shows the read-only room list for the current home and offers an add-room button. Rooms come
 * from the activity-scoped RoomViewModel, and each emission replaces the adapter. A name typed in
 * the input dialog is passed to RoomManageActivity.createRoom, so adding only works under that
 * host.
 */
package com.brimeno.yx485.room;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brimeno.yx485.adapter.RoomAdapter;
import com.brimeno.yx485.base.BaseFragment;
import com.brimeno.yx485.bean.DeviceRoomListBean;
import com.brimeno.yx485.databinding.ActivityRoomManagementBinding;
import com.brimeno.yx485.util.DialogUtils;

import java.util.List;

public class RoomListFragment extends BaseFragment {

    private ActivityRoomManagementBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = ActivityRoomManagementBinding.inflate(inflater, container, false);
        initView();
        initData();
        return mBinding.getRoot();
    }

    private void initData() {
        // Activity scope shares the list with RoomManageActivity, which triggers a load on each
        // resume.
        RoomViewModel viewModel = new ViewModelProvider(requireActivity()).get(RoomViewModel.class);
        viewModel.getRoomList().observe(getViewLifecycleOwner(), this::setupRecyclerView);
    }

    private void initView() {
        mBinding.addRoomButton.setOnClickListener(v ->
                DialogUtils.showInputDialog(requireActivity(), "添加房间", null, "请输入房间名称", text -> {
                    // The typed name goes to the host activity, which adds the home id; outside
                    // RoomManageActivity the name is dropped.
                    if (getActivity() instanceof RoomManageActivity) {
                        ((RoomManageActivity) getActivity()).createRoom(text);
                    }
                }));
    }

    /**
     * Runs on every emission and builds a fresh adapter, so the rows shown always come from the
     * latest value.
     */
    private void setupRecyclerView(List<DeviceRoomListBean.RoomBean> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            mBinding.tvDataEmpty.setText("暂无数据");
        } else {
            mBinding.tvDataEmpty.setText("");
        }
        RoomAdapter adapter = new RoomAdapter(dataList);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
