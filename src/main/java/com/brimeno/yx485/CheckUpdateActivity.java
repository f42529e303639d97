/*
 * A settings screen that lets the user ask a MainViewModel for an update check and clear WebView
 * and app caches. The update button calls checkUpdate, and three LiveData observers react to the
 * outcome: a false need-update value shows a message, update info is stored in fields and shown in
 * a dialog, and errors are shown as messages. Confirming the dialog hands the stored download URL
 * to UpdateMgr.checkPermission. When the install-permission request returns OK, onActivityResult
 * reopens the dialog from the stored fields, so they must already be set by the update-info
 * observer.
 */
package com.brimeno.yx485;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.CookieManager;

import androidx.lifecycle.ViewModelProvider;

import com.brimeno.yx485.databinding.ActivityCheckUpdateBinding;
import com.brimeno.yx485.main.MainViewModel;
import com.zcolin.frame.util.FileUtil;

import java.io.File;

public class CheckUpdateActivity extends BaseActivity {
    private MainViewModel mViewModel;
    private ActivityCheckUpdateBinding mBinding;

    /**
     * Copied from the latest update info so that onActivityResult can rebuild the dialog after the
     * permission screen returns.
     */
    private String updateData, updataurl;
    private boolean isForceUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityCheckUpdateBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mViewModel = new ViewModelProvider(this).get(MainViewModel.class);

        initView();
        observeViewModel();
    }

    private void observeViewModel() {
        mViewModel.getNeedUpdate().observe(this, aBoolean -> {
            if (!aBoolean) {
                showMessage("当前已是最新版本");
            }
        });

        mViewModel.getUpdateInfo().observe(this, updateInfo -> {
            // Null info is ignored. When the content is empty, a prompt built from the version is
            // shown instead; for example, version 2.1 gives a new-version line containing 2.1
            // followed by an update question.
            if (updateInfo != null) {
                updataurl = updateInfo.download_url;
                updateData = updateInfo.content;
                isForceUpdate = updateInfo.force_update;
                String content = updateInfo.content;
                if (content == null || content.isEmpty()) {
                    content = "发现新版本 " + updateInfo.version + "\n是否更新？";
                }
                showUpdateDialog(content, isForceUpdate);
            }
        });

        mViewModel.getErrorMessage().observe(this, this::showMessage);
    }

    private void initView() {
        mBinding.layoutTitle.tvTitle.setText("系统设置");
        mBinding.layoutTitle.btnTitleLeft.setOnClickListener(v -> finish());

        mBinding.update.setOnClickListener(v -> {
            mViewModel.checkUpdate();
        });
        mBinding.btnClearCache.setOnClickListener(v -> {
            clearCache();
        });
    }

    /**
     * Clears the WebView cache including disk files, deletes both WebView database names, removes
     * and flushes cookies, then empties the app cache directory.
     */
    private void clearCache() {
        mBinding.webView.clearCache(true);
        getApplicationContext().deleteDatabase("webview.db");
        getApplicationContext().deleteDatabase("webviewCache.db");
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        clearAppCache();
        showMessage("清除缓存成功");
    }

    public void clearAppCache() {
        try {
            // The cache directory itself is also deleted, because deleteDir ends by deleting the
            // directory it was given.
            File file = this.getCacheDir();
            if (null != file && file.isDirectory()) {
                deleteDir(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first, because File.delete fails on a non-empty directory. It returns false at
     * the first child that can't be deleted and leaves the remaining entries in place.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * A forced update drops the dismiss button and makes the dialog non-cancelable, so back
     * presses and outside taps can't close it.
     */
    private void showUpdateDialog(String content, boolean forceUpdate) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("系统更新")
                .setMessage(content)
                .setPositiveButton("更新", (dialog, which) -> {
                    // Any wuheng.apk left in the files directory is deleted before UpdateMgr takes
                    // the download URL.
                    String fileName = getFilesDir() + "/wuheng.apk";
                    File file = new File(fileName);
                    FileUtil.delete(file);
                    UpdateMgr.checkPermission(this, updataurl);
                });
        if (!forceUpdate) {
            builder.setNegativeButton("暂不更新", null);
        }
        AlertDialog dialog = builder.create();
        dialog.setCancelable(!forceUpdate);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to UpdateMgr's install-permission request with an OK result. The dialog is
        // rebuilt from the raw stored content, not from the version-based fallback text.
        if (resultCode == RESULT_OK && requestCode == UpdateMgr.REQUEST_INSTALL_PERMISSION) {
            showMessage("安装应用");
            showUpdateDialog(updateData, isForceUpdate);
        }
    }
}
