/*
 * Shows one home as a page: its name, address, room, device and member counts, and a horizontal
 * member strip. It has actions to rename, change the address, manage rooms and members, save, or
 * delete. Edits to the name and address change only the local mHomeInfo and set mChanged, which
 * swaps the delete button for a save button. Saving goes through the activity-wide HomeViewModel.
 * Only a successful save that this page started clears mChanged. One result launcher applies an
 * edited address, and the other reloads the home list when a child screen reports changes.
 */
package com.brimeno.yx485.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brimeno.yx485.InviteActivity;
import com.brimeno.yx485.adapter.HomePersonAdapter;
import com.brimeno.yx485.base.BaseFragment;
import com.brimeno.yx485.bean.HomeResultBean;
import com.brimeno.yx485.databinding.FragmentHomeBinding;
import com.brimeno.yx485.room.RoomManageActivity;
import com.brimeno.yx485.util.DialogUtils;

public class HomeFragment extends BaseFragment {
    private final static String ARG_LIST_BEAN = "listBean";

    private FragmentHomeBinding mBinding;
    private HomeViewModel mViewModel;
    private ActivityResultLauncher<Intent> mResultLauncher;
    private boolean mChanged = false;
    /** True while a save started from this page is awaiting its update state. */
    private boolean mSaving = false;
    /**
     * Read from the arguments; when it is null, refreshView and initData skip the views that
     * depend on it.
     */
    HomeResultBean.HomeInfo mHomeInfo;
    private ActivityResultLauncher<Intent> mResultLauncher2;

    /**
     * Passes the home as a parcelable argument rather than through a constructor.
     */
    public static HomeFragment newInstance(HomeResultBean.HomeInfo homeInfo) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_LIST_BEAN, homeInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentHomeBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            mHomeInfo = getArguments().getParcelable(ARG_LIST_BEAN);
        }
        initView();
        initData();
        // Runs after initView, so the button visibility matches mChanged from the start.
        refreshView();
        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.cyrecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        // mResultLauncher2 is assigned later in initView, but this listener reads it only on
        // click, after it is set.
        mBinding.fankui.setOnClickListener(view -> {
            Intent intent = RoomManageActivity.newIntent(requireContext(), mHomeInfo.record_id);
            intent.putExtra("source", "roomManage");
            mResultLauncher2.launch(intent);
        });
        // Renaming changes only the local copy; nothing is sent until save is pressed.
        mBinding.homename.setOnClickListener(view -> DialogUtils.showInputDialog(requireActivity(), "修改家庭名称", mHomeInfo.name, "请输入家庭名称", name -> {
            mChanged = true;
            mHomeInfo.name = name;
            refreshView();
        }));
        mBinding.btnSave.setOnClickListener(view -> {
            // Set before the request so the shared update-state observer knows this page started
            // it.
            mSaving = true;
            mViewModel.updateHomeInfo(mHomeInfo);
        });
        // The negative button does nothing. A home without a record_id is not deleted, and this
        // fragment does not observe the delete result itself.
        mBinding.btnDelete.setOnClickListener(view -> DialogUtils.showAlertDialog(requireContext(),
                "删除家庭", "确定要删除改家庭吗？", (dialog, which) -> {
                    if (mHomeInfo != null && !TextUtils.isEmpty(mHomeInfo.record_id)) {
                        mViewModel.deleteHome(mHomeInfo.record_id);
                    }
                }, (dialog, which) -> {
                }));

        mResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Ignores cancelled results and results without data. The array must have exactly four
            // parts, in the order HomeCreateActivity.onBackPressed writes them.
            if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                return;
            }
            Bundle bundle = result.getData().getBundleExtra("bundle");
            if (bundle == null) {
                return;
            }
            String[] address = bundle.getStringArray("address");
            if (address == null || address.length != 4) {
                return;
            }
            mHomeInfo.province = address[0];
            mHomeInfo.city = address[1];
            mHomeInfo.district = address[2];
            mHomeInfo.address = address[3];
            // Marks the page as changed so save appears; the new address is sent only on save.
            mChanged = true;
            refreshView();
        });
        mBinding.homeadress.setOnClickListener(view -> mResultLauncher.launch(HomeCreateActivity.updateAddress(requireContext(), mHomeInfo)));
        mResultLauncher2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                return;
            }
            // Screens started through this launcher report "changed"; when it is true, the whole
            // home list is reloaded through the shared view model.
            boolean changed = result.getData().getBooleanExtra("changed", false);
            if (changed) {
                mViewModel.loadHomeList(false);
            }
        });

    }

    private void refreshView() {
        // The two buttons never show together: a changed page shows save, and an unchanged page
        // shows delete.
        mBinding.btnSave.setVisibility(mChanged ? View.VISIBLE : View.GONE);
        mBinding.btnDelete.setVisibility(mChanged ? View.GONE : View.VISIBLE);
        if (mHomeInfo == null) {
            return;
        }
        mBinding.homename.setText(mHomeInfo.name == null ? "" : mHomeInfo.name);
        // Joins the four parts without separators, in the same way as
        // HomeCreateActivity.getAddress.
        String str = String.format("%s%s%s%s", mHomeInfo.province, mHomeInfo.city, mHomeInfo.district, mHomeInfo.address);
        mBinding.homeadress.setText(str);
    }

    private void initData() {
        // This is the same instance HomeActivity holds, so every page observes one update state. A
        // page clears mChanged only after a successful save that it started itself.
        mViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        mViewModel.getUpdateState().observe(getViewLifecycleOwner(), aBoolean -> {
            // Ignores update states this page did not request, such as another page's save, so
            // they cannot clear this page's changes.
            if (!mSaving) {
                return;
            }
            mSaving = false;
            // A failed save clears mSaving but keeps mChanged, so the save button stays available
            // for a retry.
            if (aBoolean) {
                mChanged = false;
                refreshView();
            }
        });
        if (mHomeInfo == null) {
            return;
        }
        // Each count shows 0 when its list is null.
        mBinding.fangjiannum.setText(String.format("房间 %s  | ", mHomeInfo.room == null ? 0 : mHomeInfo.room.size()));
        mBinding.shebeinum.setText(String.format("设备 %s  | ", mHomeInfo.devices == null ? 0 : mHomeInfo.devices.size()));
        mBinding.chengyuannum.setText(String.format("成员 %s ", mHomeInfo.member == null ? 0 : mHomeInfo.member.size()));

        mBinding.homeroom.setText(String.format("%s个房间", mHomeInfo.room == null ? 0 : mHomeInfo.room.size()));
        if (mHomeInfo.member != null) {
            // Tapping a member opens member details with the admin id, and the add entry opens the
            // invite screen. Both return through mResultLauncher2, so changes trigger a reload.
            HomePersonAdapter adapter = new HomePersonAdapter(mHomeInfo.member, new HomePersonAdapter.OnMemberClickListener() {
                @Override
                public void onMemberClick(HomeResultBean.HomeInfo.MemberBean memberBean) {
                    Intent intent = HomeCreateActivity.showMemberInfo(requireContext(), memberBean, mHomeInfo.admin_id);
                    mResultLauncher2.launch(intent);
                }

                @Override
                public void onAddMemberClick() {
                    Intent intent = InviteActivity.newIntent(requireContext(), mHomeInfo);
                    mResultLauncher2.launch(intent);
                }
            }, mHomeInfo.admin_id);
            mBinding.cyrecyclerView.setAdapter(adapter);
        }
    }
}
