/*
 * Drives the home dashboard screen. It binds a layout and takes the shared MainViewModel and
 * MessageViewModel from the host activity. Their LiveData becomes the home name, city, weather,
 * scene strip, room tabs and a device list or grid. Lifecycle callbacks and a three-second
 * main-thread timer ask the view models to load, and observers redraw from the results. The
 * observers, tab listener and menu actions share three pieces of state: the tab position, the
 * selected room id and the display type. Device toggles go back through loadDeviceControl, and a
 * successful result reloads scenes.
 */
package com.brimeno.yx485.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.king.zxing.util.LogUtils;
import com.brimeno.yx485.InviteActivity;
import com.brimeno.yx485.R;
import com.brimeno.yx485.adapter.TopDeviceAdapter;
import com.brimeno.yx485.adapter.TopDevicegridAdapter;
import com.brimeno.yx485.adapter.TopModelAdapter;
import com.brimeno.yx485.base.BaseFragment;
import com.brimeno.yx485.bean.HomeBase;
import com.brimeno.yx485.bean.HomeDefBean;
import com.brimeno.yx485.databinding.FragmentTopBinding;
import com.brimeno.yx485.device.view.DeviceManageActivity;
import com.brimeno.yx485.home.HomeCreateActivity;
import com.brimeno.yx485.main.MainActivityTab;
import com.brimeno.yx485.main.MainViewModel;
import com.brimeno.yx485.message.MessageListActivity;
import com.brimeno.yx485.message.MessageViewModel;
import com.brimeno.yx485.util.IntentUtils;
import com.brimeno.yx485.util.LocalCache;
import com.brimeno.yx485.webview.WebViewActivity;
import com.brimeno.yx485.widget.CommonPopupWindow;
import com.zcolin.frame.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class TopFragment extends BaseFragment {

    /**
     * Set in onCreateView and nulled in onDestroyView; observers use getViewLifecycleOwner, so
     * their view access stays within that window.
     */
    private FragmentTopBinding mBinding;
    private TopModelAdapter modelAdapter;
    /**
     * This and gradapter hold the latest adapter built for each display mode; setDeviceAdapter
     * replaces the one for the current mode on every call.
     */
    private TopDeviceAdapter listadapter;
    private TopDevicegridAdapter gradapter;
    /**
     * Empty until home data first carries a city; that first arrival triggers a reloadData so
     * weather can be requested.
     */
    private String mCurrentCity;
    /**
     * Stays null until getSelectedHome emits; scene loading, weather and the invite action all
     * check it first.
     */
    private HomeBase mHomeBase;
    private MainViewModel mViewModel;
    private MessageViewModel mMessageViewModel;
    // 自动刷新间隔为3秒
    private static final long REFRESH_INTERVAL = 3000;

    private CommonPopupWindow addMenuPopupWindow;

    /**
     * Bound to the main looper, so the refresh runnable runs on the UI thread alongside the
     * observers it feeds.
     */
    private final Handler autoRefreshHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy of the last room list received, used both to detect tab changes and to map a tab
     * position back to its room.
     */
    private final List<HomeDefBean.DataBean.RoomBean> mRoomList = new ArrayList<>();
    /**
     * Id of the room picked through a tab, kept so the same room stays selected after tabs are
     * rebuilt even if its index moves.
     */
    private String mSelectedRoomId;

    /**
     * Index into mRoomList of the current tab; reset to 0 on each rebuild unless the selected room
     * id is found again.
     */
    private int position;
    /**
     * 1 means a vertical list and any other value a grid; the menu toggles it between 1 and 2 and
     * saves it to LocalCache.
     */
    private int type = LocalCache.getDeviceListType();

    // 自动刷新的Runnable
    private final Runnable autoRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Once the fragment is no longer added or is detached, the runnable skips rescheduling
            // itself, which ends the refresh chain.
            if (isAdded() && !isDetached()) {
                // 调用刷新方法
                mViewModel.loadDefaultHome();
                mMessageViewModel.loadMessageCount();
                mViewModel.loadHomeList();
                // 安排下一次执行
                autoRefreshHandler.postDelayed(this, REFRESH_INTERVAL);
            }
        }
    };

    /**
     * Both parameters are ignored; the fragment is created without arguments.
     */
    public static TopFragment newInstance(String param1, String param2) {
        return new TopFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentTopBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping to requireActivity gives this fragment the same view model instances as the host
        // activity, so results loaded elsewhere reach these observers too.
        mViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        mMessageViewModel = new ViewModelProvider(requireActivity()).get(MessageViewModel.class);

        // Listeners are installed before observing, because LiveData holding a value delivers it
        // as soon as the view owner is started.
        initView();
        observeViewModel();
    }

    private void observeViewModel() {

        mViewModel.getErrorMessage().observe(getViewLifecycleOwner(), this::showMessage);

        // The lambda parameter shadows the field, hence this.mHomeBase; reloadData then requests
        // scenes and weather for the new home id.
        mViewModel.getSelectedHome().observe(getViewLifecycleOwner(), mHomeBase -> {
            this.mHomeBase = mHomeBase;
            mBinding.jiating.setText(this.mHomeBase.getName());
            reloadData();
        });

        mViewModel.getHomeDef().observe(getViewLifecycleOwner(), bean -> {
            if (bean == null) {
                return;
            }

            // On the first non-empty city, only the city is stored and a reload is started; the
            // return skips the tabs and devices for this emission.
            if (TextUtils.isEmpty(mCurrentCity) && !TextUtils.isEmpty(bean.city)) {
                mCurrentCity = bean.city;
                reloadData();
                return;
            } else {
                mCurrentCity = bean.city;
            }

            if (!TextUtils.isEmpty(mCurrentCity)) {
                mBinding.diqu.setText(mCurrentCity);
                // With a known city, the label gets a click listener that does nothing, replacing
                // the set-location action set while no city was known.
                mBinding.diqu.setOnClickListener(v -> {

                });
            } else {
                mBinding.diqu.setText("点击设置位置");
                mBinding.diqu.setOnClickListener(v -> {
                    HomeCreateActivity.initHomeAddress(requireContext());
                });
            }

            // With no rooms, the room cache and tabs are cleared and setDeviceAdapter(null) shows
            // the empty state; the cleared cache makes the next non-empty list count as changed.
            if (bean.room == null || bean.room.isEmpty()) {
                if (gradapter != null) {
                    listadapter = new TopDeviceAdapter(new ArrayList<>(), null);
                    mBinding.device.setAdapter(listadapter);
                    gradapter.notifyDataSetChanged();
                } else if (listadapter != null) {
                    gradapter = new TopDevicegridAdapter(new ArrayList<>(), null);
                    mBinding.device.setAdapter(gradapter);
                    listadapter.notifyDataSetChanged();
                }
                mRoomList.clear();
                mBinding.toptabLayout.removeAllTabs();
                setDeviceAdapter(null);
                return;
            }


            // Example: cached rooms [A,B] against new [A,B] with equal ids and names keeps the
            // tabs and position; new [A,C] or three rooms forces a rebuild.
            boolean isRTabListChange = false;
            if (mRoomList.size() != bean.room.size()) {
                isRTabListChange = true;
            } else {
                for (int i = 0; i < bean.room.size(); i++) {
                    HomeDefBean.DataBean.RoomBean rRoomBean = bean.room.get(i);
                    HomeDefBean.DataBean.RoomBean lRoomBean = mRoomList.get(i);
                    // Rooms are compared field by field on record_id and name; other room fields
                    // such as devices do not trigger a tab rebuild.
                    if (!lRoomBean.record_id.equals(rRoomBean.record_id) || !lRoomBean.name.equals(rRoomBean.name)) {
                        isRTabListChange = true;
                        break;
                    }
                }
            }

            // The cache is replaced even when tabs stay, so device lists inside rooms carry the
            // latest states.
            mRoomList.clear();
            mRoomList.addAll(bean.room);
            if (isRTabListChange) {
                position = 0;
                // Copied first because addTab selects the first tab added to an empty TabLayout,
                // and onTabSelected then overwrites mSelectedRoomId with room 0's id.
                String selectedRoomId = mSelectedRoomId;
                mBinding.toptabLayout.removeAllTabs();
                for (int i = 0; i < bean.room.size(); i++) {
                    TabLayout.Tab tab = mBinding.toptabLayout.newTab();
                    tab.setText(bean.room.get(i).name);
                    mBinding.toptabLayout.addTab(tab);
                    mBinding.toptabLayout.clearDisappearingChildren();
                    // Example: if the selected room moved from index 1 to index 2, position
                    // becomes 2 and that tab is selected.
                    if (!TextUtils.isEmpty(selectedRoomId) && selectedRoomId.equals(bean.room.get(i).record_id)) {
                        position = i;
                        tab.select();
                    }
                }
                LogUtils.d("tabList发生改变，需要刷新tabList，当前选择的tab为：" + position);

            }else {
                LogUtils.d("tabList未发生改变，不需要刷新tabList，当前position为：" + position);
            }
            // The current room's devices are pushed on every emission, so the three-second refresh
            // also updates device states.
            setDeviceAdapter(mRoomList.get(position).devices);
        });

        mViewModel.getWeatherInfo().observe(getViewLifecycleOwner(), bean -> {
            // Both readings are hidden together when either is missing.
            if (bean == null || TextUtils.isEmpty(bean.temperature) || TextUtils.isEmpty(bean.humidity)) {
                mBinding.wendu.setVisibility(View.GONE);
                mBinding.shidu.setVisibility(View.GONE);
                return;
            }
            mBinding.wendu.setVisibility(View.VISIBLE);
            mBinding.shidu.setVisibility(View.VISIBLE);
            mBinding.wendu.setText(bean.temperature + "℃");
            mBinding.shidu.setText(bean.humidity + "%");
        });

        mViewModel.getModelList().observe(getViewLifecycleOwner(), sceneBeans -> {
            if (sceneBeans != null) {
                // Each emission builds a new layout manager and adapter; tapping a scene calls
                // mViewModel.doScene.
                mBinding.moshi.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                modelAdapter = new TopModelAdapter(sceneBeans, mViewModel::doScene);
                mBinding.moshi.setAdapter(modelAdapter);
                modelAdapter.notifyDataSetChanged();
            }
        });

        mViewModel.getDeviceControlResult().observe(getViewLifecycleOwner(), isSuccess -> {
            // After a successful control, scenes are reloaded for the current home so the scene
            // strip reflects the change.
            if (isSuccess) {
                showMessage("操作成功");
                if (mHomeBase != null) {
                    mViewModel.loadScenes(mHomeBase.getId());
                }
            }
        });

        // observe message count
        mMessageViewModel.getMessageCount().observe(getViewLifecycleOwner(), messageNumBean -> {
            if (messageNumBean == null) return;
            // The red dot shows only when unread_total is positive.
            mBinding.tvRedPoint.setVisibility(messageNumBean.unread_total > 0 ? View.VISIBLE : View.GONE);
        });
    }


    private void initView() {
        mBinding.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Pull-to-refresh runs reloadData, which ends the spinner itself.
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::reloadData);

        mBinding.addmeun.setOnClickListener(v -> {
            // Built once on first tap and reused; onDestroyView dismisses and drops it.
            if (addMenuPopupWindow == null) {
                addMenuPopupWindow = new CommonPopupWindow(requireActivity());
                addMenuPopupWindow.addMenuItem("添加设备", R.drawable.ic_add_device, view -> {
                    IntentUtils.intentToAddDevice(requireContext());
                });
                addMenuPopupWindow.addMenuItem("创建场景", R.drawable.ic_create_scene, view -> {
                    // The home id comes from LocalCache rather than mHomeBase.
                    String url = "https://appv2.example/#/scene/:" + LocalCache.getDefaultHomeId();
                    WebViewActivity.newIntent(requireContext(), url, null);

                });
                addMenuPopupWindow.addMenuItem("邀请家人", R.drawable.ic_invite_family, view -> {
                    // Inviting needs the home name, so the item does nothing until a home has been
                    // selected.
                    if (mHomeBase == null) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), InviteActivity.class);
                    intent.putExtra("homeid", LocalCache.getDefaultHomeId());
                    intent.putExtra("home_name", mHomeBase.getName());
                    requireContext().startActivity(intent);
                });
            }
            addMenuPopupWindow.show(mBinding.addmeun, 0, DisplayUtil.dip2px(requireContext(), 16));
        });

        mBinding.listmeun.setOnClickListener(v -> showListPopupWindow());

        mBinding.jiating.setOnClickListener(v -> {
            // The home list window is provided by the host activity and opens only when that host
            // is MainActivityTab.
            if (getActivity() instanceof MainActivityTab) {
                ((MainActivityTab) getActivity()).showHomeListWindow(mBinding.jiating);
            }
        });

        mBinding.message.setOnClickListener(v->{
            Intent intent = new Intent(getActivity(), MessageListActivity.class);
            requireContext().startActivity(intent);
        });
        mBinding.toptabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                position = tab.getPosition();
                LogUtils.d("tab.position: " + position + " " + tab.isSelected());

                // The size check ignores tab positions that have no cached room.
                if (mRoomList.size() > position) {
                    mSelectedRoomId = mRoomList.get(position).record_id;
                    setDeviceAdapter(mRoomList.get(position).devices);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void showListPopupWindow() {
        // A new popup is built on each tap so the first item's label matches the current type.
        CommonPopupWindow popupWindow = new CommonPopupWindow(requireActivity());
        // The item offers the mode not in use: in list mode (type 1) it shows the grid label and
        // icon.
        popupWindow.addMenuItem(type == 1 ? "宫格显示" : "列表显示", type == 1 ? R.drawable.ic_grid : R.drawable.ic_list, view -> {
            type = type == 1 ? 2 : 1;
            LocalCache.saveDeviceListType(type);
            // After the toggle is saved, the current room is redrawn in the new mode.
            if (mRoomList.size() > position) {
                setDeviceAdapter(mRoomList.get(position).devices);
            }
        });
        popupWindow.addMenuItem("设备管理", R.drawable.ic_device_manage, view -> {
            Intent intent = new Intent(getActivity(), DeviceManageActivity.class);
            requireContext().startActivity(intent);
        });
        popupWindow.addMenuItem("房间管理", R.drawable.ic_room_manage, view -> {
            IntentUtils.gotoRoomManage(requireContext(), null);
        });
        popupWindow.show(mBinding.listmeun, 0, DisplayUtil.dip2px(requireContext(), 16));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads run once at resume; startAutoRefresh then repeats them every REFRESH_INTERVAL.
        mMessageViewModel.loadMessageCount();
        mViewModel.loadDefaultHome();
        startAutoRefresh(); // 启动自动刷新
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here keeps the timer from calling the view models while the fragment is paused.
        stopAutoRefresh(); // 停止自动刷新
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled before the binding is released.
        stopAutoRefresh();
        super.onDestroyView();
        if (addMenuPopupWindow != null) {
            addMenuPopupWindow.dismiss();
            addMenuPopupWindow = null;
        }
        mBinding = null;
    }

    private void startAutoRefresh() {
        // Removing any pending post first leaves at most one runnable queued, even if start is
        // called twice.
        stopAutoRefresh(); // 先停止之前的刷新任务，避免重复
        autoRefreshHandler.postDelayed(autoRefreshRunnable, REFRESH_INTERVAL);
    }

    /**
     * 停止自动刷新任务
     */
    private void stopAutoRefresh() {
        autoRefreshHandler.removeCallbacks(autoRefreshRunnable);
    }
    /**
     * 重新加载当前页面数据
     */
    private void reloadData() {
        LogUtils.d("reloadData");
        mMessageViewModel.loadMessageCount();
        mViewModel.loadDefaultHome();
        // Scenes need a home id; weather also needs a city.
        if (mHomeBase != null) {
            mViewModel.loadScenes(this.mHomeBase.getId());
            if (!TextUtils.isEmpty(mCurrentCity)) {
                mViewModel.loadWeather(this.mHomeBase.getId(), mCurrentCity);
            }
        }
        // The spinner is cleared right after the loads are requested, not when their results
        // arrive.
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    private void deviceControl(HomeDefBean.DataBean.RoomBean.DevicesBean deviceItem, Boolean isOpen) {
        // The result comes back through getDeviceControlResult, observed above.
        mViewModel.loadDeviceControl(deviceItem.device_code, isOpen, deviceItem.sub_code);
    }


    private void setDeviceAdapter(List<HomeDefBean.DataBean.RoomBean.DevicesBean> devices) {
        // Null or empty lists show the empty-state view with its own add-device button instead of
        // the list.
        if (devices == null || devices.isEmpty()) {
            mBinding.device.setVisibility(View.GONE);
            mBinding.emptyStateLayout.getRoot().setVisibility(View.VISIBLE);
            mBinding.emptyStateLayout.btnAddDevice.setOnClickListener(v -> {
                IntentUtils.intentToAddDevice(requireContext());
            });
            return;
        } else {
            mBinding.device.setVisibility(View.VISIBLE);
            mBinding.emptyStateLayout.getRoot().setVisibility(View.GONE);
        }

        // The first visible item is read before the layout manager is replaced, so it can be
        // restored afterwards.
        int firstVisibleItem = 0;
        if (mBinding.device.getLayoutManager() != null) {
            // GridLayoutManager extends LinearLayoutManager, so this cast holds whichever
            // layout was set before. Both modes keep their scroll position across adapter
            // recreation.
            firstVisibleItem = ((LinearLayoutManager) mBinding.device.getLayoutManager()).findFirstVisibleItemPosition();
        }

        if (type == 1) {
            mBinding.device.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            // The callback gets an adapter position; it is checked against the list size and for a
            // non-null device_code before a control request is sent.
            listadapter = new TopDeviceAdapter(devices, (position, isOpen) -> {
                if (devices.size() > position && devices.get(position).device_code != null) {
                    deviceControl(devices.get(position), isOpen);
                }
            });
            mBinding.device.setAdapter(listadapter);
        } else {
            // The grid layout uses two columns.
            mBinding.device.setLayoutManager(new GridLayoutManager(getContext(), 2));
            gradapter = new TopDevicegridAdapter(devices, (position, isOpen) -> {
                if (devices.size() > position && devices.get(position).device_code != null) {
                    deviceControl(devices.get(position), isOpen);
                }
            });
            mBinding.device.setAdapter(gradapter);
        }
        // Example: if item 5 was first visible, switching between list and grid keeps item 5 in
        // view.
        mBinding.device.scrollToPosition(firstVisibleItem);
    }
}
