package com.brisalin.android.view;

import static com.brisalin.android.AppSteps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.view.price_chart.PriceChartModel;
import com.brisalin.android.view.price_chart.PriceChartView;
import com.github.mikephil.charting.charts.LineChart;
import com.vellevan.base.model.CouponModel;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.utils.ColorParse;
import com.vellevan.base.view.BaseTagView;
import com.vellevan.base.view.MultiImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;

/** Rules the shared views compute for the goods detail and home screens. */
@RunWith(RobolectricTestRunner.class)
public class ViewRulesTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** The goods detail coupon shows only an available coupon with money: its amount in yuan and its term. */
    @Test
    public void couponShowsAmountAndTerm() {
        GoodsDetailCouponView view = new GoodsDetailCouponView(activity);
        CouponModel coupon = new CouponModel();
        coupon.setCouponMoney(550);
        coupon.setStartTime(1767268800L);
        coupon.setEndTime(1769860800L);
        GoodsModel goods = new GoodsModel();
        goods.setCoupon(coupon);
        view.bindDate(goods, null);
        assertEquals(View.GONE, view.getVisibility());
        goods.setCouponStatus(1);
        view.bindDate(goods, null);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("5.5", ((TextView) view.findViewById(R.id.tvGoodsDetailCouponMoney)).getText().toString());
        assertEquals("使用期限 2026.01.01-2026.01.31", ((TextView) view.findViewById(R.id.tvGoodsDetailCouponDate)).getText().toString());
    }

    /** The home area countdown: days, then hours:minutes:seconds.tenths; a past end shows all zeros. */
    @Test
    public void countdownShowsDaysAndTime() {
        CountDownView view = new CountDownView(activity);
        activity.setContentView(view);
        view.startCountLessDate(System.currentTimeMillis() / 1000 - 1);
        assertEquals("剩余0天00:00:00.0", view.getText().toString());
        view.startCountLessDate(System.currentTimeMillis() / 1000 + 93_630);
        try {
            await(() -> !view.getText().toString().endsWith(":00:00.0"));
            String shown = view.getText().toString();
            assertTrue(shown, shown.matches("剩余1天02:00:[23]\\d\\.\\d"));
        } finally {
            view.stop();
        }
    }

    /** Without a network the error panel shows the no-network hint, not the generic error text. */
    @Test
    public void emptyViewErrorWithoutNetworkShowsLoadErrorHint() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        MyEmptyView view = new MyEmptyView(activity);
        view.setLoadState(MyEmptyView.LoadState.LOAD_STATE_ERROR);
        assertEquals(activity.getString(R.string.label_load_error), ((TextView) view.findViewById(R.id.tvReload)).getText().toString());
    }

    /** The price curve's y axis reaches above the highest price for low prices too (here 10 to 50). */
    @Test
    public void priceChartAxisCoversLowPrices() {
        PriceChartView view = new PriceChartView(activity);
        view.setData(1, Arrays.asList(new PriceChartModel(1767268800000L, 10L, ""), new PriceChartModel(1767355200000L, 50L, "")), Color.WHITE, false);
        LineChart chart = view.findViewById(R.id.lineChart);
        assertTrue(String.valueOf(chart.getAxisLeft().getAxisMaximum()), chart.getAxisLeft().getAxisMaximum() >= 50);
    }

    /** A running home area countdown given a past end stops and keeps showing all zeros. */
    @Test
    public void countdownStopsAtPastEnd() {
        CountDownView view = new CountDownView(activity);
        activity.setContentView(view);
        view.startCountLessDate(System.currentTimeMillis() / 1000 + 93_630);
        try {
            await(() -> view.getText().toString().startsWith("剩余1天"));
            view.startCountLessDate(System.currentTimeMillis() / 1000 - 1);
            long until = System.currentTimeMillis() + 500;
            await(() -> System.currentTimeMillis() > until);
            assertEquals("剩余0天00:00:00.0", view.getText().toString());
        } finally {
            view.stop();
        }
    }

    /** The find page live tag: an upcoming live shows its start time; a reused tag shows the heat again. */
    @Test
    public void findLiveTagShowsStartTimeAndHeat() {
        LiveStatusFindView view = new LiveStatusFindView(activity);
        TextView label = view.findViewById(R.id.tvNumberOrTime);
        view.bindData(1, 0L, LocalDate.now().atTime(20, 0).atZone(ZoneId.systemDefault()).toEpochSecond());
        assertEquals("今天 20:00", label.getText().toString());
        view.bindData(2, 0L, null);
        view.bindData(2, 1280L, null);
        assertEquals(View.VISIBLE, label.getVisibility());
    }

    /** The home disclosure's buyer faces: with more buyers than its three slots, every slot shows a face. */
    @Test
    public void buyerFacesFillEverySlot() {
        String base = AppSteps.server().baseUrl();
        MultiImageView view = new MultiImageView(activity);
        activity.setContentView(view);
        view.setImages(new ArrayList<>(Arrays.asList(base + "/img/buyer1.png", base + "/img/buyer2.png", base + "/img/buyer3.png", base + "/img/buyer4.png")));
        await(() -> {
            for (int i = 0; i < view.getChildCount(); i++) {
                if (((ImageView) view.getChildAt(i)).getDrawable() == null) return false;
            }
            return view.getChildCount() == 3;
        });
    }

    /** The buyer avatars started again with new faces, once the loop has moved on, show three faces as on the first start. */
    @Test
    public void avatarLoopStartedAgainShowsItsNewFaces() {
        String base = AppSteps.server().baseUrl();
        LoopScrollAvatarView view = new LoopScrollAvatarView(activity);
        activity.setContentView(view);
        List<String> faces = new ArrayList<>();
        for (int i = 1; i <= 5; i++) faces.add(base + "/img/buyer" + i + ".png");
        view.startLoop(faces);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.startLoop(faces.subList(0, 4));
        assertEquals(3, view.getChildCount());
    }

    /** Heat and sale counts of ten thousand and more show in 万 with their tenth: 13000 is 1.3万. */
    @Test
    public void countsInTenThousandsKeepTheirTenth() {
        LiveStatusFindView view = new LiveStatusFindView(activity);
        view.bindData(2, 13000L, null);
        assertEquals("热度1.3万", ((TextView) view.findViewById(R.id.tvNumberOrTime)).getText().toString());
        assertEquals("1.3万", com.vellevan.base.utils.CommonUtil.getFormatterNumberLong(13000L, "万"));
    }

    /** A home module colour from the server that is no colour falls back to the default instead of failing the bind. */
    @Test
    public void badServerColourFallsBack() {
        assertEquals(Color.WHITE, ColorParse.parseColor("#FF72220"));
        assertEquals(Color.parseColor("#f5f5f5"), ColorParse.parseColor2("#FF72220", "#f5f5f5"));
    }

    /** Attributes set in a layout take effect as named: left padding only pads, left margin only moves, the unselected tab colour only colours. */
    @Test
    public void layoutAttributesApplyAsNamed() {
        CustomEditText edit = new CustomEditText(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.etLeftPadding, "12px").addAttribute(R.attr.etLeftMargin, "7px").build());
        EditText field = (EditText) edit.getChildAt(1);
        assertEquals(12, field.getPaddingLeft());
        assertEquals(7, ((ViewGroup.MarginLayoutParams) field.getLayoutParams()).leftMargin);
        SimpleTabView tabs = new SimpleTabView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.stvTextColor, "#999999").addAttribute(R.attr.stvIndicatorVisibility, "invisible").build());
        tabs.setItems(new String[]{"淘宝", "京东"});
        assertEquals(Color.parseColor("#999999"), ((TextView) tabs.getChildAt(1).findViewById(R.id.tab_title)).getCurrentTextColor());
        assertEquals(View.INVISIBLE, tabs.getChildAt(0).findViewById(R.id.tab_indicator).getVisibility());
    }

    /** The pager takes the height of the selected page, also past the pages it keeps; tag rows each take their tallest tag's height. */
    @Test
    public void heightsFollowTheirPageAndRows() {
        AutoHeightViewPager pager = new AutoHeightViewPager(activity);
        activity.setContentView(pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 5;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(activity);
                page.setMinimumHeight(10 * (position + 1));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        pager.setCurrentItem(3, false);
        pager.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(500, MeasureSpec.AT_MOST));
        assertEquals(40, pager.getMeasuredHeight());

        int[] heights = {100, 40, 70};
        BaseTagView tags = new BaseTagView(activity);
        tags.setShowAll(true);
        tags.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return heights.length;
            }

            @Override
            public Object getItem(int position) {
                return heights[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View tag = new View(activity);
                tag.setLayoutParams(new ViewGroup.LayoutParams(200, heights[position]));
                return tag;
            }
        });
        tags.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        tags.layout(0, 0, 300, tags.getMeasuredHeight());
        assertEquals(100 + 5 + 40 + 5 + 70, tags.getMeasuredHeight());
        assertEquals(100 + 5 + 40 + 5, tags.getChildAt(2).getTop());
    }

    /** A tag view as wide as its tags (wrap_content, or unbounded) keeps tags that fit on one line and takes that line's width. */
    @Test
    public void tagsAsWideAsTheirLine() {
        BaseTagView tags = new BaseTagView(activity);
        tags.setAdapter(new SizedTags(100, 100));
        tags.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(100 + 10 + 100, tags.getMeasuredWidth());
        assertEquals(40, tags.getMeasuredHeight());
        tags.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(100 + 10 + 100, tags.getMeasuredWidth());
    }

    /** Tags cut to their first two lines take the height of those two lines only. */
    @Test
    public void cutTagsTakeTheHeightOfTheLinesShown() {
        BaseTagView tags = new BaseTagView(activity);
        tags.setAdapter(new SizedTags(200, 200, 200, 200));
        tags.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(40 + 5 + 40, tags.getMeasuredHeight());
    }

    /** Tags whose list is emptied go away. */
    @Test
    public void emptiedTagsGoAway() {
        SizedTags adapter = new SizedTags(100, 100);
        BaseTagView tags = new BaseTagView(activity);
        tags.setAdapter(adapter);
        adapter.widths = new int[0];
        adapter.notifyDataSetChanged();
        assertEquals(0, tags.getChildCount());
    }

    /** Tags of the given widths, each 40 high. */
    private class SizedTags extends BaseAdapter {
        int[] widths;

        SizedTags(int... widths) {
            this.widths = widths;
        }

        @Override
        public int getCount() {
            return widths.length;
        }

        @Override
        public Object getItem(int position) {
            return widths[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View tag = new View(activity);
            tag.setLayoutParams(new ViewGroup.LayoutParams(widths[position], 40));
            return tag;
        }
    }

    /** Tabs set again with fewer items replace the old ones, and each tab reports its own item. */
    @Test
    public void tabMenuSetAgainReplacesItsTabs() {
        SimpleTabMenu menu = new SimpleTabMenu(activity);
        String[] tapped = new String[1];
        menu.setTabClickListener((item, index) -> tapped[0] = item);
        menu.setItems(new String[]{"全部", "淘宝", "京东"});
        String[] items = {"全部", "拼多多"};
        menu.setItems(items);
        for (int i = 0; i < menu.getChildCount(); i++) {
            menu.getChildAt(i).performClick();
            assertEquals(items[i], tapped[0]);
        }
        assertEquals(items.length, menu.getChildCount());
    }

    /** A drag that a parent takes over (cancel instead of up) ends as a release does, so the preview's faded background comes back. */
    @Test
    public void cancelledPhotoDragEndsAsRelease() {
        MyPhotoView photo = new MyPhotoView(activity);
        activity.setContentView(photo);
        boolean[] ended = new boolean[1];
        photo.setScrollDownListener(new MyPhotoView.ScrollDownListener() {
            @Override
            public void onDownScroll(float alpha, float totalDy) {
            }

            @Override
            public void onUpEvent() {
                ended[0] = true;
            }
        });
        long t = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 101, 140, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_CANCEL, 101, 140, 0));
        assertTrue(ended[0]);
    }
}
