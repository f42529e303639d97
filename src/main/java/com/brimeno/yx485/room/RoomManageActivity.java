/*
 * Hosts the room screens for one home and switches between RoomListFragment and the editable list
 * via the title-bar button, whose text also records the current mode. It loads the room list
 * through a shared RoomViewModel on each resume. Its fragments create and delete rooms through it,
 * using the home id taken from the intent. On back it returns RESULT_OK with a flag telling
 * whether the room count changed.
 */
package com.brimeno.yx485.room;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.brimeno.yx485.base.BaseFragmentActivity;

/**
 * 房间管理的activity 包含list和list edit 页面
 */
public class RoomManageActivity extends BaseFragmentActivity {

    private RoomViewModel mViewModel;
    /**
     * A single instance is reused each time edit mode is entered.
     */
    private final RoomListEditableFragment mEditableFragment = new RoomListEditableFragment();
    private boolean mChanged;
    /**
     * -1 marks that no non-null list has arrived yet; the first such list fixes the baseline
     * count.
     */
    private int mInitRoomCount = -1;
    private String mHomeId;

    /**
     * 综合接收home id
     */
    public static void newInstance(Context cointext, String homeId) {
        cointext.startActivity(newIntent(cointext, homeId));
    }

    public static Intent newIntent(Context cointext, String homeId) {
        Intent intent = new Intent(cointext, RoomManageActivity.class);
        intent.putExtra("homeId", homeId);
        return intent;
    }

    @Override
    public void initTitleBar() {
        mBinding.llTitleBar.tvTitle.setText("房间管理");
        mBinding.llTitleBar.btnTitleRight.setText("编辑");
    }

    @Override
    public void initView() {
        // mViewModel is created here and used in initData and onResume, so initView has to run
        // first.
        mViewModel = new ViewModelProvider(RoomManageActivity.this).get(RoomViewModel.class);
        changeFragment(new RoomListFragment());
    }

    @Override
    public void initData() {
        mHomeId = getIntent().getStringExtra("homeId");
        mViewModel.getErrorMessage().observe(this, this::showMessage);
        // Only the count is compared: a first list of 3 rooms sets the baseline to 3, a later list
        // of 4 sets mChanged, and mChanged stays true even if a later list is back to 3.
        mViewModel.getRoomList().observe(this, value -> {
            if (mInitRoomCount >= 0) {
                if (value != null && value.size() != mInitRoomCount) {
                    mChanged = true;
                }
                return;
            }
            if (value != null) {
                mInitRoomCount = value.size();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from other screens.
        mViewModel.loadRoomList(mHomeId);
    }

    @Override
    public void onRightTextClick() {
        // The button text is the only record of whether edit mode is active.
        if ("编辑".equals(mBinding.llTitleBar.btnTitleRight.getText().toString())) {
            mBinding.llTitleBar.btnTitleRight.setText("完成");
            changeFragment(mEditableFragment);
        } else {
            mBinding.llTitleBar.btnTitleRight.setText("编辑");
            goBack("");
        }
    }

    protected void createRoom(String roomName) {
        mViewModel.createRoom(mHomeId, roomName);
    }

    protected void deleteRoom(String roomId) {
        mViewModel.deleteRoom(mHomeId, roomId);
    }

    @Override
    public void onBackPressed() {
        // In edit mode, back leaves edit mode the same way the 完成 button does, instead of closing
        // the activity.
        if ("完成".equals(mBinding.llTitleBar.btnTitleRight.getText().toString())) {
            mBinding.llTitleBar.btnTitleRight.setText("编辑");
            goBack("");
            return;
        }
        Intent data = new Intent();
        data.putExtra("changed", mChanged);
        setResult(RESULT_OK, data);
        super.onBackPressed();
    }
}
