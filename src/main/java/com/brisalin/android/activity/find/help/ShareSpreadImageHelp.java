/*
 * Renders one share-poster PNG per goods model by filling a single inflated layout and drawing it
 * into a bitmap saved to the app image cache. Each item runs loadGoodsMianImage (an asynchronous
 * Glide load that also sizes the product image), then loadOtherInfo (prices, coupon, sales, QR
 * code), then a posted draw-and-save step. After that, downComplete advances downIndex and
 * restarts the chain. Items go strictly one after another because they share the same views, so
 * each snapshot is taken before the next item overwrites them. The listener gets success once with
 * all paths, or fail when an item has no pictures or no share URL, which ends the chain.
 */
package com.brisalin.android.activity.find.help;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.model.type_enum.ShopTypeEnums;
import com.brisalin.android.utils.BitmapUtil;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.model.CouponModel;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.utils.CachePathUtil;
import com.vellevan.base.utils.DigitalProcessingUtil;

import java.util.ArrayList;
import java.util.List;

public class ShareSpreadImageHelp {

    private static ShareSpreadImageHelp instens;

    private Context context;//关键上下文
    private CreateShareSpreadImageListener createShareSpreadImageListener;

    /**
     * Root that gets drawn into the poster bitmap; the heights of its first two children set the
     * bitmap height.
     */
    private ConstraintLayout viewMian;


    public interface CreateShareSpreadImageListener {
        void success(ArrayList<String> images);
        void fail();
    }

    private ArrayList<String> images;//生成的图片路径
    /**
     * Index into goodsModels of the item being rendered; downComplete increments it before
     * comparing it with the list size.
     */
    private int downIndex = 0;//当前第几个下载

    private List<GoodsModel> goodsModels;


    private ImageView ivGoodsImage;
    private TextView tvGoodsTitle;
    private TextView tvSale;
    private TextView tvNowPrice;
    private TextView tvOriginaPrice;
    private TextView tvCouponMoney;
    private ImageView ivCodeImage;
    private LinearLayout viewCoupon;

    private TextView tvCouponLastText;
    private TextView tvOriginaPriceText;

    /**
     * Returns a new instance on every call, so each run starts with downIndex 0 and a fresh state;
     * two runs on one instance would overwrite each other's views, list and index fields.
     */
    public static ShareSpreadImageHelp getInstens() {
        return new ShareSpreadImageHelp();
    }

    /**
     * 该功能只能生成正片图，不具备其他玩法
     */
    public void createZyShareSpreadImage(Context context, GoodsModel goodsModel, View viewContainer, CreateShareSpreadImageListener createShareSpreadImageListener) {
        ArrayList list = new ArrayList<GoodsModel>();
        list.add(goodsModel);
        createZyShareSpreadImage(context, list, viewContainer, createShareSpreadImageListener);
        // This runs after the list overload returns; the snapshot and downComplete always run
        // later from a posted callback, so a one-item run still moves downIndex from 0 to 1, which
        // equals the list size.
        downIndex = 0;
    }

    /**
     * 该功能只能生成正片图，不具备其他玩法
     */
    public void createZyShareSpreadImage(Context context, List<GoodsModel> goodsModel, View viewContainer, CreateShareSpreadImageListener createShareSpreadImageListener) {
        this.context = context;
        this.goodsModels = goodsModel;
        this.createShareSpreadImageListener = createShareSpreadImageListener;
        images = new ArrayList<>();

        // The layout is inflated without a parent and then added to the container; the cast needs
        // viewContainer to be a FrameLayout, otherwise it throws ClassCastException.
        View view = LayoutInflater.from(context).inflate(R.layout.view_goods_share, null);
        FrameLayout viewContainer_ = (FrameLayout) viewContainer;
        viewContainer_.addView(view);

        viewMian = view.findViewById(R.id.viewMian);

        ivGoodsImage = view.findViewById(R.id.ivGoodsImage);
        tvGoodsTitle = view.findViewById(R.id.tvGoodsTitle);
        tvSale = view.findViewById(R.id.tvSale);
        tvNowPrice = view.findViewById(R.id.tvNowPrice);
        tvOriginaPrice = view.findViewById(R.id.tvOriginaPrice);
        tvCouponMoney = view.findViewById(R.id.tvCouponMoney);
        ivCodeImage = view.findViewById(R.id.ivCodeImage);
        viewCoupon = view.findViewById(R.id.viewCoupon);
        tvCouponLastText = view.findViewById(R.id.tvCouponLastText);
        tvOriginaPriceText = view.findViewById(R.id.tvOriginaPriceText);

        // Passes the field downIndex, which the parameter of the same name then shadows.
        startCreateShareSpreadImage(goodsModel,downIndex);
    }

    /**
     * 开始生成，1，先加载那个正方形的图，2，随后在加载所有布局
     */
    private void startCreateShareSpreadImage(List<GoodsModel> goodsModel,int downIndex) {
        // An empty list makes get throw IndexOutOfBoundsException, because the size is not checked
        // first.
        GoodsModel model = goodsModel.get(downIndex);
        loadGoodsMianImage(model);
    }

    private final int IMAR_SIZE=710;
    private final int IMAR_MAX_SIZE=1262; //710 * 16 / 9
    /**
     * 加载正片图
     * @param goodsModel
     */
    private void loadGoodsMianImage(GoodsModel goodsModel) {
        // No pictures stops the whole chain; paths already produced for earlier items are not
        // delivered.
        if(goodsModel.getPics().size()<1){
            createShareSpreadImageListener.fail();
            return;
        }
        String url;
        if(!TextUtils.isEmpty(goodsModel.getSelectImage())){
            url = goodsModel.getSelectImage();
        }else {
            url = goodsModel.getPics().get(0);
        }

        Glide.with(NPlusApplication.getInstance()).load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // A GIF contributes only its first frame for measuring; any other drawable is cast
                // to BitmapDrawable. The view still receives the full resource.
                Bitmap bitmap = resource instanceof GifDrawable ? ((GifDrawable) resource).getFirstFrame() : ((BitmapDrawable) resource).getBitmap();
                /**
                 * 　IMAR_SIZE   IMAR_MAX_SIZE  ImagViewHei
                 * 　　1             1           IMAR_SIZE
                 * 　1/2图          16：9        IMAR_MAX_SIZE
                 * 					 X：S         ? IMAR_SIZE * ((X + S) / 16)     16 / (X + S)
                 */
                ivGoodsImage.getLayoutParams().width = IMAR_SIZE;
                int currentHeight = IMAR_SIZE;
                int currentMaxHeight = IMAR_MAX_SIZE;
                // S is height divided by width; for example, a 1000x2000 image gives S = 2.
                float S=(float)bitmap.getHeight() / bitmap.getWidth();
                // For 1000x2000, the height 2000 is at least 1262 and S is 2, so 2 * 710 = 1420 is
                // capped to 1262. A square image skips this branch even when it is tall.
                if(bitmap.getHeight()>=currentMaxHeight&&S!=1){
                    int ImagViewHei=(int)(S*IMAR_SIZE);
                    if (ImagViewHei>currentMaxHeight){
                        ivGoodsImage.getLayoutParams().height = currentMaxHeight;
                    }else {
                        ivGoodsImage.getLayoutParams().height = ImagViewHei;
                    }

                }else if(bitmap.getHeight()>=currentHeight){
                    // For 800x1000, S = 1.25 gives 887. A square 1300x1300 gives 710. A wide
                    // 2000x1000 gives S < 1, which becomes 1, so 710. Images shorter than 710 keep
                    // the layout's height.
                    ivGoodsImage.getLayoutParams().height = Math.min((int)((S<1 ? 1 : S) * IMAR_SIZE), currentMaxHeight);
                }
                ivGoodsImage.setImageDrawable(resource);
                loadOtherInfo(goodsModel);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed image load still produces a poster, just without the product image.
                loadOtherInfo(goodsModel);
                super.onLoadFailed(errorDrawable);
            }
        });
    }



    /**
     * 加载其他信息
     * @param goodsModel
     */
    private void loadOtherInfo(GoodsModel goodsModel) {
        // The label prefix is set only when a platform name exists; otherwise the layout's own
        // text stays.
        if(!TextUtils.isEmpty(ShopTypeEnums.Companion.queryPlatformName(goodsModel.getShopType()))){
            String placeholdertes = ShopTypeEnums.Companion.queryPlatformName(goodsModel.getShopType()) + "参考价";
            tvOriginaPriceText.setText(placeholdertes);
        }

        tvOriginaPrice.setCompoundDrawables(CommonUtil.getDrawable(ShopTypeEnums.Companion.queryEnumByKeyAndJdSale(
                goodsModel.getShopType(),
                goodsModel.getJdSale()
                ).getIcon()),
                null, null, null);
        tvOriginaPrice.setText(context.getString(R.string.label_rmb_mark, CommonUtil.getNumber(goodsModel.getItemPrice())));
        // OR-ing keeps the existing paint flags and adds the strike-through.
        tvOriginaPrice.setPaintFlags(tvOriginaPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//加中横线

        tvNowPrice.setText(CommonUtil.getNumber(goodsModel.getItemDiscountPrice()));

        CouponModel couponModel = goodsModel.getCoupon();
        // The coupon row shows only for a positive amount; INVISIBLE keeps its space, so the
        // poster height does not depend on the coupon.
        if (couponModel != null && couponModel.getCouponMoney() > 0) {
            tvCouponLastText.setText("券后价");
            viewCoupon.setVisibility(View.VISIBLE);
            tvCouponMoney.setText(context.getString(R.string.label_rmb_mark, CommonUtil.getNumber(couponModel.getCouponMoney())));
        } else {
            viewCoupon.setVisibility(View.INVISIBLE);
            tvCouponLastText.setText("抢购价");
        }
        String sale = getSaleNumber(context,goodsModel);
        // When there is no sales text, tvSale keeps whatever it already shows, from the layout or
        // from an earlier item.
        if(!TextUtils.isEmpty(sale)){
            tvSale.setText(sale);
        }
        tvGoodsTitle.setText(goodsModel.getItemTitle());
        if(!TextUtils.isEmpty(goodsModel.getShareUrl())){
            String url=null;
            try {
                // Writes a 180x180 QR image to a file and returns its path; if that throws, the
                // other BitmapUtil method is tried with the same size.
                url = BitmapUtil.createQRCode(context,goodsModel.getShareUrl(),180,180);
            }catch (Exception exception){
                url=BitmapUtil.getBitmapFromQCode(context,goodsModel.getShareUrl(),180,180);
            }

            ivCodeImage.setImageBitmap(BitmapFactory.decodeFile(url));
        }else {
            // A missing share URL fails the run before anything is drawn, so no path is added for
            // this item.
            createShareSpreadImageListener.fail();
            return;
        }
        // Posting defers the snapshot until after the view's layout pass, so the child heights
        // read below are measured values.
        viewMian.post(() -> {
            Bitmap bitmap = null;
            if (viewMian != null && viewMian.getChildCount() >= 2) {
                // The bitmap is 750 wide and as tall as the first two children together; for
                // example, children of 1000 and 300 give 750x1300.
                bitmap = Bitmap.createBitmap(750, viewMian.getChildAt(0).getHeight() + viewMian.getChildAt(1).getHeight(), Bitmap.Config.ARGB_8888);
            } else {
                bitmap = Bitmap.createBitmap(750, 1073, Bitmap.Config.ARGB_8888);
            }
            if (bitmap == null) {
                return;
            }
            Canvas canvas = new Canvas(bitmap);  //布局转换图片工具
            canvas.drawColor(Color.WHITE);
            viewMian.draw(canvas);
            String imageCachePath = CachePathUtil.INSTANCE.getAppImageCachePath(context);//图片保存路径
            // The bitmap is recycled only after it has been saved and downComplete has run.
            String path = BitmapUtil.saveImageFromBitmap(imageCachePath, bitmap, Bitmap.CompressFormat.PNG, null);
            downComplete(path);
            bitmap.recycle();
        });
    }


    /**
     * 获取销量
     *
     * @param itemModel
     * @return
     */
    private String getSaleNumber(Context context, GoodsModel itemModel) {
        String sale = null;
        // The JINGDONG_NOMAL shop type shows sales only from 999 up; other shop types show from 1
        // up.
        if (itemModel.getShopType().equals(ShopTypeEnums.JINGDONG_NOMAL.getKey())) {
            if (itemModel.getItemSale() >= 999) {
                sale = CommonUtil.getSaleNumber(itemModel.getItemSale());
            }
        } else {
            if (itemModel.getItemSale() >= 1) {
                sale = CommonUtil.getSaleNumber(itemModel.getItemSale());
            }
        }
        if (sale == null) {
            return null;
        }
        // For these shop types the text is built from the raw sale count, not from the formatted
        // value in sale.
        if(ShopTypeEnums.Companion.isTB(itemModel.getShopType())){
            DigitalProcessingUtil digitalProcessingUtil = DigitalProcessingUtil.INSTANCE;
            int itemSale = itemModel.getItemSale();
            return digitalProcessingUtil.getTipCharacters(itemSale) + "人已付款";
        }
        return context.getString(R.string.label_pay_num, sale);
    }



    /**下载完成当前需要下载的图片*/
    private void downComplete(String s) {
        // The pre-increment compares the count of finished items with the list size: with 3 items,
        // the third completion raises downIndex to 3 and reports success with 3 paths.
        if (++downIndex == goodsModels.size()) {
            //完成所有下载
            images.add(s);
            createShareSpreadImageListener.success(images);
        } else {
            images.add(s);
            startCreateShareSpreadImage(goodsModels,downIndex);
        }
    }
}
