/*
 * Collects a live-stream cover image, title, start time, stream type, category and goods, then
 * creates the live session on the server. Views are bound in initView, which also starts the
 * category fetch, and listeners are attached in initListener. Every click goes through the
 * aspect's advice in onClick, which reaches the static handleClick through ClickClosure. Each
 * picker and result handler stores one piece of state in a field and then calls checkSubmitState,
 * which enables submit only when every piece is present. Submitting uploads a local cropped image
 * first if needed, then posts the form and finishes the activity on success.
 */
package com.brisalin.android.activity.live.plugflow;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.live.LiveAddGoodsActivity;
import com.brisalin.android.live.model.LiveCategory;
import com.brisalin.android.model.CreateLiveInfoModel;
import com.brisalin.android.model.EmptyModel;
import com.brisalin.android.model.LiveGoodsModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.DoubleClickUtils;
import com.brisalin.android.utils.FileUtils;
import com.brisalin.android.utils.LogUtil;
import com.brisalin.android.utils.OssManager;
import com.brisalin.android.utils.PermissionUtils;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.view.SimpleEdTextWatcher;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.utils.glide.GlideHelp;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 创建直播
 */
public class CreateLiveActivity extends BaseLightStyleActivity {
    private ImageView ivImage;
    private EditText evInputTitle;
    private TextView tvStartLiveTime;
    private TextView tvLiveStyle;
    private TextView tvLiveGoods;
    private TextView tvSubmit;
    private TextView tvClickModify;//点击修改

    /**
     * Holds either the local path of the cropped file or a value starting with "http"; upImage
     * chooses what to do by that prefix.
     */
    private String upImageUrl;//用来上传的图片

    /**
     * Request code passed to Matisse; cropping starts only when a RESULT_OK result comes back with
     * this code.
     */
    private int REQ_CHOICE_FROM_ALBUM = 100;
    /**
     * 0 means no type has been chosen yet, and both checkSubmitState and submit treat that as
     * incomplete.
     */
    int liveStyle = 0;//开播类型 1正式直播 2测试直播
    private List<LiveStyle> liveStyleList;
    /**
     * Null until a goods result arrives, then replaced as a whole by each result; it is passed to
     * LiveAddGoodsActivity.toActivity every time that screen is opened.
     */
    private List<LiveGoodsModel> selectGoods;
    TextView tvLiveCategory;
    /**
     * Filled by requestLiveCategory; selectCategory holds the names in the same order, so a dialog
     * row index selects the matching entry here.
     */
    List<LiveCategory> liveCategoryList;
    private String[] selectCategory;
    /**
     * Server type of the chosen category; null until one is picked, which keeps submit disabled.
     */
    Integer liveCategory = null;

    @Override
    public int getContentView() {
        return R.layout.activity_create_live;
    }

    @Override
    public void init() {
        // Order matters, because the type dialog maps row 0 to liveStyle 1 and row 1 to liveStyle
        // 2.
        liveStyleList = new ArrayList<>();
        liveStyleList.add(new LiveStyle("正式直播", "可显示在公域直播间列表中"));
        liveStyleList.add(new LiveStyle("测试直播", "不显示在公域，仅供内部直播和测试"));
    }

    @Override
    public void initView() {
        setTitleText(R.string.title_create_live);
        setBack(R.mipmap.btn_back_black);

        ivImage = findViewById(R.id.ivImage);
        evInputTitle = findViewById(R.id.evInputTitle);
        tvStartLiveTime = findViewById(R.id.tvStartLiveTime);
        tvLiveStyle = findViewById(R.id.tvLiveStyle);
        tvLiveCategory = findViewById(R.id.tvLiveCategory);
        tvLiveGoods = findViewById(R.id.tvLiveGoods);
        tvSubmit = findViewById(R.id.tvSubmit);
        // Starts disabled; checkSubmitState enables it once every field is filled.
        tvSubmit.setEnabled(false);
        tvClickModify = findViewById(R.id.tvClickModify);
        // Starts the category fetch early, so that the names array can be filled by the time the
        // category dialog is used.
        requestLiveCategory();
        // With liveStyle still 0, this clears the type label.
        showLiveType();
        checkSubmitState();
    }

    @Override
    public void initListener() {
        ivImage.setOnClickListener(this);
        tvClickModify.setOnClickListener(this);
        tvStartLiveTime.setOnClickListener(this);
        tvLiveStyle.setOnClickListener(this);
        tvLiveCategory.setOnClickListener(this);
        tvLiveGoods.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        // Rechecks on every text change, so the button follows whether the trimmed title is blank.
        evInputTitle.addTextChangedListener(new SimpleEdTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                checkSubmitState();
            }
        });
    }


    /**
     * Describes onClick(View) once for the class; a fresh join point is built from it on each
     * click.
     */
    private static final JoinPoint.StaticPart CLICK_JOIN_POINT;

    static {
        Factory factory = new Factory("CreateLiveActivity.java", CreateLiveActivity.class);
        CLICK_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.live.plugflow.CreateLiveActivity", "android.view.View", "view", "", "void"), 137);
    }

    @Override
    public void onClick(View view) {
        try {
            // The click is handled only when the aspect's onClick advice runs this closure, which
            // then calls handleClick with the activity, the view and the join point.
            NjiaAspectx.aspectOf().onClick(new ClickClosure(new Object[]{this, view, Factory.makeJP(CLICK_JOIN_POINT, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked or not, is rethrown as it is, without
            // wrapping.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static so that ClickClosure can call it with the activity as an argument; all activity state
     * is reached through that parameter.
     */
    final static void handleClick(CreateLiveActivity activity, View view, JoinPoint joinPoint) {
        // When DoubleClickUtils.clickAble returns false, the click does nothing.
        if (!DoubleClickUtils.clickAble()) return;
        switch (view.getId()) {
            case R.id.ivImage:
            case R.id.tvClickModify:
                activity.selectImage();
                break;
            case R.id.tvStartLiveTime:
                activity.selectTime();
                break;
            case R.id.tvLiveStyle:
                // No row is preselected (-1) each time the dialog opens, even if a type was chosen
                // before.
                new AlertDialog.Builder(activity).setTitle("开播类型").setSingleChoiceItems(activity.new LiveStyleAdapter(activity, activity.liveStyleList), -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Row 0 is the first LiveStyle added in init and becomes 1, and row 1
                        // becomes 2; any other index leaves liveStyle unchanged.
                        if (which == 0) {
                            activity.liveStyle = 1;
                        } else if (which == 1) {
                            activity.liveStyle = 2;
                        }
                        activity.showLiveType();
                        activity.checkSubmitState();
                        dialog.dismiss();
                    }
                }).create().show();
                break;
            case R.id.tvLiveCategory:
                new AlertDialog.Builder(activity).setTitle("直播类别").setSingleChoiceItems(activity.selectCategory, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LiveCategory liveCategory = activity.liveCategoryList.get(which);
                        // Keeps the numeric type for the request and shows the name, so
                        // checkSubmitState now finds liveCategory non-null.
                        activity.liveCategory = liveCategory.getType();
                        activity.tvLiveCategory.setText(liveCategory.getName());
                        activity.checkSubmitState();
                        dialog.dismiss();
                    }
                }).create().show();
                break;
            case R.id.tvLiveGoods:
                // Goods results are read in onActivityResult under request code 200.
                LiveAddGoodsActivity.toActivity(activity, null, activity.selectGoods, false);
                break;
            case R.id.tvSubmit:
                activity.submit();
                break;
            case R.id.ivBack:
                activity.finish();
                break;
            default:
                break;
        }
    }

    /**
     * 选择直播开始时间
     */
    private int year;
    /**
     * Last accepted start time, kept so that reopening the pickers shows it. year 0 means nothing
     * has been accepted yet, and the pickers then start from now plus 7 minutes. month is 0-based,
     * as Calendar gives it.
     */
    private int month;
    private int dayOfMonth;
    private int hourOfDay;
    private int minute;

    private void selectTime() {
        final Calendar calendar = Calendar.getInstance();
        //时间：当前时间加7分钟
        calendar.add(Calendar.MINUTE, 7);
        // The date callback opens the time picker; the fields are written only after both pickers
        // are confirmed and the time passes the check below.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT,
                (view, year, month, dayOfMonth) -> {
                    new TimePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, (view1, hourOfDay, minute) -> {
                        Calendar mCalendar = Calendar.getInstance();
                        mCalendar.set(year, month, dayOfMonth, hourOfDay, minute);
                        // Rejects times that are not more than 5 minutes ahead. At 10:00, picking
                        // 10:05 or earlier shows the toast and keeps the old values, while 10:06
                        // is accepted.
                        if ((mCalendar.getTimeInMillis() - System.currentTimeMillis() - 1000 * 60 * 5) <= 0) {
                            ToastUtil.showToast(this, "最早时间不能小于当前时间5分钟后");
                            return;
                        }
                        this.year = year;
                        this.month = month;
                        this.dayOfMonth = dayOfMonth;
                        this.hourOfDay = hourOfDay;
                        this.minute = minute;
                        // Pads to two digits and adds 1 to the 0-based month. For example, month
                        // 2, day 5 and 9:07 give "-03-05 09:07:00".
                        tvStartLiveTime.setText(year + "-" + (month < 9 ? "0" : "") + (month + 1) + "-" + (dayOfMonth < 10 ? "0" : "") + dayOfMonth + " " +
                                (hourOfDay < 10 ? "0" : "") + hourOfDay + ":" + (minute < 10 ? "0" : "") + minute + ":00");
                        checkSubmitState();
                    }, this.year == 0 ? calendar.get(Calendar.HOUR_OF_DAY) : this.hourOfDay,
                            this.year == 0 ? calendar.get(Calendar.MINUTE) : this.minute, true)
                            .show();
                }, this.year == 0 ? calendar.get(Calendar.YEAR) : this.year,
                this.year == 0 ? calendar.get(Calendar.MONTH) : this.month,
                this.dayOfMonth == 0 ? calendar.get(Calendar.DAY_OF_MONTH) : this.dayOfMonth);
        //直播时间限制在一个月内
        DatePicker datePicker = datePickerDialog.getDatePicker();
        // Dates can be picked from today (now minus 10 seconds) up to 30 days ahead; the time
        // itself is limited only by the 5-minute check.
        datePicker.setMinDate((new Date()).getTime() - 10000);
        datePicker.setMaxDate((new Date()).getTime() + (long) 24 * 60 * 60 * 1000 * 30);
        datePickerDialog.show();
    }


    private void selectImage() {
        // Matisse opens only after the permission callback reports authorized; otherwise a long
        // toast asks the user to grant storage access.
        PermissionUtils.getInstance().checkPermission(CreateLiveActivity.this, PermissionUtils.PermissionEnum.SD, new PermissionUtils.PermissionListener() {
            @Override
            public void authorized() {
                // Picks a single image with no counter; the result comes back to onActivityResult
                // with REQ_CHOICE_FROM_ALBUM.
                Matisse.from(CreateLiveActivity.this)
                        .choose(MimeType.ofImage())
                        .countable(false)
                        .maxSelectable(1)
                        .imageEngine(new GlideEngine())
                        .thumbnailScale(0.85f)
                        .forResult(REQ_CHOICE_FROM_ALBUM);
            }

            @Override
            public void unauthorized() {
                ToastUtil.showLongToast(CreateLiveActivity.this, "请开启存储权限");
            }
        });
    }

    /**
     * The button is enabled only when checkSubmitState passes, and this still re-checks the title
     * length and the type before showing the progress dialog.
     */
    private void submit() {
        // Length is counted on the trimmed title, so 26 characters fail and 25 pass.
        if (evInputTitle.getText().toString().trim().length() > 25) {
            ToastUtil.showToast(this, "直播标题字数不能超过25个字数");
            return;
        }
        if (liveStyle == 0) {
            ToastUtil.showToast(this, "请选择开播类型");
            return;
        }
        new DotLog()
                .setEventName("click_app_livetelecast_page_createlivepage")
                .add("operation", "下一步按钮")
                .commit();
        // This dialog is hidden either on upload failure or in the request's onFinish.
        showProgressDialog(this);
        upImage();
    }

    private void upImage() {
        // A value that already starts with "http" is sent unchanged; a local path is uploaded
        // first and replaced by the URL the upload returns.
        if (upImageUrl.startsWith("http")) {
            submitCreateLiveData(upImageUrl);
        } else {
            OssManager.getInstance().uploadFilesToLive(this, upImageUrl, new OssManager.UploadCallback() {
                @Override
                public void onSuccess(Map<String, String> urlKey) {
                    // The result map is keyed by the local path. This runs on the UI thread
                    // because submitCreateLiveData reads the title and time views.
                    runOnUiThread(() -> submitCreateLiveData(urlKey.get(upImageUrl)));
                }

                @Override
                public void onProgress(int progress, int position) {
                }

                @Override
                public void onFail(Map<String, String> urlKey, List<String> outImagePath) {
                    // On failure the dialog is hidden, a toast is shown and nothing is submitted.
                    runOnUiThread(() -> {
                        hideProgressDialog();
                        ToastUtil.showToast(CreateLiveActivity.this, "上传图片失败");
                    });
                }

            });
        }
    }

    /**
     * Serializes only itemId and shopType for each good, so two goods give a two-element array of
     * such objects. A null selection returns "[]", and so does an empty list.
     */
    private String getGoodsList() {
        if (selectGoods == null) return "[]";
        JSONArray jsonArray = new JSONArray();
        for (LiveGoodsModel liveGood : selectGoods) {
            JSONObject obj = new JSONObject();
            obj.put("itemId", liveGood.getItemId());
            obj.put("shopType", liveGood.getShopType());
            jsonArray.add(obj);
        }
        return jsonArray.toJSONString();
    }

    private void submitCreateLiveData(String imageUrl) {
        // The start time is sent as the displayed text, for example "...-03-05 09:07:00", and the
        // goods as the JSON string from getGoodsList.
        CreateLiveInfoModel createLiveInfoModel = new CreateLiveInfoModel(
                imageUrl, evInputTitle.getText().toString().trim(), tvStartLiveTime.getText().toString().trim(),
                liveStyle, liveCategory, getGoodsList());
        HttpHelp.getInstance().requestPost(this, Urls.POST_CREATE_LIVE, createLiveInfoModel, new JsonCallback<ResponseData<EmptyModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<EmptyModel>> response) {
                // Success closes the screen; onFinish hides the progress dialog for both outcomes.
                finish();
            }

            @Override
            public void onError(Response<ResponseData<EmptyModel>> response) {
                ToastUtil.showToast(CreateLiveActivity.this, CommonUtil.getErrorText(response));
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An empty album result hides the modify link instead of starting a crop.
        if (resultCode == RESULT_OK && requestCode == REQ_CHOICE_FROM_ALBUM) {
            if (data == null) return;
            List<Uri> mSelected = Matisse.obtainResult(data);
            if (mSelected != null && mSelected.size() > 0) {
                loadImage(mSelected.get(0));
            } else {
                tvClickModify.setVisibility(View.GONE);
            }
        }
        // A successful crop shows the image with radius-12 rounded corners and stores its local
        // file path for upload.
        if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == RESULT_OK) {
                final Uri resultUri = UCrop.getOutput(data);
                Glide.with(this).load(resultUri).apply(GlideHelp.createOptions().setContext(this).setRadius(12).setCornerType(GlideHelp.CornerType.ALL).getOptions()).into(ivImage);
                upImageUrl = FileUtils.uri2File(resultUri).getAbsolutePath();
                tvClickModify.setVisibility(View.VISIBLE);
                checkSubmitState();

            } else if (resultCode == UCrop.RESULT_ERROR) {
                final Throwable cropError = UCrop.getError(data);
                LogUtil.errorLog(cropError.getMessage());
            }
        }

        // Request code 200 carries a JSON array of LiveGoodsModel in the "data" extra; invalid
        // JSON is printed and the old selection is kept.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                String goodsJson = data.getStringExtra("data");
                if (!TextUtils.isEmpty(goodsJson)) {
                    try {
                        Gson gson = new Gson();
                        List<LiveGoodsModel> goodsModelList = gson.fromJson(goodsJson, new TypeToken<ArrayList<LiveGoodsModel>>() {
                        }.getType());
                        selectGoods = goodsModelList;
                        // An empty list clears the label, and checkSubmitState then sees size 0
                        // and disables submit.
                        tvLiveGoods.setText(goodsModelList.size() == 0 ? "" : selectGoods.size() + "件商品");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Runs even when cancelled, so the button state always matches the current fields.
            checkSubmitState();
        }
    }


    private void loadImage(Uri uri) {
        // Crops are saved in the app's external files dir under img/live, each named by the
        // current milliseconds.
        File dir = new File(getExternalFilesDir("img") + File.separator + "live");
        if (!dir.exists()) {
            dir.mkdir();
        }
        Uri destinationUri = Uri.fromFile(new File(dir, System.currentTimeMillis() + ".png"));
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);

        // Square crop capped at 1000 by 1000; the result returns to onActivityResult under
        // UCrop.REQUEST_CROP.
        UCrop uCrop = UCrop.of(uri, destinationUri)
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(1000, 1000)
                .withOptions(options);
        uCrop.start(this);
    }


    /**
     * 检查提交按钮的状态
     */
    final void checkSubmitState() {
        // Checks run in order and the first missing piece disables the button: image, title, type,
        // start time, category, then at least one good.
        if (TextUtils.isEmpty(upImageUrl)) {
            tvSubmit.setEnabled(false);
            return;
        }
        if (evInputTitle.getText() == null || TextUtils.isEmpty(evInputTitle.getText().toString().trim())) {
            tvSubmit.setEnabled(false);
            return;
        }
        if (liveStyle == 0) {
            tvSubmit.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(tvStartLiveTime.getText().toString())) {
            tvSubmit.setEnabled(false);
            return;
        }
        if (liveCategory == null) {
            tvSubmit.setEnabled(false);
            return;
        }
        if (selectGoods == null || selectGoods.size() == 0) {
            tvSubmit.setEnabled(false);
            return;
        }
        tvSubmit.setEnabled(true);
    }

    /**
     * Maps liveStyle 1 and 2 to their string resources; 0 or any other value clears the label.
     */
    final void showLiveType() {
        if (liveStyle == 1) {
            tvLiveStyle.setText(R.string.label_live_product);
        } else if (liveStyle == 2) {
            tvLiveStyle.setText(R.string.label_live_test);
        } else {
            tvLiveStyle.setText("");
        }
    }

    // rethrows a checked throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so a checked throwable escapes without a throws clause; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }


    /**
     * Renders each LiveStyle as a name-and-tip row for the type dialog.
     */
    private class LiveStyleAdapter extends ArrayAdapter<LiveStyle> {
        private List<LiveStyle> liveStyleList;

        public LiveStyleAdapter(Context context, List<LiveStyle> objects) {
            super(context, 0, objects);
            liveStyleList = objects;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on each call and filled from the list entry at that
            // position.
            View view = getLayoutInflater().inflate(R.layout.item_live_style, null);
            LiveStyle liveStyle = liveStyleList.get(position);
            ((TextView) view.findViewById(R.id.tvLiveStyle)).setText(liveStyle.name);
            ((TextView) view.findViewById(R.id.tvLiveStyleTip)).setText(liveStyle.tip);
            // Hides the divider under the last row only; with the two styles from init, row 1
            // hides it.
            if (position == liveStyleList.size() - 1) {
                view.findViewById(R.id.line).setVisibility(View.INVISIBLE);
            } else {
                view.findViewById(R.id.line).setVisibility(View.VISIBLE);
            }
            return view;
        }
    }

    /**
     * Holds a type's label and explanation; LiveStyleAdapter reads its private fields directly
     * because both are members of the activity.
     */
    private class LiveStyle {
        public LiveStyle(String name, String tip) {
            this.name = name;
            this.tip = tip;
        }

        private String name;
        private String tip;
    }

    private void requestLiveCategory() {
        HttpHelp.getInstance().requestGet(Urls.LIVE_CATEGORY, new JsonCallback<ResponseData<ListData<LiveCategory>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<LiveCategory>>> response) {
                // Replaces the list and rebuilds the names array in the same order, so index i
                // names liveCategoryList entry i.
                liveCategoryList = response.body().getData().getList();
                selectCategory = new String[liveCategoryList.size()];
                for (int i = 0; i < liveCategoryList.size(); i++) {
                    selectCategory[i] = liveCategoryList.get(i).getName();
                }
            }
        });
    }

}
