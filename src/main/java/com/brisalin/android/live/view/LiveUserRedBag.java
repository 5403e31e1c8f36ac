/*
 * A live-room view that shows a red envelope icon with a countdown, plus one AlertDialog whose
 * panels (not started, ready to grab, won, missed, claim records) are switched by visibility.
 * setCountDownTime resets every panel and starts a one-second RxJava timer that counts
 * distanceTime down and writes the time to both the icon and the dialog, ending with endWord. A
 * click on the icon sends the user to login, hands off to an outside listener, shows the
 * not-started panel, or claims the envelope over HTTP and opens the panel that matches the
 * returned status. The record panel pages through claims ten at a time. liveId and redEnvelopeId
 * must be set before clicks, since each request reads them when it is sent.
 */
package com.brisalin.android.live.view;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.LoginActivity;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.live.adapter.LiveRedRecordAdapter;
import com.brisalin.android.live.model.ReceiveRecordsResponse;
import com.brisalin.android.live.model.RedEnvelopeRecord;
import com.brisalin.android.model.LiveDetailInfoModel;
import com.brisalin.android.model.ReceiveRedEnvelopeResult;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.DoubleClickUtils;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.view.FadingRecyclerView;
import com.vellevan.base.view.MyEmptyView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LiveUserRedBag extends RelativeLayout implements View.OnClickListener {

    private RelativeLayout rlCurrentRed;
    private TextView tvRedLeftTime;
    /**
     * Sent as liveId with the claim request and with each analytics event.
     */
    private long liveId;
    /**
     * The envelope currently on offer; compared with the cached result's envelope id to decide
     * whether the cached claim can be reused.
     */
    private long redEnvelopeId;
    private LiveDetailInfoModel liveDetailInfoModel;
    /**
     * A single dialog built at construction and shared by all five panels; only panel visibility
     * changes between uses.
     */
    private AlertDialog showedDialog;
    private RelativeLayout rlRedNotStart;
    private TextView tvCountDown;
    /**
     * Holds the countdown subscription; clear() disposes it but leaves the container usable for
     * the next startEndTime().
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Milliseconds left before grabbing opens; a value above zero means not started, and each
     * timer tick subtracts 1000.
     */
    private long distanceTime = 0;
    /**
     * Text shown in place of the time once the countdown reaches zero; replaced on every
     * setCountDownTime call.
     */
    private String endWord = "立即抢";
    private RedEnvelopeCallback redEnvelopeCallback;
    private TextView tvRedEnvelopeTip;
    private TextView tvWinTip;
    private RelativeLayout rlRedRecord;
    private RelativeLayout rlRedWinning;
    private RelativeLayout rlRedNotWinning;
    private RelativeLayout rlRedToGet;
    private TextView tvRedGet;
    private TextView tvRecord;
    private TextView tvReplayThanks;
    private TextView tvFailedRecord;
    private TextView tvRedInfo;
    /**
     * Page size sent with every record request.
     */
    private final int size = 10;
    /**
     * Zero-based record page; reset to 0 when the record panel opens and raised by one on each
     * load-more.
     */
    private int page = 0;
    private FadingRecyclerView rvRedRecord;
    private LiveRedRecordAdapter redRecordAdapter;
    /**
     * The list given to the record adapter; its last item's id is sent as lastId for later pages.
     */
    private List<RedEnvelopeRecord> recordList = new ArrayList<>();
    /**
     * When set, it takes over the click after the login check, and the built-in dialog flow is
     * skipped.
     */
    private RedEnvelopeClickListener redEnvelopeClickListener;
    /**
     * The last claim response, tagged with the envelope id it was requested for.
     */
    private ReceiveRedEnvelopeResult receiveRedEnvelopeResult;
    private MyEmptyView recordEmptyView;
    private ShareClickListener shareClickListener;

    public LiveUserRedBag(Context context) {
        this(context, null);
    }

    public LiveUserRedBag(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveUserRedBag(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with a null parent drops the root's XML layout params, which is why explicit
        // params are passed to addView.
        View layout = LayoutInflater.from(context).inflate(R.layout.view_live_user_red_bag, null);
        // The layout wraps in both width and height.
        addView(layout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        rlCurrentRed = layout.findViewById(R.id.rlCurrentRed);
        rlCurrentRed.setOnClickListener(this);
        tvRedLeftTime = layout.findViewById(R.id.tvRedLeftTime);
        // The dialog and every panel field are created here, so setCountDownTime and onClick rely
        // on the constructor having run.
        createDialog(context);
    }

    /**
     * Finds and keeps each panel and text view, hides all five panels, wires every button to
     * onClick, and builds the dialog once.
     */
    private void createDialog(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_red_bag, null);
        rlRedNotStart = inflate.findViewById(R.id.rlRedNotStart);
        rlRedNotStart.setVisibility(View.GONE);
        rlRedNotStart.setOnClickListener(this);
        rlRedToGet = inflate.findViewById(R.id.rlRedToGet);
        rlRedToGet.setVisibility(View.GONE);
        rlRedToGet.setOnClickListener(this);
        inflate.findViewById(R.id.ivPopRedNotStartClose).setOnClickListener(this);
        tvCountDown = inflate.findViewById(R.id.tvRedCountDown);
        inflate.findViewById(R.id.tvInviteFriendRed).setOnClickListener(this);
        rlRedWinning = inflate.findViewById(R.id.rlRedWinning);
        rlRedWinning.setVisibility(View.GONE);
        rlRedWinning.setOnClickListener(this);
        inflate.findViewById(R.id.ivPopRedWinningClose).setOnClickListener(this);
        tvRedGet = inflate.findViewById(R.id.tvRedGet);
        tvRedEnvelopeTip = inflate.findViewById(R.id.tvRedEnvelopeTip);
        SpannableString spannableString = new SpannableString("红包已转入活动奖励账户中");
        // The span runs from index 5 up to 9 exclusive, coloring the four characters 活动奖励;
        // changing the text means updating these offsets.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_assist_FF2626)), 5, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRedEnvelopeTip.setText(spannableString);
        tvRecord = inflate.findViewById(R.id.tvRecord);
        tvRecord.setOnClickListener(this);
        tvReplayThanks = inflate.findViewById(R.id.tvReplayThanks);
        tvReplayThanks.setOnClickListener(this);
        tvWinTip = inflate.findViewById(R.id.tvWinTip);
        rlRedNotWinning = inflate.findViewById(R.id.rlRedNotWinning);
        rlRedNotWinning.setVisibility(View.GONE);
        rlRedNotWinning.setOnClickListener(this);
        tvFailedRecord = inflate.findViewById(R.id.tvFailedRecord);
        tvFailedRecord.setOnClickListener(this);
        inflate.findViewById(R.id.tvWatchLive).setOnClickListener(this);
        rlRedRecord = inflate.findViewById(R.id.rlRedRecord);
        rlRedRecord.setVisibility(View.GONE);
        rlRedRecord.setOnClickListener(this);
        inflate.findViewById(R.id.ivPopRedRecordClose).setOnClickListener(this);
        tvRedInfo = inflate.findViewById(R.id.tvRedInfo);
        rvRedRecord = inflate.findViewById(R.id.rvRedRecord);
        redRecordAdapter = new LiveRedRecordAdapter(recordList, getContext());
        // Load-more raises page before requesting, so requestRedRecord also sends the last loaded
        // record's id as lastId.
        redRecordAdapter.setOnLoadMoreListener(() -> {
            page++;
            requestRedRecord();
        });
        recordEmptyView = new MyEmptyView(getContext());
        redRecordAdapter.setEmptyView(recordEmptyView);
        rvRedRecord.setAdapter(redRecordAdapter);
        showedDialog = new AlertDialog.Builder(context).setView(inflate).create();
        // Dims what lies behind the dialog to 40% and gives it a white rounded background.
        showedDialog.getWindow().setDimAmount(0.4f);
        showedDialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_white_corner_15dp));
    }

    @Override
    public void onClick(View v) {
        // When clickAble() returns false the click is dropped entirely, whichever view sent it.
        if (!DoubleClickUtils.clickAble()) {
            return;
        }
        switch (v.getId()) {
            // No break here: an icon click logs its event and then falls through to the same claim
            // flow as the ready-to-grab panel.
            case R.id.rlCurrentRed:
                new DotLog().setEventName("click_app_livetelecast_livingpage_redpacket_icon").add("id", liveId).commit();
            case R.id.rlRedToGet:
                // A logged-out user is only sent to login; nothing else runs for this click.
                if (!AccountUtil.getInstance().isLogin()) {
                    getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                    return;
                }
                if (redEnvelopeClickListener != null) {
                    redEnvelopeClickListener.onClickRedEnvelope();
                    return;
                }
                // A positive remaining time means grabbing has not opened, so the not-started
                // panel with the live countdown is shown.
                if (distanceTime > 0) {
                    rlRedNotStart.setVisibility(View.VISIBLE);
                    showDialog();
                } else {
                    // The cached result is reused only for the same envelope and when it was not
                    // "not started" (status 4). Status 1 is turned into 2 so reopening shows the
                    // already-received panel with the invite button instead of the thank-you
                    // button.
                    if (receiveRedEnvelopeResult != null && redEnvelopeId == receiveRedEnvelopeResult.getEnvelopeId() && receiveRedEnvelopeResult.getStatus() != 4) {
                        if (receiveRedEnvelopeResult.getStatus() == 1) {
                            receiveRedEnvelopeResult.setStatus(2);
                        }
                        showRedState(receiveRedEnvelopeResult);
                        return;
                    }
                    //请求红包信息
                    requestRedEnvelope();
                }
                break;
            case R.id.ivPopRedNotStartClose:
                hideDialog();
                rlRedNotStart.setVisibility(View.GONE);
                break;
            // Clicks on the panel backgrounds do nothing.
            case R.id.rlRedNotStart:
            case R.id.rlRedWinning:
            case R.id.rlRedNotWinning:
            case R.id.rlRedRecord:
                break;
            case R.id.ivPopRedRecordClose:
                hideDialog();
                rlRedRecord.setVisibility(View.GONE);
                break;
            case R.id.ivPopRedWinningClose:
                hideDialog();
                rlRedWinning.setVisibility(View.GONE);
                break;
            // Switches from the missed panel to the record panel; page is set to 0 so loadData
            // replaces earlier records.
            case R.id.tvFailedRecord:
                //红包未领取打开 领取记录
                rlRedNotWinning.setVisibility(View.GONE);
                rlRedRecord.setVisibility(View.VISIBLE);
                page = 0;
                requestRedRecord();
                break;
            case R.id.tvInviteFriendRed:
                shareLive();
                break;
            // Switches from the won panel to the record panel, starting again from page 0.
            case R.id.tvRecord:
                //领取成功，打开领取记录
                rlRedWinning.setVisibility(View.GONE);
                rlRedRecord.setVisibility(View.VISIBLE);
                page = 0;
                requestRedRecord();
                break;
            case R.id.tvReplayThanks:
                // The button's role follows the cached status: 1 sends a thank-you through the
                // callback and closes the dialog, and 2 shares the live room. It is only visible
                // in the won panel, which showRedState opens after the result has been set.
                if (receiveRedEnvelopeResult.getStatus() == 1) {
                    new DotLog().setEventName("click_app_livetelecast_livingpage_redpacket_icon_popwin").add("id", liveId).commit();
                    if (redEnvelopeCallback != null) {
                        redEnvelopeCallback.replayThanks();
                    }
                    hideDialog();
                    rlRedWinning.setVisibility(View.GONE);

                } else if (receiveRedEnvelopeResult.getStatus() == 2) {
                    shareLive();
                }
                break;
            case R.id.tvWatchLive:
                //领取失败，关闭
                hideDialog();
                rlRedNotWinning.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Does nothing when no share listener is set.
     */
    private void shareLive() {
        if (shareClickListener != null) {
            shareClickListener.toShare();
        }
    }

    public void setLiveDetailInfoModel(LiveDetailInfoModel liveDetailInfoModel) {
        this.liveDetailInfoModel = liveDetailInfoModel;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    public void setRedEnvelopeId(long redEnvelopeId) {
        this.redEnvelopeId = redEnvelopeId;
    }

    public long getRedEnvelopeId() {
        return redEnvelopeId;
    }

    /**
     * countDownTime is in milliseconds. Every panel is hidden, the dialog is closed, and the old
     * timer is cleared before the new one starts, so only one countdown runs.
     */
    public void setCountDownTime(long countDownTime, String endWord) {
        this.distanceTime = countDownTime;
        this.endWord = endWord;
        setVisibility(View.VISIBLE);
        rlCurrentRed.setVisibility(View.VISIBLE);
        rlRedNotStart.setVisibility(View.GONE);
        rlRedWinning.setVisibility(View.GONE);
        rlRedNotWinning.setVisibility(View.GONE);
        rlRedToGet.setVisibility(View.GONE);
        rlRedRecord.setVisibility(View.GONE);
        hideDialog();
        compositeDisposable.clear();
        startEndTime();
    }

    private void startEndTime() {
        // The first tick fires at once, then one every second; post() moves the UI work onto the
        // view's thread. Each tick shows the current value and then subtracts 1000, e.g. 2500 ms
        // shows 00:00:02, 00:00:01, 00:00:00, and then endWord.
        Disposable subscribe = Observable.interval(0, 1, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                post(new Runnable() {
                    @Override
                    public void run() {
                        String s = getLeftTime(distanceTime);
                        // If the countdown ends while the not-started panel is open, that panel is
                        // swapped for the ready-to-grab one.
                        if (distanceTime <= 0 && rlRedNotStart.getVisibility() == VISIBLE) {
                            rlRedNotStart.setVisibility(View.GONE);
                            rlRedToGet.setVisibility(View.VISIBLE);
                        }
                        tvCountDown.setText("开抢倒计时：" + s);
                        tvRedLeftTime.setText(s);
                        distanceTime -= 1000;
                    }
                });
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });

        compositeDisposable.add(subscribe);
    }

    /**
     * 向服务器请求红包信息
     */
    private void requestRedEnvelope() {
        Map<String, String> params = new HashMap<>();
        params.put("liveId", String.valueOf(liveId));
        params.put("redEnvelopeId", String.valueOf(redEnvelopeId));
        // The id is captured when the request is sent, so the result is tagged with the envelope
        // it was for even if redEnvelopeId changes before the reply.
        final long requestedEnvelopeId = redEnvelopeId;
        HttpHelp.getInstance().requestPost(getContext(), Urls.LIVE_RED_ENVELOPE_RECEIVE, params, new JsonCallback<ResponseData<ReceiveRedEnvelopeResult>>() {
            @Override
            public void onSuccess(Response<ResponseData<ReceiveRedEnvelopeResult>> response) {
                receiveRedEnvelopeResult = response.body().getData();
                // Empty data leaves the cache null, and no panel or dialog is shown.
                if (receiveRedEnvelopeResult == null) {
                    return;
                }
                receiveRedEnvelopeResult.setEnvelopeId(requestedEnvelopeId);
                showRedState(receiveRedEnvelopeResult);
            }

            @Override
            public void onError(Response<ResponseData<ReceiveRedEnvelopeResult>> response) {
                super.onError(response);
                ToastUtil.showToast(getContext(), CommonUtil.getErrorText(response));
            }
        });
    }

    /**
     * Hides the ready-to-grab panel, shows the panel for the status (1 just won, 2 already
     * received, 3 all taken, 4 not started), updates the icon text, then opens the dialog. Any
     * other status opens the dialog without changing panels.
     */
    private void showRedState(ReceiveRedEnvelopeResult receiveRedEnvelopeResult) {
        if (receiveRedEnvelopeResult == null) {
            return;
        }
        rlRedToGet.setVisibility(View.GONE);
        switch (receiveRedEnvelopeResult.getStatus()) {
            case 1://领取成功
                rlRedWinning.setVisibility(View.VISIBLE);
                tvRedGet.setText(CommonUtil.getNumber(receiveRedEnvelopeResult.getAmount()) + "元");
                tvReplayThanks.setText("回复感谢");
                tvRedLeftTime.setText("已领取");
                tvWinTip.setText("恭喜您抢到了");
                break;
            case 2://已领取
                tvRedLeftTime.setText("已领取");
                rlRedWinning.setVisibility(View.VISIBLE);
                tvRedGet.setText(CommonUtil.getNumber(receiveRedEnvelopeResult.getAmount()) + "元");
                tvReplayThanks.setText("邀请好友领取红包");
                tvWinTip.setText("已领取");
                break;
            case 3://领取完 未中
                rlRedNotWinning.setVisibility(View.VISIBLE);
                tvRedLeftTime.setText("已抢完");
                break;
            case 4://未开抢
                rlRedNotStart.setVisibility(View.VISIBLE);
                break;
        }
        showDialog();

    }

    private void showDialog() {
        // Only opens a dialog that is not already showing; the width is then fixed at 300dp and
        // the height wraps.
        if (showedDialog != null && !showedDialog.isShowing()) {
            showedDialog.show();
            showedDialog.getWindow().setLayout(CommonUtil.dip2px(300), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void hideDialog() {
        // Only dismisses when the dialog is showing, so calling it with the dialog closed has no
        // effect.
        if (showedDialog != null && showedDialog.isShowing()) {
            showedDialog.dismiss();
        }
    }

    /**
     * Formats milliseconds as zero-padded hh:mm:ss with no cap on hours, e.g. 3723000 gives h=1,
     * min=62-60=2, s=3723-3600-120=3, so "01:02:03". At zero or below it also stops the timer and
     * returns endWord.
     */
    private String getLeftTime(long time) {
        if (time <= 0) {
            compositeDisposable.clear();
            return endWord;
        }
        long h;
        long min;
        long s;
        String hh;
        String mm;
        String ss;
        h = time / 1000 / 60 / 60;
        hh = (h <= 9) ? "0" + h : "" + h;
        min = (time / 60 / 1000) - (h * 60);
        mm = (min <= 9) ? "0" + min : "" + min;
        s = time / 1000 - h * 60 * 60 - min * 60;
        ss = (s <= 9) ? "0" + s : "" + s;
        return hh + ":" + mm + ":" + ss;
    }

    public void setRedEnvelopeCallback(RedEnvelopeCallback redEnvelopeCallback) {
        this.redEnvelopeCallback = redEnvelopeCallback;
    }

    public void setRedEnvelopeClickListener(RedEnvelopeClickListener redEnvelopeClickListener) {
        this.redEnvelopeClickListener = redEnvelopeClickListener;
    }

    public void setShareClickListener(ShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    public interface RedEnvelopeCallback {
        void replayThanks();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        compositeDisposable.clear();
        hideDialog();
    }

    /**
     * Stops the countdown only; panels and the dialog are left as they are.
     */
    public void clear() {
        compositeDisposable.clear();
    }

    /**
     * 向服务器请求红包领取记录
     */
    private void requestRedRecord() {
        Map<String, String> params = new HashMap<>();
        params.put("size", String.valueOf(size));
        params.put("page", String.valueOf(page));
        params.put("redEnvelopeId", String.valueOf(redEnvelopeId));
        if (page != 0 && recordList.size() > 0) {
            params.put("lastId", String.valueOf(recordList.get(recordList.size() - 1).getId()));
        }
        HttpHelp.getInstance().requestPost(getContext(), Urls.LIVE_RECEIVE_RECORDS, params, new JsonCallback<ResponseData<ReceiveRecordsResponse>>() {
            @Override
            public void onSuccess(Response<ResponseData<ReceiveRecordsResponse>> response) {
                ReceiveRecordsResponse body = response.body().getData();
                // The body is read without a null check; the header shows received and total
                // counts.
                tvRedInfo.setText(String.format("已领取%d/%d个", body.getReceiveQuality(), body.getTotalQuality()));
                loadData(body.getRedEnvelopeRecordList(), body.isEndPage());
            }

            @Override
            public void onError(Response<ResponseData<ReceiveRecordsResponse>> response) {
                super.onError(response);
                ToastUtil.showToast(getContext(), CommonUtil.getErrorText(response));
            }
        });
    }

    /**
     * 加载红包记录数据
     */
    private void loadData(List<RedEnvelopeRecord> list, boolean isLast) {
        if (page == 0) {
            recordList.clear();
        }
        redRecordAdapter.addData(list);
        if (!isLast) {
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
     * Set through setRedEnvelopeClickListener to replace the built-in dialog flow after login.
     */
    public interface RedEnvelopeClickListener {
        void onClickRedEnvelope();
    }

    /**
     * Called for both invite buttons (tvInviteFriendRed, and tvReplayThanks when the status is 2).
     */
    public interface ShareClickListener {
        void toShare();
    }
}
