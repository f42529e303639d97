/*
 * Hosts the four main pages in a ViewPager2 that is kept in step with a bottom navigation bar, and
 * drives start-up calls through a MainViewModel. onCreate starts the push SDK, observes the view
 * model's errors, home list and init result, builds the pages and checks a stored first-login
 * flag. Each onStart runs initAPP, which waits for the push client id by reposting itself and then
 * sends the Android id, the client id and a source code to the view model; onStop cancels any
 * pending retry. Each onResume reloads the home list and user info, and the cached list feeds the
 * home picker popup. An update check and a camera-permission request are also handled here, each
 * with its own result callback.
 */
package com.brimeno.yx485.main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationBarView;
import com.igexin.sdk.PushManager;
import com.king.zxing.util.LogUtils;
import com.brimeno.yx485.BaseActivity;
import com.brimeno.yx485.R;
import com.brimeno.yx485.UpdateBean;
import com.brimeno.yx485.UpdateMgr;
import com.brimeno.yx485.UpdateRequestBean;
import com.brimeno.yx485.adapter.MainHomePagerAdapter;
import com.brimeno.yx485.bean.HomeBase;
import com.brimeno.yx485.databinding.ActivityMainTabBinding;
import com.brimeno.yx485.fragment.DiscoverFragment;
import com.brimeno.yx485.fragment.PersonFragment;
import com.brimeno.yx485.fragment.SceneFragment;
import com.brimeno.yx485.fragment.TopFragment;
import com.brimeno.yx485.util.IntentUtils;
import com.brimeno.yx485.widget.CommonPopupWindow;
import com.zcolin.frame.http.ZHttp;
import com.zcolin.frame.http.response.ZResponse;
import com.zcolin.frame.util.DisplayUtil;
import com.zcolin.frame.util.FileUtil;
import com.zcolin.frame.util.SpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Response;

public class MainActivityTab extends BaseActivity implements NavigationBarView.OnItemSelectedListener {

    /**
     * The flag travels as the "fromLogin" extra, which initAPP reads on every start to choose the
     * source code it sends.
     */
    public static void newIntent(Context context, boolean isFromLogin) {
        Intent intent = new Intent(context, MainActivityTab.class);
        intent.putExtra("fromLogin", isFromLogin);
        context.startActivity(intent);
    }

    private ActivityMainTabBinding mBinding;
    private MainViewModel mViewModel;
    private CommonPopupWindow homeListPopupWindow;
    /**
     * Latest list pushed by the view model; it stays null until the first emission, and
     * showHomeListWindow treats null the same as empty.
     */
    private List<HomeBase> homeList;
    /**
     * Bound to the main looper, so every delayed retry of initAPP runs on the UI thread.
     */
    private final Handler initHandler = new Handler(Looper.getMainLooper());
    /**
     * One shared Runnable instance, so removeCallbacks in initAPP and onStop cancels exactly the
     * pending retry.
     */
    private final Runnable initRunnable = this::initAPP;

    /**
     * Parallel to mNavIds: the page at index i belongs to the menu id at index i, and both
     * selection handlers rely on this pairing.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<Integer> mNavIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMainTabBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // initData must run in onCreate because onStart, which always follows, calls initAPP, and
        // initAPP needs mViewModel set.
        initData();
        setupViewpager();
        checkFirstLogin();
    }

    private void initData() {
        // The SDK is started before initAPP first asks it for the client id.
        PushManager.getInstance().initialize(MainActivityTab.this);
        mViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        mViewModel.getErrorMessage().observe(this, this::showMessage);
        // Kept in a field because showHomeListWindow builds its menu from this cached list.
        mViewModel.getHomeList().observe(this, homeList -> this.homeList = homeList);
        mViewModel.getInitResult().observe(this, b -> LogUtils.d(b ? "初始化成功" : "初始化失败"));
        mViewModel.refreshToken();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this screen sends the init request again once a
        // client id is available.
        initAPP();
    }

    @Override
    protected void onStop() {
        // Stops the retry loop while the screen is not started; the next onStart begins it again.
        initHandler.removeCallbacks(initRunnable);
        super.onStop();
    }

    private void initAPP() {
        boolean isFromLogin = getIntent().getBooleanExtra("fromLogin", false);
        String clientid = PushManager.getInstance().getClientid(this);
        System.out.println(String.format("clientid:%s", clientid));
        // Retries once a second while the screen is started and the id stays empty, and the intent
        // is read again on each try.
        if (TextUtils.isEmpty(clientid)) {
            // Push client id not ready yet, retry later
            initHandler.removeCallbacks(initRunnable);
            initHandler.postDelayed(initRunnable, 1000);
            return;
        }
        String androidID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        System.out.println(String.format("androidId:%s", androidID));
        // Example: opened through newIntent(context, true) sends 2; started without the extra, the
        // default false sends 1.
        mViewModel.initializeApp(androidID, clientid, isFromLogin ? 2 : 1);
    }

    private void setupViewpager() {
        // Both lists are cleared first so a repeat call does not append a second set; the order of
        // the adds must match between them.
        mNavIds.clear();
        mNavIds.add(R.id.navigation_home);
        mNavIds.add(R.id.navigation_scene);
        mNavIds.add(R.id.navigation_discover);
        mNavIds.add(R.id.navigation_mine);

        fragments.clear();
        fragments.add(TopFragment.newInstance("", ""));
        fragments.add(SceneFragment.newInstance("", ""));
        fragments.add(DiscoverFragment.newInstance());
        fragments.add(PersonFragment.newInstance());
        MainHomePagerAdapter pagerAdapter = new MainHomePagerAdapter(this, fragments);
        mBinding.pager.setAdapter(pagerAdapter);
        // Every page stays attached: the adapter hands out these same fragments, so a page let go
        // and made again would come back with a new view but its old fields.
        mBinding.pager.setOffscreenPageLimit(fragments.size() - 1);
        // Swiping is off, so pages change only through the bottom bar or setCurrentItem.
        mBinding.pager.setUserInputEnabled(false);
        mBinding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Guards the index into mNavIds before mirroring the pager position onto the bar.
                if (position < mNavIds.size()) {
                    mBinding.bottomNav.setSelectedItemId(mNavIds.get(position));
                }
            }
        });
        mBinding.bottomNav.setOnItemSelectedListener(this);
    }

    private String updataurl;
    private String updateData;

    /**
     * Sends the installed version name with platform "ANDROID"; if the package lookup fails,
     * "1.0.0" is sent instead.
     */
    private void checkupdate() {
        String versionName = "1.0.0";
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                long versionCode = pi.getLongVersionCode();
            } else {
                int versionCode = pi.versionCode;
            }
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Header value is the token type and the access token joined by one space, so types "T"
        // and "X" give "T X", and with nothing stored it is a single space.
        String accessToken = SpUtil.getString("token_type", "") + " " + SpUtil.getString("access_token", "");
        LinkedHashMap<String, String> requestHeader = new LinkedHashMap<>();
        requestHeader.put("Authorization", accessToken);
        UpdateRequestBean updateRequestBean = new UpdateRequestBean();
        updateRequestBean.version = versionName;
        updateRequestBean.platform = "ANDROID";
        ZHttp.postWithHeader("https://appv2.vendor.example/api/v1/check_version", requestHeader, updateRequestBean, new ZResponse<UpdateBean>() {

            @Override
            public void onSuccess(Response response, UpdateBean updateBean) {
                // The dialog appears only when the reply, its data, the need_update flag and
                // update_info are all present.
                if (updateBean != null && updateBean.data != null && updateBean.data.need_update && updateBean.data.update_info != null) {//需要更新
                    // Url and content are kept in fields so onActivityResult can show the same
                    // dialog again; when content is null, updateData keeps its earlier value.
                    updataurl = updateBean.data.update_info.download_url;
                    if (updateBean.data.update_info.content != null) {
                        updateData = updateBean.data.update_info.content;
                        update(updateBean.data.update_info.content, updataurl);
                    } else {
                        update("版本有更新", updataurl);
                    }
                    boolean force_update = updateBean.data.update_info.force_update;//是否强制更新
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // The error text from the HTTP layer is shown to the user as a toast.
                Toast.makeText(MainActivityTab.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the update text with two buttons; the positive one deletes an earlier download in the
     * app files folder and passes the url to UpdateMgr.checkPermission, while the negative one
     * only closes the dialog.
     */
    private void update(String s, final String downloaUrl) {
        new AlertDialog.Builder(MainActivityTab.this)
            .setTitle("系统更新")
            .setMessage(s)
            .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    final String filename = getFilesDir() + "/" + "wuheng.apk";
                    FileUtil.delete(new File(filename));
                    UpdateMgr.checkPermission(MainActivityTab.this, downloaUrl);
                }
            }).setNegativeButton("暂不更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored.
        if (resultCode == RESULT_OK) {
            // Only the install-permission request with RESULT_OK reopens the update dialog, using the saved
            // content and url.
            if (requestCode == UpdateMgr.REQUEST_INSTALL_PERMISSION) {
                Toast.makeText(MainActivityTab.this, "安装应用", Toast.LENGTH_SHORT).show();
                update(updateData, updataurl);
            }
        }
    }

    private static final int REQUEST_CODE_CAMERA = 100;

    /**
     * 请求相机权限
     */
    private void requestCameraPermission() {
        // Asks only when the permission is not yet granted; the answer arrives in
        // onRequestPermissionsResult with request code 100.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.CAMERA},
                REQUEST_CODE_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_CAMERA) {
            // An empty result array, as when the request is interrupted, counts as a denial.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(MainActivityTab.this, "相机权限被拒绝，无法使用相机功能", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Turns the menu id into its page index; an id not in mNavIds gives -1, and returning
        // false leaves the bar's selection unchanged.
        int position = mNavIds.indexOf(item.getItemId());
        if (position >= 0 && position < fragments.size()) {
            mBinding.pager.setCurrentItem(position);
            return true;
        }
        return false;
    }

    private void checkFirstLogin() {
        // Missing key reads as false; only a stored true opens the set-password screen.
        Boolean isFirstLogin = SpUtil.getBoolean("app_first_login", false);
        if (isFirstLogin) {
            IntentUtils.intentToSetPwd(this, true);
        }
    }

    public void showHomeListWindow(TextView tvHome) {
        // With no list yet, or an empty one, a message is shown and no popup opens.
        if (homeList == null || homeList.isEmpty()) {
            showMessage("当前家庭列表数据为空");
            return;
        }
        // Menu items are built on every call from the current list, so later list updates are
        // shown.
        if (homeListPopupWindow != null) {
            // The previous popup is closed before it is replaced, so two never show at once.
            homeListPopupWindow.dismiss();
        }
        homeListPopupWindow = new CommonPopupWindow(this);
        for (HomeBase homeBase : homeList) {
            // Each item captures its own HomeBase, so a tap sends that home to the view model to
            // become the default.
            homeListPopupWindow.addMenuItem(homeBase.getName(), view -> {
                mViewModel.updateDefaultHome(homeBase);
            });
        }
        // Anchored to the tapped text view, 8 dp lower, converted to pixels for this screen's
        // density.
        homeListPopupWindow.show(tvHome, 0, DisplayUtil.dip2px(this, 8));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so the home list and user info are fresh after returning from
        // other screens.
        mViewModel.loadHomeList();
        mViewModel.loadUserInfo();
    }

    @Override
    protected void onDestroy() {
        // Closing the popup here keeps its window from outliving the destroyed activity.
        if (homeListPopupWindow != null) {
            homeListPopupWindow.dismiss();
            homeListPopupWindow = null;
        }
        super.onDestroy();
    }
}
