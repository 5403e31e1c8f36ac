/*
 * Builds a search-result filter bar from a layout and drives its six tabs: a multiple-sort tab
 * with a drop-down list, sale and price tabs that alternate between ascending and descending
 * order, a filter tab that opens a price-range popup, and two on/off switches. Every click,
 * including the popup buttons and popup backgrounds, goes through onClick(View, boolean), which
 * switches on the view id, updates colors and icons, and reports the choice through
 * FilterClickListener. The sort tabs share state: afterPrice and afterXiaoLiang are set back to 1
 * when another tab is clicked, and isTopPrice and isTopXiaoLiang hold the direction the next click
 * will show. The price popup snapshots its fields when opened and restores them on dismissal
 * unless a confirm or reset succeeded. Once setShoptype receives FILTER_CREDIT, every later arrow
 * update on the multiple tab uses an empty image, and that tab reports directly instead of opening
 * its list.
 */
package com.brisalin.android.activity.search.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisalin.android.R;
import com.brisalin.android.model.FilterData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.view.DrawableCenterTextView;

import java.util.List;

public class SearchFilterView extends LinearLayout implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private Context context = null;

    /**
     * Public tab views, assigned once by init from the inflated layout; callers can read them
     * directly as well as through getSaleText and getPriceText.
     */
    public DrawableCenterTextView multipleText = null;

    public TextView saleText = null;

    public TextView priceText = null;

    public TextView tvCoupons = null;

    public TextView tvFlagshipStore = null;

    private ListView popupListView = null;


    private DrawableCenterTextView filterText = null;


    /**
     * Popup under the multiple tab that lists FilterData rows; its list is filled by
     * setFilterList.
     */
    private PopupWindow zhPopupWindow = null;
    private View zhPopView = null;
    private FilterAdapter filterAdapter = null;
    private List<FilterData> filterList = null;

    /**
     * Popup holding the minimum and maximum price fields and the reset and confirm buttons.
     */
    private PopupWindow sxPopupWindow = null;
    private View sxPopView = null;

    private TextView resetTv;
    private TextView confirmTv;
    private EditText startPriceEv;
    private EditText endPriceEv;

    /**
     * True while the price popup counts as open. filterPopClick toggles it, and the dismiss
     * listener acts only when it is set.
     */
    private boolean isOpenFilter = false;
    public boolean isShowZH = true;
    /**
     * Passed as isAuto to filterPopClick: true opens the price popup, false reports FILTER_LABEL
     * instead.
     */
    private boolean isPriceFilter = true;
    private boolean isOfficialStore;
    private boolean isOnlyCoupon;

    /**
     * multipleOpen tracks whether the multiple tab's arrow points up. multipleSelect picks the
     * highlighted or the plain arrow image, and it becomes false once sale or price is chosen.
     */
    private boolean multipleOpen = false;
    private boolean multipleSelect = true;


    /**
     * Direction the next price click will show: upDatePriceUI reads it for the icon and then
     * inverts it, so repeated clicks alternate.
     */
    private boolean isTopPrice = false;

    /**
     * Same role for the sale tab. It starts true, so the first sale click, with afterXiaoLiang at
     * 1, flips it to false and shows descending.
     */
    private boolean isTopXiaoLiang = true;

    private int shoptype;

    /**
     * Codes sent as the type argument of FilterClickListener.filterClick; FILTER_CREDIT is also
     * compared with shoptype.
     */
    public static final int FILTER_MULTIPLE = 0;
    public static final int FILTER_SALE = 1;

    public static final int FILTER_UPDATE = 2;
    public static final int FILTER_PRICE = 3;
    public static final int FILTER_CREDIT = 4;
    public static final int FILTER_SAVE = 5;
    public static final int FILTER_PROFIT = 6;
    public static final int FILTER_LABEL = 7;
    public static final int FILTER_ASC = 8;
    public static final int FILTER_DESC = 9;
    public static final int COMMISION_RATIO_DESC = 10;
    public static final int SALE_DESC = 11;
    public static final int SALE_ASC = 12;
    public static final int COMMISION_RATIO_ASC = 13;

    /**
     * Set to 1 when a different tab is clicked. The next price or sale click then inverts the
     * direction once before drawing and sets the flag to 0. Example: price shows ascending and
     * leaves isTopPrice false; after a sale click, the next price click inverts it back to true
     * and shows ascending again rather than descending.
     */
    private int afterPrice = 1;
    private int afterXiaoLiang = 1;


    /**
     * Field text captured when the price popup opens. setFilterBack writes it back if the popup
     * closes without a successful confirm or reset.
     */
    private String filterMinPrice;
    private String filterMaxPrice;
    /**
     * Set by pricefilterClick before it dismisses the popup, so the dismiss listener keeps the
     * values just entered.
     */
    private boolean isValidFilter;


    private FilterClickListener filterClickListener = null;

    /**
     * -1 until setSalesType is called; SALE_DESC pins the sale tab to descending and hides its
     * icon.
     */
    public int salesType = -1;
    /**
     * Last sort codes for price (FILTER_ASC or FILTER_DESC) and for sale (SALE_ASC or SALE_DESC).
     * Each stays 0 until an update with type 0 sets it.
     */
    public int priceIndex = 0;
    public int saleIndex = 0;


    public SearchFilterView(Context context) {
        super(context);
        init(context);
    }

    public SearchFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * FILTER_CREDIT swaps the multiple tab's arrow for the empty image at once, and the stored
     * value makes later arrow updates do the same.
     */
    public void setShoptype(int shoptype) {
        if (SearchFilterView.FILTER_CREDIT == shoptype) {
            multipleText.setCompoundDrawables(null,null,CommonUtil.getDrawable(R.mipmap.empty),null);
        }
        this.shoptype = shoptype;
    }

    /**
     * The tabs must be bound before the listener setup, colors and icon calls below, since all of
     * them dereference those fields. Passing a nonzero image to upDatePriceUI and
     * upDateXiaoliangUI draws the neutral icon without changing the sort state.
     */
    private void init(Context context) {
        this.context = context;
        inflate(context, R.layout.view_goods_filter, this);
        multipleText = findViewById(R.id.filter_zh);
        saleText = findViewById(R.id.filter_xl);
        priceText = findViewById(R.id.filter_jg);
        filterText = findViewById(R.id.filter_sx);
        tvCoupons = findViewById(R.id.filter_yq);
        tvFlagshipStore = findViewById(R.id.filter_qjd);
        initListener();

        multipleText.setTextColor(context.getResources().getColor(R.color.color_text_main));

        // shoptype is still 0 here, so this draws the highlighted down arrow; a later
        // setShoptype(FILTER_CREDIT) replaces it.
        arrowDown(true);
        upDatePriceUI(priceText, R.mipmap.icon_sc_on_default);
        upDateXiaoliangUI(saleText, R.mipmap.icon_sc_on_default);

        // Both popups are built once here and reused on every opening.
        initZhPop();
        initSxPop();

    }

    private void initListener() {
        multipleText.setOnClickListener(this);
        saleText.setOnClickListener(this);
        priceText.setOnClickListener(this);
        filterText.setOnClickListener(this);
        tvCoupons.setOnClickListener(this);
        tvFlagshipStore.setOnClickListener(this);
    }


    private void initSxPop() {
        sxPopView = LayoutInflater.from(context).inflate(R.layout.view_price_filter_pup, null);

        startPriceEv = sxPopView.findViewById(R.id.start_price_Ev);
        endPriceEv = sxPopView.findViewById(R.id.end_price_Ev);
        resetTv = sxPopView.findViewById(R.id.reset_Tv);
        confirmTv = sxPopView.findViewById(R.id.confirm_Tv);
        View backgroundView = sxPopView.findViewById(R.id.sx_backgroud_view);
        resetTv.setOnClickListener(this);
        confirmTv.setOnClickListener(this);
        backgroundView.setOnClickListener(this);


        // The third argument makes the popup focusable while shown.
        sxPopupWindow = new PopupWindow(sxPopView,ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);

        sxPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {//这里如果返回true的话，touch事件将被拦截
                return false;
            }
        });

        // Runs however the popup closes. It first restores the snapshot unless a confirm or reset
        // succeeded. If either field still holds text, the filter tab stays in the main color;
        // otherwise it goes back to the secondary color.
        sxPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                if (isOpenFilter) {
                    isOpenFilter = false;
                    setFilterBack();
                    if (isFilterSelect()){
                        return;
                    }
                    filterDown(isOpenFilter);

                }
            }
        });

    }

    /**
     * True when either price field holds any text. The dismiss listener reads it after
     * setFilterBack has restored the snapshot.
     */
    private boolean isFilterSelect(){
        if (!TextUtils.isEmpty(startPriceEv.getText()) || !TextUtils.isEmpty(endPriceEv.getText())){
            return true;
        }
        return false;
    }


    private void initZhPop() {

        zhPopView = LayoutInflater.from(context).inflate(R.layout.view_filter_pup, null);
        popupListView = zhPopView.findViewById(R.id.filter_list_view);
        View backgroundView = zhPopView.findViewById(R.id.zh_backgroud_view);
        backgroundView.setOnClickListener(this);
        filterAdapter = new FilterAdapter(context);
        popupListView.setAdapter(filterAdapter);
        // The item click only reports the position; it neither marks the item as selected nor
        // closes the popup.
        popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (filterClickListener != null) {
                    filterClickListener.filterClick(position);
                }
            }
        });


        zhPopupWindow = new PopupWindow(zhPopView,ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);

        zhPopupWindow.setTouchable(true);
        zhPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {//这里如果返回true的话，touch事件将被拦截
                return false;
            }
        });

        // Turns the arrow back down whenever the list closes, keeping multipleOpen in step with
        // the icon.
        zhPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                if (multipleOpen) {
                    arrowDown(multipleSelect);
                    multipleOpen = false;
                }
            }
        });

    }


    /**
     * Hands the list to the adapter by reference and labels the multiple tab with the name at
     * postion, so postion must be a valid index of a non-null list. It makes the multiple tab the
     * active sort in color and arrow choice, then closes the list popup, whose dismiss listener
     * turns the arrow down.
     */
    public void setFilterList(List<FilterData> filterList, int postion) {

        this.filterList = null;
        this.filterList = filterList;
        filterAdapter.setFilterData(this.filterList);
        filterAdapter.notifyDataSetChanged();
        multipleText.setText(this.filterList.get(postion).getName());
        multipleSelect = true;
        multipleText.setTextColor(context.getResources().getColor(R.color.color_text_main));
        saleText.setTextColor(context.getResources().getColor(R.color.color_text_leve_2));
        priceText.setTextColor(context.getResources().getColor(R.color.color_text_leve_2));
        popZhDismiss();

    }

    private void popZhDismiss() {
        if (zhPopupWindow != null && zhPopupWindow.isShowing()) {
            zhPopupWindow.dismiss();
        }
    }


    /**
     * Flips the arrow state on each call. When isAuto is false or shoptype is FILTER_CREDIT, it
     * reports filterClick(0) at once and shows no list. Otherwise it opens the list below the tab,
     * and the choice arrives later through the item click listener.
     */
    public void multipleClick(boolean isAuto) {
        if (multipleOpen) {
            arrowDown(multipleSelect);
            multipleOpen = false;
        } else {
            arrowUp(multipleSelect);
            multipleOpen = true;
        }

        if (!isAuto || FILTER_CREDIT == shoptype) {
            multipleText.setTextColor(context.getResources().getColor(R.color.color_text_main));
            if (filterClickListener != null) {
                filterClickListener.filterClick(0);
            }
        } else {
            zhPopupWindow.showAsDropDown(multipleText);
        }


    }



    /**
     * setCompoundDrawables uses the drawable's existing bounds, so they are set to its minimum
     * size first. arrowUp and the tab handlers repeat the same step.
     */
    private void arrowDown(boolean select) {
        Drawable drawable;
        if(FILTER_CREDIT == shoptype){
            drawable = getResources().getDrawable(R.mipmap.empty);
        }else {
            if (select) {
                drawable = getResources().getDrawable(R.mipmap.icon_sc_drdo);
            } else {
                drawable = getResources().getDrawable(R.mipmap.icon_sc_drdo_n);
            }
        }

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        multipleText.setCompoundDrawables(null, null, drawable, null);

    }

    /**
     * Colors the filter tab only: main color while the price popup is open or a range stays
     * entered, secondary otherwise.
     */
    private void filterDown(boolean isOpen) {
        if (isOpen) {
            filterText.setTextColor(context.getResources().getColor(R.color.color_text_main));
        } else {
            filterText.setTextColor(context.getResources().getColor(R.color.color_text_leve_2));
        }
    }


    /**
     * Toggles isOpenFilter. On opening it snapshots both fields and clears isValidFilter, so an
     * abandoned edit can be undone on dismissal. openPricefilter is reported on both opening and
     * closing. With isAuto true, the popup is shown below the multiple tab, not the filter tab.
     * With false, no popup is shown, FILTER_LABEL is sent with null text, and the tab color
     * alternates per click because no dismissal resets the flag.
     */
    public void filterPopClick(boolean isAuto) {
        if (isOpenFilter) {
            isOpenFilter = false;
            filterDown(isOpenFilter);
        } else {
            isOpenFilter = true;
            filterDown(isOpenFilter);
            filterMinPrice = startPriceEv.getText().toString();
            filterMaxPrice = endPriceEv.getText().toString();
            isValidFilter = false;
        }
        if (filterClickListener != null){
            filterClickListener.openPricefilter();
        }
        if (isAuto) {
            sxPopupWindow.showAsDropDown(multipleText);
        }else{
            filterClickListener.filterClick(null, FILTER_LABEL);
        }
    }


    /**
     * Mirror of arrowDown using the upward images; only multipleClick calls it, and only when
     * opening.
     */
    private void arrowUp(boolean select) {
        Drawable drawable;
        if(FILTER_CREDIT == shoptype){
            drawable = getResources().getDrawable(R.mipmap.empty);
        }else{
            if (select) {
                drawable = getResources().getDrawable(R.mipmap.icon_sc_pull);
            } else {
                drawable = getResources().getDrawable(R.mipmap.icon_sc_pull_n);
            }
        }


        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        multipleText.setCompoundDrawables(null, null, drawable, null);

    }


    /**
     * On the first click after another tab, the direction is inverted once, or forced to false
     * under SALE_DESC. The multiple tab is dimmed with a plain arrow, and price gets its neutral
     * icon. upDateXiaoliangUI with type 0 then draws the sort icon and sets saleIndex. Example
     * from the start: isTopXiaoLiang true becomes false, the descending icon is drawn and
     * SALE_DESC (11) is sent; the next click sends SALE_ASC (12).
     */
    public void saleClick(boolean isAuto) {
        if (afterXiaoLiang == 1) {
            afterXiaoLiang = 0;
            if (isSalesDown()) {
                isTopXiaoLiang = false;
            } else {
                isTopXiaoLiang = !isTopXiaoLiang;
            }
        }


        Drawable drawable;
        if(FILTER_CREDIT == shoptype){
            drawable = getResources().getDrawable(R.mipmap.empty);
        }else{
            drawable = getResources().getDrawable(R.mipmap.icon_sc_drdo_n);
        }

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        multipleText.setCompoundDrawables(null, null, drawable, null);


        multipleText.setTextColor(context.getResources().getColor(R.color.color_text_leve_2));
        saleText.setTextColor(context.getResources().getColor(R.color.color_text_main));
        priceText.setTextColor(context.getResources().getColor(R.color.color_text_leve_2));

        multipleSelect = false;

        upDatePriceUI(priceText, R.mipmap.icon_sc_on_default);
        upDateXiaoliangUI(saleText, 0);



        // Only isAuto calls notify; a call with false changes the look and state silently.
        if (filterClickListener != null && isAuto) {
            int saleState = saleIndex != 0 ? saleIndex : FILTER_SALE;
            String sale = saleText.getText().toString();
            filterClickListener.filterClick(sale, saleState);
        }

    }

    /**
     * Same pattern as saleClick, without a descending lock. From the start, isTopPrice false
     * becomes true, so the first click shows ascending and sends FILTER_ASC (8); the next click
     * sends FILTER_DESC (9).
     */
    public void priceClick(boolean isAuto) {

        if (afterPrice == 1) {
            isTopPrice = !isTopPrice;
            afterPrice = 0;
        }

        Drawable drawable;
        if(FILTER_CREDIT == shoptype){
            drawable = getResources().getDrawable(R.mipmap.empty);
        }else{
            drawable = getResources().getDrawable(R.mipmap.icon_sc_drdo_n);
        }


        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        multipleText.setCompoundDrawables(null, null, drawable, null);

        multipleText.setTextColor(getContext().getResources().getColor(R.color.color_text_leve_2));
        priceText.setTextColor(getContext().getResources().getColor(R.color.color_text_main));
        saleText.setTextColor(getContext().getResources().getColor(R.color.color_text_leve_2));

        multipleSelect = false;
        upDatePriceUI(priceText, 0);
        upDateXiaoliangUI(saleText, R.mipmap.icon_sc_on_default);

        if (filterClickListener != null && isAuto) {
            String sale = priceText.getText().toString();
            int state = priceIndex != 0 ? priceIndex : FILTER_PRICE;
            filterClickListener.filterClick(sale, state);
        }
    }

    /**
     * Clicks from the views themselves are always handled with isAuto true.
     */
    @Override
    public void onClick(View v) {
          onClick(v, true);
    }

    /**
     * isAuto reaches only the multiple, sale and price handlers; the filter tab uses isPriceFilter
     * instead.
     */
    public void onClick(View v, boolean isAuto) {
        switch (v.getId()) {
            case R.id.filter_zh:
                multipleClick(isAuto);
                // Leaving the sort tabs arms the one-time inversion for both and puts back their
                // neutral icons.
                afterPrice = 1;
                afterXiaoLiang = 1;

                upDatePriceUI(priceText, R.mipmap.icon_sc_on_default);
                upDateXiaoliangUI(saleText, R.mipmap.icon_sc_on_default);
                break;
            case R.id.filter_xl:
                // Arms price's one-time inversion and resets the multiple tab to its default label
                // and first item, then applies the sale sort.
                afterPrice = 1;

                initZH();

                saleClick(isAuto);
                break;
            case R.id.filter_jg:
                afterXiaoLiang = 1;

                initZH();

                priceClick(isAuto);
                break;

            case R.id.confirm_Tv:
                pricefilterClick(false);

                break;
            case R.id.reset_Tv:
                pricefilterClick(true);

                break;
            case R.id.filter_sx:
                filterPopClick(isPriceFilter);

                break;
            // Each tap flips the switch, gives the label the first color when on and the second
            // when off, and reports the new value.
            case R.id.filter_yq:
                isOnlyCoupon = !isOnlyCoupon;
                if (isOnlyCoupon){
                    tvCoupons.setTextColor(Color.parseColor("#ff2626"));

                }else {
                    tvCoupons.setTextColor(Color.parseColor("#666666"));

                }
                filterClickListener.conponSwitch(isOnlyCoupon);
                break;
            case R.id.filter_qjd:
                isOfficialStore = !isOfficialStore;
                if (isOfficialStore){
                    tvFlagshipStore.setTextColor(Color.parseColor("#ff2626"));

                }else{
                    tvFlagshipStore.setTextColor(Color.parseColor("#666666"));

                }
                filterClickListener.officialStoreSwitch(isOfficialStore);
                break;
            // Tapping a popup's background view closes it, which runs that popup's dismiss
            // listener.
            case R.id.zh_backgroud_view:
                if (zhPopupWindow != null) {
                    zhPopupWindow.dismiss();
                }
                break;
            case R.id.sx_backgroud_view:
                if (sxPopupWindow != null) {
                    sxPopupWindow.dismiss();
                }
                break;
        }
    }

    /**
     * -1 marks an empty field. On confirm, if both fields are empty or a start is above a given
     * end, it shows a toast and leaves the popup open. Long.parseLong throws NumberFormatException
     * for text that is not a whole number within long range. Example: 100 and 50 is refused; 100
     * and an empty end passes as (false, 100, 0), since the -1 is clamped to 0.
     */
    private void pricefilterClick(boolean isReset) {
        long startPrice = -1;
        long endPrice = -1;
        if (!isReset){
            if (startPriceEv.getText() != null && !TextUtils.isEmpty(startPriceEv.getText().toString())) {
                startPrice = Long.parseLong(startPriceEv.getText().toString());
            }

            if (endPriceEv.getText() != null && !TextUtils.isEmpty(endPriceEv.getText().toString())) {
                endPrice = Long.parseLong(endPriceEv.getText().toString());
            }

            if (startPrice == -1 && endPrice == -1){
                ToastUtil.showToast(context,"请输入价格");
                return;
            }

            if (startPrice>endPrice && endPrice !=-1) {
                ToastUtil.showToast(context, R.string.toast_price_hint);
                return;
            }
        }else {
            // Reset clears both fields and dims the filter tab, then reports (true, 0, 0).
            startPriceEv.setText("");
            endPriceEv.setText("");
            filterDown(false);
        }
        if (startPrice<0){startPrice = 0;}
        if (endPrice<0){endPrice = 0;}

        // Must be set before dismiss: the dismiss listener calls setFilterBack, which would
        // otherwise write the snapshot back into the fields.
        isValidFilter = true;
        filterClickListener.filterPrice(isReset,startPrice, endPrice);
        sxPopupWindow.dismiss();

    }


    /**
     * A nonzero type is drawn as given and leaves the sort state alone. Type 0 draws the icon for
     * isTopPrice, records FILTER_ASC or FILTER_DESC in priceIndex, and inverts isTopPrice for the
     * next click.
     */
    private void upDatePriceUI(TextView priceText, int type) {

        priceText.setCompoundDrawables(null, null, CommonUtil.getDrawable(
                type!=0?type:(isTopPrice ?R.mipmap.icon_sort_icon_ascending:R.mipmap.icon_sort_icon_descending)), null);

        priceText.setCompoundDrawablePadding(CommonUtil.dip2px(2));
        if (isTopPrice && type == 0) {
            priceIndex = FILTER_ASC;
            isTopPrice = false;
        } else if (!isTopPrice && type == 0) {
            priceIndex = FILTER_DESC;
            isTopPrice = true;
        }
    }

    /**
     * Under SALE_DESC the icon is removed and the state is pinned to descending, whatever type is
     * passed. Otherwise it works like upDatePriceUI, using SALE_ASC and SALE_DESC.
     */
    private void upDateXiaoliangUI(TextView saleText, int type) {
        if (isSalesDown()) {
            saleText.setCompoundDrawables(null, null, null, null);
            saleText.setCompoundDrawablePadding(0);
            isTopXiaoLiang = false;
            saleIndex = SALE_DESC;
        } else {
            saleText.setCompoundDrawables(null, null, CommonUtil.getDrawable(
                    type!=0?type:(isTopXiaoLiang ?R.mipmap.icon_sort_icon_ascending:R.mipmap.icon_sort_icon_descending)), null);
            saleText.setCompoundDrawablePadding(CommonUtil.dip2px(2));
            if (isTopXiaoLiang && type == 0) {
                saleIndex = SALE_ASC;
                isTopXiaoLiang = false;
            } else if (!isTopXiaoLiang && type == 0) {
                saleIndex = SALE_DESC;
                isTopXiaoLiang = true;
            }
        }
    }

    /**
     * Writes back the field texts captured at opening, unless a confirm or reset has succeeded
     * since then.
     */
    private void setFilterBack() {
        if (isValidFilter) {
            return;
        }
        startPriceEv.setText(filterMinPrice);
        endPriceEv.setText(filterMaxPrice);

    }

    public void   isShowCouponsSwitch(boolean isShow){
            if (isShow){
                tvCoupons.setVisibility(VISIBLE);
            }else{
                tvCoupons.setVisibility(GONE);
            }
    }

    /**
     * catname becomes the label only when the switch is shown.
     */
    public void   isShowOfficialStoreSwitch(boolean isShow,String catname){
        if (isShow){
            tvFlagshipStore.setVisibility(VISIBLE);
            tvFlagshipStore.setText(catname);
        }else{
            tvFlagshipStore.setVisibility(GONE);
        }
    }

    public void   isShowFilterSwitch(boolean isShow){
        if (isShow){
            filterText.setVisibility(VISIBLE);
        }else{
            filterText.setVisibility(GONE);
        }
    }

    public void setPriceFilter(boolean priceFilter) {
        this.isPriceFilter = priceFilter;
    }

    /**
     * Stores the mode and redraws the sale tab with type 0, which flips isTopXiaoLiang as a click
     * does, but does not notify the listener. SALE_ASC draws ascending and sets saleIndex to
     * SALE_ASC. SALE_DESC hides the icon. Any other value draws descending and sets SALE_DESC.
     */
    public void setSalesType(int salesType) {
        this.salesType = salesType;

        isTopXiaoLiang = SALE_ASC == salesType;

        upDateXiaoliangUI(saleText, 0);
    }

    private boolean isSalesDown() {
        return SALE_DESC == salesType;
    }


    public TextView getSaleText() {
        return saleText;
    }

    public TextView getPriceText() {
        return priceText;
    }

    public void setFilterClickListener(FilterClickListener filterClickListener) {
        this.filterClickListener = filterClickListener;
    }

    /**
     * Does nothing until a listener is set. Otherwise it dims the multiple tab and shows a plain
     * arrow, or the empty image under FILTER_CREDIT. It restores the fixed default label and marks
     * only the first adapter item as selected. getCount is 0 for a missing list, so the loop is
     * then skipped. No change notification is sent, so the rows show the new flags when next
     * drawn.
     */
    public void initZH() {
        if (filterClickListener != null) {

            Drawable drawable;
            if(FILTER_CREDIT == shoptype){
                drawable = getResources().getDrawable(R.mipmap.empty);
            }else{
                drawable = getResources().getDrawable(R.mipmap.icon_sc_drdo_n);
            }
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            multipleText.setCompoundDrawables(null, null, drawable, null);
            multipleText.setTextColor(getContext().getResources().getColor(R.color.color_text_leve_2));
            multipleText.setText("综合");
            if (null != filterAdapter) {
                for (int i = 0; i < filterAdapter.getCount(); i++) {
                    if (i == 0) {
                        filterAdapter.getItem(i).setSelect(true);
                    } else {
                        filterAdapter.getItem(i).setSelect(false);
                    }
                }
            }

        }
    }


    /**
     * Forwards a compound button's checked state as the coupon switch value.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
             filterClickListener.conponSwitch(isChecked);
    }


    /**
     * Adapter for the multiple tab's list. It keeps the caller's list rather than a copy, and as
     * an inner class its private constructor and setter are reachable from SearchFilterView.
     */
    public class FilterAdapter extends BaseAdapter {

        private Context context;
        private List<FilterData> filterData;

        private FilterAdapter(Context context) {
            this.context = context;
        }

        private void setFilterData(List<FilterData> filterData) {
            this.filterData = filterData;
        }

        @Override
        public int getCount() {
            // Returns 0 for a null or empty list, so the popup shows no rows before setFilterList.
            if (filterData == null || filterData.size() < 1) {
                return 0;
            }
            return filterData.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public FilterData getItem(int position) {

            return filterData.get(position);
        }

        /**
         * A new row is inflated for each position. The name uses the main color for a selected
         * item and the secondary color otherwise.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FilterData data = getItem(position);
            View view = null;
            if (context != null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_search_filter, parent, false);
            }

            RelativeLayout layoutItem = view.findViewById(R.id.layoutItem);
            layoutItem.setBackgroundColor(Color.parseColor("#00000000"));
            TextView itemName = view.findViewById(R.id.item_name);
            itemName.setText(data.getName());
            if (data.isSelect()) {
                itemName.setTextColor(getContext().getResources().getColor(R.color.color_text_main));
            } else {
                itemName.setTextColor(getContext().getResources().getColor(R.color.color_text_leve_2));
            }

            return view;
        }
    }


    /**
     * Callbacks for the owner of the bar, invoked from the click handlers above.
     */
    public interface FilterClickListener {

        /**
         * Receives the position picked in the multiple list, or 0 when the multiple tab reports
         * directly.
         */
        void filterClick(int type);

        /**
         * Receives the tab text with FILTER_ASC, FILTER_DESC, SALE_ASC or SALE_DESC, or null with
         * FILTER_LABEL from the filter tab.
         */
        void filterClick(String text, int type);

        /**
         * Bounds are whole numbers, with 0 standing for an empty field; a reset sends true with 0
         * and 0.
         */
        void filterPrice(boolean isReset, long minPrice, long maxPrice);

        void conponSwitch(boolean isShowCoupons);

        void officialStoreSwitch(boolean isFlagshipStore);

        /**
         * Called on every filter tab click, whether it opens or closes.
         */
        void openPricefilter();

    }

}
