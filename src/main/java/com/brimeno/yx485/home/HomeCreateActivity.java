/*
 * Hosts one of four fragments, chosen from the launch extras: address editing for an existing
 * home, first-time address setup, member details, or home creation by default. The fragments share
 * state with it through the protected address fields. They call back into selectAddress,
 * setAddress, createHome and deleteHomeMember, which pass work to its HomeViewModel. Successful
 * results show a message and leave through onBackPressed. That method always sets RESULT_OK with a
 * "changed" flag, and in address-update mode it also adds the four address parts.
 */
package com.brimeno.yx485.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brimeno.yx485.base.BaseFragmentActivity;
import com.brimeno.yx485.bean.CreateHomeBean;
import com.brimeno.yx485.bean.DefHomeRoomBean;
import com.brimeno.yx485.bean.HomeResultBean;

import java.util.ArrayList;
import java.util.List;

public class HomeCreateActivity extends BaseFragmentActivity {
    /**
     * Constructed directly, so fragments that build or look up their own HomeViewModel do not see
     * this instance's state.
     */
    private final HomeViewModel mViewModel = new HomeViewModel();
    /**
     * Set to true only after a successful member deletion, and reported to the caller as
     * "changed".
     */
    protected boolean mUpdateMemberInfo = false;
    protected boolean mInitHomeAddress = false;
    /**
     * Empty-string defaults let getAddress and the emptiness checks work before any address is
     * chosen.
     */
    protected String province = "";
    protected String city = "";
    protected String district = "";
    protected String address = "";
    private boolean mUpdateAddress = false;

    // Flattens the province/city/district tree into the three-level lists the options picker expects.
    public static void convertToPickerData(List<DefHomeRoomBean.DataBean.CityInfo> cities,
                                           List<String> provinces,
                                           List<List<String>> cities2,
                                           List<List<List<String>>> counties
    ) {
        // Appends to the three output lists, so they must start empty for their indexes to line
        // up. Each province adds one name, one list of city names, and one list of district lists.
        // For example, a province with two cities adds one entry to provinces, a two-entry list to
        // cities2, and a two-entry list of lists to counties.
        for (DefHomeRoomBean.DataBean.CityInfo province : cities) {
            provinces.add(province.name);
            List<String> city = new ArrayList<>();
            List<List<String>> county = new ArrayList<>();
            for (DefHomeRoomBean.DataBean.CityInfo cit : province.children) {
                city.add(cit.name);
                List<String> countyNames = new ArrayList<>();
                for (DefHomeRoomBean.DataBean.CityInfo c : cit.children) {
                    countyNames.add(c.name);
                }
                county.add(countyNames);
            }
            cities2.add(city);
            counties.add(county);
        }
    }

    /**
     * HomeFragment launches this for a result and reads back the "address" array that
     * onBackPressed writes.
     */
    public static Intent updateAddress(Context context, HomeResultBean.HomeInfo homeInfo) {
        Intent intent = new Intent(context, HomeCreateActivity.class);
        intent.putExtra("updateAddress", true);
        intent.putExtra("homeInfo", homeInfo);
        return intent;
    }

    /**
     * Member data travels in a nested bundle, which initView passes unchanged to
     * HomeMemberFragment as its arguments.
     */
    public static Intent showMemberInfo(Context context, HomeResultBean.HomeInfo.MemberBean memberBean, String adminId) {
        Intent intent = new Intent(context, HomeCreateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("member", memberBean);
        bundle.putString("adminId", adminId);
        intent.putExtra("bundle", bundle);
        return intent;
    }

    /**
     * Started without a result callback; in this mode setAddress saves through the view model
     * instead of only storing the values.
     */
    public static void initHomeAddress(Context context) {
        Intent intent = new Intent(context, HomeCreateActivity.class);
        intent.putExtra("setAddress", true);
        context.startActivity(intent);
    }

    @Override
    public void initTitleBar() {
        mBinding.llTitleBar.tvTitle.setText("新建家庭");
        mBinding.llTitleBar.btnTitleLeft.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        // The extras are checked in priority order: updateAddress, then setAddress, then the
        // member bundle, and otherwise creation.
        mUpdateAddress = getIntent().getBooleanExtra("updateAddress", false);
        if (mUpdateAddress) {
            // The fields are copied before the fragment is created, because HomeAddressFragment
            // reads them while building its view.
            HomeResultBean.HomeInfo homeInfo = getIntent().getParcelableExtra("homeInfo");
            if (homeInfo != null) {
                province = homeInfo.province;
                city = homeInfo.city;
                district = homeInfo.district;
                address = homeInfo.address;
            }
            changeFragment(new HomeAddressFragment());
            mBinding.llTitleBar.tvTitle.setText("修改地址");
            return;
        }
        mInitHomeAddress = getIntent().getBooleanExtra("setAddress", false);
        if (mInitHomeAddress) {
            changeFragment(new HomeAddressFragment());
            mBinding.llTitleBar.tvTitle.setText("设置地址");
            return;
        }
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            HomeMemberFragment memberFragment = new HomeMemberFragment();
            memberFragment.setArguments(bundle);
            changeFragment(memberFragment);
            mBinding.llTitleBar.tvTitle.setText("成员信息");
        } else {
            changeFragment(new HomeCreateFragment());
        }
    }

    @Override
    public void initData() {
        mViewModel.getErrorMessage().observe(this, this::showMessage);
        mViewModel.getCreateState().observe(this, aBoolean -> {
            if (aBoolean) {
                showMessage("创建成功");
                onBackPressed();
            }
        });
        mViewModel.getUpdateState().observe(this, aBoolean -> {
            if (aBoolean) {
                showMessage("设置成功");
                onBackPressed();
            }
        });
        // Sets the flag before leaving so onBackPressed reports "changed" as true.
        mViewModel.getDeleteState().observe(this, aBoolean -> {
            if (aBoolean) {
                showMessage("删除成功");
                mUpdateMemberInfo = true;
                onBackPressed();
            }
        });
    }

    protected void selectAddress() {
        changeFragment(new HomeAddressFragment());
    }

    /**
     * In first-time setup mode the address is sent to the server, and the screen closes when the
     * update state reports success. Otherwise it is stored in the fields, which HomeCreateFragment
     * reads in onResume, and onBackPressed runs.
     */
    protected void setAddress(String province, String city, String district, String address) {
        if (mInitHomeAddress) {
            mViewModel.initHomeAddress(province, city, district, address);
            return;
        }
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
        onBackPressed();
    }

    /**
     * Joins the parts without separators; with all four empty it returns an empty string, which
     * HomeCreateFragment treats as no address.
     */
    protected String getAddress() {
        return String.format("%s%s%s%s", province, city, district, address);
    }

    /**
     * The caller's bean carries the name and rooms, and the address parts come from this activity;
     * the street address itself may be empty.
     */
    protected void createHome(CreateHomeBean bean) {
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(district)) {
            showMessage("请选择地址");
            return;
        }
        bean.province = province;
        bean.city = city;
        bean.district = district;
        bean.address = address;
        mViewModel.createHome(bean);
    }

    protected void deleteHomeMember(String homeId, String memberRecordId) {
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(memberRecordId)) {
            showMessage("家庭ID和成员id不能为空");
            return;
        }
        mViewModel.deleteHomeMember(homeId, memberRecordId);
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        // Included in every result, even a plain back press, and false unless a member was
        // deleted.
        data.putExtra("changed", mUpdateMemberInfo);
        // Only the address-update flow returns the address, as a four-element array in the order
        // province, city, district, address; HomeFragment accepts only length 4.
        if (mUpdateAddress) {
            Bundle bundle = new Bundle();
            bundle.putStringArray("address", new String[]{province, city, district, address});
            data.putExtra("bundle", bundle);
        }
        setResult(RESULT_OK, data);
        super.onBackPressed();
    }
}
