/*
 * Shows the reset instructions for a device type, at most the first two steps, each with a
 * description and an image loaded with Glide, then passes the caller's Bundle on to
 * EnterRoomInfoActivity when Next is tapped. newIntent is the entry point that puts the steps list
 * and that Bundle into the launch Intent.
 */
package com.brimeno.yx485.device.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.bumptech.glide.Glide;
import com.brimeno.yx485.BaseActivity;
import com.brimeno.yx485.bean.DeviceTreeBean;
import com.brimeno.yx485.databinding.ActivityResetBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResetActivity extends BaseActivity {
	public static void newIntent(Context context, Bundle bundle,
								 List<DeviceTreeBean.DataBean.ChildrenBean.StepsBean> stepsBeanList) {
		Intent intent = new Intent(context, ResetActivity.class);
		// The cast requires the list to be an ArrayList of Parcelable steps; any other List type
		// throws ClassCastException here.
		intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) stepsBeanList);
		intent.putExtra("bundle", bundle);
		context.startActivity(intent);
	}

	private ActivityResetBinding mBiding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBiding = ActivityResetBinding.inflate(getLayoutInflater());
		// Before the layout is attached, the button's getRootView returns the top of the inflated
		// hierarchy, so the whole inflated layout becomes the content view.
		setContentView(mBiding.btnNext.getRootView());
		init();
	}

	private void init() {
		List<DeviceTreeBean.DataBean.ChildrenBean.StepsBean> stepsBeans = getIntent()
				.getParcelableArrayListExtra("data");
		// Steps past the second are ignored, null entries and null photos are skipped, and each
		// photo path is relative, appended to a fixed host.
		if (stepsBeans != null && stepsBeans.size() > 0) {
			if (stepsBeans.get(0) != null) {
				mBiding.resetOneDec.setText(stepsBeans.get(0).desc);
				if (stepsBeans.get(0).photo != null)
					Glide.with(this)
							.load("https://app.devicemaker.example" + stepsBeans.get(0).photo)
							.into(mBiding.resetOneImg);
			}

			if (stepsBeans.size() > 1 && stepsBeans.get(1) != null) {
				mBiding.resetTwoDec.setText(stepsBeans.get(1).desc);
				if (stepsBeans.get(1).photo != null)
					Glide.with(this)
							.load("https://app.devicemaker.example" + stepsBeans.get(1).photo)
							.into(mBiding.resetTwoImg);

			}
		}

		mBiding.btnNext.setOnClickListener(v -> {
			EnterRoomInfoActivity.Companion.newIntent(ResetActivity.this,
					Objects.requireNonNull(getIntent().getBundleExtra("bundle")));
		});

		mBiding.layoutTitle.btnTitleLeft.setOnClickListener((V) -> finish());
	}
}
