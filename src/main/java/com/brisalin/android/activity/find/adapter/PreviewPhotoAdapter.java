/*
 * Supplies a ViewPager page for each image string, loading it with Glide into a MyPhotoView using
 * one shared option set: placeholder, same error image, centerInside. Each page handles four
 * gestures. A tap calls the close callback. A downward drag fades the activity's bgView and shifts
 * the page, and release either finishes the activity or animates back. A long press offers a save
 * dialog. The single dialog field is shared by all pages and also blocks drag handling while it
 * shows. Saving sends local paths straight to the album, but strings starting with "http" are
 * downloaded first with OkGo.
 */
package com.brisalin.android.activity.find.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.callback.PageCloseCallback;
import com.brisalin.android.model.event.PreviewPhotoStartScroll;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.down.listener.DowanTag;
import com.brisalin.android.view.MyPhotoView;
import com.vellevan.base.utils.media_utils.DownloadFileCallback;
import com.vellevan.base.utils.media_utils.MediaUtils;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PreviewPhotoAdapter extends PagerAdapter {

    private Activity mContext;
    /**
     * Own copy of the caller's list, filled once in the constructor, so later changes to the
     * caller's list never change getCount or the pages.
     */
    private ArrayList<String> images = new ArrayList<>();
    private PageCloseCallback pageCloseCallback;
    private RequestOptions options;
    private Dialog dialog;

    public PreviewPhotoAdapter(Activity context, ArrayList<String> imageList) {
        mContext = context;
        images.addAll(imageList);
        options = new RequestOptions().placeholder(R.mipmap.image_placeholder).error(R.mipmap.image_placeholder).centerInside();
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Works because instantiateItem returns the page view itself as the key object.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        MyPhotoView photoView = new MyPhotoView(mContext);
        Glide.with(mContext)
                .load(images.get(position))
                .apply(options)
                .into(photoView);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
            }
        });
        photoView.setScrollDownListener(new MyPhotoView.ScrollDownListener() {
            @Override
            public void onDownScroll(float alpha, float translationY) {
                // Looked up on every event, so the hosting activity's layout must contain
                // R.id.bgView.
                View bgView = mContext.findViewById(R.id.bgView);
                // The event is posted whenever a drag event arrives while the background is still
                // fully opaque, normally the first event of a drag.
                if (bgView.getAlpha() == 1) {
                    EventBus.getDefault().post(new PreviewPhotoStartScroll());
                }
                // While the save dialog is showing, drag events leave both the background and the
                // page where they are.
                if (dialog == null || !dialog.isShowing()) {
                    bgView.setAlpha(alpha);
                    photoView.setTranslationY(translationY);
                }
            }

            @Override
            public void onUpEvent() {
                final View bgView = mContext.findViewById(R.id.bgView);
                // Alpha 0 means the page was dragged fully away, so the activity closes. A value
                // in between, such as 0.4, animates back to opaque and offset 0 over 200 ms.
                // Exactly 1 needs nothing.
                if (bgView.getAlpha() == 0F) {
                    mContext.finish();
                } else if (bgView.getAlpha() != 0F && bgView.getAlpha() != 1F) {
                    bgView.animate().alpha(1F).setDuration(200).start();
                    photoView.animate().translationY(0F).setDuration(200).start();
                }
            }
        });
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Closes any earlier dialog from this or another page so only one is tracked at a
                // time.
                if (dialog != null) {
                    dialog.dismiss();
                }
                View bgView = mContext.findViewById(R.id.bgView);
                // A long press during a drag (background below 0.9 opacity) shows no dialog.
                if (bgView.getAlpha() < 0.9F) {
                    return false;
                }
                dialog = new AlertDialog.Builder(mContext)
                        .setMessage(mContext.getString(R.string.label_isSave_pic))
                        .setPositiveButton(R.string.button_save, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Uses the position this page was created for.
                                saveImage(position);
                            }
                        })
                        .setNegativeButton(R.string.button_cancel, null)
                        .show();
                return false;
            }
        });
        container.addView(photoView);
        return photoView;
    }

    /**
     * When no callback is set, a tap does nothing, and the dialog is left open too.
     */
    final void closePage() {
        if (pageCloseCallback != null) {
            pageCloseCallback.onClose();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    private void saveImage(final int position) {
        ToastUtil.showToast(mContext, R.string.toast_save_image);
        // The prefix check covers both http and https URLs. Anything else is treated as a local
        // file path.
        if (!images.get(position).startsWith("http")) {
            save(images.get(position));
        } else {
            // The tag lets OkGo identify this request, for example when cancelling all requests
            // with the same tag.
            OkGo.<File>get(images.get(position))
                    .tag(DowanTag.class.getSimpleName())
                    .execute(new DownloadFileCallback(images.get(position)) {
                        @Override
                        public void onSuccess(Response<File> response) {
                            // Saves only when the downloaded file has a non-empty path.
                            if (!TextUtils.isEmpty(response.body().getAbsolutePath())) {
                                save(response.body().getAbsolutePath());
                            }
                        }
                    });
        }
    }

    private void save(String path) {
        MediaUtils.Companion.getInstance().saveFileToAlbum(mContext, path);
    }

    public void setPageCloseCallback(PageCloseCallback pageCloseCallback) {
        this.pageCloseCallback = pageCloseCallback;
    }

}
