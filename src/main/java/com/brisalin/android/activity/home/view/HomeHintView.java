/*
 * Floating hint bar for the home, order and mine pages. setData picks the hint for the given page
 * and hides the view if that hint's id was dismissed earlier, which is recorded in AppPreferences
 * under a per-page key. Otherwise it shows a text bar, or on the home page an image banner when
 * there is no text. Clicks pass from onClick through the NjiaAspectx aspect, which gets a closure
 * that calls onClickBody. That method sends the see button and text area to toSkip (open URL, log)
 * and the close buttons to toCloseTip (store id, hide), and both read the pageType and hintData
 * left by the last setData.
 */
package com.brisalin.android.activity.home.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.HintMobel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import net.grandcentrix.tray.AppPreferences;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * describe  首页浮窗view
 */
public class HomeHintView extends RelativeLayout implements View.OnClickListener {
    /* 首页 */
    public final static int HOME_PAGE = 1;
    /* 订单页 */
    public final static int ORDER_PAGE = 2;
    /* 我的页面 */
    public final static int MINE_PAGE = 3;

    // onClick 的切面连接点
    private static JoinPoint.StaticPart onClickStaticPart = null;

    // 首页关闭
    private final String HOME_PAGE_HINT_ID = "HOME_PAGE_HINT_ID";
    // 订单页关闭
    private final String ORDER_PAGE_HINT_ID = "ORDER_PAGE_HINT_ID";
    // 我的页面关闭
    private final String MINE_PAGE_HINT_ID = "MINE_PAGE_HINT_ID";

    private Context context = null;
    private ImageView closeIv = null;
    private TextView textTv = null;
    private ImageView pageTv = null;
    private View bgIv = null;
    /**
     * Page constant from the last setData; toCloseTip uses it to choose which preference key to
     * write.
     */
    private int pageType;
    /**
     * Hint currently bound; toSkip and toCloseTip do nothing while it is null.
     */
    private HintMobel.Hint hintData = null;
    /**
     * Persistent store of dismissed hint ids, one int per page key; a stored 0 or a missing key
     * means nothing was dismissed.
     */
    private AppPreferences hintPreferences = null;
    // 图片浮窗控件数据绑定
    private RelativeLayout layoutTextTip;
    private HomeHintBanner homeHintBanner;
    private ImageView ivTipsClose;
    private ConstraintLayout layoutImgTip;

    static {
        // The static part must exist before any onClick builds a join point from it.
        initStaticParts();
    }

    /**
     * Describes the onClick(View) execution that the join point built in onClick refers to.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("HomeHintView.java", HomeHintView.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.home.view.HomeHintView",
                        "android.view.View", "v", "", "void"), 231);
    }

    public HomeHintView(Context context) {
        super(context);
        init(context);
    }

    public HomeHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public HomeHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflates into this view, so the findViewById calls below find the children of
        // layout_home_hint.
        inflate(context, R.layout.layout_home_hint, this);
        closeIv = findViewById(R.id.close_iv);
        textTv = findViewById(R.id.hint_tv);
        pageTv = findViewById(R.id.hint_see_iv);
        bgIv = findViewById(R.id.bg_iv);
        closeIv.setOnClickListener(this);
        pageTv.setOnClickListener(this);
        // 图片浮窗控件绑定
        layoutTextTip = findViewById(R.id.layoutTextTip);// 整体控件
        layoutImgTip = findViewById(R.id.layoutImgTip);//图片浮窗容器
        homeHintBanner = findViewById(R.id.homeHintBanner);//浮窗轮播图
        ivTipsClose = findViewById(R.id.ivTipsClose);//浮窗关闭按钮
        // 图片控件绑定点击事件
        layoutTextTip.setOnClickListener(this);
        ivTipsClose.setOnClickListener(this);


        // TextView marquee ellipsizing only scrolls while the view is selected.
        textTv.setSelected(true);
        hintPreferences = new AppPreferences(NPlusApplication.getInstance());
    }

    public void setBackground(int bgRes) {
        bgIv.setBackground(context.getResources().getDrawable(bgRes));
    }

    public void setTextColor(int colorRes) {
        textTv.setTextColor(context.getResources().getColor(colorRes));
    }

    public void setLeftImage(int resId) {
        closeIv.setImageResource(resId);
    }

    public void setRightImage(int resId) {
        pageTv.setImageResource(resId);
    }

    /**
     * Returns the dismissed home-page hint id, or 0 when none is stored.
     */
    public int getHomePageId() {
        return hintPreferences.getInt(HOME_PAGE_HINT_ID, 0);
    }

    /**
     * 设置数据
     */
    public void setData(HintMobel data, int pageType) {
        if (data == null) {
            setVisibility(GONE);
            return;
        }
        this.pageType = pageType;
        switch (pageType) {
            case HOME_PAGE:
                hintData = data.getIndex();
                if (hintData == null) {
                    setVisibility(GONE);
                    return;
                }
                int homePageId = hintPreferences.getInt(HOME_PAGE_HINT_ID, 0);
                // Id 0 never counts as dismissed, which matches toCloseTip never storing 0.
                if (homePageId != 0 && homePageId == hintData.getId()) {
                    // 该浮窗已关闭
                    setVisibility(GONE);
                    return;
                }
                // Text takes precedence over images; within the text bar, the see button appears
                // only when the hint has a URL.
                if (!TextUtils.isEmpty(hintData.getContent())) {
                    layoutTextTip.setVisibility(VISIBLE);
                    layoutImgTip.setVisibility(GONE);
                    bgIv.setVisibility(VISIBLE);
                    if (!TextUtils.isEmpty(hintData.getUrl())) {
                        pageTv.setVisibility(VISIBLE);
                    } else {
                        pageTv.setVisibility(GONE);
                    }
                    textTv.setText(hintData.getContent());
                    setVisibility(VISIBLE);
                    new DotLog().setEventName("show_homepage_bottom_float_banner")
                            .add("id", hintData.getId())
                            .commit();
                } else if (hintData.getPicUrls() != null && hintData.getPicUrls().size() > 0) {
                    layoutTextTip.setVisibility(GONE);
                    layoutImgTip.setVisibility(VISIBLE);
                    if (homeHintBanner != null) {
                        homeHintBanner.setData(hintData, () -> {
                            setVisibility(GONE);
                            return null;
                        }, () -> {
                            setVisibility(VISIBLE);
                            new DotLog().setEventName("show_homepage_bottom_float_banner")
                                    .add("id", hintData.getId())
                                    .commit();
                            return null;
                        });
                    } else {
                        setVisibility(GONE);
                    }
                } else {
                    setVisibility(GONE);
                }
                break;
            case ORDER_PAGE:
                // The order page requires a hint with non-empty content.
                if (data.getOrderPage() == null || TextUtils.isEmpty(data.getOrderPage().getContent())) {
                    setVisibility(GONE);
                    return;
                }
                layoutTextTip.setVisibility(VISIBLE);
                layoutImgTip.setVisibility(GONE);
                hintData = data.getOrderPage();
                bgIv.setVisibility(VISIBLE);
                pageTv.setVisibility(GONE);
                closeIv.setVisibility(GONE);
                if (!TextUtils.isEmpty(hintData.getUrl())) {
                    pageTv.setVisibility(VISIBLE);
                }
                // The order page uses a fixed background color and a left icon with 12 dp padding,
                // and hides the close button.
                bgIv.setBackgroundResource(R.color.color_assist_10ff2626);
                if (data.getOrderPage() == null || TextUtils.isEmpty(data.getOrderPage().getContent())) {
                    setVisibility(GONE);
                    return;
                }
                hintData = data.getOrderPage();
                // A hint whose id was dismissed on the order page stays hidden.
                int orderPageId = hintPreferences.getInt(ORDER_PAGE_HINT_ID, 0);
                if (orderPageId != 0 && orderPageId == hintData.getId()) {
                    setVisibility(GONE);
                    return;
                }
                textTv.setText(hintData.getContent());
                textTv.setPadding(CommonUtil.dip2px(12), 0, 0, 0);
                textTv.setCompoundDrawables(CommonUtil.getDrawable(R.mipmap.icon_poster_ps_red), null, null, null);
                setVisibility(VISIBLE);
                break;
            case MINE_PAGE:
                layoutTextTip.setVisibility(VISIBLE);
                layoutImgTip.setVisibility(GONE);
                bgIv.setVisibility(GONE);
                pageTv.setVisibility(GONE);
                // The mine page puts a drawable background on this view itself and hides the inner
                // bgIv.
                setBackgroundResource(R.drawable.shape_rect_solid_80000000_r100);
                if (data.getMinePage() == null || TextUtils.isEmpty(data.getMinePage().getContent())) {
                    setVisibility(GONE);
                    return;
                }
                hintData = data.getMinePage();
                int minePageId = hintPreferences.getInt(MINE_PAGE_HINT_ID, 0);
                if (minePageId != 0 && minePageId == hintData.getId()) {
                    setVisibility(GONE);
                    return;
                }
                // The see button shows only when the hint has a URL.
                if (!TextUtils.isEmpty(hintData.getUrl())) {
                    pageTv.setVisibility(VISIBLE);
                }
                textTv.setText(hintData.getContent());
                setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Static target called by the closure; view is the hint view whose state is acted on and v is
     * the clicked child.
     */
    static final void onClickBody(HomeHintView view, View v, JoinPoint point) {
        switch (v.getId()) {
            case R.id.hint_see_iv:
            case R.id.layoutTextTip:
                view.toSkip();
                break;
            case R.id.close_iv:
            case R.id.ivTipsClose:
                view.toCloseTip();
                break;
            default:
                break;
        }
    }

    // 点击事件交由 NjiaAspectx 切面处理后再执行 onClickBody
    @Override
    public void onClick(View v) {
        try {
            // The join point pairs the static part with this view as both this and target, and the
            // clicked view as the argument.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = {this, v, point};
            // The aspect's advice receives the closure, and proceeding from it runs onClickBody
            // with the saved arguments.
            aspectx.onClick(new HomeHintView$OnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect, checked ones included, is rethrown unchanged.
            throw rethrow(throwable);
        }
    }

    private void toSkip() {
        // Acts only when a bound hint has a URL; it opens that scheme and then logs the click with
        // the hint id.
        if (hintData != null && !TextUtils.isEmpty(hintData.getUrl())) {
            SchemeUtil.schemePage(context, hintData.getUrl());
            new DotLog().setEventName("click_homepage_bottom_float_banner")
                    .add("id", hintData.getId())
                    .commit();
        }
    }

    private void toCloseTip() {
        // A hint with id 0 is neither recorded nor hidden by this call.
        if (hintData != null && hintData.getId() != 0) {
            switch (pageType) {
                case HOME_PAGE:
                    hintPreferences.put(HOME_PAGE_HINT_ID, hintData.getId());
                    break;
                case ORDER_PAGE:
                    hintPreferences.put(ORDER_PAGE_HINT_ID, hintData.getId());
                    break;
                case MINE_PAGE:
                    hintPreferences.put(MINE_PAGE_HINT_ID, hintData.getId());
                    break;
                default:
                    break;
            }
            // The stored id keeps this hint hidden on later setData calls until a hint with a
            // different id arrives for that page.
            setVisibility(GONE);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable leave without wrapping; the RuntimeException
     * return type lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
