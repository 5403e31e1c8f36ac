/*
 * Shows a goods item's pictures as a horizontal strip of square thumbnails and lets the user pick
 * which ones to share. setData builds the selection models from the GoodsModel, fills a new
 * adapter and updates the count label. Each row binds a model, and taps on a row's check mark go
 * back into selectClick, which keeps the selection between one and nine images and moves the code
 * hint to the first selected image. Taps on a picture go to the BrowseImageListener, and taps on
 * the save label go to the ClickListener. getSelectedImage reads the current choice for callers.
 */
package com.brisalin.android.activity.goods.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;
import com.brisalin.android.R;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.model.GoodsModel;

import java.util.ArrayList;
import java.util.List;

public class ShareSelectImageView extends RelativeLayout implements View.OnClickListener {

    private Context context = null;

    private TextView selectImageNum = null;

    private TextView tvSavePics = null;

    private EasyRecyclerView recyclerView = null;

    private TextView saveSelectImages;

    private ItemAdapter adapter = null;

    private RequestOptions options = null;

    private List<ImageSelectModel> imageList = null;

    private int downloadIndex = 0;

    private ProgressDialog progressDialog = null;

    private GoodsModel goodsModel = null;

    /**
     * Thumbnail side in pixels; stays 0 when the screen size is unavailable, and then every size
     * calculation falls back to 100dp.
     */
    private int imgW ;

    /**
     * True when the goods' QR code status is anything other than 1; it suppresses the code hint on
     * every row.
     */
    private boolean isShareDowngrade=false;

    private String SpreadImagePath=null;

    public ShareSelectImageView(Context context) {
        super(context);
        init(context);
    }

    public ShareSelectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShareSelectImageView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context){
        this.context = context;
        inflate(getContext(), R.layout.layout_share_select_image, this);
        // three thumbnails per screen width
        if (CommonUtil.getScreenProperty(context) != null) {
            // Example: a 1080px-wide screen where 45dp is 135px gives (1080 - 135) / 3 = 315px per
            // thumbnail.
            imgW = (int) ((CommonUtil.getScreenProperty(context).x-CommonUtil.dip2px(45f))/3f);
        }
        // Glide decodes at imgW, or at 100dp when imgW is 0, so bitmaps match the square the row
        // is stretched to.
        options = new RequestOptions()
                .placeholder(R.mipmap.image_placeholder)
                .error(R.mipmap.image_placeholder).override(imgW>0 ? imgW : CommonUtil.dip2px(context, 100f));
        initView();

    }

    private void initView(){
        tvSavePics = findViewById(R.id.tvSavePics);
        selectImageNum = findViewById(R.id.select_image_num);

        recyclerView = findViewById(R.id.recycler_view);

        saveSelectImages=findViewById(R.id.save_select_img);

        tvSavePics.setVisibility(VISIBLE);
        // Horizontal and not reversed, so adapter position equals the imageList index used by
        // selectClick and getSelectedImage.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        SpaceDecoration spaceDecoration = new SpaceDecoration(CommonUtil.dip2px(context, 6f));
        recyclerView.addItemDecoration(spaceDecoration);

        saveSelectImages.setOnClickListener(this);
        tvSavePics.setOnClickListener(this);
    }

    /**
     * A null model or an empty picture list only stores the model; the previous imageList, adapter
     * and label stay as they were.
     */
    public void setData(GoodsModel model){
        this.goodsModel = model;
        if(model != null && model.getPics() != null && model.getPics().size() >= 1){
            imageList = new ArrayList<>();
            for(int i = 0; i < model.getPics().size(); i++){
                ImageSelectModel selectModel = new ImageSelectModel();
                selectModel.setUrl(model.getPics().get(i));
                // Only the first image is checked here, but the loop below overwrites every
                // checked flag.
                if(i < 1){
                    selectModel.setChecked(true);
                } else{
                    selectModel.setChecked(false);
                }
                imageList.add(selectModel);
            }

            // Must be set before the adapter is attached, because row binding reads it.
            isShareDowngrade= model.getQrCodeShowStatus() != 1;
            // At load the first image is both selected and the one carrying the code hint,
            // matching the rule selectClick enforces later.
            imageList.get(0).setShowCode(true);

            // A new adapter on every call, so reloading does not append to rows from an earlier
            // item.
            adapter = new ItemAdapter(context);

            // the first nine images start out selected
            for (int i = 0; i < imageList.size(); i++){
                imageList.get(i).setChecked(i < 9);
            }
            adapter.addAll(imageList);
            recyclerView.setAdapter(adapter);

            // The label shows the selected count, which is the list size capped at nine right after loading.
            selectImageNum.setText("(" + context.getString(R.string.label_share_select, getSelectedImage().size()) + ")");
        }
    }

    /**
     * Returns the URLs of checked images in list order, or an empty list before any data is
     * loaded; selectClick also uses its size for the 1 and 9 limits.
     */
    public ArrayList<String> getSelectedImage(){
        ArrayList<String> array = new ArrayList<>();
        if (imageList != null && imageList.size() >0){
            for (int i =0; i< imageList.size(); i++){
                if (imageList.get(i).isChecked()){
                    array.add(imageList.get(i).getUrl());
                }
            }
        }
        return array;
    }

    class ItemAdapter extends RecyclerArrayAdapter<ImageSelectModel>{

        public ItemAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(parent);
        }

    }

    class ItemViewHolder extends BaseViewHolder<ImageSelectModel> {
        private ImageView image = null;
        private ImageView checked = null;

        private TextView codeHint=null;

        private SimpleTarget<Drawable> imageTarget = null;

        public ItemViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_share_image);
            image = $(R.id.item_image_iv);
            checked = $(R.id.select);
            codeHint=$(R.id.code_hint);
        }

        @Override
        public void setData(final ImageSelectModel data) {
            // Rows are forced square at imgW; without a width the layout's own size is kept.
            if(imgW > 0){
                image.getLayoutParams().width = imgW;
                image.getLayoutParams().height = imgW;
            }
            // A recycled holder may still have a load in flight for its previous item; clearing it
            // stops that image from landing in this row.
            if (imageTarget != null) {
                Glide.with(context).clear(imageTarget);
            }
            Glide.with(context).clear(image);
            // The CDN URL asks for the same pixel size the row displays, using the 100dp fallback
            // when imgW is 0.
            imageTarget = Glide.with(context).load(CommonUtil.getCDN(data.getUrl(), imgW >0 ? imgW : CommonUtil.dip2px(context, 100f),
                    imgW >0 ? imgW : CommonUtil.dip2px(context, 100f))).apply(options).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    image.setImageDrawable(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // retry with the default thumbnail size
                    Glide.with(context).load(CommonUtil.getCDN(data.getUrl(), CommonUtil.dip2px(context, 100f),
                            CommonUtil.dip2px(context, 100f))).apply(options).into(image);
                }
            });
            // The check mark icon mirrors the model; the hint visibility set here is decided again
            // below.
            if(data.isChecked()){
                checked.setImageResource(R.mipmap.rect_select);
            } else{
                checked.setImageResource(R.mipmap.rect_unselect);
                codeHint.setVisibility(GONE);
            }
            checked.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at tap time, not bind time, so it stays correct
                    // after rows shift.
                    selectClick(getAdapterPosition());
                }
            });
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.imageBrowse(getAdapterPosition());
                }
            });

            // The hint shows only on the row flagged by setData or selectClick, and never in
            // downgrade mode.
            if(data.isShowCode() && !isShareDowngrade){
                codeHint.setVisibility(VISIBLE);
            }else {
                codeHint.setVisibility(GONE);
            }

        }
    }

    /**
     * Toggles one image while keeping 1 to 9 selected. Example: with one image checked, unchecking
     * it shows the minimum toast and changes nothing; with nine checked, checking a tenth shows
     * the maximum toast.
     */
    final void selectClick(int position){
        // NO_POSITION is ignored
        if(position == -1){
            return;
        }
        // imageList is only non-null after setData, and rows that call this exist only after
        // setData.
        if(imageList.get(position).isChecked()){
            if(getSelectedImage().size() == 1){
                ToastUtil.showToast(context, R.string.toast_select_img_min);
                return;
            }
            imageList.get(position).setChecked(false);
        } else{
            if(getSelectedImage().size() == 9){
                ToastUtil.showToast(context, R.string.toast_select_img_max);
                return;
            }
            imageList.get(position).setChecked(true);
        }

        // only the first selected image shows the code hint
        boolean isFirstCheck = false;
        // Example: images 0 to 4 with 0 unchecked and 1 and 3 checked; index 1 gets showCode and
        // every other index is cleared.
        for (int i = 0; i < imageList.size(); i++){
            if (imageList.get(i).isChecked() && !isFirstCheck){
                imageList.get(i).setShowCode(true);
                isFirstCheck = true;
            }else {
                imageList.get(i).setShowCode(false);
            }
        }

        // Rebinds every row rather than just the tapped one, because the code hint may have moved
        // to a different row.
        adapter.notifyDataSetChanged();
        selectImageNum.setText("(" + context.getString(R.string.label_share_select, getSelectedImage().size()) + ")");
    }

    /**
     * Per-image state shared by the adapter rows and the selection logic: the URL, whether it is
     * selected, and whether it carries the code hint.
     */
    class ImageSelectModel{
        private boolean checked;
        private String url;

        private boolean showCode;

        public boolean isShowCode() {
            return showCode;
        }

        public void setShowCode(boolean showCode) {
            this.showCode = showCode;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    @Override
    public void onClick(View v) {
        // Only taps on the save label are forwarded, and only when a ClickListener has been set.
        if (v.getId() == R.id.tvSavePics) {
            if (clickListener != null) {
                clickListener.onClick();
            }
        }
    }

    private ClickListener clickListener;

    public interface ClickListener {
        void onClick();
    }

    public void addClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private ShareSelectImageView.SaveImageListener saveImageListener;

    public interface SaveImageListener {
        /**
         * Callback shape for handing back a list of image paths.
         */
        void onFinish(ArrayList<String> path);
    }

    /**
     * Receives the adapter position of a tapped thumbnail, which is also its index in imageList.
     */
    BrowseImageListener listener = null;
    public void setBrowseImageListener(BrowseImageListener listener){
        this.listener = listener;
    }

    public interface BrowseImageListener{
        void imageBrowse(int position);
    }
}
