/*
 * Device management screen: it asks BindViewModel for the device list, shows a placeholder when
 * there are no devices, and otherwise lists them with DeviceListAdapter. Deleting needs
 * confirmation in a dialog, which either asks the view model to delete the device or redraws the
 * list, and the title's right button opens the add-device screen.
 */
package com.brimeno.yx485.device.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brimeno.yx485.BaseActivity;
import com.brimeno.yx485.adapter.DeviceListAdapter;
import com.brimeno.yx485.bean.EditDeviceReplyBean;
import com.brimeno.yx485.databinding.ActivityDeviceEditBinding;
import com.brimeno.yx485.device.model.BindViewModel;
import com.brimeno.yx485.util.DialogUtils;
import com.brimeno.yx485.util.IntentUtils;

import java.util.List;

public class DeviceManageActivity extends BaseActivity {
	private ActivityDeviceEditBinding mBinding;
	private final BindViewModel mViewModel = new BindViewModel();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = ActivityDeviceEditBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());

		initView();
		initDate();
	}

	private void initView() {
		mBinding.layoutTitle.btnTitleLeft.setOnClickListener((V) -> finish());
		mBinding.layoutTitle.tvTitle.setText("设备管理");
		mBinding.layoutTitle.btnTitleRight.setText("添加设备");
		mBinding.layoutTitle.btnTitleRight.setOnClickListener((V) -> {
			IntentUtils.intentToAddDevice(this);
		});
	}

	private void initDate() {
		mViewModel.getErrorMessage().observe(this, this::showMessage);
		// Every list the view model emits rebuilds the screen through setupRecyclerView.
		mViewModel.getDeviceList().observe(this, this::setupRecyclerView);
		mViewModel.loadDeviceList(null);
	}

	private void setupRecyclerView(List<EditDeviceReplyBean.DataBean.DeviceBean> data) {
		// A null or empty list only shows the placeholder and returns early.
		if (data == null || data.isEmpty()) {
			mBinding.tvDataEmpty.setVisibility(View.VISIBLE);
			return;
		}
		mBinding.tvDataEmpty.setVisibility(View.GONE);
		// A new layout manager and adapter are built on each non-empty emission, so the adapter
		// always wraps the latest list.
		mBinding.deviceList.setLayoutManager(new LinearLayoutManager(this));
		DeviceListAdapter adapter = new DeviceListAdapter(this, data);
		adapter.setDeleteListener(it -> {
			DialogUtils.showAlertDialog(this, "删除设备", "确定要删除该设备吗？",
					(dialog1, which) -> {
						mViewModel.deleteDevice(it);
					}, (dialog1, which) -> {
						// Cancelling redraws the rows from the unchanged data.
						adapter.notifyDataSetChanged();
					});
		});

		mBinding.deviceList.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
}
