/*
 * A dialog fragment that shows a circular progress bar for a file response, then a share hint and
 * a continue button. getInstance stores the channel index, status text and keep-open flag in the
 * arguments. init reads them back, and initView binds the views and the hint text. progress()
 * updates the bar, onSuccess keeps the response and hides the bar, and the continue button hands
 * that response to the Sharelistener.
 */
package com.vellevan.base.dialog;

import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.vellevan.base.R;
import com.vellevan.base.base.BaseDialogFragment;
import com.vellevan.base.utils.CommonUtil;
import com.vellevan.base.view.CircleProgressBar;

import java.io.File;

/**
 * 进度dialog
 * 
 */
public class ProgressDialog extends BaseDialogFragment {
	private TextView shareHintTv;
	private CircleProgressBar progressText;
	private TextView stauteText;
	private ImageView imageIv;
	private Button continueShareBnt;
	private RelativeLayout shareProgressView,hintView;
	LinearLayout progressView;
	/**
	 * 是否显示对话框
	 */
	private boolean isShowShareDialog;
	/**
	 * bundle 传值提示语
	 */
	private static String BUNDLE_HINT = "BUNDLE_HINT";
	/**
	 * bundle 传值是否显示对话框
	 */
	private static String BUNDLE_BOOLEAN = "BUNDLE_BOOLEAN";
	/**
	 * bundle 传值分享渠道
	 */
	private static String BUNDLE_INDEX = "BUNDLE_INDEX";
	/**
	 * 文件响应
	 */
	Response<File> response;
	/**
	 * 分享渠道 1=QQ好友 2=QQ空间 3=微信好友 4=微信朋友圈
	 */
	private int shareIndex;
	/**
	 * 分享回调接口
	 */
	Sharelistener sharelistener;
	/**
	 * 初始化文字显示，使用bundle进行传值。
	 * 
	 * @param i
	 *            分享渠道 1=QQ好友 2=QQ空间 3=微信好友 4=微信朋友圈
	 * @return ProgressDialog
	 */
	public static ProgressDialog getInstance(int i) {
		return getInstance(i, null);
	}

	public static ProgressDialog getInstance(int i, String s) {
		return getInstance(i, s, true);
	}

	public static ProgressDialog getInstance(int i, boolean isShowShareDialog) {
		return getInstance(i, null, isShowShareDialog);
	}

	/**
	 * The shorter overloads land here, with a null hint and a true flag when these are omitted.
	 * For example, getInstance(2) gives index 2, no status text and a dialog that stays open after
	 * success. Arguments are attached only on Honeycomb and later, which matches the check in
	 * init.
	 */
	public static ProgressDialog getInstance(int i, String s,
			boolean isShowShareDialog) {
		ProgressDialog ret = new ProgressDialog();
		Bundle bundle = new Bundle();
		bundle.putInt(BUNDLE_INDEX, i);
		bundle.putString(BUNDLE_HINT, s);
		bundle.putBoolean(BUNDLE_BOOLEAN, isShowShareDialog);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ret.setArguments(bundle);
		}
		return ret;
	}

	public int getContentView() {
		return R.layout.dialog_share_layout;
	}

	/**
	 * Filled by init on HONEYCOMB_MR1 and later, where Bundle.getString with a default exists, and
	 * shown by initView only when non-empty.
	 */
	String defaultState;

	/**
	 * Expects init to have run, since the hint depends on shareIndex and the status line on
	 * defaultState. progress, onSuccess and the text setters need the views bound here.
	 */
	public void initView() {
		stauteText = (TextView) rootView.findViewById(R.id.staute_text);
		if (!TextUtils.isEmpty(defaultState)) {
			stauteText.setText(defaultState);
		}
		shareHintTv = (TextView) rootView.findViewById(R.id.share_hint_tv);
		progressText = (CircleProgressBar) rootView
				.findViewById(R.id.progress_text);
		imageIv = (ImageView) rootView.findViewById(R.id.image_iv);
		continueShareBnt = (Button) rootView.findViewById(R.id.continue_share_bnt);
		hintView = (RelativeLayout) rootView.findViewById(R.id.hint_view);
		progressView=(LinearLayout)rootView.findViewById(R.id.progress_view);
		shareProgressView = (RelativeLayout) rootView
				.findViewById(R.id.share_progress_view);
		shareHintTv.setText(getHintText());
		// Image height ends at 45% of screen width less 98 dp. For example, with dip2px(98) = 294
		// on a 1080 px screen, (1080 - 294) * 0.45 truncates to 353 px. A null size keeps the
		// layout height.
		Point size = CommonUtil.getScreenProperty(getActivity());
		if (size != null) {
			imageIv.getLayoutParams().height = size.x
					- CommonUtil.dip2px(98);
			imageIv.getLayoutParams().height = (int) ((size.x - CommonUtil
					.dip2px(98)) * 0.45f);
		}
		continueShareBnt.setOnClickListener(new ProgressDialog$1(this));
		
		shareProgressView.setOnClickListener(new ProgressDialog$2(this));
	}

	/**
	 * With shareIndex -1 the dialog closes at once. Otherwise the hint view shows, and the dialog
	 * stays only if isShowShareDialog is true, so getInstance(3, false) closes right after
	 * success. Dismissal here needs HONEYCOMB_MR1 or later.
	 */
	public void onSuccess(Response<File> response) {
		this.response = response;
		progressView.setVisibility(View.GONE);
		if (shareIndex == -1) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
				dismissAllowingStateLoss();
			}
		} else {
			hintView.setVisibility(isShowShareDialog ? View.VISIBLE
					: View.GONE);
			if (!isShowShareDialog) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) 
					dismissAllowingStateLoss();
			}
		}
	}

	/**
	 * Puts the same channel label into both slots of label_share_hint. Index 3 and every unmatched
	 * index yield the label_share_wx text.
	 */
	private String getHintText() {
		String text = getContext()
				.getString(R.string.label_share_hint, getContext().getString(R.string.label_share_wx),getContext().getString(R.string.label_share_wx));
		switch (shareIndex) {
		case 1:// QQ好友
			 text = getContext().getString(
						R.string.label_share_hint, getContext().getString(R.string.label_share_qq),getContext().getString(R.string.label_share_qq));
			break;
		case 2:// QQ空间
			text = getContext().getString(
					R.string.label_share_hint,getContext().getString(R.string.label_share_zone), getContext().getString(R.string.label_share_zone));
			break;
		case 3:// 微信好友
			text = getContext()
					.getString(R.string.label_share_hint, getContext().getString(R.string.label_share_wx),getContext().getString(R.string.label_share_wx));
			break;
		case 4:// 微信朋友圈
			text = getContext().getString(R.string.label_share_hint,
					getContext().getString(R.string.label_share_pyq), getContext().getString(R.string.label_share_pyq));
			break;
		}
		return text;
	}

	public void init() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			isShowShareDialog = getArguments().getBoolean(BUNDLE_BOOLEAN, true);
			shareIndex = getArguments().getInt(BUNDLE_INDEX, 0);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
				defaultState = getArguments().getString(BUNDLE_HINT, "");
			}
		}
	}

	public void setStauteText(String s) {
		stauteText.setText(s);
	};

	public void setStauteText(int resId) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			stauteText.setText(getContext().getString(resId));
		} 
	};

	public void progress(int progress) {
		progressView.setVisibility(View.VISIBLE);
		progressText.setProgress(progress);
	}

	public void setSharelistener(Sharelistener sharelistener) {
		this.sharelistener = sharelistener;
	}

	/**
	 * Called from the continue button's click body with the response stored by onSuccess.
	 */
	public interface Sharelistener {
		/**
		 * 点击分享
		 */
		void share(Response<File> response);
	}

}
