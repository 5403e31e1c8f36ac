/*
 * Bottom-sheet dialog that lets the user publish or take down a live session notice. getInstance
 * packs the live id and current notice into arguments, and initView reads them back, shows the
 * text with a running count out of 70, and hides the take-down button when there is no notice.
 * Each click goes through onClick, which wraps it in an AspectJ join point and closure for
 * NjiaAspectx. When that closure runs, _handleClick builds the request map and posts it to
 * Urls.LIVE_SET_NOTICE, then shows a toast with the outcome and dismisses the sheet on success.
 */
package com.brisalin.android.live.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.live.base.BaseBottomSheetDialogFragment;
import com.brisalin.android.model.EmptyModel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.view.SimpleEdTextWatcher;
import com.vellevan.base.aspectjx.NjiaAspectx;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 发布公告
 */
public class LiveSetNoticeFragment extends BaseBottomSheetDialogFragment {

    /**
     * Static description of the onClick execution join point, built once in the static initializer
     * and reused by onClick for every click.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LiveSetNoticeFragment.java", LiveSetNoticeFragment.class);
        // The signature gives onClick's modifiers ("1", public), owning class, parameter type and
        // name, and void return, so the aspect sees an execution of onClick(View).
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.live.fragment.LiveSetNoticeFragment",
                        "android.view.View", "v", "", "void"), 76);
    }

    /**
     * Arguments travel in a Bundle so they survive fragment re-creation; initView reads them back
     * under the same keys.
     */
    public static LiveSetNoticeFragment getInstance(long liveId, String notice){
        LiveSetNoticeFragment fragment = new LiveSetNoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("liveId",liveId);
        bundle.putString("notice", notice);
        fragment.setArguments(bundle);
        return fragment;
    }

    private long liveId;
    private String notice;

    private EditText etNotice;
    private TextView tvTxtCount;
    private TextView tvSubmit;
    private TextView tvOffline;

    public int getLayoutResId(){
        return R.layout.fragment_live_set_notice;
    }

    @Override
    public void initView() {
        // Bundle defaults give -1 for a missing live id and an empty string for a missing or null
        // notice, so notice.length() below never sees null.
        liveId = getArguments().getLong("liveId", -1);
        notice = getArguments().getString("notice", "");
        tvTxtCount = rootView.findViewById(R.id.tvTxtCount);
        // The counter shows characters used against 70, e.g. a 12-character notice shows "12/70".
        tvTxtCount.setText(String.format("%d/70",notice.length()));
        etNotice = rootView.findViewById(R.id.etNotice);
        etNotice.setText(notice);
        etNotice.addTextChangedListener(new SimpleEdTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Recounted from the whole current text on every edit, not from the change delta.
                tvTxtCount.setText(String.format("%d/70",s.toString().length()));
            }
        });
        rootView.findViewById(R.id.tvOffline).setOnClickListener(this);
        rootView.findViewById(R.id.tvSubmit).setOnClickListener(this);
        // With no existing notice there is nothing to take down, so the take-down button is
        // hidden.
        if(TextUtils.isEmpty(notice)){
            rootView.findViewById(R.id.tvOffline).setVisibility(View.GONE);
        }
    }

    /**
     * Static and given the fragment explicitly because the click closure calls it from outside the
     * instance once the aspect proceeds.
     */
    static final void _handleClick(final LiveSetNoticeFragment fragment, View v, JoinPoint point) {
        final Map<String, String> map = new HashMap<>();
        // Both actions send the live id; status then picks take-down ("0") or publish ("1").
        map.put("liveId", String.valueOf(fragment.liveId));
        switch (v.getId()){
            case R.id.tvOffline:{
                map.put("status", "0");//0下架，1发布
                break;
            }
            case R.id.tvSubmit:{
                String noticeText = fragment.etNotice.getText().toString().trim();
                // Text made only of whitespace trims to empty, shows a prompt and returns before
                // any request is sent.
                if (TextUtils.isEmpty(noticeText)){
                    ToastUtil.showToast(fragment.getContext(), "请输入公告内容");
                    return;
                }
                map.put("notice", noticeText);
                map.put("status", "1");//0下架，1发布
                break;
            }
        }
        // The anonymous callback captures map, so onSuccess can read back which action was sent.
        HttpHelp.getInstance().requestPost(fragment.getContext(), Urls.LIVE_SET_NOTICE, map, new JsonCallback<ResponseData<EmptyModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<EmptyModel>> response) {
                // Picks the success toast from the status that was sent: "0" means taken down,
                // anything else means published.
                if (map.get("status").equals("0"))
                    ToastUtil.showToast(fragment.getContext(), "下架成功");
                else
                    ToastUtil.showToast(fragment.getContext(), "发布成功");
                // Dismissing with state loss allowed avoids an exception if the response arrives
                // after the host has saved its state.
                fragment.dismissAllowingStateLoss();
            }

            @Override
            public void onError(Response<ResponseData<EmptyModel>> response) {
                super.onError(response);
                // On failure the sheet stays open so the user can try again; the message comes
                // from CommonUtil.getErrorText.
                ToastUtil.showToast(fragment.getContext(), CommonUtil.getErrorText(response));
            }
        });
    }

    @Override
    public void onClick(View v) {
        try {
            // Builds a join point for this execution with this fragment as target and v as
            // argument. It then passes NjiaAspectx a closure over {fragment, view, point}, and
            // _handleClick runs only if the aspect's advice proceeds with that closure.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = {this, v, point};
            aspectx.onClick(new LiveSetNoticeFragmentClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets checked throwables from the advice leave onClick, which declares none,
            // without wrapping them.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
