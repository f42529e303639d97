/*
 * Lets the user pick a province, city and district in a three-column picker and type a street
 * address, then hands all four back to the hosting HomeCreateActivity. The starting values are
 * read from that activity's fields. The picker options are built from the cached city tree through
 * HomeCreateActivity.convertToPickerData. Confirming requires all three region levels, while the
 * typed address may be empty.
 */
package com.brimeno.yx485.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.brimeno.yx485.base.BaseFragment;
import com.brimeno.yx485.bean.DefHomeRoomBean;
import com.brimeno.yx485.databinding.FragmentHomeAddressBinding;
import com.brimeno.yx485.util.LocalCache;

import java.util.ArrayList;
import java.util.List;

public class HomeAddressFragment extends BaseFragment {
    private FragmentHomeAddressBinding mBinding;

    /**
     * Index-aligned picker data: provinces.get(i) names a province, cities.get(i) holds its city
     * names, and counties.get(i).get(j) holds the district names of city j in province i.
     */
    private final List<String> provinces = new ArrayList<>();
    private final List<List<String>> cities = new ArrayList<>();
    private final List<List<List<String>>> counties = new ArrayList<>();
    private String province;
    private String city;
    private String district;
    private String address;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentHomeAddressBinding.inflate(inflater, container, false);
        initView();
        initData();
        return mBinding.getRoot();
    }

    private void initView() {
        // Seeds the selection from the host activity, so editing an existing home starts from its
        // current address.
        if (getActivity() instanceof HomeCreateActivity) {
            HomeCreateActivity activity = (HomeCreateActivity) getActivity();
            province = activity.province;
            city = activity.city;
            district = activity.district;
            address = activity.address;

        }
        // The parts are joined with no separators, for example "A", "B", "C" gives "ABC".
        String addressStr = String.format("%s%s%s", province, city, district);
        mBinding.tvZone.setText(addressStr);
        mBinding.tvZone.setOnClickListener(view -> showSelectAddressDialog());
        mBinding.editAddress.setText(address);
        mBinding.btnConfirm.setOnClickListener(view -> {
            if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(district)) {
                showMessage("请选择所在区域");
                return;
            }
            // Read when confirm is pressed, so the text the user typed is what gets sent.
            String address = mBinding.editAddress.getText().toString();
            if (getActivity() instanceof HomeCreateActivity) {
                HomeCreateActivity activity = (HomeCreateActivity) getActivity();
                activity.setAddress(province, city, district, address);
            }
        });
    }

    private void initData() {
        List<DefHomeRoomBean.DataBean.CityInfo> cities = LocalCache.getCityList();
        // With no cached cities the lists stay empty, and showSelectAddressDialog then returns
        // without showing anything.
        if (cities == null || cities.isEmpty()) {
            return;
        }
        HomeCreateActivity.convertToPickerData(cities, provinces, this.cities, counties);
    }

    private void showSelectAddressDialog() {
        if (provinces.isEmpty() || cities.isEmpty() || counties.isEmpty()) {
            return;
        }
        // The callback receives the chosen index in each column and maps each one back through the
        // same lists.
        OptionsPickerView pickerView = new OptionsPickerBuilder(requireContext(), (options1, options2, options3, v) -> {
            province = provinces.get(options1);
            city = cities.get(options1).get(options2);
            district = counties.get(options1).get(options2).get(options3);
            String addressStr = String.format("%s%s%s", province, city, district);
            mBinding.tvZone.setText(addressStr);
        }).build();
        // Preselects the current region. indexOf gives -1 for a name not in the list, and Math.max
        // turns that into 0. For example, a known province at index 3 with an unknown city selects
        // (3, 0, then the district looked up in city 0).
        if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(district)) {
            int provinceIndex = Math.max(0, provinces.indexOf(province));
            int cityIndex = Math.max(0, cities.get(provinceIndex).indexOf(city));
            int districtIndex = Math.max(0, counties.get(provinceIndex).get(cityIndex).indexOf(district));
            pickerView.setSelectOptions(provinceIndex, cityIndex, districtIndex);
        }
        // Passes the full nested lists, so the city and district columns follow the chosen
        // province and city.
        pickerView.setPicker(provinces, cities, counties);
        pickerView.show();
    }
}
