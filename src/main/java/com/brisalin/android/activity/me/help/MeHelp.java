/*
 * Collects helpers for the "me" pages: tab labels, level icon lookups, dialogs, cache clearing,
 * stored WeChat id and the page-info request. getAccountProfits and cleanCache share the static
 * myPageInfoRequestTime. A fetch sets it after a logged-in success, and the throttle in
 * getAccountProfits reads it. cleanCache sets it back to zero. Dialogs are added as fragments
 * through the Activity's platform FragmentManager with commitAllowingStateLoss, so a dialog can
 * still be added after state has been saved. getInstens builds a new object on every call, so the
 * instance field mCommonDialog is not shared between callers.
 */
package com.brisalin.android.activity.me.help;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebViewDatabase;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.me.dialog.IntegralDescriptionDialog;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.callback.ObjectCallBack;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dialog.DateChoiceDialog;
import com.brisalin.android.dialog.InputWechatIdDialog;
import com.brisalin.android.dialog.common.CommonDialog;
import com.brisalin.android.dialog.common.CommonModel;
import com.brisalin.android.model.DateSetParamModel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.task.CacheSizeTask;
import com.brisalin.android.task.CleanCacheTask;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.model.AccountMePageInfo;
import com.vellevan.base.model.UserInfoModel;
import com.vellevan.base.utils.CachePathUtil;
import com.vellevan.base.utils.permission.PermissionUtils;

import java.io.File;
import java.util.Calendar;

/**
 * @Description 用户模块辅助方法，现做网络请求使用
 */

public class MeHelp {


    public static MeHelp getInstens() {
        return new MeHelp();
    }

    public MeHelp() {

    }

    public String[] getTabs() {
        // Three status labels for the record list: all, pending commission, received.
        return new String[]{"全部", "待返佣", "已到账"};
    }

    /**
     * isAccount picks the account tabs, and isIntegralShow adds the points tab between commission
     * and reward. Otherwise the two withdrawal tabs are returned.
     */
    public String[] getTypeTabs(boolean isAccount, boolean isIntegralShow) {
        if (isAccount) {
            if (isIntegralShow) {
                return new String[]{"佣金", "积分", "奖励"};
            } else {
                return new String[]{"佣金", "奖励"};
            }
        } else {
            return new String[]{"佣金提现", "奖励提现"};
        }
    }


    public final int EDIT_SEX_CODE = 100;
    public final int EDIT_WX_CODE = 102;
    public final int EDIT_CHANGE_BIND_PHNE = 103;
    /**
     * getAccountProfits 的 index 取值：仅回调、回调并保存、仅保存
     */
    public final int GET_ACCOUNT_INFO = 1;
    public final int GET_ACCOUNT_INFO_AND_SAVE = 2;
    public final int SAVE_ACCOUNT_INFO = 3;

    /**
     * Time of the last successful page-info fetch while logged in, in epoch milliseconds. Zero
     * means no recent fetch, so the throttle below never applies.
     */
    public static long myPageInfoRequestTime = 0L;

    /**
     * 获取账户收益信息
     */
    public void getAccountProfits(Context appCompatActivity
            , final JsonCallback<ResponseData<AccountMePageInfo>> jsonCallback, final int index, boolean isShowLoading, String method) {

        // Throttle only for calls tagged "onHiddenChanged". For example, if the last fetch was at
        // t and this call comes at t+20000, then 20000 < 30000 and no request is sent. The
        // finishRefresh event is still posted so any pull-to-refresh waiting on it can stop.
        if ("onHiddenChanged".equals(method) && System.currentTimeMillis() < myPageInfoRequestTime + 30000L) {
            LiveEventBus
                    .get("finishRefresh")
                    .post("finish");
            return;
        }

        HttpHelp.getInstance(isShowLoading).requestGet(appCompatActivity, Urls.URL_USERS_MYPAGEINFO, new JsonCallback<ResponseData<AccountMePageInfo>>() {
            @Override
            public void onStart(Request<ResponseData<AccountMePageInfo>, ? extends Request> request) {
                super.onStart(request);
                // The caller's callback receives the lifecycle events too, so it can show its own
                // progress state.
                jsonCallback.onStart(request);
            }

            @Override
            public void onSuccess(Response<ResponseData<AccountMePageInfo>> response) {
                // The timestamp moves only for logged-in users, so a logged-out fetch does not
                // suppress the next one.
                if (AccountUtil.getInstance().isLogin()) {
                    myPageInfoRequestTime = System.currentTimeMillis();
                }
                // A body without data skips both the caller's onSuccess and the save.
                if (response.body().getData() == null)
                    return;

                // index selects callback only (1), callback then save (2), or save only (3); any
                // other value does nothing with the data.
                switch (index) {
                    case GET_ACCOUNT_INFO:
                        if (jsonCallback != null) {
                            jsonCallback.onSuccess(response);
                        }
                        break;

                    // No break here on purpose: case 2 falls through into the save of case 3 after
                    // calling back.
                    case GET_ACCOUNT_INFO_AND_SAVE:
                        if (jsonCallback != null) {
                            jsonCallback.onSuccess(response);
                        }

                    case SAVE_ACCOUNT_INFO:
                        MMKVUtil.INSTANCE.saveAccountData(response.body().getData());
                        break;
                }
            }

            @Override
            public void onError(Response<ResponseData<AccountMePageInfo>> response) {
                if (jsonCallback != null) {
                    jsonCallback.onError(response);
                }
            }

            @Override
            public void onFinish() {
                if (jsonCallback != null) {
                    jsonCallback.onFinish();
                }
            }
        });


    }

    /**
     * 获取等级图标资源ID
     *
     * @param levelId 等级ID
     * @return
     */
    public int[] getLevelIconAndText(int levelId) {
        // Returns {icon resource, text resource}. Levels 3 and 4 have 0 as the text entry, meaning
        // no label. Levels above 4 reuse the level-4 icon, and levels below 1 return null, which
        // callers must handle.
        switch (levelId) {
            case 1:
                return new int[]{R.mipmap.icon_vip_one, R.string.label_ordinary_member};
            case 2:
                return new int[]{R.mipmap.icon_vip_two, R.string.label_vip};
            case 3:
                return new int[]{R.mipmap.icon_vip_three, 0};
            case 4:
                return new int[]{R.mipmap.icon_vip_four, 0};

        }
        if (levelId > 4) {
            return new int[]{R.mipmap.icon_vip_four, 0};
        }
        return null;
    }


    /**
     * 获取等级图标资源ID （我的）
     *
     * @param levelId 等级ID
     * @return
     */
    public int[] getMeLevelIconAndText(int levelId) {
        // Same shape as getLevelIconAndText but uses the badge images for levels 1 to 4. Levels
        // above 4 fall back to icon_vip_four, and levels below 1 give null.
        switch (levelId) {
            case 1:
                return new int[]{R.mipmap.badge_regular, R.string.label_ordinary_member};
            case 2:
                return new int[]{R.mipmap.badge_vip, R.string.label_vip_member};
            case 3:
                return new int[]{R.mipmap.badge_hhr, 0};
            case 4:
                return new int[]{R.mipmap.badge_lc, 0};

        }
        if (levelId > 4) {
            return new int[]{R.mipmap.icon_vip_four, 0};
        }
        return null;
    }


    public void setHeadImBorder(int levelId, ImageView mHeadIm) {
        // Hidden first so that any level outside 2 to 4 leaves the frame hidden even when no case
        // matches.
        mHeadIm.setVisibility(View.GONE);
        switch (levelId) {
            case 0:
            case 1:
                mHeadIm.setVisibility(View.GONE);
                break;
            case 2:
                mHeadIm.setVisibility(View.VISIBLE);
                mHeadIm.setImageResource(R.mipmap.img_avatar_frame_vip);
                break;
            case 3:
                mHeadIm.setVisibility(View.VISIBLE);
                mHeadIm.setImageResource(R.mipmap.img_avatar_frame_hhr);
                break;
            case 4:
                mHeadIm.setVisibility(View.VISIBLE);
                mHeadIm.setImageResource(R.mipmap.img_avatar_frame_lc);
                break;

        }
    }


    /**
     * Single-method callback used raw by cleanCache, which passes the new size text "0B".
     */
    public interface CallBack<T> {
        void call(T t);
    }

    /**
     * Sizes the cache on a CacheSizeTask started by execute. isAdded is the value passed at call
     * time; when it is false the size is dropped instead of reaching the callback.
     */
    public void getCache(Context appCompatActivity, boolean isAdded, final ObjectCallBack callBack) {
        final CacheSizeTask internalCleanService = new CacheSizeTask(appCompatActivity);
        internalCleanService.setOnFinishListener(new CacheSizeTask.OnFinishListener() {
            @Override
            public void finish(String size) {
                if (!isAdded)
                    return;
                callBack.call(size);
            }
        });
        internalCleanService.execute();
    }

    /**
     * Kept as a field so the button lambdas inside the dialog's model can dismiss the dialog that
     * holds them.
     */
    CommonDialog mCommonDialog = null;

    public void cleanCache(final FragmentActivity activity, final boolean isAdded, final CallBack callBack) {
        // Both request timestamps are reset so the next user-info and page-info loads are not
        // throttled after clearing.
        AccountUtil.userInfoRequestTime = 0L;
        myPageInfoRequestTime = 0L;
        PermissionUtils.getInstance().checkPermission(activity, PermissionUtils.PermissionEnum.SD_CACHE, new PermissionUtils.PermissionListener() {
            @Override
            public void authorized() {
                File cacheDir = new File(activity.getCacheDir() + "/Crash/log/");
                if (cacheDir.exists()) {
                    cacheDir.delete();
                }

                // Uses the application instance rather than the activity for the task, while the
                // activity still supplies the cache path.
                final CleanCacheTask internalCleanService = new CleanCacheTask(NPlusApplication.getInstance(), CachePathUtil.INSTANCE.getAppCachePath(activity));
                internalCleanService.setOnFinishListener(new CleanCacheTask.OnFinishListener() {
                    @Override
                    public void finish() {
                        if (!isAdded)
                            return;
                        // Shown only after local clearing has finished; it asks whether WebView
                        // data should be cleared too.
                        mCommonDialog = CommonDialog.getInstance(new CommonModel() {

                            @Override
                            public String getBtnOneText() {
                                return "取消";
                            }

                            @Override
                            public String getBtnTwoText() {
                                return "确定";
                            }

                            @Override
                            public View.OnClickListener getBtnOneOnClickListener() {
                                return v -> {
                                    mCommonDialog.dismissAllowingStateLoss();
                                    // Cancel still reports "0B", because the app cache is already
                                    // cleared at this point.
                                    callBack.call("0B");
                                };
                            }

                            @Override
                            public View.OnClickListener getBtnTwoOnClickListener() {
                                return v -> {
                                    mCommonDialog.dismissAllowingStateLoss();
                                    WebViewDatabase webViewDatabase = WebViewDatabase.getInstance(activity);
                                    // Confirm clears WebView form data, HTTP auth credentials and
                                    // all cookies. flush writes the cookie removal to storage
                                    // before success is reported.
                                    webViewDatabase.clearFormData();
                                    webViewDatabase.clearHttpAuthUsernamePassword();
                                    CookieManager cookieManager = CookieManager.getInstance();
                                    cookieManager.removeAllCookies(null);
                                    cookieManager.flush();
                                    callBack.call("0B");
                                    ToastUtil.showToast(activity, "清除成功");
                                };
                            }

                            @Override
                            public String getContent() {
                                return "您已成功清除缓存，还需要继续清除第三方页面的缓存信息吗？清除后，您在打开第三方页面时可能需要重新登录。";
                            }

                            @Override
                            public String getTitle() {
                                return "温馨提醒";
                            }
                        });
                        mCommonDialog.show(activity);

                    }
                });
                internalCleanService.execute();
            }

            @Override
            public void unauthorized() {
                ToastUtil.showLongToast(activity, "未授予SD卡权限");
            }
        });
    }


    public void selectDate(Context context, int year, int month, DateChoiceDialog.addTimeChangeListener callBack) {
        selectDate(context, year, month, false, callBack);
    }

    public void selectDate(Context context, int year, int month, boolean isOneYear, DateChoiceDialog.addTimeChangeListener callBack) {
        Calendar calendar = Calendar.getInstance();
        DateSetParamModel mModel = new DateSetParamModel();
        // Calendar.MONTH is 0-based while the model's month runs 1 to 12, so the default is the
        // previous month. In March MONTH is 2, giving month 2 (February). In January MONTH is 0,
        // so unless isOneYear is set it rolls back to December of the previous year, and that year
        // also becomes the maximum.
        if (calendar.get(Calendar.MONTH) == 0 && !isOneYear) {
            mModel.setMaxYear(calendar.get(Calendar.YEAR) - 1);
            mModel.setYear(calendar.get(Calendar.YEAR) - 1);
            mModel.setMonth(12);
        } else {
            mModel.setMaxYear(calendar.get(Calendar.YEAR));
            mModel.setYear(calendar.get(Calendar.YEAR));
            mModel.setMonth(calendar.get(Calendar.MONTH));
        }

        mModel.setMinYear(2018);

        // Zero means "use the default"; any non-zero year or month from the caller overrides the
        // computed preselection.
        if (year != 0) {
            mModel.setYear(year);
        }
        if (month != 0) {
            mModel.setMonth(month);
        }
        DateChoiceDialog fragment = DateChoiceDialog.getInstance(mModel);
        fragment.addTimeChangeListener(callBack);
        // The context must be an Activity, because it is cast to reach its FragmentManager.
        FragmentTransaction transaction = ((Activity) context).getFragmentManager().beginTransaction();
        transaction.add(fragment, "DateChoiceDialog");
        transaction.commitAllowingStateLoss();
    }

    /*
        显示正在使用的服务器
         */
    public String showNowServer(Context activity, int type) {
        // type is 1-based into getServers: 1 gives the first entry, and 0 shows the plain server
        // label.
        if (type != 0) {
            return activity.getString(R.string.label_now_server, getServers()[type - 1]);
        } else {
            return activity.getString(R.string.label_server);
        }

    }

    /*
    输入微信号
     */
    public void openInputWxDialog(Activity activity) {
        InputWechatIdDialog fragment = InputWechatIdDialog.getInstance();
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        transaction.add(fragment, "InputWechatIdDialog");
        transaction.commitAllowingStateLoss();
    }

    /*
    保存微信数据
     */
    public void saveWxNum(String wxNum) {
        // Reads the stored user info and writes the WeChat id into its inner user object before
        // saving. Expects both objects to be non-null, a case isBeWxNum checks for itself.
        UserInfoModel userInfoModel = AccountUtil.getInstance().getUserInfo();
        UserInfoModel.UserInfo userInfo = userInfoModel.getUserInfo();
        // Stores a null or empty id as an empty string.
        userInfo.setWechatId(TextUtils.isEmpty(wxNum) ? "" : wxNum);
        userInfoModel.setUserInfo(userInfo);
        MMKVUtil.INSTANCE.saveUserInfo(userInfoModel);
    }

    /*
    显示积分说明对话框
     */
    public void showIntegralDescriptionDialog(Activity activity) {
        IntegralDescriptionDialog fragment = IntegralDescriptionDialog.getInstance();
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        transaction.add(fragment, "IntegralDescriptionDialog");
        transaction.commitAllowingStateLoss();
    }

    /*
    获取服务器列表
     */
    public String[] getServers() {
        return new String[]{"线上环境", "预发环境", "测试1", "测试2", "测试3", "测试4", "测试5",
                "测试6", "测试7", "测试8", "测试9", "开发1", "开发2", "开发3", "开发4", "刘洋本地服务"};
    }

    public boolean isBeWxNum() {
        UserInfoModel userInfoModel = AccountUtil.getInstance().getUserInfo();
        return userInfoModel != null && userInfoModel.getUserInfo() != null &&
                !TextUtils.isEmpty(userInfoModel.getUserInfo().getWechatId());
    }


    /*
    根据对应等级名字背景处理
     */
    public int setHeadNameRightVIPBg(int levelId) {
        // Only levels 1 and 2 get a gradient background; every other level, including 0, uses the
        // plain shape_rect.
        switch (levelId) {
            case 1:
                return R.drawable.shape_rect_grad_3c4d5f_889cb0_a0_r50;
            case 2:
                return R.drawable.shape_rect_grad_9b5c32_c76b20_a0_r9;

        }
        return R.drawable.shape_rect;
    }

}
