/*
 * Shows and edits the cached user's name and avatar, with a save button that is visible only while
 * there are unsaved edits. Name edits come from an input dialog. A new avatar is picked, copied
 * and compressed, then uploaded through MainViewModel, whose returned URL becomes mImageUrl.
 * Either edit sets mChanged. Save copies non-empty edits into mUserInfo and calls updateUserInfo;
 * on success mChanged is cleared and the screen closes. Back asks for confirmation while mChanged
 * is set, and account deletion, once confirmed, routes to login on success.
 */
package com.brimeno.yx485;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.brimeno.yx485.bean.PersonBean;
import com.brimeno.yx485.databinding.ActivityPerInfoBinding;
import com.brimeno.yx485.main.MainViewModel;
import com.brimeno.yx485.util.DialogUtils;
import com.brimeno.yx485.util.GlideEngine;
import com.brimeno.yx485.util.IntentUtils;
import com.brimeno.yx485.util.LocalCache;
import com.brimeno.yx485.util.PermissionUtils;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class PerInfoActivity extends BaseActivity {
    private ActivityPerInfoBinding mBinding;
    /**
     * Owned by this screen; its LiveData are observed with this activity as the lifecycle owner in
     * initData.
     */
    private final MainViewModel mViewModel = new MainViewModel();
    /**
     * Null when no user is cached, in which case initData closes the screen; save also checks it.
     */
    private PersonBean.UserInfo mUserInfo; // 保存用户信息
    private String mUserName; // 保存用户名
    private String mImageUrl; // 用户头像
    /**
     * Drives both the visibility of the save button and the unsaved-changes prompt in
     * onBackPressed.
     */
    private boolean mChanged = false; // 是否有变化


    public static void newIntent(Context context) {
        Intent intent = new Intent(context, PerInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPerInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // initData runs refreshView, which needs mBinding, so inflation has to come first.
        // initView still runs even if initData has started closing the screen.
        initData();
        initView();
    }

    private void initData() {
        mUserInfo = LocalCache.getUserInfo();
        if (mUserInfo == null) {
            // mChanged is still false at this point, so this goes straight to the default back
            // handling, with no prompt.
            onBackPressed();
            return;
        }
        mUserName = mUserInfo.user_name;
        mViewModel.getErrorMessage().observe(this, this::showMessage);
        mViewModel.getUploadInfo().observe(this, uploadFile -> {
            if (uploadFile == null) {
                return;
            }
            // The upload result only stages the new avatar; it reaches mUserInfo when save is
            // pressed.
            mImageUrl = uploadFile.getUrl();
            mChanged = true;
            refreshView();
        });
        mViewModel.getUpdateState().observe(this, success -> {
            if (success) {
                // Cleared before onBackPressed so that the unsaved-changes prompt is skipped after
                // a successful save.
                mChanged = false;
                onBackPressed();
            }
        });
        mViewModel.getDeleteAccountState().observe(this, success -> {
            if (success) {
                IntentUtils.intentToLogin(this);
            }
        });
        refreshView();
    }

    private void initView() {
        mBinding.layoutTitle.tvTitle.setText("个人资料");
        mBinding.layoutTitle.btnTitleLeft.setOnClickListener((v) -> onBackPressed());
        mBinding.headimage.setOnClickListener((v) -> {
            // The picker opens only when the permission check passes; otherwise the tap does
            // nothing here.
            if (PermissionUtils.INSTANCE.checkPermissionGranted(this, "")) {
                selectPicture();
            }
        });
        mBinding.username.setOnClickListener((v) ->
                DialogUtils.showInputDialog(this, "修改昵称", mUserName, "请输入昵称", inputText -> {
                    mChanged = true;
                    mUserName = inputText;
                    refreshView();
                }));
        mBinding.btnSave.setOnClickListener((v) -> {
            if (mUserInfo == null) {
                return;
            }
            // Empty edits keep the cached values. mUserInfo is changed in place, so it already
            // holds the edits even if the update later fails.
            if (!TextUtils.isEmpty(mUserName)) {
                mUserInfo.user_name = mUserName;
            }
            if (!TextUtils.isEmpty(mImageUrl)) {
                mUserInfo.photo = mImageUrl;
            }
            mViewModel.updateUserInfo(mUserInfo);
        });
        mBinding.layoutResetPassword.setOnClickListener((v) -> {
            IntentUtils.intentToSetPwd(this, false);
        });

        mBinding.layoutDeleteAccount.setOnClickListener((v) -> {
            // The confirm button calls deleteAccount; the other button only dismisses the dialog.
            DialogUtils.showAlertDialog(this, "注销账号", "注销账号后，您的所有数据将被删除且无法恢复。确定要注销账号吗？",
                    (dialog, which) -> {
                        mViewModel.deleteAccount();
                    },
                    (dialog, which) -> {
                        dialog.dismiss();
                    });
        });
    }

    /**
     * Opens a gallery-only picker limited to one image. The sandbox engine copies the chosen file
     * into the app sandbox and reports both paths. The compress engine runs Luban, which skips
     * files under 500 KB. A compression error reports a null path for that source. The first
     * result is then uploaded.
     */
    private void selectPicture() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setSandboxFileEngine(
                        (context, srcPath, mineType, listener) -> {
                            if (listener != null) {
                                String path =
                                        SandboxTransformUtils.copyPathToSandbox(
                                                context, srcPath, mineType);
                                listener.onCallback(srcPath, path);
                            }
                        })
                .setCompressEngine(
                        (CompressFileEngine)
                                (context, source, call) ->
                                        Luban.with(context)
                                                .load(source)
                                                .ignoreBy(500)
                                                .setCompressListener(
                                                        new OnNewCompressListener() {
                                                            @Override
                                                            public void onStart() {
                                                            }

                                                            @Override
                                                            public void onSuccess(String source, File compressFile) {
                                                                if (call != null) {
                                                                    call.onCallback(source, compressFile.getAbsolutePath());
                                                                }
                                                            }

                                                            @Override
                                                            public void onError(String source, Throwable e) {
                                                                if (call != null) {
                                                                    call.onCallback(source, null);
                                                                }
                                                            }
                                                        })
                                                .launch())
                .forResult(
                        new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // An empty result is ignored, so nothing is uploaded and mChanged
                                // stays as it was.
                                if (result.isEmpty()) {
                                    return;
                                }
                                LocalMedia media = result.get(0);
                                // The path that getAvailablePath chooses is the one uploaded, and
                                // its URL arrives later through getUploadInfo.
                                String path = media.getAvailablePath();
                                mViewModel.uploadFile(path);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
    }

    /**
     * Redraws from the current state; for example, after a name edit with no avatar change, the
     * new name shows, the old avatar reloads and save becomes visible.
     */
    private void refreshView() {
        showUserName();
        showHeaderView();
        mBinding.btnSave.setVisibility(mChanged ? View.VISIBLE : View.GONE);
    }

    /**
     * A pending edit takes precedence over the cached name; if both are empty, the current text is
     * left unchanged.
     */
    private void showUserName() {
        if (!TextUtils.isEmpty(mUserName)) {
            mBinding.username.setText(mUserName);
            return;
        }
        if (mUserInfo != null && !TextUtils.isEmpty(mUserInfo.user_name)) {
            mBinding.username.setText(mUserInfo.user_name);
        }
    }

    /**
     * Uses the same precedence for the avatar. The stored path is appended to a fixed base
     * address, and R.drawable.tx is shown if loading fails.
     */
    private void showHeaderView() {
        if (!TextUtils.isEmpty(mImageUrl)) {
            Glide.with(this).load("https://app.example" + mImageUrl).error(Glide.with(this).load(R.drawable.tx)).into(mBinding.headimage);
            return;
        }
        if (mUserInfo != null && !TextUtils.isEmpty(mUserInfo.photo)) {
            Glide.with(this).load("https://app.example" + mUserInfo.photo).error(Glide.with(this).load(R.drawable.tx)).into(mBinding.headimage);
        }
    }

    @Override
    public void onBackPressed() {
        // The first button keeps the user on the screen; the second calls the default back
        // handling, which discards the edits.
        if (mChanged) {
            DialogUtils.showAlertDialog(this, "温馨提示", "您的资料已经修改，请点击保存提交修改。",
                    (dialog, which) -> {
                    },
                    (dialog, which) -> {
                        super.onBackPressed();
                    });
            return;
        }
        super.onBackPressed();
    }
}
