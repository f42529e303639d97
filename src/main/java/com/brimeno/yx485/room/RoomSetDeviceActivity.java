/*
 * Edits one room: its name and which devices belong to it. Devices load from RoomViewModel into
 * in-room and out-of-room lists, and tapping a row moves that device to the other list and redraws
 * both. Save builds an EditDeviceReply with the name and device assignments and sends it with
 * upRoomInfo. A successful update shows a message and reloads the lists.
 */
package com.brimeno.yx485.room;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brimeno.yx485.BaseActivity;
import com.brimeno.yx485.adapter.RoomDeteleDeviceAdapter;
import com.brimeno.yx485.adapter.RoomDeviceAdapter;
import com.brimeno.yx485.bean.EditDeviceReply;
import com.brimeno.yx485.bean.RoomDeviceDetailBean;
import com.brimeno.yx485.databinding.ActivityRoomSetDeviceBinding;
import com.brimeno.yx485.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class RoomSetDeviceActivity extends BaseActivity {

    private ActivityRoomSetDeviceBinding mBinding;
    private RoomViewModel mViewModel;
    /**
     * Both lists are the backing data of the two adapters, so they are only cleared and refilled,
     * never replaced.
     */
    private final List<RoomDeviceDetailBean.RoomDeviceList.RoomDevice> mOutRoomDeviceList = new ArrayList<>();
    private final List<RoomDeviceDetailBean.RoomDeviceList.RoomDevice> mInRoomDeviceList = new ArrayList<>();
    private String id;
    /**
     * Collects the name and device assignments sent on save; the name comes from the intent or
     * from the rename dialog.
     */
    private final EditDeviceReply mRoomInfo = new EditDeviceReply();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityRoomSetDeviceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // initView must run first because it reads the room id that initData passes to
        // loadDeviceList.
        initView();
        initData();
    }

    private void initData() {
        mViewModel = new ViewModelProvider(this).get(RoomViewModel.class);
        mViewModel.getErrorMessage().observe(this, this::showMessage);
        // Each load replaces both lists and drops any unsaved moves; a null sublist leaves that
        // list empty.
        mViewModel.getRoomDeviceList().observe(this, roomDeviceList -> {
            mInRoomDeviceList.clear();
            if (roomDeviceList.in_room != null) {
                mInRoomDeviceList.addAll(roomDeviceList.in_room);
            }
            mOutRoomDeviceList.clear();
            if (roomDeviceList.out_room != null) {
                mOutRoomDeviceList.addAll(roomDeviceList.out_room);
            }
            refreshView();
        });
        // Reloading after a successful save rebuilds both lists from the saved assignment.
        mViewModel.getUpdateState().observe(this, success -> {
            if (success) {
                showMessage("保存成功");
                mViewModel.loadDeviceList(id);
            }
        });
        mViewModel.loadDeviceList(id);
    }

    private void initView() {
        mBinding.layoutTitle.tvTitle.setText("房间管理");
        mBinding.layoutTitle.btnTitleLeft.setOnClickListener(view -> finish());
        mBinding.layoutTitle.btnTitleRight.setText("保存");
        mBinding.layoutTitle.btnTitleRight.setOnClickListener(view -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Every device in the in-room list is sent with this room's id.
                mRoomInfo.devices = mInRoomDeviceList.stream().map(roomDevice -> new EditDeviceReply.DevicesBean(roomDevice.record_id, id)).collect(Collectors.toList());
                // Out-of-room devices are sent only if their room_id still equals this room,
                // meaning they started here and were moved out, and they go with an empty room id.
                // For room r1, a device moved out with room_id r1 is sent as (record_id, ""),
                // while one belonging to r2 is not sent.
                mRoomInfo.devices.addAll(mOutRoomDeviceList.stream().filter(roomDevice -> roomDevice.room_id.equals(id)).map(roomDevice -> new EditDeviceReply.DevicesBean(roomDevice.record_id, "")).collect(Collectors.toList()));
            }
            mViewModel.upRoomInfo(id, mRoomInfo);
        });
        Intent intent = getIntent();
        this.id = intent.getStringExtra("roomid");
        String name = intent.getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            mBinding.roomName.setText(name);
            mRoomInfo.name = name;
        }

        // The dialog is prefilled with the name from the intent, and the entered text updates both
        // the label and mRoomInfo.
        mBinding.roomName.setOnClickListener(view -> DialogUtils.showInputDialog(this, "房间名称", name, "请输入房间名称", text -> {
            mRoomInfo.name = text;
            mBinding.roomName.setText(text);
        }));

        mBinding.roomDevicesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tapping moves the same device object between the two lists, and refreshView updates both
        // adapters.
        RoomDeteleDeviceAdapter inRoomAdapter = new RoomDeteleDeviceAdapter(mInRoomDeviceList, device -> {
            mInRoomDeviceList.remove(device);
            mOutRoomDeviceList.add(device);
            refreshView();
        });
        mBinding.roomDevicesRecyclerView.setAdapter(inRoomAdapter);


        mBinding.nonRoomDevicesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        RoomDeviceAdapter outRoomAdapter = new RoomDeviceAdapter(mOutRoomDeviceList, device -> {
            mOutRoomDeviceList.remove(device);
            mInRoomDeviceList.add(device);
            refreshView();
        });
        mBinding.nonRoomDevicesRecyclerView.setAdapter(outRoomAdapter);


    }

    /**
     * Both adapters are notified because every move changes both lists; each empty label shows
     * only while its list is empty.
     */
    private void refreshView() {
        mBinding.roomDevicesRecyclerView.getAdapter().notifyDataSetChanged();
        if (mInRoomDeviceList.isEmpty()) {
            mBinding.tvInRoomEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvInRoomEmpty.setVisibility(View.GONE);
        }
        mBinding.nonRoomDevicesRecyclerView.getAdapter().notifyDataSetChanged();
        if (mOutRoomDeviceList.isEmpty()) {
            mBinding.tvOutRoomEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvOutRoomEmpty.setVisibility(View.GONE);
        }
    }

}
