/*
 * Decides where the app goes after the welcome screen. View setup starts the start-screen info
 * request, makes the system bars transparent and fetches home categories. The start-info
 * callbacks, on success or failure, fill the picture fields and only then start the permission
 * check. Both permission outcomes route the same way: a first launch goes to the guide and clears
 * the flag; otherwise an empty picUrl goes to main and a non-empty one goes through
 * navigateToLoading. That method weighs showType against stored flags, the last saved date and the
 * last recorded picture id. Destroying the activity saves today's date, which later launches read
 * back.
 */
package com.brisalin.android.activity;

import android.annotation.SuppressLint;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.brisalin.android.R;
import com.brisalin.android.activity.account.manager.LoginManager;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.callback.ResponseCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dialog.PermissionDialog;
import com.brisalin.android.utils.AppConfigManager;
import com.brisalin.android.utils.PermissionChecker;
import com.brisalin.android.model.CategoryModel;
import com.brisalin.android.model.StartLoadingInfoModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.yanzhenjie.permission.f;
import com.yanzhenjie.permission.g;
import com.yanzhenjie.permission.i;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 欢迎页面
 */

public class WelcomeActivity extends BaseActivity{

    /**
     * Filled from the start-screen response. An empty picUrl is what skips the loading screen, so
     * both the no-picture branch and the b callback reset it to empty before routing.
     */
    private String picUrl ="";
    private String url ="";
    private String title ="";
    private int handleType=0;
    private long itemId = 0;
    /**
     * Selects the rule in navigateToLoading: 1 shows the loading screen once across all launches.
     * 2 shows it whenever today's date has not been saved yet, and on later launches the same day
     * only when the id differs from the last one recorded. Any other value shows it every time. It
     * stays 0 when no picture came back, but navigateToLoading is then never reached.
     */
    private int showType;
    @Override
    public void initData() {
            initBaseData();
    }

    @Override
    public void initView() {
        // The permission check, and so every navigation, waits on this request's callbacks.
        // Nothing leaves this screen until it answers one way or the other. The category request
        // runs alongside and does not affect routing.
        requestStartLoadingInfo();
        setTransparentStatusBar();
        requestHomeCategory();

    }

    @Override
    public int getContentView() {
        return R.layout.activity_welcome;
    }

    private void requestPermissions(){
        // Both callbacks below run identical routing, so the permission outcome never changes the
        // destination. permissionCallback, the second argument, is what can bring up
        // PermissionDialog.
        new PermissionChecker().check(this, permissionCallback, new PermissionChecker.PermissionCallback() {
            @Override
            public void onGranted() {
                // A first launch wins in both branches: the guide opens and the flag is cleared
                // right after, so the next launch takes the main or loading path. Example: picUrl
                // set on a first launch leads to the guide; the same picUrl on the second launch
                // leads to navigateToLoading.
                if (TextUtils.isEmpty(picUrl)) {
                    if (AppConfigManager.getInstance().isFirstLaunch()) {
                        navigateToGuide();
                        AppConfigManager.getInstance().setFirstLaunch(false);
                    } else {
                        navigateToMain();
                    }
                } else {
                    if (AppConfigManager.getInstance().isFirstLaunch()) {
                        navigateToGuide();
                        AppConfigManager.getInstance().setFirstLaunch(false);
                    } else {
                        navigateToLoading(itemId,picUrl,url,title,handleType);
                    }
                }
            }
            @Override
            public void onDenied() {
                // Mirrors onGranted exactly; change both together when changing the routing.
                if (TextUtils.isEmpty(picUrl)) {
                    if (AppConfigManager.getInstance().isFirstLaunch()) {
                        navigateToGuide();
                        AppConfigManager.getInstance().setFirstLaunch(false);
                    } else {
                        navigateToMain();
                    }
                } else {
                    if (AppConfigManager.getInstance().isFirstLaunch()) {
                        navigateToGuide();
                        AppConfigManager.getInstance().setFirstLaunch(false);
                    } else {
                        navigateToLoading(itemId,picUrl,url,title,handleType);
                    }
                }
            }
        }, f.a_2.f, f.a_2.i);
    }

    /**
     * Handed to PermissionChecker. When its a method is invoked, it passes the i request on to
     * showPermissionDialog rather than acting on it here.
     */
    private g permissionCallback = new g() {
        @Override
        public void a(Context sourceContext, List<String> permissionList, final i request) {
            showPermissionDialog(request);
        }
    };

    /**
     * commitAllowingStateLoss keeps the transaction from throwing if the activity state was
     * already saved. Setting the listener after commit still works because commit only schedules
     * the add. On confirm, b is called on the request that came from permissionCallback.
     */
    private void showPermissionDialog(final i request) {
        PermissionDialog permissionDialog = PermissionDialog.newInstance();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(permissionDialog,"PermissionDialog");
        transaction.commitAllowingStateLoss();
        permissionDialog.setListener(new PermissionDialog.PermissionDialogListener() {
            @Override
            public void onConfirm() {
                request.b();
            }
        });
    }

    /**
     * 进入主页
     */
    private void navigateToMain() {
        // Finishing here and in the other navigate methods keeps Back on the next screen from
        // returning to this one. It also leads to onDestroy, which saves today's date.
        MainActivity.start(this);
        finish();
    }

    /**
     * 进入加载页
     */
    private void navigateToLoading(long itemId,String picUrl,String url,String title,int handleType) {
        // Worked path for showType 2. On the first launch of a day, the date saved at the last
        // onDestroy differs, so the loading screen opens without recording the id. On a later
        // launch that day, isAdvertisingShown checks the id: it stores a new id and the screen
        // shows, and only a repeat of the same id goes to main.
        if (showType == 1) {
            // isLoadingShown is set here and never cleared in this class, so showType 1 shows the
            // loading screen a single time.
            if (!AppConfigManager.getInstance().isLoadingShown()) {
                LoadingActivity.start(this,itemId, picUrl, url,title , handleType);
                AppConfigManager.getInstance().setLoadingShown(true);
                finish();
            } else {
                navigateToMain();
            }
        } else if (showType == 2) {
            if (isLoggedInToday()) {
                if (isAdvertisingShown(itemId)) {
                    navigateToMain();
                } else {
                    LoadingActivity.start(this,itemId, picUrl, url,title , handleType);
                    finish();
                }
            } else {
                LoadingActivity.start(this,itemId, picUrl, url,title , handleType);
                finish();
            }
        } else {
            LoadingActivity.start(this,itemId, picUrl, url,title , handleType);
            finish();
        }
    }

    /**
     * 进入引导页
     */
    private void navigateToGuide() {
        GuideActivity.start(this);
        finish();
    }

    /**
     * 透明状态栏
     */
    @SuppressLint("ResourceAsColor")
    protected void setTransparentStatusBar() {
        // The window calls below need API 21, so older devices keep their default bars. Clearing
        // the translucent flags and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the two
        // transparent colours take effect. The layout flags let content draw behind the status and
        // navigation bars.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager
                    .LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    private void requestStartLoadingInfo(){
        // The builder gets 3000 ms read, write and connect timeouts and is passed to requestGet
        // together with the callback.
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        okHttpClient.readTimeout(3000, TimeUnit.MILLISECONDS);
        okHttpClient.writeTimeout(3000, TimeUnit.MILLISECONDS);
        okHttpClient.connectTimeout(3000, TimeUnit.MILLISECONDS);
        HttpHelp.getInstance().requestGet(this, Urls.URL_LOADING_INFO, new ResponseCallback<ResponseData<StartLoadingInfoModel>>() {
            @Override
            public void c(com.b.a.j.f<ResponseData<StartLoadingInfoModel>> response) {
                // Only a non-empty picture URL counts as content, and the other fields are copied
                // only then. A model without a picture changes nothing but picUrl.
                StartLoadingInfoModel model = response.e().getData();
                if (model != null && !TextUtils.isEmpty(model.getPicUrl())) {
                    picUrl = model.getPicUrl();
                    url = model.getUrl();
                    title = model.getTitle();
                    handleType=model.getHandleType();
                    itemId =model.getId();
                    showType = model.showType;
                } else {
                    picUrl = "";
                }
                requestPermissions();
            }

            @Override
            public void b(com.b.a.j.f<ResponseData<StartLoadingInfoModel>> response) {
                // A failed request is treated like a response without a picture, so routing still
                // continues and the user still leaves this screen.
                picUrl = "";
                requestPermissions();
            }
        },okHttpClient);
    }

    private void requestHomeCategory() {
        final Map<String, String> param = new HashMap<>();
        param.put("type", "1");
        HttpHelp.getInstance().requestGet(this, Urls.URL_HOME_CATRGORY, param, new ResponseCallback<ResponseData<ListData<CategoryModel>>>() {
            @Override
            public void c(com.b.a.j.f<ResponseData<ListData<CategoryModel>>> response) {

                // Only a non-empty list is stored in LoginManager. A missing or empty list returns
                // early and leaves any previously stored categories as they were.
                if (response.e().getData().getList() == null || response.e().getData().getList().size() < 1) {
                    return;
                }

                LoginManager.getInstance().setCategories(response.e().getData().getList());
            }

            @Override
            public void b(com.b.a.j.f<ResponseData<ListData<CategoryModel>>> response) {
                super.b(response);
            }
        });
    }

    /**
     * The save runs on every destroy, after super.onDestroy and the call on this activity. The
     * date is written however the screen is left, including through any navigate method's finish.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        com.b.a.b_2.a().a(this);
        //保存登录日期
        saveLoginTime();
    }

    /**
     * 判断今天是否登录过
     *
     * @return 结果布尔值
     */
    private boolean isLoggedInToday() {
        // 获取SharedPreferences对象
        SharedPreferences sharedPreferences = getSharedPreferences("LastLoginTime", Context.MODE_PRIVATE);
        // 得到最后一次登录的时间
        String lastLoginTime = sharedPreferences.getString("LoginTime", "2017-04-08");
        // 得到当前时间
        String currentDate = getCurrentDate();
        // 判断最后一次登录时间和当前时间是不是同一天
        return lastLoginTime.equals(currentDate);
    }

    /**
     * 保存登录时间
     */
    private void saveLoginTime() {
        // 获取SharedPreferences来进行数据的存储。这里我们的存储方式是私有的
        SharedPreferences sp = getSharedPreferences("LastLoginTime", Context.MODE_PRIVATE);
        // 通过editor对象写入数据
        SharedPreferences.Editor editor = sp.edit();
        // 写入当前的系统时间
        editor.putString("LoginTime", getCurrentDate());
        // 提交数据，将内容保存起来
        editor.apply();
    }

    /**
     * 得到当前时间
     *
     * @return 日期字符串
     */
    String getCurrentDate() {
        // isLoggedInToday compares the stored LoginTime with this yyyy-MM-dd string, and
        // saveLoginTime writes it. So "same day" means the two strings are equal in the device's
        // default time zone; when nothing is stored, a fixed default string is compared instead.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date());
    }

    /**
     * Returns true only when the id equals the one recorded last. Otherwise it records the new id
     * before returning false, so a second call with the same id flips to true. Example: with
     * nothing stored the read gives -1, so id 42 returns false and stores 42. The next call with
     * 42 returns true; 43 returns false and stores 43.
     */
    boolean isAdvertisingShown(Long adveristingId) {
        // 获取SharedPreferences对象
        SharedPreferences sharedPreferences = getSharedPreferences("LastLoginAdveristing", Context.MODE_PRIVATE);
        // 得到最后一次的广告ID
        long adveristingIds = sharedPreferences.getLong("adveristingId",-1);
        // The Long argument is unboxed for the comparison with the stored long.
        if (adveristingIds==adveristingId) {
            return true;
        }else{
            sharedPreferences.edit().putLong("adveristingId", adveristingId).apply();
            return false;
        }
    }
}
