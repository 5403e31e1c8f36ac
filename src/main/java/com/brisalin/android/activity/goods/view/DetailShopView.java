/*
 * Fills the shop card on a product detail page from a GoodsModel: an icon chosen by shop type, the
 * shop title, three scores, and a high, even or low badge beside each score. setData hides the
 * whole view when there is no shop or its title is empty. It also hides the score row unless all
 * three scores are present and nonzero after intValue(). Each badge follows a code of 0, 1 or 2
 * from the shop model and gets a matching background, label and red, grey or green text colour.
 * Nothing here makes a hidden part visible again on a later call.
 */
package com.brisalin.android.activity.goods.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisalin.android.R;
import com.brisalin.android.model.type_enum.ShopTypeEnums;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.model.ShopModel;

/**
 * 商品详情店铺view
 */
public class DetailShopView extends RelativeLayout {

    private Context context = null;
    private TextView shopName = null;
    private TextView descScore = null;
    private TextView descStatus = null;
    private TextView serverScore = null;
    private TextView serverStatus = null;
    private TextView logisticsScore = null;
    private TextView logisticsStatus = null;
    private ImageView shopIcon = null;
    private LinearLayout shopScoreLayout = null;

    private View lineViewBottom = null;

    /**
     * Every constructor ends in init, which inflates the card layout into this view and binds the
     * child views that setData uses.
     */
    public DetailShopView(Context context) {
        super(context);
        init(context);
    }

    public DetailShopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DetailShopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        inflate(context, R.layout.view_detail_shop_info, this);

        initView();
    }

    private void initView() {
        shopName = findViewById(R.id.shop_name);
        descScore = findViewById(R.id.desc_score);
        descStatus = findViewById(R.id.desc_status);
        serverScore = findViewById(R.id.server_score);
        serverStatus = findViewById(R.id.server_status);
        logisticsScore = findViewById(R.id.logistics_score);
        logisticsStatus = findViewById(R.id.logistics_status);
        shopIcon = findViewById(R.id.shop_icon);
        shopScoreLayout = findViewById(R.id.shop_score_layout);
        lineViewBottom = findViewById(R.id.line_view_bottom);
    }

    public void setData(GoodsModel goodsModel) {
        ShopModel shopInfo = goodsModel.getShopInfo();
        // A missing shop or an empty title is treated as no shop, and the method returns before
        // any child view is changed.
        if (shopInfo == null || TextUtils.isEmpty(shopInfo.getShopTitle())) {
            this.setVisibility(View.GONE);
            return;
        }

        // The enter-shop entry is hidden on every call that gets past the check above, whatever
        // the data.
        findViewById(R.id.enter_shop).setVisibility(View.GONE);
        setShopIcon(goodsModel.getShopType());
        shopName.setText(shopInfo.getShopTitle());
        // If the scores are fractional, intValue() truncates them; with scores 4.8, 4.9 and 0.5,
        // the third becomes 0, so the score row is hidden and the bottom divider is shown instead.
        if (shopInfo.getItemScore() == null || shopInfo.getItemScore().intValue() == 0 || shopInfo.getServiceScore() == null || shopInfo.getServiceScore().intValue() == 0 || shopInfo.getDeliveryScore() == null || shopInfo.getDeliveryScore().intValue() == 0) {
            shopScoreLayout.setVisibility(View.GONE);
            lineViewBottom.setVisibility(View.VISIBLE);
        } else {
            lineViewBottom.setVisibility(View.GONE);
            shopScoreLayout.setVisibility(View.VISIBLE);
        }

        // The score texts are filled even when the score row has just been hidden.
        descScore.setText(CommonUtil.getNumber(shopInfo.getItemScore()));
        serverScore.setText(CommonUtil.getNumber(shopInfo.getServiceScore()));
        logisticsScore.setText(CommonUtil.getNumber(shopInfo.getDeliveryScore()));

        // Codes 0, 1 and 2 select the high, even and low styling, tinting both the badge and the
        // score number; any other value hits default and leaves the badge as laid out.
        if (shopInfo.getItemBottom() != null) {
            switch (shopInfo.getItemBottom()) {
                case 0://高
                    descStatus.setBackgroundResource(R.drawable.shop_score_high);
                    descStatus.setTextColor(Color.parseColor("#C8161D"));
                    descStatus.setText("高");
                    descScore.setTextColor(Color.parseColor("#C8161D"));
                    break;

                case 1://平
                    descStatus.setBackgroundResource(R.drawable.shop_score_draw);
                    descStatus.setTextColor(Color.parseColor("#999999"));
                    descStatus.setText("平");
                    descScore.setTextColor(Color.parseColor("#999999"));
                    break;

                case 2://低
                    descStatus.setBackgroundResource(R.drawable.shop_score_low);
                    descStatus.setTextColor(Color.parseColor("#3BBA14"));
                    descStatus.setText("低");
                    descScore.setTextColor(Color.parseColor("#3BBA14"));
                    break;

                default:
                    break;
            }
        } else {
            // A null code makes the badge INVISIBLE, so it is not drawn but still takes up its
            // space in the layout.
            descStatus.setVisibility(View.INVISIBLE);
        }

        // Same mapping as the item badge, applied to the service score and its badge.
        if (shopInfo.getServiceBottom() != null) {
            switch (shopInfo.getServiceBottom()) {
                case 0://高
                    serverStatus.setBackgroundResource(R.drawable.shop_score_high);
                    serverStatus.setTextColor(Color.parseColor("#C8161D"));
                    serverStatus.setText("高");
                    serverScore.setTextColor(Color.parseColor("#C8161D"));
                    break;

                case 1://平
                    serverStatus.setBackgroundResource(R.drawable.shop_score_draw);
                    serverStatus.setTextColor(Color.parseColor("#999999"));
                    serverStatus.setText("平");
                    serverScore.setTextColor(Color.parseColor("#999999"));
                    break;

                case 2://低
                    serverStatus.setBackgroundResource(R.drawable.shop_score_low);
                    serverStatus.setTextColor(Color.parseColor("#3BBA14"));
                    serverStatus.setText("低");
                    serverScore.setTextColor(Color.parseColor("#3BBA14"));
                    break;

                default:
                    break;
            }
        } else {
            serverStatus.setVisibility(View.INVISIBLE);
        }

        // Same mapping again, applied to the delivery score and its badge.
        if (shopInfo.getDeliveryBottom() != null) {
            switch (shopInfo.getDeliveryBottom()) {
                case 0://高
                    logisticsStatus.setBackgroundResource(R.drawable.shop_score_high);
                    logisticsStatus.setTextColor(Color.parseColor("#C8161D"));
                    logisticsStatus.setText("高");
                    logisticsScore.setTextColor(Color.parseColor("#C8161D"));
                    break;

                case 1://平
                    logisticsStatus.setBackgroundResource(R.drawable.shop_score_draw);
                    logisticsStatus.setTextColor(Color.parseColor("#999999"));
                    logisticsStatus.setText("平");
                    logisticsScore.setTextColor(Color.parseColor("#999999"));
                    break;

                case 2://低
                    logisticsStatus.setBackgroundResource(R.drawable.shop_score_low);
                    logisticsStatus.setTextColor(Color.parseColor("#3BBA14"));
                    logisticsStatus.setText("低");
                    logisticsScore.setTextColor(Color.parseColor("#3BBA14"));
                    break;

                default:
                    break;
            }
        } else {
            logisticsStatus.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * When the lookup returns null, the generic store icon is used; otherwise the matched enum
     * supplies the icon resource.
     */
    private void setShopIcon(String shopType) {
        ShopTypeEnums shopTypeEnums = ShopTypeEnums.Companion.queryEnumByKeyWithNone(shopType);
        if (shopTypeEnums == null) {
            shopIcon.setImageResource(R.mipmap.icon_xq_store);
        } else {
            shopIcon.setImageResource(shopTypeEnums.getIcon());
        }
    }
}
