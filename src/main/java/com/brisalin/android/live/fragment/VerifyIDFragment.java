/*
 * One step of an identity check. The user picks three ID photos and types an ID number, and submit
 * is enabled only when all four are present. Each pick passes a storage permission check and opens
 * Matisse, and onActivityResult fills the matching idUris slot, while delete buttons clear a slot.
 * Submitting uploads the three files through OssManager, posts the returned URLs with the ID
 * number (and the mobile number when known) to Urls.CREATE_AUDIT, and on success reports to the
 * host through actionCallback. Clicks are routed through NjiaAspectx by a join point and closure,
 * and handleClick does the work.
 */
package com.brisalin.android.live.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseFragment;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.live.VerifyActivity;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.DoubleClickUtils;
import com.brisalin.android.utils.FileUtils;
import com.brisalin.android.utils.OssManager;
import com.brisalin.android.utils.PermissionUtils;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.imagloader.ImageLoaderManager;
import com.vellevan.imagloader.ImageLoaderOptions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VerifyIDFragment extends BaseFragment {

    /**
     * Join point description for onClick, created once in the static initializer and shared by all
     * clicks.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("VerifyIDFragment.java", VerifyIDFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.live.fragment.VerifyIDFragment",
                        "android.view.View", "view", "", "void"), 102);
    }

    private ImageView ivName;
    private ImageView ivCountry;
    private ImageView ivTake;

    private ImageView ivDelName;
    private ImageView ivDelCountry;
    private ImageView ivDelTake;

    private EditText etID;

    private TextView tvSubmit;

    /**
     * Chosen image per slot: 0 pairs with ivName, 1 with ivCountry, 2 with ivTake, and null means
     * empty. checkSubmitState needs all three set, and requestVerify uploads them in this order.
     */
    private Uri[] idUris = new Uri[3];

    /**
     * Set by the host through setCallback; if it stays null, a successful audit request only hides
     * the progress dialog.
     */
    private VerifyActivity.ActionCallback actionCallback;

    /**
     * Matisse request codes. choosePic is called with these same values 2, 3 and 4, and
     * onActivityResult maps each one back to its slot.
     */
    private final static int REQ_NAME = 2;
    private final static int REQ_COUNTRY = 3;
    private final static int REQ_TAKE = 4;

    @Override
    public void init() {
        ivName = (ImageView) findViewById(R.id.ivNameFace);
        ivCountry = (ImageView) findViewById(R.id.ivCountryFace);
        ivTake = (ImageView) findViewById(R.id.ivTake);

        ivDelName = (ImageView) findViewById(R.id.ivDelName);
        ivDelCountry = (ImageView) findViewById(R.id.ivDelCountry);
        ivDelTake = (ImageView) findViewById(R.id.ivDelTake);

        etID = (EditText) findViewById(R.id.etID);
        tvSubmit = (TextView) findViewById(R.id.tvSubmit);
    }

    @Override
    public void initView() {

        ivName.setOnClickListener(this);
        ivCountry.setOnClickListener(this);
        ivTake.setOnClickListener(this);

        ivDelName.setOnClickListener(this);
        ivDelCountry.setOnClickListener(this);
        ivDelTake.setOnClickListener(this);

        etID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only onTextChanged matters: each edit of the ID number re-evaluates whether
                // submit may be enabled.
                checkSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvSubmit.setOnClickListener(this);
        // Starts disabled because every image slot is empty at first.
        tvSubmit.setEnabled(false);

    }

    public int getContentView() {
        return R.layout.fragment_verify_id;
    }

    static final void handleClick(VerifyIDFragment fragment, View v, JoinPoint point) {
        // The base click handling runs before the double-click guard, so it happens even for rapid
        // clicks that are then dropped.
        fragment.superOnClick(v);
        // When DoubleClickUtils.clickAble returns false, the rest of the click is ignored.
        if (!DoubleClickUtils.clickAble())
            return;
        switch (v.getId()) {
            case R.id.ivNameFace:
                fragment.choosePic(2);
                break;
            case R.id.ivCountryFace:
                fragment.choosePic(3);
                break;
            case R.id.ivTake:
                fragment.choosePic(4);
                break;
            // Each delete clears the image, its background and its slot, hides its own delete
            // button, then rechecks submit so the button disables again.
            case R.id.ivDelName:
                fragment.ivName.setImageBitmap(null);
                fragment.ivName.setBackground(null);
                fragment.idUris[0] = null;
                fragment.ivDelName.setVisibility(View.GONE);
                fragment.checkSubmitState();
                break;
            case R.id.ivDelCountry:
                fragment.ivCountry.setImageBitmap(null);
                fragment.ivCountry.setBackground(null);
                fragment.idUris[1] = null;
                fragment.ivDelCountry.setVisibility(View.GONE);
                fragment.checkSubmitState();
                break;
            case R.id.ivDelTake:
                fragment.ivTake.setImageBitmap(null);
                fragment.ivTake.setBackground(null);
                fragment.idUris[2] = null;
                fragment.ivDelTake.setVisibility(View.GONE);
                fragment.checkSubmitState();
                break;
            case R.id.tvSubmit:
                // Submit is enabled only after checkSubmitState found all three images and a
                // non-blank ID, so this path reaches requestVerify with full input.
                fragment.requestVerify();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = {this, v, point};
            // Wraps this click in a join point and closure for NjiaAspectx; handleClick runs only
            // when the aspect's advice proceeds.
            aspectx.onClick(new VerifyIDFragmentClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * requestCode goes through to Matisse.forResult so onActivityResult knows which slot the pick
     * belongs to. Without storage permission only a long toast appears and no picker opens.
     */
    private void choosePic(final int requestCode) {
        PermissionUtils.getInstance().checkPermission(getActivity(), PermissionUtils.PermissionEnum.SD, new PermissionUtils.PermissionListener() {
            @Override
            public void authorized() {
                // The picker is limited to images, uses Glide thumbnails scaled to 0.85, and
                // returns to this fragment's onActivityResult.
                Matisse.from(VerifyIDFragment.this)
                        .choose(MimeType.ofImage())
                        .imageEngine(new GlideEngine())
                        .thumbnailScale(0.85f)
                        .forResult(requestCode);
            }

            @Override
            public void unauthorized() {
                ToastUtil.showLongToast(getContext(), "请开启存储权限");
            }
        });

    }

    public void setCallback(VerifyActivity.ActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked; showImage instead returns on null data and leaves a slot
        // unchanged when the result holds no URIs.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_NAME) {
            showImage(0, data, ivName, ivDelName);
        }
        if (requestCode == REQ_COUNTRY) {
            showImage(1, data, ivCountry, ivDelCountry);
        }
        if (requestCode == REQ_TAKE) {
            showImage(2, data, ivTake, ivDelTake);
        }
    }

    private void showImage(int which, Intent data, ImageView iv, ImageView del) {
        if (data == null) {
            return;
        }
        // Only the first selected URI is used. An empty result keeps the previous image but still
        // rechecks the submit state.
        List<Uri> uris = Matisse.obtainResult(data);
        if (uris != null && uris.size() > 0) {
            Uri uri = uris.get(0);
            idUris[which] = uri;
            ImageLoaderOptions options = ImageLoaderOptions.createImageOptions(iv, uri.toString()).scaleType(ImageLoaderOptions.ScaleType.FIT_CENTER).build();
            ImageLoaderManager.getInstance().show(iv, options);
            // A light background is set behind the loaded image, and the delete handler clears it
            // again with setBackground(null).
            iv.setBackgroundColor(getResources().getColor(R.color.color_assist_f7f7f7));
            del.setVisibility(View.VISIBLE);
        }
        checkSubmitState();
    }

    /**
     * Enables submit only when all three slots are filled and the trimmed ID text is non-empty.
     * For example, two images plus an ID keep it disabled, and an ID made only of spaces counts as
     * empty.
     */
    private void checkSubmitState() {
        for (Uri uri : idUris) {
            if (uri == null) {
                tvSubmit.setEnabled(false);
                return;
            }
        }
        if (TextUtils.isEmpty(etID.getText().toString().trim())) {
            tvSubmit.setEnabled(false);
            return;
        }
        tvSubmit.setEnabled(true);
    }

    private void requestVerify() {
        // The dialog stays up through both the upload and the audit request, and each outcome path
        // hides it.
        showProgressDialog(getContext());
        List<String> paths = new ArrayList<>();
        for (Uri uri : idUris) {
            // Paths keep slot order, so paths.get(0..2) below match idUris[0..2]; a URI that
            // cannot be resolved becomes an empty string.
            paths.add(getFilePathFromUri(uri));
        }

        OssManager.getInstance().uploadFiles(getContext(), paths, new OssManager.UploadCallback() {
            @Override
            public void onSuccess(Map<String, String> urlMap) {
                Map<String, String> map = new HashMap<>();
                map.put("idCardNo", etID.getText().toString().trim());
                // mobile is added only when both the account info and its inner user info exist;
                // otherwise the request is sent without it.
                if (AccountUtil.getInstance().getUserInfo() != null && AccountUtil.getInstance().getUserInfo().getUserInfo() != null) {
                    map.put("mobile", AccountUtil.getInstance().getUserInfo().getUserInfo().getMobile());
                }
                map.put("idCardPic1", urlMap.get(paths.get(0)));
                map.put("idCardPic2", urlMap.get(paths.get(1)));
                map.put("idCardPic3", urlMap.get(paths.get(2)));
                HttpHelp.getInstance().requestPost(getContext(), Urls.CREATE_AUDIT, map, new JsonCallback<ResponseData<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseData<Object>> response) {
                        hideProgressDialog();
                        if (actionCallback != null) {
                            // Reports success to the host with step value 2.
                            actionCallback.stepCallback(2);
                        }
                    }

                    @Override
                    public void onError(Response<ResponseData<Object>> response) {
                        hideProgressDialog();
                        ToastUtil.showToast(getContext(), CommonUtil.getErrorText(response));
                    }
                });
            }

            @Override
            public void onProgress(int currentProgress, int totalProgress) {

            }

            @Override
            public void onFail(Map<String, String> urlMap, List<String> errorList) {
                hideProgressDialog();
                ToastUtil.showLongToast(getContext(), "图片上传失败，请重试");
            }
        });
    }

    /**
     * Returns an empty string, never null, for a null URI or when FileUtils.uri2File gives no
     * file.
     */
    private String getFilePathFromUri(Uri uri) {
        if (uri == null) {
            return "";
        }
        File file = FileUtils.uri2File(uri);
        if (file != null) {
            return file.getAbsolutePath();
        }
        return "";
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable propagate unchanged while callers write
        // throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Lets the static handleClick reach BaseFragment.onClick, which a plain call on the fragment
     * could not do because onClick is overridden here.
     */
    private void superOnClick(View v) {
        super.onClick(v);
    }
}
