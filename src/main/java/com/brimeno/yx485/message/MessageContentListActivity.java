/*
 * Shows the messages of one type, with the type and title taken from the launching intent, and
 * reloads them on every resume. The right title button asks the view model to mark all messages of
 * that type read; mReadAllRequested lets the result observer act only after such a press, and on
 * success it reloads the list. Each new list gets a fresh adapter whose read callback marks single
 * messages read through the view model.
 */
package com.brimeno.yx485.message;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brimeno.yx485.BaseActivity;
import com.brimeno.yx485.adapter.MessageListAdapter;
import com.brimeno.yx485.bean.MessageListBean;
import com.brimeno.yx485.databinding.ActivityMessageContentListBinding;

import java.util.List;

public class MessageContentListActivity extends BaseActivity {
    private ActivityMessageContentListBinding mBinding;
    private MessageViewModel mViewModel;
    String type;
    /**
     * A LiveData hands its last value to a new observer, so a result left from before a recreation
     * would otherwise show the success toast with no press.
     */
    private boolean mReadAllRequested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMessageContentListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initData();
    }

    private void initView() {
        type = getIntent().getStringExtra("type");
        String title = getIntent().getStringExtra("name");
        mBinding.layoutTitle.tvTitle.setText(title);
        mBinding.layoutTitle.btnTitleLeft.setOnClickListener(view -> finish());
        mBinding.layoutTitle.btnTitleRight.setText("全部已读");
        mBinding.layoutTitle.btnTitleRight.setOnClickListener(view -> {
            mReadAllRequested = true;
            mViewModel.markAllRead(type);
        });
    }

    private void initData() {
        mViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        mViewModel.getErrorMessage().observe(this, this::showMessage);
        mViewModel.getMessageList().observe(this, this::setupRecyclerView);
        mViewModel.getReadAllResult().observe(this, success -> {
            if (!mReadAllRequested) {
                return;
            }
            // Cleared before handling, so only one result is handled for each press.
            mReadAllRequested = false;
            if (success) {
                showMessage("全部已读成功");
                mViewModel.loadMessageList(type);
            }
        });
    }

    private void setupRecyclerView(List<MessageListBean.DataBean.MessageInfo> messageList) {
        // A null list shows the empty label the same way an empty one does; the adapter is still
        // built with it.
        if (messageList == null || messageList.isEmpty()) {
            mBinding.tvDataEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvDataEmpty.setVisibility(View.GONE);
        }
        // A new layout manager and adapter are set on every emission.
        mBinding.rvMessageContent.setLayoutManager(new LinearLayoutManager(this));
        MessageListAdapter messageListAdapter = new MessageListAdapter(
            this, messageList);
        messageListAdapter.setReadListener(messageId -> mViewModel.markMessageAsRead(messageId));
        mBinding.rvMessageContent.setAdapter(messageListAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //加载某一类型的消息列表
        mViewModel.loadMessageList(type);
    }
}
