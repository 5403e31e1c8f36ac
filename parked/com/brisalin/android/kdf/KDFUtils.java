/*
 * Connects the app to the KDFInterface SDK. Each navigation method goes through login, which
 * either reuses an existing SDK session for userID or first requests an encrypted credential from
 * Urls.URL_RSA and logs into the SDK with it; the follow-up action then runs in the success
 * callback. handle parses a CardInfo JSON string and, by its type, opens the home screen, an
 * order's progress page or a card detail page. Order navigation loads the SDK's order list, finds
 * the requested id, and stops with a toast for status codes 003 and 004. The class is a lazily
 * created singleton whose userID is fixed when it is first built.
 */
package com.brisalin.android.kdf;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.sdklibrary.admin.KDFInterface;
import com.android.sdklibrary.admin.OnComplete;
import com.android.sdklibrary.presenter.util.Constant;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.kdf.model.KDFOrderModel;
import com.brisalin.android.model.CardInfo;
import com.brisalin.android.model.EncryptDataModel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.utils.LogUtil;
import com.tencent.mm.opensdk.utils.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class KDFUtils {
    /**
     * Created on the first getInstance call and shared afterwards.
     */
    private static KDFUtils kdfUtils;
    /**
     * Set once in the constructor from the user logged in at that moment. It stays null if there
     * was none, and it is the id login passes to isLogin.
     */
    private String userID = null;

    private KDFUtils() {
        if (AccountUtil.getInstance().getUserInfo() != null) {
            userID = String.valueOf(AccountUtil.getInstance().getUserInfo().getUserInfo().getId());
        }
    }

    public static KDFUtils getInstance() {
        // Later calls return the same instance, so the constructor never runs again and userID is
        // not re-read.
        if (kdfUtils == null) {
            kdfUtils = new KDFUtils();
        }
        return kdfUtils;
    }


    /**
     * 跳转卡店主首页
     *
     * @param context
     */
    public void toKDFHome(Context context) {
        // The home screen opens only after login succeeds. Login errors and the navigation
        // callback's results are ignored.
        login(context, new OnComplete() {
            @Override
            public void onSuccess(JSONObject data) {
                try {
                    // 调用工具类方法，传入OnComplete对象
                    KDFInterface.getInstance().toCardStoreActivity(context, new OnComplete() {
                        @Override
                        public void onSuccess(JSONObject json) {
                        }

                        @Override
                        public void onError(String error) {
                        }
                    });

                } catch (Exception e) {
                    // An exception thrown while opening the screen is printed and not rethrown.
                    e.printStackTrace();

                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }


    /**
     * 跳转卡店主首页第指定页面
     *
     * @param context
     */
    public void toSpecifiedPage(Context context, String card) {
        login(context, new OnComplete() {
            @Override
            public void onSuccess(JSONObject data) {
                // Opens the SDK configure page named by card, passing no completion callback.
                KDFInterface.getInstance().toConfigurePage(context, card, null);
            }

            @Override
            public void onError(String error) {
                Log.e("KDF", "登陆失败");
            }
        });
    }


    /**
     * 登陆卡店主,获取用户凭证
     *
     * @param context
     * @param callback
     */
    private void getEncrypt(Context context, JsonCallback callback) {
        // Sends the current user's id and mobile number; this reads the user without a null check,
        // so a logged-in user is required.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("user_id", AccountUtil.getInstance().getUserInfo().getUserInfo().getId());
        stringObjectMap.put("mobile", AccountUtil.getInstance().getUserInfo().getUserInfo().getMobile());
        HttpHelp.getInstance().requestPost(context, Urls.URL_RSA, stringObjectMap, new JsonCallback<ResponseData<EncryptDataModel>>() {

            @Override
            public void onSuccess(Response<ResponseData<EncryptDataModel>> response) {
                // Hands the response on unchanged; login reads the encrypted data from it.
                callback.onSuccess(response);
            }

            @Override
            public void onError(Response<ResponseData<EncryptDataModel>> response) {
                // Runs the base error handling first, then notifies the caller.
                super.onError(response);
                callback.onError(response);
            }
        });
    }

    /**
     * 获取卡订单、根据ID跳转订单详情
     *
     * @param context
     */
    public void getKDFOrderList(Context context, String orderId) {
        login(context, new OnComplete() {
            @Override
            public void onSuccess(JSONObject data) {
                // The order list is fetched only after login, inside the success callback.
                getKDFOrder(context, orderId);
            }

            @Override
            public void onError(String error) {
            }
        });
    }


    /**
     * 获取卡多芬订单数据,并适配跳转
     *
     * @param context
     * @param id      返回参数中的orderId
     */
    private void getKDFOrder(Context context, String id) {
        KDFInterface.getInstance().getOrders(context, new OnComplete() {
            @Override
            public void onSuccess(JSONObject data) {
                // Gson maps the SDK's JSON onto KDFOrderModel. A null or empty order record list
                // leads to no navigation and no message.
                KDFOrderModel model = new Gson().fromJson(data.toString(), KDFOrderModel.class);
                if (model.getOrderRecord() != null && model.getOrderRecord().size() > 0) {
                    mateOrderId(context, id, model.getOrderRecord());
                }
            }

            @Override
            public void onError(String error) {
                // String concatenation turns a null error into the text "null" rather than
                // failing.
                Toast.makeText(context, "" + error, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 适配id匹配
     *
     * @param context
     * @param orderRecord
     * @param orderId
     */
    private void mateOrderId(Context context, String orderId, List<KDFOrderModel.Order> orderRecord) {
        // The loop does not stop at the first match, so every order with an equal id triggers
        // toSeeProgress. orderId must not be null, since equals is called on it.
        for (KDFOrderModel.Order order : orderRecord) {
            if (orderId.equals(order.getId())) {
                toSeeProgress(context, order);
            }
        }
    }


    /**
     * 订单列表跳转卡多芬进度页面
     *
     * @param context
     * @param order
     */
    private void toSeeProgress(Context context, KDFOrderModel.Order order) {
        //剩余状态就是进度,先拦截失败状态003、004
        if (order.getApplyStatus().equals("003")) {
            // Status "003" shows its string resource and returns before any login or navigation.
            ToastUtil.showToast(context, context.getString(R.string.toast_cart_see_fail_003));
            return;
        }
        if (order.getApplyStatus().equals("004")) {
            ToastUtil.showToast(context, context.getString(R.string.toast_cart_see_fail_004));
            return;
        }
        // Login is checked again here; when the SDK session already exists, this goes straight to
        // the callback.
        login(context, new OnComplete() {
            @Override
            public void onSuccess(JSONObject data) {
                // Passes the order's bank code, id, customer name and craw id to the SDK progress
                // screen.
                KDFInterface.getInstance().toOrderProgressActivity(context, order.getBankCode(),
                        order.getId(), order.getCustName(), order.getCrawId(), null);
            }

            @Override
            public void onError(String error) {
            }
        });
    }


    /**
     * Reached only through handle for type 3.
     */
    private void toCardDetail(Context context, String cardId) {
        login(context, new OnComplete() {
            @Override
            public void onSuccess(JSONObject data) {
                KDFInterface.getInstance().toCardDetailActivity(context, cardId, null);
            }

            @Override
            public void onError(String error) {
            }
        });
    }


    /**
     * 解析数据
     *
     * @param context
     */
    public void handle(Context context, String info) {
        // The type is compared with 1, 2 and 3 in separate checks; since it holds one value, at
        // most one branch runs, and any other value does nothing.
        CardInfo cardInfo = new Gson().fromJson(info, CardInfo.class);
        //首页
        if (cardInfo.getType() == 1) {
            toKDFHome(context);
        }

        //跳转订单详情
        if (cardInfo.getType() == 2) {
            getKDFOrderList(context, cardInfo.getOrderId());
        }

        if (cardInfo.getType() == 3) {
            toCardDetail(context, cardInfo.getCardId());
        }
    }


    /**
     * 判断是否登陆，未登陆则先登陆
     *
     * @param context
     * @param callback
     */
    private void login(Context context, OnComplete callback) {
        // Fast path: if the SDK already holds a session for userID, no network request is made.
        if (KDFInterface.getInstance().isLogin(context, userID)) {
            LogUtil.debugLog("卡多芬客户号：" + Constant.sdkInstance.getUid());
            // Passes null data; every caller here ignores the JSON argument.
            callback.onSuccess(null);
        } else {
            getEncrypt(context, new JsonCallback<ResponseData<EncryptDataModel>>() {
                @Override
                public void onSuccess(Response<ResponseData<EncryptDataModel>> response) {
                    // A missing or empty encrypted credential ends the flow silently, and the
                    // caller's callback is never invoked.
                    if (response.body().getData() == null
                            || TextUtils.isEmpty(response.body().getData().getEncryptData())) {
                        return;
                    }
                    // Passes the encrypted credential, the user's card commission rate as a string
                    // in two argument positions, and the fixed arguments "A" and "true".
                    KDFInterface.getInstance().login(context, response.body().getData()
                                    .getEncryptData(),
                            String.valueOf(AccountUtil.getInstance().getUserInfo().getCardCommissionRate()), "A",
                            "true", String.valueOf(AccountUtil.getInstance().getUserInfo().getCardCommissionRate()),
                            new OnComplete() {
                                @Override
                                public void onSuccess(JSONObject data) {
                                    LogUtil.debugLog("卡多芬客户号：" + Constant.sdkInstance.getUid());
                                    // Same null-data contract as the fast path, so callers behave
                                    // the same whichever path ran.
                                    callback.onSuccess(null);
                                }

                                @Override
                                public void onError(String error) {
                                    //登陆失败的返回值
                                    if (!TextUtils.isEmpty(error)) {
                                        // Shows the SDK's error text when there is one. The
                                        // caller's callback is not called, so the pending
                                        // navigation is dropped.
                                        ToastUtil.showToast(context, error);
                                    }
                                }
                            });
                }

                @Override
                public void onError(Response<ResponseData<EncryptDataModel>> response) {
                    super.onError(response);
                    // A failed credential request shows an error built by CommonUtil.getErrorText
                    // from the exception message.
                    ToastUtil.showToast(context, CommonUtil.getErrorText(response.getException().getMessage()));
                }
            });

        }
    }

    /**
     * 卡多芬登出
     *
     * @param context
     */
    public void outLogin(Context context) {
        // The logout result is ignored on both success and error.
        KDFInterface.getInstance().logout(context, new OnComplete() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
            }

            @Override
            public void onError(String s) {

            }
        });
    }
}
