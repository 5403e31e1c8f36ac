/*
 * Shows the progress and completion of a web task in three text views and a completion image.
 * setTaskEvent resets the view. For task type 0 it runs a countdown of getMillis seconds that
 * shows elapsed seconds and calls taskFulfil at the end; type 1 only shows the event's texts, and
 * taskFulfil is invoked from outside. taskFulfil posts the task result once per event; on success
 * it stores the model and posts message 0, whose handler shows the toast, the completion image and
 * the head text. cancelTimer stops both the countdown and any pending completion message.
 */
package com.brisalin.android.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.WebTaskFulfilModel;
import com.brisalin.android.model.event.WebTaskEvent;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.CountDownTimer;
import com.brisalin.android.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class WebTaskView extends FrameLayout {

    private Context context;
    private CountDownTimer countDownTimer;
    private WebTaskEvent event;
    private ImageView ivFulfil;
    public TextView tvDefinitionLeft;
    public TextView tvDefinitionMiddle;
    public TextView tvDefinitionRight;
    private WebTaskFulfilModel model;
    private boolean isLocked;

    public WebTaskView(Context context) {
        super(context);
        this.context = context;
    }

    public WebTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public WebTaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    /**
     * The child views are found only here, so setText, setTaskEvent and the timer callbacks must
     * not run before inflation finishes.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View view = LayoutInflater.from(context).inflate(R.layout.view_web_task, null);
        ivFulfil = view.findViewById(R.id.iv_fulfil);
        tvDefinitionLeft = view.findViewById(R.id.tv_definition_left);
        tvDefinitionMiddle = view.findViewById(R.id.tv_definition_middle);
        tvDefinitionRight = view.findViewById(R.id.tv_definition_right);
        addView(view);
    }

    public void setText(WebTaskEvent event) {
        tvDefinitionLeft.setText(event.getLeftText());
        // The event's color values are passed to Resources.getColor, so they are used as color
        // resource ids, not color ints.
        tvDefinitionLeft.setTextColor(context.getResources().getColor(event.getLeftTextColor()));
        tvDefinitionMiddle.setText(event.getMiddleText());
        tvDefinitionMiddle.setTextColor(context.getResources().getColor(event.getMiddleTextColor()));
        tvDefinitionRight.setText(event.getRightText());
        tvDefinitionRight.setTextColor(context.getResources().getColor(event.getRightTextColor()));
    }

    public void setTaskEvent(WebTaskEvent event) {
        // Cancelling first keeps a previous event's countdown or pending completion message from
        // updating the views for this event.
        cancelTimer();
        isLocked = false;
        this.event = event;
        tvDefinitionLeft.setText("");
        tvDefinitionMiddle.setText("");
        tvDefinitionRight.setText("");
        ivFulfil.setVisibility(GONE);
        tvDefinitionMiddle.setVisibility(VISIBLE);
        tvDefinitionRight.setVisibility(VISIBLE);
        // Any other task type leaves the texts blank and starts nothing.
        switch (event.getTaskType()) {
            case 0: {
                taskBrowseWeb(event.getMillis());
            }
            break;
            case 1: {
                taskGetCoupon();
            }
            break;
        }
    }

    private void taskBrowseWeb(long millis) {
        // The timer is created anew for each event, so its duration and captured millis come from
        // the current event.
        countDownTimer = null;
        if (countDownTimer == null) {
            // millis is used as seconds: the timer runs for millis * 1000 with a 1000 tick.
            countDownTimer = new CountDownTimer(millis * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvDefinitionLeft.setText(event.getLeftText());
                    // Shows the elapsed whole seconds. Example: with millis 10 and 7000 remaining,
                    // it shows 10 - 7 = 3.
                    tvDefinitionMiddle.setText(String.valueOf(millis - millisUntilFinished / 1000));
                    tvDefinitionRight.setText(event.getRightText());
                }

                @Override
                public void onFinish(long millisUntilFinished) {
                    taskFulfil();
                    cancelTimer();
                }
            };
        }
        startTimer();
    }

    private void taskGetCoupon() {
        tvDefinitionLeft.setText(event.getLeftText());
        tvDefinitionMiddle.setText(event.getMiddleText());
        tvDefinitionRight.setText(event.getRightText());
    }

    /**
     * Does nothing until a browse task has created a countdown.
     */
    public void startTimer() {
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    public void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.stop();
        }
    }

    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (handler != null) {
            handler.removeMessages(0);
        }

    }

    /**
     * The message's what value is not checked, so any message shows the completion state from
     * model, which onSuccess sets before posting. Returning false lets Handler.handleMessage run
     * as well.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            ToastUtil.showToast(context, model.getToastText());
            ivFulfil.setVisibility(VISIBLE);
            tvDefinitionLeft.setText(model.getHeadText());
            tvDefinitionMiddle.setVisibility(GONE);
            tvDefinitionRight.setVisibility(GONE);
            return false;
        }
    });

    public void taskFulfil() {
        // isLocked allows one request per event. Only setTaskEvent clears it, so a failed request
        // is not retried for the same event.
        if (!isLocked) {
            isLocked = true;
            Map<String, String> param = new HashMap<>();
            param.put("taskId", event.getTaskId());
            param.put("gameType", String.valueOf(event.getGameType()));
            HttpHelp.getInstance().requestPost(context, Urls.URL_WEB_TASK_FINISH, param, new JsonCallback<ResponseData<WebTaskFulfilModel>>() {
                @Override
                public void onSuccess(Response<ResponseData<WebTaskFulfilModel>> response) {
                    model = response.body().getData();
                    // Coupon tasks (type 1) wait getDelay seconds before showing completion; for
                    // example, a delay of 3 gives 3000 ms. Other types show it at once.
                    handler.sendEmptyMessageDelayed(0, 1 == event.getTaskType() ? event.getDelay() * 1000L : 0L);
                }

                @Override
                public void onError(Response<ResponseData<WebTaskFulfilModel>> response) {
                    // On failure the error text replaces the left text and the other two views are
                    // hidden, leaving the completion image hidden.
                    ToastUtil.showToast(context, CommonUtil.getErrorText(response));
                    tvDefinitionLeft.setText(CommonUtil.getErrorText(response));
                    tvDefinitionMiddle.setVisibility(GONE);
                    tvDefinitionRight.setVisibility(GONE);
                }
            });
        }
    }

}
