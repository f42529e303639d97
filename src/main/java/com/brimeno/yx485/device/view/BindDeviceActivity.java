/*
 * Screen that shows the bind-device layout and holds helpers for a binding flow: a spinning ring
 * animation and a delayed sub-device bind that reports success after a fixed wait.
 */
package com.brimeno.yx485.device.view;

import android.os.Build;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.app.AppCompatActivity;

import com.brimeno.yx485.R;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

public class BindDeviceActivity extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_device);
	}

	private void startRingAnimation() {
		// Pivots at half the view's width and height, so it spins around its centre, one full turn
		// every 1300 ms, repeating forever at constant speed because of the linear interpolator.
		RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setDuration(1300);
		rotateAnimation.setRepeatCount(Animation.INFINITE);
		rotateAnimation.setFillAfter(true);
		LinearInterpolator lin = new LinearInterpolator();
		rotateAnimation.setInterpolator(lin);
	}

	private void startBindDevice() {}

	private void bindSuccess() {}

	private void startBindSubDevice() {
		// CompletableFuture needs API level 24, so on older devices nothing happens; bindSuccess
		// runs on a background thread after the 1500 ms wait, so UI work inside it must be posted
		// to the main thread, and an interruption skips it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			CompletableFuture.runAsync(() -> {
				try {
					TimeUnit.MILLISECONDS.sleep(1500);

					bindSuccess();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			});
		}
	}
}
