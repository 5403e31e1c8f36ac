/*
 * Full-screen image viewer shown as a dialog fragment. The factory methods pack image URLs,
 * optional per-image download URLs, a flag and a start index into the arguments Bundle. init reads
 * them back, and initView builds a ViewPager whose adapter creates one zoomable PhotoView per
 * image, loaded with Glide. Tapping a page closes the dialog; long-pressing asks for confirmation,
 * then saveImage checks storage permission, prefers a download URL for that index, and either
 * saves a local path straight to the album or downloads a remote file with OkGo first. The lists
 * filled in init are shared by the adapter and the save path, so init must run before initView.
 */
package com.brisalin.android.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.utils.PermissionUtils;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.down.listener.DowanTag;
import com.vellevan.base.base.BaseDialogFragment;
import com.vellevan.base.utils.media_utils.DownloadFileCallback;
import com.vellevan.base.utils.media_utils.MediaUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageBrowseDialog extends BaseDialogFragment {

    /**
     * Display URLs, one per page; the adapter reads this list for both the page count and the
     * image to load.
     */
    private List<String> images = null;
    /**
     * Optional save sources matched by index with images; null when the factory got none, and
     * single entries may be absent or empty.
     */
    private List<String> downloadImages = null;
    /**
     * Index of the page shown first when the pager opens.
     */
    private int position = 0;
    private boolean isJFC;
    private ViewPager        viewPager = null;
    private RelativeLayout   mian_view;

    /**
     * The list holds exactly one URL, so page 0 is the only page, and no download URLs are passed.
     */
    public static ImageBrowseDialog getInstance(String imgUrl,boolean isJFC,int position) {

        ArrayList<String> images = new ArrayList<>();
        images.add(imgUrl);

        return getImageBrowseDialog(images, null,isJFC, position);
    }






    public static ImageBrowseDialog getInstance(String imgUrl, int position) {

        ArrayList<String> images = new ArrayList<>();
        images.add(imgUrl);

        return getImageBrowseDialog(images, null, false, position);
    }

    public static ImageBrowseDialog getInstance(List<String> images, int position) {

        return getInstance(images, null, false, position);
    }

    public static ImageBrowseDialog getInstance(List<String> images, List<String> downloadImages, int position) {

        return getInstance(images, downloadImages, false, position);
    }

    /**
     * Copies both inputs into fresh ArrayLists because Bundle.putStringArrayList needs an
     * ArrayList; a null or empty input becomes an empty list here.
     */
    public static ImageBrowseDialog getInstance(List<String> images, List<String> downloadImages,boolean isJFC, int position) {

        ArrayList<String> arrImages = new ArrayList<>();
        if (images != null && images.size() > 0) {
            arrImages.addAll(images);
        }

        ArrayList<String> arrDownloadImages = new ArrayList<>();
        if(downloadImages != null && downloadImages.size() > 0){
            arrDownloadImages.addAll(downloadImages);
        }

        return getImageBrowseDialog(arrImages, arrDownloadImages,isJFC, position);

    }

    /**
     * An empty download list is left out of the Bundle, so init later reads null for it rather
     * than an empty list; the display list is always stored.
     */
    private static ImageBrowseDialog getImageBrowseDialog(ArrayList<String> images, ArrayList<String> downloadImages,boolean isJFC, int position) {

        ImageBrowseDialog imageBrowseDialog = new ImageBrowseDialog();

        Bundle bundle = new Bundle();
        bundle.putStringArrayList("BUNDLE_DATA", images);
        if(downloadImages != null && downloadImages.size() > 0){
            bundle.putStringArrayList("BUNDLE_DOWNLOAD_DATA", downloadImages);
        }
        bundle.putBoolean("BUNDLE_BOOLEAN", isJFC);
        bundle.putInt("BUNDLE_POSITION", position);
        imageBrowseDialog.setArguments(bundle);

        return imageBrowseDialog;
    }

    /**
     * The style is applied in the constructor so it is already set when the dialog is created.
     */
    public ImageBrowseDialog() {
        setStyle(0, R.style.dialog_bottom_full);
    }

    @Override
    public int getContentView() {
        // Besides supplying the layout, this makes the status bar transparent with dark icons.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        return R.layout.dialog_image_browse;
    }

    @Override
    public void init() {
        super.init();
        images = getArguments().getStringArrayList("BUNDLE_DATA");
        // Null when the factory left the key out because there were no download URLs.
        downloadImages = getArguments().getStringArrayList("BUNDLE_DOWNLOAD_DATA");
        position = getArguments().getInt("BUNDLE_POSITION");
        // Falls back to false if the flag is missing from the arguments.
        isJFC = getArguments().getBoolean("BUNDLE_BOOLEAN",false);
    }

    @Override
    public void initView() {
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        mian_view = (RelativeLayout)rootView.findViewById(R.id.mian_view);
        // The adapter is attached first so that the start index refers to its pages.
        viewPager.setAdapter(new ViewPagerAdapter());
        viewPager.setCurrentItem(position);
        // The flag only chooses how the background is set: from a color resource, or from the
        // parsed #000000 value.
        if(isJFC){
            mian_view.setBackgroundResource(R.color.black);
        }else{
            mian_view.setBackgroundColor(Color.parseColor("#000000"));
        }

    }

    /**
     * Builds pages on demand. The page object returned by instantiateItem is the view itself,
     * which is why isViewFromObject compares by identity and destroyItem removes that same view.
     */
    public class ViewPagerAdapter extends PagerAdapter {

        /**
         * Shared Glide options: the placeholder shows while an image loads and again if loading
         * fails, and centerInside scales the image down to fit without cropping.
         */
        private RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.image_placeholder)
                .error(R.mipmap.image_placeholder)
                .centerInside();

        ViewPagerAdapter() {}

        @Override
        public int getCount() {
            // The page count follows the display list only, never the download list.
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page gets its own PhotoView, so zoom state is not shared between pages.
            PhotoView photoView = new PhotoView(getContext());

            Glide.with(getContext()).load(images.get(position)).apply(options).into(photoView);
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    new AlertDialog.Builder(getContext())
                            .setMessage(getContext().getString(R.string.label_isSave_pic))
                            .setPositiveButton(R.string.button_save, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Uses the page index passed to instantiateItem, not the
                                    // dialog's start-position field, so the saved image is the one
                                    // that was long-pressed.
                                    saveImage(position);
                                }
                            })
                            .setNegativeButton(R.string.button_cancel, null).show();
                    return false;
                }
            });

            // The page must be attached to the container here, since the pager expects
            // instantiateItem to add the view it returns.
            container.addView(photoView);
            return photoView;
        }
    }

    /**
     * 保存图片
     */
    private void saveImage(int position) {
        // The save runs only after the storage permission is granted; if it is denied, a toast
        // asks the user to enable storage access and nothing is saved.
        PermissionUtils.getInstance().
                checkPermission(getActivity(), PermissionUtils.PermissionEnum.SD, new PermissionUtils.PermissionListener() {
                    @Override
                    public void authorized() {
                        //是否需要下载
                        String url = images.get(position);
                        // A download URL replaces the display URL only when the list reaches this
                        // index and the entry is non-empty. For example, images [a, b] with
                        // downloads [A] saves A for page 0 and b for page 1.
                        if(downloadImages != null && downloadImages.size() > position
                                && !TextUtils.isEmpty(downloadImages.get(position))){
                            url = downloadImages.get(position);
                        }

                        // The toast is shown before any saving or downloading starts, so it does
                        // not confirm that the save finished.
                        ToastUtil.showToast(getContext(), R.string.toast_save_image);
                        // Any value not starting with http, such as a local file path, is saved
                        // directly; https URLs also match this prefix and are downloaded.
                        if(!url.startsWith("http")){
                            save(url);
                        }else{
                            // Tagged with the DowanTag class's simple name, which groups this
                            // request with others under that OkGo tag.
                            OkGo.<File>get(url)//
                                    .tag(DowanTag.class.getSimpleName())
                                    .execute(new DownloadFileCallback(url) {
                                        @Override
                                        public void onSuccess(Response<File> response) {

                                            // Only a non-empty absolute path of the downloaded
                                            // file is passed on to the album save.
                                            if(!TextUtils.isEmpty(response.body().getAbsolutePath())){
                                                save(response.body().getAbsolutePath());
                                            }
                                        }
                                    });
                        }
                    }

                    @Override
                    public void unauthorized() {
                        ToastUtil.showToast(getActivity(),"请打开手机储存权限");
                    }
                });
    }

    private void save(String filePath){
        // Hands the album save of the given path to the shared MediaUtils instance.
        MediaUtils.Companion.getInstance().saveFileToAlbum(getContext(), filePath);
    }



}
