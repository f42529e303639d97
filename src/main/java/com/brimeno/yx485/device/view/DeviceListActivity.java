/*
 * Device catalogue screen with two lists fed by one shared list of device types: the left list
 * acts as an index and the right shows each type's content. BindViewModel loads the types, and its
 * observer copies them into the shared list and refreshes both adapters. Tapping a left entry
 * marks it selected and smooth-scrolls the right list so the same position lands at its top.
 */
package com.brimeno.yx485.device.view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.brimeno.yx485.BaseActivity;
import com.brimeno.yx485.adapter.ContentAdapter;
import com.brimeno.yx485.adapter.DeviceTypeContentAdapter;
import com.brimeno.yx485.bean.DeviceTreeBean;
import com.brimeno.yx485.databinding.ActivityDeviceListBinding;
import com.brimeno.yx485.device.model.BindViewModel;

import java.util.ArrayList;
import java.util.List;

public class DeviceListActivity extends BaseActivity implements
		ContentAdapter.OnItemClickListener {
	private ActivityDeviceListBinding mBinding;
	/**
	 * Both adapters hold this same list, so it is changed in place with clear and addAll rather
	 * than replaced; a new list object would leave the adapters on the old one.
	 */
	private final List<DeviceTreeBean.DataBean> mDeviceTypeList = new ArrayList<>();
	private final ContentAdapter myAdapter = new ContentAdapter(mDeviceTypeList, this);
	private final DeviceTypeContentAdapter mContentAdapter =
			new DeviceTypeContentAdapter(mDeviceTypeList, this);
	/**
	 * Kept as a field because onItemClick must start the scroll on the right list's own layout
	 * manager.
	 */
	private LinearLayoutManager layoutManager;
	private RecyclerView.SmoothScroller smoothScroller;
	private BindViewModel mViewModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = ActivityDeviceListBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		layoutManager = new LinearLayoutManager(this);
		mViewModel = new BindViewModel();

		mBinding.layoutTitle.btnTitleLeft.setOnClickListener((V) -> finish());
		mBinding.layoutTitle.tvTitle.setText("设备列表");

		mBinding.leftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		mBinding.leftRecyclerView.setAdapter(myAdapter);
		mBinding.rightRecyclerView.setLayoutManager(layoutManager);
		mBinding.rightRecyclerView.setAdapter(mContentAdapter);

		// SNAP_TO_START aligns the target item with the top of the list instead of scrolling only
		// until it becomes visible.
		smoothScroller = new LinearSmoothScroller(this) {
			@Override
			protected int getVerticalSnapPreference() {
				return LinearSmoothScroller.SNAP_TO_START;
			}
		};

		initData();
	}

	private void initData() {
		mViewModel.getErrorMessage().observe(this, this::showMessage);
		// A non-empty result replaces the shared list's contents, and both lists are redrawn from
		// it.
		mViewModel.getDeviceTypeList().observe(this, res -> {
			mDeviceTypeList.clear();
			if (res != null && !res.isEmpty()) {
				mDeviceTypeList.addAll(res);
				myAdapter.notifyDataSetChanged();
				mContentAdapter.notifyDataSetChanged();
			}
		});
		mViewModel.loadDeviceTypeList();
	}

	@Override
	public void onItemClick(int pos) {
		// pos indexes the shared list, so it is also the matching row in the right list: tapping
		// left entry 3 scrolls right row 3 to the top.
		myAdapter.setSelected(pos);
		smoothScroller.setTargetPosition(pos);
		layoutManager.startSmoothScroll(smoothScroller);
	}
}
