/*
 * Composes shareable images on Android canvases. getPosterImage copies a background bitmap, writes
 * the logged-in user's invitation code in a bundled asset font, and overlays a QR code that
 * BitmapUtil writes to a file. It returns the composed bitmap in memory. getSpreadImage builds a
 * product card from several pieces: asset backgrounds, a shop-type icon, a cropped product photo,
 * the title, prices, a sales label, the coupon amount and a QR code for the share URL. It saves
 * the card as a PNG in the app image cache and returns the file path. The private helpers choose
 * the sales label and the icon, and give hard-coded x offsets keyed on the length of formatted
 * number strings.
 */
package com.brisalin.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.find.help.FindHelp;
import com.brisalin.android.model.PosterModel;
import com.brisalin.android.model.type_enum.ShopTypeEnums;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.model.UserInfoModel;
import com.vellevan.base.utils.CachePathUtil;
import com.vellevan.base.utils.DigitalProcessingUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SpreadImageUtil {
    /**
     * Fallback QR target, used when the poster model has no QR code URL; it is assigned once in
     * the static initializer.
     */
    private static String DEFAULT_DOWN = null;

    static {
        DEFAULT_DOWN = "https://app.example/act/persistent/download/index.html";
    }

    /**
     * Returns null when context is null or when the QR image file is still missing after two
     * attempts. Otherwise it returns a new ARGB_8888 bitmap the size of bitmap, with the input
     * drawn at the origin and the text and QR code over it. bitmap and posterModel must be
     * non-null, and so must the coordinate getters, because intValue is called on them.
     */
    public static Bitmap getPosterImage(Context context, Bitmap bitmap, PosterModel posterModel) {
        List<Bitmap> list = new ArrayList<Bitmap>();
        if (context == null) {
            return null;
        }

        Bitmap resultBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        list.add(bitmap);
        list.add(resultBitmap);
        Canvas cv = new Canvas(resultBitmap);
        cv.drawBitmap(bitmap, 0, 0, null);


        // A single space is the fallback when no user or user info is available, so the formatted
        // label still has an argument.
        String invitationCode = " ";
        if ( null != AccountUtil.getInstance().getUserInfo()
                && null != AccountUtil.getInstance().getUserInfo().getUserInfo() ) {
            UserInfoModel.UserInfo userInfo = AccountUtil.getInstance().getUserInfo().getUserInfo();
            // Prefers the VIP invitation code and falls back to the regular code only when the VIP
            // code is null or empty.
            invitationCode = TextUtils.isEmpty(userInfo.getVipInvitationCode()) ? userInfo.getInvitationCode() : userInfo.getVipInvitationCode();

        }
        // The paint is 34 px, white and anti-aliased, using the asset font. The label is drawn at
        // the model's invitation coordinates moved 18 px left and 4 px up, so (300, 900) becomes a
        // baseline point of (282, 896).
        Paint p = new Paint();
        // 设置字体大小
        p.setTextSize(34);
        // 设置字体颜色
        p.setColor(Color.WHITE);
        // 设置字体
        Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/cochin.ttf");
        p.setTypeface(typeFace);
        // 设置成抗锯齿模式
        p.setAntiAlias(true);
        // 在给定的坐标处绘制一段文字

        cv.drawText(context.getString(R.string.label_invitation_id_me, invitationCode), posterModel.getInvitationCodeX().intValue() - 18, posterModel.getInvitationCodeY().intValue() - 4, p);
        // This mutates the caller's posterModel: an empty URL is replaced by DEFAULT_DOWN, so
        // later reads of the model also see the fallback.
        if ( TextUtils.isEmpty(posterModel.getQrcodeUrl()) ) {
            posterModel.setQrcodeUrl(DEFAULT_DOWN);
        }
        // BitmapUtil writes a square QR image (qrcodeLength on each side) and returns its path. If
        // no file exists at that path, the same call is made once more before giving up.
        String QAcodeFilePath = BitmapUtil.getBitmapFromQCode(context, posterModel.getQrcodeUrl(), posterModel.getQrcodeLength(), posterModel.getQrcodeLength());
        if ( !new File(QAcodeFilePath).exists() ) {
            QAcodeFilePath = BitmapUtil.getBitmapFromQCode(context, posterModel.getQrcodeUrl(), posterModel.getQrcodeLength(), posterModel.getQrcodeLength());
        }
        //将绘制好二维码作为一个图层，绘制在背景图片上
        if ( new File(QAcodeFilePath).exists() ) {
            // The QR code is drawn with its top-left corner at the model's qrcodeX/qrcodeY, on top
            // of the text.
            Bitmap bitmapImg = BitmapFactory.decodeFile(QAcodeFilePath);
            cv.drawBitmap(bitmapImg, posterModel.getQrcodeX().intValue(), posterModel.getQrcodeY().intValue(), null);
        } else {
            // Without a QR code the composed poster is not returned at all.
            return null;
        }
        return resultBitmap;
    }


    /**
     * Returns the saved PNG path. It returns null when either background asset fails to load or
     * when saving gives an empty result. goodsModel must be non-null. Every coordinate is a fixed
     * pixel position tuned to the img_generalize.png background, whose size also sets the output
     * size. ARGB_4444 uses half the memory of ARGB_8888.
     */
    public static String getSpreadImage(Context context, String imagePath, GoodsModel goodsModel) {
        // Bitmaps added to this list are recycled by recycleBitmap, either on the early return or
        // after saving. Null entries are tolerated there.
        List<Bitmap> list = new ArrayList<Bitmap>();
        InputStream generalizeAssetStream = null;
        Bitmap generalizeBg = null;
        try {
            generalizeAssetStream = context.getAssets().open("img_generalize.png");
            generalizeBg = BitmapFactory.decodeStream(generalizeAssetStream);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            ToastUtil.showLongToast(context, context.getString(R.string.toast_memory_oom));
        } finally {
            if ( generalizeAssetStream != null ) {
                try {
                    generalizeAssetStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        list.add(generalizeBg);
        InputStream posterBgAssetStream = null;
        Bitmap posterBg = null;
        try {
            posterBgAssetStream = context.getAssets().open("icon_ewposter_bg.png");
            posterBg = BitmapFactory.decodeStream(posterBgAssetStream);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            ToastUtil.showLongToast(context, context.getString(R.string.toast_memory_oom));
        } finally {
            if ( posterBgAssetStream != null ) {
                try {
                    posterBgAssetStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        list.add(posterBg);
        // Both backgrounds are required. Anything decoded so far is recycled before returning
        // null.
        if ( generalizeBg == null || posterBg == null ) {
            recycleBitmap(list);
            return null;
        }
        Bitmap mSopIconBmp = getShopIconBmp(context, goodsModel);
        list.add(mSopIconBmp);
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        // The product photo is cut to 710x710 and placed at (20, 248), below the shop icon at (20,
        // 106). The ticket badge goes at (490, 166) and posterBg at (395, 798).
        bitmap = BitmapUtil.getCutBitmap(bitmap, 710, 710);
        list.add(bitmap);
        Bitmap resultBitmap = Bitmap.createBitmap(generalizeBg.getWidth(), generalizeBg.getHeight(), Bitmap.Config.ARGB_4444);
        list.add(resultBitmap);
        Canvas cv = new Canvas(resultBitmap);
        cv.drawBitmap(generalizeBg, 0, 0, null);
        if ( mSopIconBmp != null ) {
            cv.drawBitmap(mSopIconBmp, 20, 106, null);
        }
        cv.drawBitmap(bitmap, 20, 248, null);
        cv.drawBitmap(posterBg, 395, 798, null);
        Bitmap shareTiketBmp = null;
        // The ticket badge is shown only for non-VIP goods that carry a coupon amount. Its bitmap
        // is added to the list even when it was not loaded.
        if ( !FindHelp.getInstens().isVipGoods(goodsModel.getShopType()) ) {
            InputStream shareTiketstream = null;
            if ( goodsModel.getCoupon() != null && goodsModel.getCoupon().getCouponMoney() != null ) {
                try {
                    shareTiketstream = context.getAssets().open("icon_tg_ticket.png");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                shareTiketBmp = BitmapFactory.decodeStream(shareTiketstream);
                if ( shareTiketstream != null ) {
                    try {
                        shareTiketstream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                cv.drawBitmap(shareTiketBmp, 490, 166, null);
            }
            list.add(shareTiketBmp);
        }

        // Sets the title budget: (background width - 75) / 28 characters of 28 px text, plus half
        // the count of ASCII letters, digits, spaces and commas among the first 17 characters,
        // since those draw narrower. Example: width 750 gives 675 / 28 = 24, and a title with 10
        // such characters adds 5, for a budget of 29.
        int itemTitleNumber = (generalizeBg.getWidth() - 75) / 28 + (goodsModel.getItemTitle() != null ? getStringInLetter(goodsModel.getItemTitle()) / 2 : 0);
        Paint p = new Paint();
        // 设置字体大小
        p.setTextSize(28);
        // 设置字体颜色
        p.setColor(context.getResources().getColor(R.color.color_assist_333333));
        // 设置成抗锯齿模式
        p.setAntiAlias(true);
        String title = goodsModel.getItemTitle();
        // A longer title keeps itemTitleNumber - 1 characters plus "...". With a budget of 29,
        // that is 28 characters followed by the ellipsis, drawn at baseline (55, 132).
        if ( title != null && title.length() > itemTitleNumber ) {
            cv.drawText(title.substring(0, itemTitleNumber - 1) + "...", 55, 132, p);
        } else if ( title != null ) {
            cv.drawText(goodsModel.getItemTitle(), 55, 132, p);
        }
        // A coupon amount marks the price as after-coupon. For non-VIP goods this selects the
        // after-coupon labels below; otherwise the rush-buy labels are used.
        boolean isTicketToBePaid = false;
        if ( goodsModel.getCoupon() != null && goodsModel.getCoupon().getCouponMoney() != null ) {
            isTicketToBePaid = true;
        }
        if ( goodsModel.getItemDiscountPrice() != null ) {
            Paint p5 = new Paint();
            p5.setTextSize(48);
            p5.setColor(context.getResources().getColor(R.color.color_assist_FF2626));
            p5.setFlags(Paint.FAKE_BOLD_TEXT_FLAG);// 粗体
            p5.setAntiAlias(true);// 设置画笔的锯齿效果
            // The discount price is drawn at 48 px, red and bold, at (42, 190). The label after it
            // is placed by getLastPriceLeftX from the formatted price length.
            cv.drawText(CommonUtil.getNumber(goodsModel.getItemDiscountPrice()), 42, 190, p5);
            Paint p2 = new Paint();
            p2.setTextSize(30);
            p2.setColor(context.getResources().getColor(R.color.color_assist_FF2626));
            p2.setAntiAlias(true);// 设置画笔的锯齿效果
            cv.drawText(context.getString(isTicketToBePaid && !FindHelp.getInstens().isVipGoods(goodsModel.getShopType())
                            ? R.string.label_conpon_after_price : R.string.label_conpon_rush_buy_price),
                    getLastPriceLeftX(CommonUtil.getNumber(goodsModel.getItemDiscountPrice())), 186, p2);
        }
        boolean mEqual = false;
        Paint p1 = new Paint();
        if ( !FindHelp.getInstens().isVipGoods(goodsModel.getShopType()) ) {
            // When the formatted list and discount prices are equal, no struck-through original
            // price is drawn, and mEqual lets the sales text take its slot at x = 21. VIP goods
            // skip this block, so mEqual stays false for them.
            if ( CommonUtil.getNumber(goodsModel.getItemPrice()).equals(CommonUtil.getNumber(goodsModel.getItemDiscountPrice())) ) {
                mEqual = true;
            } else {
                // 设置字体大小
                p1.setTextSize(26);
                // 设置字体颜色
                p1.setColor(context.getResources().getColor(R.color.color_assist_999999));
                // 设置成抗锯齿模式
                p1.setAntiAlias(true);// 设置画笔的锯齿效果
                p1.setFlags(p1.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);// 删除线
                cv.drawText(context.getString(R.string.label_rmb_mark, CommonUtil.getNumber(goodsModel.getItemPrice())), 21, 230, p1);
            }
        }
        // getSaleNumber is called up to three times here, and each call rebuilds the label from
        // goodsModel.
        if ( getSaleNumber(context, goodsModel) != null ) {
            Paint p3 = new Paint();
            p3.setTextSize(26);
            p3.setColor(context.getResources().getColor(R.color.color_assist_999999));
            p3.setAntiAlias(true);// 设置画笔的锯齿效果
            if ( mEqual ) {
                cv.drawText(getSaleNumber(context, goodsModel), 21, 230, p3);
            } else {
                cv.drawText(getSaleNumber(context, goodsModel), getLastSaleLeftX(CommonUtil.getNumber(goodsModel.getItemPrice())), 230, p3);
            }
        }
        if ( isTicketToBePaid && !FindHelp.getInstens().isVipGoods(goodsModel.getShopType()) ) {
            Paint p6 = new Paint();
            p6.setTextSize(38);
            p6.setColor(context.getResources().getColor(R.color.color_assist_FFE1A6));
            p6.setAntiAlias(true);// 设置画笔的锯齿效果

            if ( goodsModel.getCoupon() != null && goodsModel.getCoupon().getCouponMoney() != null ) {
                // The coupon amount is drawn at 38 px with baseline y = 212. Its x comes from
                // getCouponLeftX, so longer amounts start further left.
                cv.drawText(context.getString(R.string.label_rmb_mark, CommonUtil.getNumber(goodsModel.getCoupon().getCouponMoney())), getCouponLeftX(CommonUtil.getNumber(goodsModel.getCoupon().getCouponMoney())), 212, p6);
            } else {
                cv.drawText(context.getString(R.string.label_rmb_mark, "0"), 585, 202, p6);
            }
        }
        if ( goodsModel.getItemDiscountPrice() != null ) {
            Paint p4 = new Paint();
            int priceLength = CommonUtil.getNumber(goodsModel.getItemDiscountPrice()).length();
            int countFlagY, countFlagX, labelX, countfontSize;
            float labelSize;
            // Font size, anchor and label offset step down as the formatted discount price gets
            // longer, so it fits the badge. Every other length, such as "12" or "9.99", uses the
            // largest 98 px setting.
            if ( priceLength == 4 ) {
                countfontSize = 84;
                countFlagY = 899;
                countFlagX = 550;
                labelSize = 30;
                labelX = 88;
            } else if ( priceLength == 5 ) {
                countfontSize = 78;
                countFlagY = 895;
                countFlagX = 538;
                labelX = 80;
                labelSize = 28;
            } else if ( priceLength == 6 ) {
                countfontSize = 65;
                labelSize = 26;
                countFlagY = 889;
                countFlagX = 532;
                labelX = 75;
            } else {
                countfontSize = 98;
                countFlagY = 903;
                countFlagX = 560;
                labelSize = 32;
                labelX = 90;
            }
            p4.setTextSize(countfontSize);
            p4.setColor(context.getResources().getColor(R.color.color_assist_FFE1A6));
            p4.setFlags(Paint.FAKE_BOLD_TEXT_FLAG);// 粗体
            p4.setAntiAlias(true);// 设置画笔的锯齿效果
            // Price x = countFlagX - getPriceXDiff(price, true). For "19.9" (length 4) that is 550
            // - 25 = 525, at baseline 899.
            cv.drawText(CommonUtil.getNumber(goodsModel.getItemDiscountPrice()), countFlagX - getPriceXDiff(CommonUtil.getNumber(goodsModel.getItemDiscountPrice()), true), countFlagY, p4);
            Paint p7 = new Paint();
            p7.setTextSize(labelSize);
            p7.setColor(context.getResources().getColor(R.color.color_assist_FFE1A6));
            p7.setFlags(Paint.FAKE_BOLD_TEXT_FLAG);// 粗体
            p7.setAntiAlias(true);// 设置画笔的锯齿效果
            // The label's x also subtracts labelX, and its diff uses flag false, which takes 10
            // more off when the price has a dot. For "19.9": 550 - 88 - (25 - 10) = 447, at
            // baseline 878.
            cv.drawText(context.getString(isTicketToBePaid && !FindHelp.getInstens().isVipGoods(goodsModel.getShopType()) ? R.string.label_rmb_conpon_after : R.string.label_rmb_conpon_rush_buy), countFlagX - labelX - getPriceXDiff(CommonUtil.getNumber(goodsModel.getItemDiscountPrice()), false), 878, p7);
        }

        String qrcodePath = null;
        // The share URL is encoded at 167 px by createQRCode. If that throws, getBitmapFromQCode
        // makes it at 165 px instead. With no share URL, qrcodePath stays null, and the QR code is
        // drawn only when decoding yields a bitmap.
        if ( !TextUtils.isEmpty(goodsModel.getShareUrl()) ) {
            try {
                qrcodePath = BitmapUtil.createQRCode(context, goodsModel.getShareUrl(), 167, 167);
            } catch (Exception e) {
                qrcodePath = BitmapUtil.getBitmapFromQCode(context, goodsModel.getShareUrl(), 165, 165);
            }
        }
        Bitmap qrcodeBitmap = BitmapFactory.decodeFile(qrcodePath);
        if ( qrcodeBitmap != null ) {
            cv.drawBitmap(qrcodeBitmap, 560, 977, null);
        }
        // The image is saved as PNG at quality 100 into the app image cache. recycleBitmap runs
        // only after saving, so resultBitmap is encoded before it is freed.
        String result = BitmapUtil.saveImageFromBitmap(CachePathUtil.INSTANCE.getAppImageCachePath(context), resultBitmap, Bitmap.CompressFormat.PNG, null, 100);
        recycleBitmap(list);
        if ( !TextUtils.isEmpty(result) ) {
            return result;
        }
        return null;
    }

    /**
     * Returns null when sales are below the threshold: 999 for the JINGDONG_NOMAL key and 1 for
     * every other type. For types where isTB is true, it returns DigitalProcessingUtil's text
     * instead of the formatted purchase label. shopType must be non-null, because equals is called
     * on it.
     */
    private static String getSaleNumber(Context context, GoodsModel goodsModel) {
        String saleNumber = null;
        if ( goodsModel.getShopType().equals(ShopTypeEnums.JINGDONG_NOMAL.getKey()) ) {
            if ( goodsModel.getItemSale() >= 999 ) {
                saleNumber = CommonUtil.getSaleNumber(goodsModel.getItemSale());
            }
        } else if ( goodsModel.getItemSale() >= 1 ) {
            saleNumber = CommonUtil.getSaleNumber(goodsModel.getItemSale());
        }
        if ( saleNumber == null ) {
            return null;
        }
        if ( ShopTypeEnums.Companion.isTB(goodsModel.getShopType()) ) {
            return DigitalProcessingUtil.INSTANCE.getTipCharacters(goodsModel.getItemSale());
        }
        return context.getString(R.string.label_purchase, saleNumber);
    }

    /**
     * Picks an icon asset by shop type key. An empty key, the TAOBAO key and any unmatched key all
     * keep the default icon. Returns null when the asset cannot be opened or decoding runs out of
     * memory.
     */
    private static Bitmap getShopIconBmp(Context context, GoodsModel goodsModel) {
        Bitmap mSopIconBmp = null;
        InputStream mSopIconAssetStream = null;
        InputStream defaultIconStream = null;
        try {
            // 默认使用淘宝图标，未匹配的店铺类型沿用该图标
            mSopIconAssetStream = context.getAssets().open("icon_tk_taobao.png");
            defaultIconStream = mSopIconAssetStream;
            if ( !TextUtils.isEmpty(goodsModel.getShopType())
                    && !goodsModel.getShopType().equals(ShopTypeEnums.TAOBAO.getKey()) ) {
                if ( goodsModel.getShopType().equals(ShopTypeEnums.TIANMAO.getKey()) ) {
                    mSopIconAssetStream = context.getAssets().open("icon_tk_tmall.png");
                } else if ( goodsModel.getShopType().equals(ShopTypeEnums.JINGDONG_NOMAL.getKey()) ) {
                    mSopIconAssetStream = context.getAssets().open("icon_tk_jd.png");
                } else if ( goodsModel.getShopType().equals(ShopTypeEnums.PDD.getKey()) ) {
                    mSopIconAssetStream = context.getAssets().open("icon_tk_pdd.png");
                } else if ( goodsModel.getShopType().equals(ShopTypeEnums.GIFT.getKey()) ) {
                    mSopIconAssetStream = context.getAssets().open("icon_lb_vip.png");
                } else if ( goodsModel.getShopType().equals(ShopTypeEnums.WPH.getKey()) ) {
                    mSopIconAssetStream = context.getAssets().open("icon_share_wph.png");
                } else if ( goodsModel.getShopType().equals(ShopTypeEnums.KAOLA.getKey()) ) {
                    mSopIconAssetStream = context.getAssets().open("icon_share_kaola.png");
                } else if ( goodsModel.getShopType().equals(ShopTypeEnums.XIAOMI.getKey()) ) {
                    mSopIconAssetStream = context.getAssets().open("icon_share_xiaomi.png");
                } else if ( goodsModel.getShopType().equals(ShopTypeEnums.SUNING.getKey()) ) {
                    mSopIconAssetStream = context.getAssets().open("icon_tk_suning.png");
                }
            } else {
                mSopIconAssetStream = context.getAssets().open("icon_tk_taobao.png");
            }
            mSopIconBmp = BitmapFactory.decodeStream(mSopIconAssetStream);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            ToastUtil.showLongToast(context, context.getString(R.string.toast_memory_oom));
        } finally {
            // A matched type replaces the default stream with a new one, so the default must be
            // closed separately. In the empty/TAOBAO branch, a second stream to the same asset
            // also replaces it, so both are closed there too.
            if ( defaultIconStream != null && defaultIconStream != mSopIconAssetStream ) {
                try {
                    defaultIconStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if( mSopIconAssetStream != null ) {
                try {
                    mSopIconAssetStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return mSopIconBmp;
    }

    /**
     * Counts ASCII letters, digits, spaces and commas among at most the first 17 characters. For
     * example, "Ab 1,x" gives 6. s must be non-null, which the caller checks.
     */
    private static int getStringInLetter(String s) {
        int result = 0;
        for (int i = 0; i < (s.length() < 17 ? s.length() : 17); i++) {
            if ((s.charAt(i) >= 'A' && s.charAt(i) <= 'Z') || (s.charAt(i) >= 'a' && s.charAt(i) <= 'z') || (s.charAt(i) >= '0' && s.charAt(i) <= '9') || (s.charAt(i) == ' ' || s.charAt(i) == ',')) {
                result++;
            }
        }
        return result;
    }

    /**
     * Gives the x for the label drawn after the 48 px price; it grows with the string length, and
     * lengths of 8 or more get 240. A decimal point is narrow, so 10 is subtracted: "19.9" gives
     * 160 - 10 = 150.
     */
    private static int getLastPriceLeftX(String price) {
        int x = 0;
        switch (price.length()) {
            case 1:
                x = 95;
                break;
            case 2:
                x = 110;
                break;
            case 3:
                x = 130;
                break;
            case 4:
                x = 160;
                break;
            case 5:
                x = 195;
                break;
            case 6:
                x = 220;
                break;
            case 7:
                x = 230;
                break;
            default:
                x = 240;
                break;
        }
        if ( price.contains(".") ) {
            x = x - 10;
        }
        return x;
    }

    /**
     * Gives the x for the sales text after the struck-through list price, in steps of 12 from 143
     * for lengths 1 to 7. Other lengths fall back to 167. A dot subtracts 10: "128" gives 167, and
     * "12.5" gives 179 - 10 = 169.
     */
    private static int getLastSaleLeftX(String number) {
        int x = 0;
        switch (number.length()) {
            case 1:
                x = 143;
                break;
            case 2:
                x = 155;
                break;
            case 3:
                x = 167;
                break;
            case 4:
                x = 179;
                break;
            case 5:
                x = 191;
                break;
            case 6:
                x = 203;
                break;
            case 7:
                x = 215;
                break;
            default:
                x = 167;
                break;
        }
        if ( number.contains(".") ) {
            x = x - 10;
        }
        return x;
    }

    /**
     * Coupon x moves left as the amount gets longer: 544 for one character down to 514 for four.
     * Any other length gets 504, and a dot subtracts 15, so "2.5" gives 526 - 15 = 511.
     */
    private static int getCouponLeftX(String number) {
        int x = 504;
        switch (number.length()) {
            case 1:
                x = 544;
                break;
            case 2:
                x = 534;
                break;
            case 3:
                x = 526;
                break;
            case 4:
                x = 514;
                break;
        }
        if ( number.contains(".") ) {
            x = x - 15;
        }
        return x;
    }


    /**
     * Gives the shift subtracted from countFlagX. Length 4 and unlisted lengths keep 25, and
     * length 1 gives -15, which moves the text right. flag is true for the price digits, where a
     * dot is ignored, and false for the label, where a dot subtracts 10.
     */
    private static int getPriceXDiff(String price, boolean flag) {
        int x = 25;
        switch (price.length()) {
            case 1:
                x = -15;
                break;
            case 2:
                x = 5;
                break;
            case 3:
                x = 20;
                break;
            case 5:
                x = 35;
                break;
            case 6:
                x = 30;
                break;
            case 7:
                x = 45;
                break;
            case 8:
                x = 50;
                break;
        }
        if ( price.contains(".") && !flag ) {
            x = x - 10;
        }
        return x;
    }

    /**
     * Recycles each non-null bitmap that is not yet recycled, so a bitmap listed twice is
     * harmless. Callers must not draw with listed bitmaps afterwards.
     */
    private static void recycleBitmap(List<Bitmap> list) {
        for (Bitmap bitmap : list) {
            if ( bitmap != null && !bitmap.isRecycled() ) {
                bitmap.recycle();
            }
        }
    }
}
