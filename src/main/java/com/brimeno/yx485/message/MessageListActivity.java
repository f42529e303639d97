/*
 * Shows one row each for system, device and activity messages, filled from the count data the view
 * model loads on every resume. For each type, the unread badge shows only when the unread count is
 * above zero, the time shows only when the total is above zero, and empty content falls back to a
 * placeholder text. Tapping a row opens MessageContentListActivity with that type's code and
 * title, and the counts are loaded again on return through onResume.
 */
package com.brimeno.yx485.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brimeno.yx485.BaseActivity;
import com.brimeno.yx485.databinding.MeasstypeBinding;

public class MessageListActivity extends BaseActivity {
    private MeasstypeBinding mBinding;
    private MessageViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MeasstypeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initData();
    }

    private void initData() {
        mViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        mViewModel.getErrorMessage().observe(this, this::showMessage);
        mViewModel.getMessageCount().observe(this, messageCountBean -> {
            // A null value leaves the rows unchanged; the system, device and activity parts are
            // read without a null check.
            if (messageCountBean == null) return;
            // Example: unread_count 0 hides the badge, while 3 shows it with the text "3".
            mBinding.sysnumber.setVisibility(messageCountBean.system.unread_count > 0 ? View.VISIBLE : View.GONE);
            mBinding.sysnumber.setText(String.valueOf(messageCountBean.system.unread_count));
            // The time view is shown only when total is above zero, so a type with no messages
            // hides it.
            mBinding.systime.setVisibility(messageCountBean.system.total > 0 ? View.VISIBLE : View.GONE);
            mBinding.systime.setText(messageCountBean.system.last_time);
            mBinding.tvSystemContent.setText(getMessageStr(messageCountBean.system.content));

            mBinding.devicenumber.setVisibility(messageCountBean.device.unread_count > 0 ? View.VISIBLE : View.GONE);
            mBinding.devicenumber.setText(String.valueOf(messageCountBean.device.unread_count));
            mBinding.devicetime.setVisibility(messageCountBean.device.total > 0 ? View.VISIBLE : View.GONE);
            mBinding.devicetime.setText(messageCountBean.device.last_time);
            mBinding.tvDeviceContent.setText(getMessageStr(messageCountBean.device.content));

            mBinding.actionnumber.setVisibility(messageCountBean.activity.unread_count > 0 ? View.VISIBLE : View.GONE);
            mBinding.actionnumber.setText(String.valueOf(messageCountBean.activity.unread_count));
            mBinding.actiontime.setVisibility(messageCountBean.activity.total > 0 ? View.VISIBLE : View.GONE);
            mBinding.actiontime.setText(messageCountBean.activity.last_time);
            mBinding.tvActiveContent.setText(getMessageStr(messageCountBean.activity.content));
        });

    }

    private void initView() {
        mBinding.layoutTitle.tvTitle.setText("消息");
        mBinding.layoutTitle.btnTitleLeft.setOnClickListener(v -> finish());
        // The codes "1", "2" and "3" go with the system, device and activity rows, and each is
        // sent with its title as the "type" and "name" extras.
        mBinding.syslayout.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("type", "1");
            intent.putExtra("name", "系统消息");
            intent.setClass(this, MessageContentListActivity.class);
            startActivity(intent);
        });
        mBinding.devicelayout.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("type", "2");
            intent.putExtra("name", "设备消息");
            intent.setClass(this, MessageContentListActivity.class);
            startActivity(intent);
        });
        mBinding.actiolayout.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("type", "3");
            intent.putExtra("name", "活动消息");
            intent.setClass(this, MessageContentListActivity.class);
            startActivity(intent);
        });
    }

    /**
     * Null or empty content is replaced by the placeholder text, so the row never shows blank.
     */
    private String getMessageStr(String str) {
        return TextUtils.isEmpty(str) ? "暂无消息" : str;
    }

    @Override
    protected void onResume() {
        // Running on every resume refreshes the counts after messages are read in the content list
        // screen.
        super.onResume();
        //统计消息计数
        mViewModel.loadMessageCount();
    }
}
