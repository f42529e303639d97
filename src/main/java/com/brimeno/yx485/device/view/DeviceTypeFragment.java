/*
 * Fragment that shows one group of device types as a three-column grid and starts the bind flow
 * for a tapped type. The list arrives through newInstance as a serializable argument, is read back
 * in onCreate and handed to the adapter once the view exists. A tap packs the type's flags and
 * identifiers into a Bundle and opens ResetActivity with that type's setup steps.
 */
package com.brimeno.yx485.device.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brimeno.yx485.R;
import com.brimeno.yx485.adapter.DeviceTypeListAdapter;
import com.brimeno.yx485.base.BaseFragment;
import com.brimeno.yx485.bean.DeviceTreeBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceTypeFragment extends BaseFragment {
	private static final String ARG_DEVICE_LIST = "device_list";
	private List<DeviceTreeBean.DataBean.ChildrenBean> mDeviceList;
	private RecyclerView mRecyclerView;
	private DeviceTypeListAdapter mAdapter;

	public static DeviceTypeFragment
	newInstance(List<DeviceTreeBean.DataBean.ChildrenBean> deviceList) {
		DeviceTypeFragment fragment = new DeviceTypeFragment();
		Bundle args = new Bundle();
		// The list is copied into an ArrayList because putSerializable needs a Serializable
		// object; keeping it in the arguments Bundle lets it survive the fragment being recreated.
		// A null list throws here.
		args.putSerializable(ARG_DEVICE_LIST, new ArrayList<>(deviceList));
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			// Unchecked cast of what newInstance stored; without arguments mDeviceList stays null
			// and the adapter is given null.
			mDeviceList = (List<DeviceTreeBean.DataBean.ChildrenBean>)
					getArguments().getSerializable(ARG_DEVICE_LIST);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_device_type, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mRecyclerView = view.findViewById(R.id.recycler_view);
		setupRecyclerView();
	}

	private void setupRecyclerView() {
		mRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));  // 3列网格布局
		mAdapter = new DeviceTypeListAdapter(mDeviceList, (data) -> {
			gotoDeviceBind(data);
		});
		mRecyclerView.setAdapter(mAdapter);
	}

	private void gotoDeviceBind(DeviceTreeBean.DataBean.ChildrenBean data) {
		// ResetActivity forwards this Bundle unchanged to EnterRoomInfoActivity when Next is
		// tapped, while the steps travel as a separate extra.
		Bundle bundle = new Bundle();
		bundle.putBoolean("isMaster", data.is_master);
		bundle.putBoolean("bluetooth", data.bluetooth);
		bundle.putBoolean("need_device_code", data.need_device_code);
		bundle.putString("device_type_id", data.record_id);
		bundle.putString("blue_code", data.blue_code);
		bundle.putString("device_name", data.name);
		ResetActivity.newIntent(requireActivity(), bundle, data.steps);
	}
}
