/*
 * Overlay with three states, shown through a ViewErrorBinding layout that is inflated into itself
 * at construction. Loading shows only the progress bar. The error state shows text, image and
 * refresh button, and the content state hides the whole view. setError fills the text from its
 * argument or a default string, then replaces text and image when the network is down. The refresh
 * button switches to loading and then calls back through ReloadListener.
 */
package com.vellevan.base.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.vellevan.base.R;
import com.vellevan.base.databinding.ViewErrorBinding;
import com.vellevan.base.utils.NetworkConnectionUtils;

public class EmptyView extends FrameLayout {

    public ViewErrorBinding binding;
    private Context context;

    /**
     * 默认未加载状态
     */
    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();

    }
    public void showLoading() {
        // Also makes the view itself visible again after showContent hid it.
        this.setVisibility(VISIBLE);
        binding.progressBar.setVisibility(VISIBLE);
        binding.tvErrorText.setVisibility(GONE);
        binding.tvErrorImage.setVisibility(GONE);
        binding.tvReFreshen.setVisibility(GONE);
    }


    public void showContent() {
        this.setVisibility(GONE);
    }

    public void setError(String msg) {
        if (TextUtils.isEmpty(msg)) {
            binding.tvErrorText.setText(context.getString(R.string.error_network_server_eorro));
        } else {
            binding.tvErrorText.setText(msg);
        }
        // With no connection, the load-error text replaces any message passed in.
        if(!NetworkConnectionUtils.isConnected(context)){
            binding.tvErrorText.setText(context.getString(R.string.label_load_error));
            binding.tvErrorImage.setImageResource(R.mipmap.null_img_networkfailure);
        }else{
            binding.tvErrorImage.setImageResource(R.mipmap.njia_empty_default);
        }
        binding.tvErrorText.setVisibility(VISIBLE);
        binding.tvReFreshen.setVisibility(VISIBLE);
        // A new listener is attached on each call; it reads reloadListener at click time.
        binding.tvReFreshen.setOnClickListener(new EmptyView$1(this));

        binding.progressBar.setVisibility(GONE);
        binding.tvErrorImage.setVisibility(VISIBLE);
    }



    private void initView() {
        binding = ViewErrorBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public interface ReloadListener {
        void onReload();
    }

    public ReloadListener reloadListener;

    public void setReloadListener(ReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }


}
