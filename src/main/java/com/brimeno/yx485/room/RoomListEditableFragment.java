/*
 * Shows the room list in an editable form where rows can be reordered by vertical drag and deleted
 * through a confirmation dialog. The list comes from the activity-scoped RoomViewModel, and every
 * emission rebuilds the adapter and the drag helper. When a drag ends, the adapter's current order
 * is sent back through updateRoomOrder. A confirmed delete is passed to
 * RoomManageActivity.deleteRoom, so the fragment only works fully when hosted there.
 */
package com.brimeno.yx485.room;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.king.zxing.util.LogUtils;
import com.brimeno.yx485.R;
import com.brimeno.yx485.adapter.RoomEditAdapter;
import com.brimeno.yx485.base.BaseFragment;
import com.brimeno.yx485.bean.DeviceRoomListBean;
import com.brimeno.yx485.databinding.ActivityRoomEditBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 房间编辑的fragment
 */
public class RoomListEditableFragment extends BaseFragment {

    private ActivityRoomEditBinding mBinding;
    private RoomViewModel mViewModel;
    /**
     * Fragment-owned copy of the latest room list, cleared and refilled on each emission and
     * handed to the adapter.
     */
    private final List<DeviceRoomListBean.RoomBean> mRoomList = new ArrayList<>();
    private RoomEditAdapter mAdapter;
    /**
     * Kept so the previous helper can be detached before a new one is created on the next list
     * emission.
     */
    private ItemTouchHelper mItemTouchHelper;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = ActivityRoomEditBinding.inflate(inflater, container, false);
        initData();
        return mBinding.getRoot();
    }

    private void initData() {
        // Scoped to the activity, so this fragment, RoomListFragment and RoomManageActivity share
        // one RoomViewModel and see the same room list.
        mViewModel = new ViewModelProvider(requireActivity()).get(RoomViewModel.class);
        // Observing with the view lifecycle stops updates once the view is destroyed, and the
        // latest list is delivered again when a new view is created.
        mViewModel.getRoomList().observe(getViewLifecycleOwner(), this::setupRecyclerView);
    }

    private void setupRecyclerView(List<DeviceRoomListBean.RoomBean> roomList) {
        // Null and empty lists both end up as an empty adapter with the placeholder text shown.
        mRoomList.clear();
        if (roomList == null || roomList.isEmpty()) {
            mBinding.tvDataEmpty.setText("暂无数据");
        } else {
            mBinding.tvDataEmpty.setText("");
            mRoomList.addAll(roomList);
        }
        mAdapter = new RoomEditAdapter(mRoomList, this::showDeleteRoomDialog);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recyclerView.setAdapter(mAdapter);

        // Without detaching, each emission would attach another helper to the same RecyclerView
        // and every drag would be handled more than once.
        if (mItemTouchHelper != null) {
            mItemTouchHelper.attachToRecyclerView(null);
        }
        // Only up and down drags are enabled, and the swipe flags are 0, so rows cannot be swiped
        // away.
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // 处理拖拽排序
                int fromPosition = viewHolder.getAbsoluteAdapterPosition();
                int toPosition = target.getAbsoluteAdapterPosition();
                LogUtils.d("onMove:" + fromPosition + " " + toPosition);
                // 当拖拽时交换适配器列表中的条目位置
                Collections.swap(mAdapter.getData(), fromPosition, toPosition);
                mAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // clearView runs once the drag is released, so the order is sent once per drag
                // rather than on each intermediate swap.
                mViewModel.updateRoomOrder(mAdapter.getData());
            }
        });
        mItemTouchHelper.attachToRecyclerView(mBinding.recyclerView);
    }

    private void showDeleteRoomDialog(String roomId) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireContext());
        View view = getLayoutInflater().inflate(R.layout.dialog_detele_room, null);
        builder.setView(view);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        TextView btnOk = view.findViewById(R.id.btn_ok);
        AlertDialog dialog = builder.create();
        dialog.setTitle("删除房间");
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnOk.setOnClickListener(v -> {
            // Deletion goes through the host activity, which holds the home id; under another host
            // the tap only closes the dialog.
            if (getActivity() instanceof RoomManageActivity) {
                ((RoomManageActivity) getActivity()).deleteRoom(roomId);
            }
            dialog.dismiss();
        });
        dialog.show();
    }
}
