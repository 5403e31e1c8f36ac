/*
 * Shows the signed-in user's live-room admins in a list and lets the user add or remove them
 * through server calls. initLogic wires the views and starts the first load through initData,
 * which calls getAdmin; its result fills the inherited list and decides whether the add panel or
 * the "add admin" subtitle is visible. Submitting the code or phone field calls getManagerUser,
 * which passes the found user in a Bundle to SubmitManagerDialog. That dialog posts the add
 * request and reports back through AddAdminCallback, so the activity clears the field and reloads.
 * Deleting a row goes through a confirm dialog to unbindManager, which also reloads, and failed
 * requests pass through getOutError.
 */
package com.brisalin.android.live;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseRecyclerViewActivity;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dialog.common.CommonDialog;
import com.brisalin.android.dialog.common.CommonModel;
import com.brisalin.android.live.model.LiveManager;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.DoubleClickUtils;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.base.BaseDialogFragment;
import com.vellevan.imagloader.ImageLoaderManager;
import com.vellevan.imagloader.ImageLoaderOptions;
import com.vellevan.imagloader.ImageRadius;

import java.util.HashMap;
import java.util.Map;

/**
 * The base class owns the item list, page number, loading and refresh; this subclass supplies the
 * adapter, RecyclerView and SwipeRefreshLayout through overrides and works with the inherited
 * getList, getPage and loadData.
 */
public class LiveManagerActivity extends BaseRecyclerViewActivity<LiveManager> {

    private ImageView ivBack;
    private TextView tvSubTitle;
    private TextView tvSubmit;
    private View vAddManager;
    /**
     * Its trimmed text is the lookup code sent by getManagerUser and is also shown as the phone
     * line in SubmitManagerDialog.
     */
    private EditText etCodeOrPhone;
    /**
     * Holds the most recent unbind confirmation, replaced on every delete tap; the cancel button
     * and a successful unbind both dismiss this instance.
     */
    private CommonDialog unbindDialog;
    /**
     * Lets the static SubmitManagerDialog tell the activity that an admin was added without
     * keeping a direct reference to it.
     */
    interface AddAdminCallback {
        void onAddSuccess();
    }


    /**
     * Built over getList(), the same list that backClick checks for emptiness and that the unbind
     * confirmation reads by row position.
     */
    private BaseQuickAdapter<LiveManager, BaseViewHolder> mAdapter = new BaseQuickAdapter<LiveManager,BaseViewHolder>(R.layout.item_live_manager, getList()) {
        @Override
        protected void convert(BaseViewHolder helper, LiveManager item) {
            ImageView ivHead = helper.getView(R.id.ivHead);
            TextView tvName = helper.getView(R.id.tvName);
            TextView tvDel = helper.getView(R.id.tvDelManager);
            // Avatar corners use a 21dp radius (42 / 2) on all sides, and the launcher icon is
            // shown if the image fails to load.
            ImageLoaderOptions options = ImageLoaderOptions.createImageOptions(ivHead, item.getHeadPic())
                    .imageRadius(new ImageRadius(CommonUtil.dip2px(42f/2), ImageRadius.RadiusType.ALL))
                    .error(R.mipmap.ic_launcher_round)
                    .build();
            ImageLoaderManager.getInstance().show(ivHead,options);
            tvName.setText(item.getNickname());
            // Registering the delete view routes its taps to the item-child listener set up in
            // initLogic instead of a plain row click.
            helper.addOnClickListener(R.id.tvDelManager);
        }
    };


    @Override
    public int getContentView() {
        return R.layout.activity_live_manager;
    }

    @Override
    public void onBackPressed() {
        // The hardware back key uses the same rule as the toolbar arrow, so an open add panel is
        // closed before the screen is left.
        backClick();
    }

    @Override
    public void initLogic() {
        hideCopyDialog();
        setBack(R.mipmap.btn_back_black);
        setTitleText("管理员设置");
        ivBack = findViewById(R.id.tv_back);
        ivBack.setOnClickListener(view -> backClick());
        tvSubTitle = findViewById(R.id.tv_title2);
        tvSubTitle.setText("添加管理员");
        tvSubTitle.setOnClickListener(this);
        // Logged-out users are told to log in and the screen closes; the return keeps any request
        // from being sent.
        if (!AccountUtil.getInstance().isLogin()) {
            ToastUtil.showLongToast(LiveManagerActivity.this, "请先登录");
            finish();
            return;
        }
        vAddManager = findViewById(R.id.vAddManager);
        etCodeOrPhone = findViewById(R.id.etCodeOrPhone);
        tvSubmit = findViewById(R.id.tv_submit);
        // Submit starts disabled, and the watcher below keeps it enabled only while the field
        // holds at least one character.
        tvSubmit.setEnabled(false);
        etCodeOrPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() > 0) {
                    tvSubmit.setEnabled(true);
                } else {
                    tvSubmit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tvSubmit.setOnClickListener(this);
        // Each delete tap builds a new confirmation dialog for that row and stores it in
        // unbindDialog.
        mAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            if (view.getId() == R.id.tvDelManager) {
               unbindDialog = CommonDialog.getInstance(new CommonModel() {

                   @Override
                   public String getTitle() {
                       return "确定解除绑定吗";
                   }

                   @Override
                   public String getContent() {
                       return "解除绑定后该用户将不能帮助您管理评论及选品工作";
                   }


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
                       // Cancel only closes the dialog; nothing is sent.
                       return view -> unbindDialog.dismissAllowingStateLoss();
                   }

                   @Override
                   public View.OnClickListener getBtnTwoOnClickListener() {
                       // The row position is captured when this dialog is built, and the item is
                       // looked up in getList() only when the confirm button is pressed.
                       return view -> unbindManager(getList().get(position));
                   }
               }).show(this);
            }
        });
        // Views and listeners must be ready first, because getAdmin's callback toggles vAddManager
        // and tvSubTitle.
        initData();
    }



    /**
     * With admins listed, back first hides an open add panel and brings back the subtitle; a
     * second back then finishes. With an empty list the panel is the screen's only content, so
     * back finishes at once.
     */
    private void backClick() {
        if (getList().size() > 0) {
            if (vAddManager.getVisibility() == View.GONE) {
                finish();
            } else {
                vAddManager.setVisibility(View.GONE);
                tvSubTitle.setVisibility(View.VISIBLE);
            }
        } else {
            finish();
        }
    }

    /**
     * Requests a page of up to 2000 admins; since isCanLoadMore is false, that single response is
     * the whole list.
     */
    private void getAdmin() {
        Map<String, String> map = new HashMap<>();
        map.put("page", getPage() + "");
        map.put("size", "2000");
        HttpHelp.getInstance().requestPost(LiveManagerActivity.this, Urls.GET_ADMINLIST, map, new JsonCallback<ResponseData<ListData<LiveManager>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<LiveManager>>> response) {
                hideProgressDialog();
                ListData<LiveManager> data = response.body().getData();
                if (data != null) {
                    loadData(data.getList(), data.isEndPage());
                    // An empty result opens the add panel and hides the subtitle. For example,
                    // after the last admin is unbound, the reload returns 0 items and the panel
                    // appears.
                    if (data.getList().size() == 0) {
                        vAddManager.setVisibility(View.VISIBLE);
                        tvSubTitle.setVisibility(View.GONE);
                    } else {
                        vAddManager.setVisibility(View.GONE);
                        tvSubTitle.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A successful response with no data is shown as a load error.
                    showLoadError();
                }
            }

            @Override
            public void onError(Response<ResponseData<ListData<LiveManager>>> response) {
                showLoadError();
                ToastUtil.showToast(LiveManagerActivity.this, CommonUtil.getErrorText(response));
                getOutError(response);
            }
        });
    }

    /**
     * Looks up the user for the entered code, shows a progress dialog during the request, and
     * opens the confirm dialog on success.
     */
    private void getManagerUser() {
        showProgressDialog(LiveManagerActivity.this);
        String code = etCodeOrPhone.getText().toString().trim();
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        HttpHelp.getInstance().requestPost(LiveManagerActivity.this, Urls.GET_USER, map, new JsonCallback<ResponseData<LiveManager>>() {
            @Override
            public void onSuccess(Response<ResponseData<LiveManager>> response) {
                hideProgressDialog();
                LiveManager data = response.body().getData();
                SubmitManagerDialog dialog = new SubmitManagerDialog();
                // After a successful add, clearing the field disables submit through the text
                // watcher, and getAdmin reloads the list with the new admin.
                dialog.setAddAdminCallback(new AddAdminCallback() {
                    @Override
                    public void onAddSuccess() {
                        etCodeOrPhone.setText("");
                        getAdmin();
                    }
                });
                Bundle bundle = new Bundle();
                // These keys must match the ones read back in SubmitManagerDialog.initView.
                bundle.putParcelable("liveManager", data);
                bundle.putString("codePhone", code);
                dialog.setArguments(bundle);
                dialog.show(getFragmentManager(), "submitManager");
            }

            @Override
            public void onError(Response<ResponseData<LiveManager>> response) {
                hideProgressDialog();
                ToastUtil.showToast(LiveManagerActivity.this, CommonUtil.getErrorText(response));
                getOutError(response);
            }
        });
    }

    /**
     * Sends the admin's id; on success it closes the confirmation, clears the input and reloads
     * the list.
     */
    private void unbindManager(LiveManager liveManager) {
        showProgressDialog(LiveManagerActivity.this);
        Map<String, String> map = new HashMap<>();
        map.put("id", liveManager.getId());
        HttpHelp.getInstance().requestPost(LiveManagerActivity.this, Urls.UNBIND_ADMIN, map, new JsonCallback<ResponseData<Object>>() {
            @Override
            public void onSuccess(Response<ResponseData<Object>> response) {
                hideProgressDialog();
                ToastUtil.showLongToast(LiveManagerActivity.this, "解绑成功");
                unbindDialog.dismissAllowingStateLoss();
                etCodeOrPhone.setText("");
                getAdmin();
                // onRefresh is inherited and also triggers a reload of the list.
                onRefresh();
            }

            @Override
            public void onError(Response<ResponseData<Object>> response) {
                hideProgressDialog();

                ToastUtil.showToast(LiveManagerActivity.this, CommonUtil.getErrorText(response));
                getOutError(response);
            }
        });
    }

    @Override
    public boolean isCanLoadMore() {
        // Turns off load-more, because getAdmin fetches the full list in one request.
        return false;
    }

    @Override
    public RecyclerView pageRecyclerView() {
        // The RecyclerView id comes from the R class of the com.vellevan.promotion package, not
        // from this app's R.
        return findViewById(com.vellevan.promotion.R.id.recyclerView);
    }

    @Override
    public BaseQuickAdapter<LiveManager, BaseViewHolder> pageAdapter() {
        return mAdapter;
    }

    @Override
    public SwipeRefreshLayout pageSwipeRefreshLayout() {
        return findViewById(R.id.swipeRefreshLayout);
    }

    /**
     * Left empty; all setup happens in initLogic.
     */
    @Override
    public void init() {
    }

    @Override
    public void initData() {
        getAdmin();
    }
    /**
     * Checks only IllegalStateException failures; when the error code parsed from the exception
     * message equals 40003, the user is logged out and MainActivity is started with a login route.
     */
    private void getOutError(Response response) {
        if (response.getException() instanceof IllegalStateException) {
            if (CommonUtil.getErrorCode(response.getException().getMessage()) == 40003) {
                CommonUtil.logout(this);
                MainActivity.startActivity(this, "nplus://nativePage/login");
            }
        }
    }

    /**
     * super.onClick runs first, and then DoubleClickUtils drops rapid repeat taps. The subtitle
     * opens the add panel, and submit starts the user lookup.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if(!DoubleClickUtils.clickAble()){
            return;
        }
        switch (view.getId()) {
            case R.id.tv_title2:
                vAddManager.setVisibility(View.VISIBLE);
                tvSubTitle.setVisibility(View.GONE);
                break;
            case R.id.tv_submit:
                getManagerUser();
                break;
        }
    }

    /**
     * Confirms adding the looked-up user. Arguments must be set before show because initView reads
     * them, while the callback comes in through its setter.
     */
    public static class SubmitManagerDialog extends BaseDialogFragment {
        private ImageView ivHead;
        private TextView tvName;
        private TextView tvPhone;
        private TextView tvCancel;
        private TextView tvSubmit;
        private LiveManager liveManager;
        private String codeOrPhone;

        private AddAdminCallback addAdminCallback;

        public void setAddAdminCallback(AddAdminCallback callback) {
            addAdminCallback = callback;
        }

        @Override
        public int getContentView() {
            return R.layout.dialog_submit_manager;
        }

        @Override
        public void initView() {
            super.initView();
            // Reads the Parcelable user and the typed code under the keys written in
            // getManagerUser.
            liveManager = getArguments().getParcelable("liveManager");
            codeOrPhone = getArguments().getString("codePhone");
            ivHead = findViewById(R.id.ivHead);
            // The larger avatar uses a 30dp radius (60 / 2), with the same launcher-icon fallback
            // as the list rows.
            ImageLoaderOptions options = ImageLoaderOptions.createImageOptions(ivHead, liveManager.getHeadPic())
                    .imageRadius(new ImageRadius(CommonUtil.dip2px(60f / 2), ImageRadius.RadiusType.ALL))
                    .error(R.mipmap.ic_launcher_round)
                    .build();
            ImageLoaderManager.getInstance().show(ivHead, options);
            tvName = findViewById(R.id.tvName);
            tvPhone = findViewById(R.id.tvPhone);
            tvCancel = findViewById(R.id.tvCancel);
            tvCancel.setOnClickListener(this);
            tvSubmit = findViewById(R.id.tv_submit);
            tvSubmit.setOnClickListener(this);
            tvName.setText(liveManager.getNickname());
            // The second line shows the code or phone the user typed, not a field of the returned
            // user.
            tvPhone.setText(codeOrPhone);
        }
        @Override
        public void onClick(View view) {
            super.onClick(view);
            if(!DoubleClickUtils.clickAble()){
                return;
            }
            switch (view.getId()) {
                case R.id.tvCancel:
                    dismiss();
                    break;
                case R.id.tv_submit:
                    addAdmin();
                    break;
            }
        }

        /**
         * Without a user there is nothing to send. Otherwise the user's id is posted as userId; on
         * success the dialog shows a toast, dismisses and notifies the activity.
         */
        private void addAdmin() {
            if (liveManager == null) return;
            Map<String, Object> map = new HashMap<>();
            map.put("userId", liveManager.getId());
            HttpHelp.getInstance().requestPost(getContext(), Urls.ADD_ADMIN, map, new JsonCallback<ResponseData<Object>>() {
                @Override
                public void onSuccess(Response<ResponseData<Object>> response) {
                    ToastUtil.showLongToast(getContext(), "绑定成功");
                    dismiss();
                    if (addAdminCallback != null) {
                        addAdminCallback.onAddSuccess();
                    }
                }

                @Override
                public void onError(Response<ResponseData<Object>> response) {
                    // A failure only shows the error text; the dialog stays open so the user can
                    // retry or cancel.
                    ToastUtil.showToast(getContext(), CommonUtil.getErrorText(response));
                }
            });
        }
    }
}
