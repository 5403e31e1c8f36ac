/*
 * Bottom-sheet dialog for sending a red envelope in a live room and for browsing envelopes already
 * sent along with their claims. One layout holds four panels: setting (amount, count, start time),
 * pay confirmation, sent history, and claim records for one envelope. The code moves between them
 * by changing visibility. Clicks go through the NjiaAspectx aspect before reaching
 * onClick_aroundBody0, which switches panels and starts requests. Sending posts the order and
 * passes the returned pay info to PayUtils, then waits for a PaySucessEvent on EventBus to close
 * the sheet or report failure. History and claim records are loaded by POST and shown through
 * RedItemViewAdapter and a paged LiveRedRecordAdapter.
 */
package com.brisalin.android.live.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.live.adapter.LiveRedRecordAdapter;
import com.brisalin.android.live.base.BaseBottomSheetDialogFragment;
import com.brisalin.android.live.model.ReceiveRecordsResponse;
import com.brisalin.android.live.model.RedEnvelope;
import com.brisalin.android.live.model.RedEnvelopeRecord;
import com.brisalin.android.model.PayModel;
import com.brisalin.android.model.event.PaySucessEvent;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.payment.PayUtils;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.LogUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.view.FadingRecyclerView;
import com.brisalin.android.view.SimpleEdTextWatcher;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.view.MyEmptyView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//直播间发红包
public class LiveRedFragment extends BaseBottomSheetDialogFragment {
    /**
     * Static descriptor of the onClick execution join point. It is built once by ajc$preClinit and
     * reused on every click by Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    /**
     * Panels of the sheet; initView, onClick_aroundBody0 and onItemClick hide one and show another
     * to move between them.
     */
    private LinearLayout llRedSetting;
    private LinearLayout llRedPay;
    private LinearLayout llRedHistory;
    //红包记录
    private LinearLayout llRedRecord;
    private FadingRecyclerView rvRedRecord;
    private ImageView ivRecordBackToHistory;
    private TextView tvRedRecordTip;
    private LiveRedRecordAdapter redRecordAdapter;
    private MyEmptyView recordEmptyView;
    /**
     * Records handed to redRecordAdapter. The list is cleared when page 0 loads, and its last
     * entry's id is sent as lastId when a later page is requested.
     */
    private List<RedEnvelopeRecord> recordList = new ArrayList<>();
    /**
     * Number of claim records asked for per request.
     */
    private final int size = 10;
    /**
     * Zero-based claim-record page. showRedRecord resets it to 0, and the load-more listener
     * increments it before each further request.
     */
    private int page = 0;

    private TextView tvTime;
    private TextView tvSubmit;
    private TextView tvRedHistory;
    private TextView tvTimeSubmit;
    private TextView tvAccount;
    private TextView tvAmount;
    private TextView tvSubmitPay;
    private TextView tvHistoryBackToSetting;
    private EditText etAmount;
    private EditText etAccount;
    private RecyclerView rvRedHistory;
    /**
     * Envelopes shown by RedItemViewAdapter; each successful history response replaces the whole
     * list.
     */
    private List<RedEnvelope> redEnvelopeList = new ArrayList<>();
    private MyEmptyView myEmptyView;

    /**
     * Last date and time picked in selectTime. Month is zero-based as in Calendar, and a year of 0
     * means nothing has been picked yet.
     */
    private int year;
    private int month;
    private int dayOfMonth;
    private int hourOfDay;
    private int minute;
    public static final int STATE_SEND = 0;   //直播间跳转，直接发红包
    public static final int STATE_HISTORY = 1; //我的，查看历史记录
    /**
     * Live room id sent with the send and history requests; initView reads it from the arguments.
     */
    private long liveId; //默认-1
    /**
     * Either STATE_SEND or STATE_HISTORY. STATE_HISTORY opens straight into the history panel with
     * its back-to-setting button hidden.
     */
    private int state = STATE_SEND;
    /**
     * Id of the envelope whose claim records are shown; onItemClick sets it and requestRedRecord
     * sends it as redEnvelopeId.
     */
    private int clickRedEnvelopeId;

    /**
     * Fills ajc$tjp_0 with a method-execution signature for onClick(View); running it from the
     * static initializer ensures it exists before any click.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("LiveRedFragment.java", LiveRedFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.brisalin.android.live.fragment.LiveRedFragment", "android.view.View", "v", "", "void"), 197);
    }

    /**
     * Puts liveId and state into the arguments Bundle so initView can read them, including after
     * Android recreates the fragment.
     */
    public static LiveRedFragment getInstance(long liveId, int state) {
        LiveRedFragment redFragment = new LiveRedFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("liveId", liveId);
        bundle.putInt("state", state);
        redFragment.setArguments(bundle);
        return redFragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_send_redbag;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so onPaySuccess receives payment events
        // only while the fragment exists.
        EventBus.getDefault().register(this);
        liveId = getArguments().getLong("liveId", -1);
        state = getArguments().getInt("state", STATE_SEND);
        // checkSubmitState reads views found by initRedSetting, so it must run after that method;
        // here it sets the submit button's first enabled state.
        initRedSetting();
        initRedPay();
        initRedHistory();
        initRedRecord();
        checkSubmitState();

        if (state == STATE_HISTORY) {
            tvHistoryBackToSetting.setVisibility(View.GONE);
            llRedSetting.setVisibility(View.GONE);
            llRedHistory.setVisibility(View.VISIBLE);
            requestRedHistory();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 发红包
     */
    private void initRedSetting() {

        llRedSetting = rootView.findViewById(R.id.llRedSetting);
        etAmount = rootView.findViewById(R.id.etAmount);
        // Both watchers re-check the submit button on every edit, so the button turns on once
        // amount, count and time all have text.
        etAmount.addTextChangedListener(new SimpleEdTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkSubmitState();
            }
        });
        etAccount = rootView.findViewById(R.id.etAccount);
        etAccount.addTextChangedListener(new SimpleEdTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkSubmitState();
            }
        });
        tvTime = rootView.findViewById(R.id.tvTime);
        // The fragment itself is the listener for these views, so their clicks pass through its
        // aspect-wrapped onClick.
        tvTime.setOnClickListener(this);
        tvSubmit = rootView.findViewById(R.id.tvSubmit);
        tvSubmit.setOnClickListener(this);
        tvRedHistory = rootView.findViewById(R.id.tvRedHistory);
        tvRedHistory.setOnClickListener(this);
    }

    /**
     * 支付确认
     */
    private void initRedPay() {
        llRedPay = rootView.findViewById(R.id.llRedPay);
        // The pay panel starts hidden, and only a validated tvSubmit click shows it.
        llRedPay.setVisibility(View.GONE);
        rootView.findViewById(R.id.tvBackToSetting).setOnClickListener(this);
        tvAmount = rootView.findViewById(R.id.tvAmount);
        tvAccount = rootView.findViewById(R.id.tvAccount);
        tvTimeSubmit = rootView.findViewById(R.id.tvTimeSubmit);
        tvSubmitPay = rootView.findViewById(R.id.tvSubmitPay);
        tvSubmitPay.setOnClickListener(this);

    }

    /**
     * 查看历史红包
     */
    private void initRedHistory() {
        llRedHistory = rootView.findViewById(R.id.llRedHistory);
        // The history panel starts hidden unless initView opens it in STATE_HISTORY or
        // tvRedHistory is clicked.
        llRedHistory.setVisibility(View.GONE);
        tvHistoryBackToSetting = rootView.findViewById(R.id.tvHistoryBackToSetting);
        tvHistoryBackToSetting.setOnClickListener(this);
        rvRedHistory = rootView.findViewById(R.id.rvRedHistory);
        myEmptyView = rootView.findViewById(R.id.myEmptyView);
    }

    /**
     * 查看我的领取记录
     */
    private void initRedRecord() {
        llRedRecord = rootView.findViewById(R.id.llRedRecord);
        ivRecordBackToHistory = rootView.findViewById(R.id.ivRecordBackToHistory);
        ivRecordBackToHistory.setOnClickListener(this);
        tvRedRecordTip = rootView.findViewById(R.id.tvRedRecordTip);
        rvRedRecord = rootView.findViewById(R.id.rvRedRecord);
        // The adapter receives recordList. Its empty view starts in the loading state, and
        // loadData switches it to the empty state if no records arrive.
        redRecordAdapter = new LiveRedRecordAdapter(recordList, this.getContext());
        recordEmptyView = new MyEmptyView(this.getContext());
        recordEmptyView.setLoadState(MyEmptyView.LoadState.LOAD_STATE_LOADING);
        redRecordAdapter.setEmptyView(recordEmptyView);
        rvRedRecord.setAdapter(redRecordAdapter);
        // page is advanced before the request, so requestRedRecord treats it as a later page and
        // adds lastId from the last loaded record.
        redRecordAdapter.setOnLoadMoreListener(() -> {
            page = page + 1;
            requestRedRecord();

        });
    }

    /**
     * Checks only that text is present, not what it says: trimmed amount or count made only of
     * spaces counts as empty, while the time text is used as it is. checkRedAmountAccount checks
     * the values when submit is clicked.
     */
    private void checkSubmitState() {
        String amount = etAmount.getText().toString().trim();
        String count = etAccount.getText().toString().trim();
        String time = tvTime.getText().toString();
        if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(count) || TextUtils.isEmpty(time)) {
            tvSubmit.setEnabled(false);
        } else {
            tvSubmit.setEnabled(true);
        }
    }

    /**
     * Body of the click handler, reached only through the closure the aspect receives. It switches
     * panels by view id. tvSubmit moves to the pay panel only after validation, tvSubmitPay starts
     * the send request, and tvRedHistory reloads the history every time it is opened.
     */
    static final void onClick_aroundBody0(LiveRedFragment fragment, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.tvTime:
                fragment.selectTime();
                break;
            case R.id.tvSubmit:
                if (fragment.checkRedAmountAccount()) {
                    // The validated whole number gets a fixed decimal part for display, so 50
                    // shows as 50.00; the time on this panel was already copied to tvTimeSubmit by
                    // the time picker.
                    fragment.tvAmount.setText(fragment.etAmount.getText().toString().trim() + ".00");
                    fragment.tvAccount.setText(fragment.etAccount.getText().toString().trim());
                    fragment.llRedSetting.setVisibility(View.GONE);
                    fragment.llRedPay.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.tvBackToSetting:
                fragment.llRedPay.setVisibility(View.GONE);
                fragment.llRedSetting.setVisibility(View.VISIBLE);
                break;
            case R.id.tvSubmitPay:
                fragment.requestSendRedEnvelope();
                break;
            case R.id.tvRedHistory:
                fragment.llRedSetting.setVisibility(View.GONE);
                fragment.llRedHistory.setVisibility(View.VISIBLE);
                fragment.requestRedHistory();
                break;
            case R.id.tvHistoryBackToSetting:
                fragment.llRedSetting.setVisibility(View.VISIBLE);
                fragment.llRedHistory.setVisibility(View.GONE);
                break;
            case R.id.ivRecordBackToHistory:
                fragment.llRedRecord.setVisibility(View.GONE);
                fragment.llRedHistory.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    //点击经 NjiaAspectx 切面分发到 onClick_aroundBody0
    @Override
    public void onClick(View view) {
        // The join point records this fragment and the clicked view, and the closure carries them
        // to onClick_aroundBody0 when the aspect runs it. Any throwable, checked or not, is
        // rethrown unchanged through rethrow$.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            NjiaAspectx.aspectOf().onClick(new LiveRedFragment$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Both fields must parse as positive ints. Zero or a negative value shows a toast and fails.
     * Text that is not a whole number, such as 1.5, or a value past int range makes parseInt
     * throw, and the check then fails with no message. The amount is checked first, so a bad count
     * is reported only after the amount passes.
     */
    private boolean checkRedAmountAccount() {
        String amount = etAmount.getText().toString().trim();
        try {
            if (Integer.parseInt(amount) <= 0) {
                ToastUtil.showToast(getContext(), "红包金额不可小于等于0元");
                return false;
            }
        } catch (Exception e) {
            return false;
        }

        String count = etAccount.getText().toString().trim();
        try {
            if (Integer.parseInt(count) <= 0) {
                ToastUtil.showToast(getContext(), "红包个数不可小于等于0");
                return false;
            }
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * 红包定时
     */
    private void selectTime() {
        // A date picker opens first and then a time picker. The chosen values are stored, so
        // reopening starts from the last choice. A stored year of 0 means nothing was chosen yet,
        // and the current time is used.
        Calendar mycalendar = Calendar.getInstance();
        DatePickerDialog mDatePicker = new DatePickerDialog(this.getContext(), AlertDialog.THEME_HOLO_LIGHT, (dateView, y, m, d) -> {
            // Inside this callback the parameter minute hides the field, so this.minute is the
            // stored field and the bare name is the picked value; in the argument list outside the
            // lambda, minute refers to the field.
            TimePickerDialog mTimePicker = new TimePickerDialog(this.getContext(), AlertDialog.THEME_HOLO_LIGHT, (timeView, hour, minute) -> {
                Calendar c = Calendar.getInstance();
                c.set(y, m, d, hour, minute);
                this.year = y;
                this.month = m;
                this.dayOfMonth = d;
                this.hourOfDay = hour;
                this.minute = minute;
                // Month is zero-based, so the text shows m + 1 and adds a leading zero while m <
                // 9; day, hour and minute get a zero below 10. For m = 8, d = 5, hour = 9, minute
                // = 7 this gives year-09-05 09:07, the same text later sent as sendTime.
                String time = y + "-" + (m < 9 ? "0" : "") + (m + 1) + "-" + (d < 10 ? "0" : "") + d + " " + (hour < 10 ? "0" : "") + hour + ":" + ((minute < 10) ? "0" : "") + minute;
                tvTime.setText(time);
                tvTimeSubmit.setText(time);
                // Time is the last of the three submit conditions, so picking it can turn the
                // submit button on.
                checkSubmitState();
            }, year == 0 ? mycalendar.get(Calendar.HOUR_OF_DAY) : hourOfDay, year == 0 ? mycalendar.get(Calendar.MINUTE) : minute, true);
            mTimePicker.show();
        }, year == 0 ? mycalendar.get(Calendar.YEAR) : year, year == 0 ? mycalendar.get(Calendar.MONTH) : month, year == 0 ? mycalendar.get(Calendar.DAY_OF_MONTH) : dayOfMonth);
        DatePicker datePicker = mDatePicker.getDatePicker();
        // The lower bound is now minus ten seconds so today stays selectable. The upper bound is
        // thirty days ahead: 1000L * 60 * 60 * 24 * 30 = 2,592,000,000 ms, worked out in long
        // because that number is past int range.
        datePicker.setMinDate(new Date().getTime() - 10000);
        datePicker.setMaxDate(new Date().getTime() + 1000L * 60 * 60 * 24 * 30);
        mDatePicker.show();
    }

    /**
     * 请求  发送红包
     */
    private void requestSendRedEnvelope() {

        Map<String, String> map = new HashMap<>();
        // Adding two zeros to the validated whole number multiplies it by 100, so an amount of 50
        // is sent as 5000.
        map.put("totalAmount", etAmount.getText().toString().trim() + "00");
        map.put("quantity", etAccount.getText().toString().trim());
        map.put("type", "2");//1-固定红包，2-拼手气红包
        // Seconds are added to the picked time, giving a value such as year-09-05 09:07:00.
        map.put("sendTime", tvTime.getText().toString() + ":00");
        map.put("payWay", "1");
        map.put("liveId", String.valueOf(liveId));
        HttpHelp.getInstance().requestPost(this.getContext(), Urls.LIVE_RED_ENVELOPE_SEND, map, new JsonCallback<ResponseData<PayModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<PayModel>> response) {
                // A missing body or missing data ends here with no message; missing payInfo shows
                // the creation-failure toast.
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                PayModel payModel = response.body().getData();
                if (payModel.getPayInfo() == null) {
                    //红包创建失败
                    ToastUtil.showToast(getContext(), R.string.label_reb_packet_carate_fail);
                    return;
                }
                // payInfo is copied into orderStr and the pay way is set to 2 before PayUtils
                // starts payment. This callback does not wait for the result; the fragment reacts
                // to the outcome only in onPaySuccess.
                payModel.setOrderStr(payModel.getPayInfo());
                payModel.setPayWay(2);
                new PayUtils(getContext()).toPay(payModel);

            }

            @Override
            public void onError(Response<ResponseData<PayModel>> response) {
                super.onError(response);
                // On error the sheet stays on the pay panel and shows the text from
                // CommonUtil.getErrorText.
                ToastUtil.showToast(getContext(), CommonUtil.getErrorText(response));
            }
        });
    }

    //支付成功回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(PaySucessEvent event) {
        // EventBus delivers this on the main thread. Code 1 closes the sheet with
        // dismissAllowingStateLoss, which does not throw if the state was already saved; any other
        // code keeps the sheet open and shows a failure toast.
        if (event.code == 1) {
            //支付成功
            LogUtil.errorLog("orderNo" + event.orderNo);
            dismissAllowingStateLoss();


        } else {
            //支付失败
            ToastUtil.showToast(getContext(), "支付失败");
        }
    }

    /**
     * 红包历史
     */
    private void requestRedHistory() {
        Map<String, String> map = new HashMap<>();
        map.put("liveId", String.valueOf(liveId));
        // The response replaces redEnvelopeList. A non-empty list is copied in and shown with a
        // new adapter; an empty or null list hides the recycler view and shows the empty view with
        // its text and icon.
        HttpHelp.getInstance().requestPost(getContext(), Urls.LIVE_RED_ENVELOPE_SEND_LIST, map, new JsonCallback<ResponseData<ListData<RedEnvelope>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<RedEnvelope>>> response) {
                redEnvelopeList.clear();
                List<RedEnvelope> list = response.body().getData().getList();
                if (list != null && list.size() > 0) {
                    rvRedHistory.setVisibility(View.VISIBLE);
                    myEmptyView.setVisibility(View.GONE);
                    redEnvelopeList.addAll(response.body().getData().getList());
                    rvRedHistory.setAdapter(new RedItemViewAdapter());
                } else {
                    rvRedHistory.setVisibility(View.GONE);
                    myEmptyView.setLoadState(MyEmptyView.LoadState.LOAD_STATE_EMPTY);
                    myEmptyView.updateEmptyText("暂无发红包记录~");
                    myEmptyView.updateEmptyIcon(R.mipmap.icon_null);
                    myEmptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response<ResponseData<ListData<RedEnvelope>>> response) {
                super.onError(response);
                ToastUtil.showToast(getContext(), CommonUtil.getErrorText(response));
            }
        });
        // This adapter is attached before the response arrives, so the recycler view shows
        // whatever redEnvelopeList already holds until onSuccess replaces it.
        rvRedHistory.setAdapter(new RedItemViewAdapter());
    }

    /**
     * Starts a newly picked envelope's records from page 0, so loadData clears earlier records and
     * no lastId is sent.
     */
    private void showRedRecord() {
        page = 0;
        requestRedRecord();
    }

    private void requestRedRecord() {
        Map<String, String> map = new HashMap<>();
        map.put("size", String.valueOf(size));
        map.put("page", String.valueOf(page));
        map.put("redEnvelopeId", String.valueOf(clickRedEnvelopeId));
        // lastId, the id of the last loaded record, is sent only after the first page, as a cursor
        // next to page.
        if (page != 0 && recordList.size() > 0) {
            map.put("lastId", String.valueOf(recordList.get(recordList.size() - 1).getId()));
        }
        HttpHelp.getInstance().requestPost(getContext(), Urls.LIVE_RECEIVE_RECORDS, map, new JsonCallback<ResponseData<ReceiveRecordsResponse>>() {
            @Override
            public void onSuccess(Response<ResponseData<ReceiveRecordsResponse>> response) {
                ReceiveRecordsResponse resp = response.body().getData();
                // The tip shows claimed and total counts, then claimed and total amounts formatted
                // by CommonUtil.getNumber; with 3 of 10 claimed it begins 已领取3/10个.
                tvRedRecordTip.setText(String.format("已领取%d/%d个，共%s/%s元", resp.getReceiveQuality(), resp.getTotalQuality(),
                        CommonUtil.getNumber(resp.getReceiveAmount()), CommonUtil.getNumber(resp.getTotalAmount())));
                loadData(resp.getRedEnvelopeRecordList(), resp.isEndPage());
            }

            @Override
            public void onError(Response<ResponseData<ReceiveRecordsResponse>> response) {
                super.onError(response);
                ToastUtil.showToast(getContext(), CommonUtil.getErrorText(response));
            }
        });
    }

    /**
     * Page 0 drops earlier records before the adapter gets the new ones. isEnd decides whether
     * loading more finishes or stops for good, and if recordList ends up with no entries the empty
     * view moves from loading to empty.
     */
    private void loadData(List<RedEnvelopeRecord> list, boolean isEnd) {
        if (page == 0) {
            recordList.clear();
        }
        redRecordAdapter.addData(list);
        if (!isEnd) {
            redRecordAdapter.loadMoreComplete();
        } else {
            redRecordAdapter.loadMoreEnd();
        }
        if (recordList.size() == 0) {
            recordEmptyView.setLoadState(MyEmptyView.LoadState.LOAD_STATE_EMPTY);
        }
        redRecordAdapter.notifyDataSetChanged();
    }

    /**
     * The cast to the type variable T is unchecked, so the original throwable leaves unchanged
     * even when it is checked; the declared RuntimeException return lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Shows redEnvelopeList, one row per envelope, and sends row clicks to onItemClick through the
     * aspect-wrapped listener.
     */
    class RedItemViewAdapter extends RecyclerView.Adapter<RedItemViewHolder> {

        @Override
        public RedItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new RedItemViewHolder(getLayoutInflater().inflate(R.layout.item_red_bag, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RedItemViewHolder redItemViewHolder, int i) {
            RedEnvelope envelope = redEnvelopeList.get(i);
            // Type 1 is labelled as a fixed envelope and every other type as a lucky-draw
            // envelope; the total is formatted by CommonUtil.getNumber.
            String amountText = String.format(Locale.CHINA, "%s：%s元"
                    , envelope.getType() == 1 ? "固定红包" : "拼手气红包"
                    , CommonUtil.getNumber(envelope.getTotalAmount()));
            redItemViewHolder.amountView.setText(amountText);
            redItemViewHolder.timeView.setText(String.format("开抢时间：%s"
                    , CommonUtil.getTimeTransformDate(envelope.getSendTime(), "yyyy/MM/dd HH:mm")));
            String countText = String.format(Locale.CHINA, "已领取%d/%d个"
                    , envelope.getReceivedQuantity(), envelope.getQuantity());
            // While some envelopes are still unclaimed, the claimed count is coloured red. The
            // span runs from index 3, just past the three-character prefix, up to the slash, so in
            // 已领取3/10个 only the 3 turns red.
            if (envelope.getReceivedQuantity() < envelope.getQuantity()) {
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append(countText);
                ssb.setSpan(new ForegroundColorSpan(Color.RED), 3, countText.indexOf("/"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                redItemViewHolder.stateView.setText(ssb);
            } else {
                redItemViewHolder.stateView.setText(countText);
            }

            // Each bind creates a new listener that holds this row's envelope; the click passes
            // through NjiaAspectx before onItemClick runs.
            redItemViewHolder.itemView.setOnClickListener(new LiveRedFragment$RedItemViewAdapter$$Lambda$0(this, envelope));
        }

        //点击红包，查看领取记录
        final void onItemClick(RedEnvelope envelope, View view) {
            // The id must be stored before showRedRecord, because requestRedRecord reads
            // clickRedEnvelopeId when it builds the request.
            clickRedEnvelopeId = envelope.getId();
            llRedHistory.setVisibility(View.GONE);
            llRedRecord.setVisibility(View.VISIBLE);
            showRedRecord();
        }

        @Override
        public int getItemCount() {
            return redEnvelopeList.size();
        }
    }

    /**
     * Holds the three text views of an item_red_bag row and makes ivNext visible in every history
     * row.
     */
    class RedItemViewHolder extends RecyclerView.ViewHolder {
        TextView timeView;
        TextView amountView;
        TextView stateView;

        public RedItemViewHolder(View itemView) {
            super(itemView);
            amountView = itemView.findViewById(R.id.tvAmount);
            timeView = itemView.findViewById(R.id.tvTime);
            stateView = itemView.findViewById(R.id.tvRedState);
            itemView.findViewById(R.id.ivNext).setVisibility(View.VISIBLE);
        }
    }
}
