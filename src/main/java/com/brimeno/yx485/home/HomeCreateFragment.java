/*
 * Collects a new home's name, room list and address, then asks the host HomeCreateActivity to
 * create the home. The room list starts from default rooms loaded by this fragment's own
 * HomeViewModel instance. Rooms can be added through an input dialog and removed per row. The
 * address is chosen on a separate fragment and read back from the activity in onResume. CreateHome
 * turns the adapter entries into room beans and leaves address checks to the activity.
 */
package com.brimeno.yx485.home;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brimeno.yx485.R;
import com.brimeno.yx485.adapter.HomeAddRoomtAdapter;
import com.brimeno.yx485.base.BaseFragment;
import com.brimeno.yx485.bean.CreateHomeBean;
import com.brimeno.yx485.bean.DefHomeRoomBean;
import com.brimeno.yx485.databinding.ActivityCreatHomeBinding;
import com.brimeno.yx485.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeCreateFragment extends BaseFragment {
    private final HomeViewModel mViewModel = new HomeViewModel();
    private ActivityCreatHomeBinding mBinding;
    /**
     * Null until the default rooms arrive or the first room is added; CreateHome and
     * showAddRoomDialog both handle the null case.
     */
    private HomeAddRoomtAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = ActivityCreatHomeBinding.inflate(inflater, container, false);
        initView();
        initData();
        return mBinding.getRoot();

    }

    private void initView() {
        mBinding.addroom.setOnClickListener(view -> {
                    showAddRoomDialog();

                }
        );
        mBinding.addHomeButton.setOnClickListener(view -> {
            CreateHome();
        });
        // Hides the keyboard before the host swaps in the address fragment.
        mBinding.homeadress.setOnClickListener(view -> {
            hideSoftKeyBroad();
            if (getActivity() instanceof HomeCreateActivity) {
                HomeCreateActivity activity = (HomeCreateActivity) getActivity();
                activity.selectAddress();
            }
        });
    }

    private void initData() {
        mViewModel.getDefaultRoomList().observe(getViewLifecycleOwner(), rooms -> {

            setupRecyclerView(rooms);

        });
        // Requested after observing, so the result reaches setupRecyclerView.
        mViewModel.loadDefaultRoomList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the address fragment, so a newly chosen
        // address appears here.
        if (getActivity() instanceof HomeCreateActivity) {
            HomeCreateActivity activity = (HomeCreateActivity) getActivity();
            String address = activity.getAddress();
            if (TextUtils.isEmpty(address)) {
                return;
            }
            mBinding.homeadress.setText(address);
            // Context.getColor needs API 23; on older versions the text keeps its default color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mBinding.homeadress.setTextColor(requireContext().getColor(R.color.black_33));
            }
        }
    }

    private void CreateHome() {
        String name = mBinding.homename.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showMessage("请输入名称");
            return;
        }
        List<CreateHomeBean.RoomBean> list = new ArrayList<>();
        // With no adapter yet, the home is created with an empty room list.
        if (adapter != null) {
            List<DefHomeRoomBean.DataBean.CityInfo> cityInfos =adapter.getdate();
            for (int i = 0; i < cityInfos.size(); i++) {
                // Only the room names are copied into the request.
                CreateHomeBean.RoomBean roomBean=new CreateHomeBean.RoomBean();
                roomBean.name=cityInfos.get(i).name;
                list.add(roomBean);
            }
        }
        CreateHomeBean bean = new CreateHomeBean();
        bean.room=list;
        bean.name = name;
        if (getActivity() instanceof HomeCreateActivity) {
            HomeCreateActivity activity = (HomeCreateActivity) getActivity();
            activity.createHome(bean);
        }
    }

    private void setupRecyclerView(List<DefHomeRoomBean.DataBean.CityInfo> rooms) {

        // Removal deletes the entry at that position from the list given to the adapter, then
        // redraws the whole list.
        adapter = new HomeAddRoomtAdapter(rooms, position -> {
            rooms.remove(position);
            adapter.notifyDataSetChanged();
        });
        mBinding.roomRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.roomRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();


    }

    private void showAddRoomDialog() {
        DialogUtils.showInputDialog(requireActivity(),"添加房间",null, "请输入房间名称", name -> {
            DefHomeRoomBean.DataBean.CityInfo bean=new DefHomeRoomBean.DataBean.CityInfo();
            bean.name=name;

            // The first added room creates the adapter if no default list has arrived. A default
            // list that arrives later replaces it, because setupRecyclerView builds a new adapter.
            if (adapter == null) {
                setupRecyclerView(new ArrayList<>());
            }
            List<DefHomeRoomBean.DataBean.CityInfo> list =  adapter.getdate();
            list.add(bean);
            adapter.setdate(list);
            adapter.notifyDataSetChanged();

        });
    }

}
