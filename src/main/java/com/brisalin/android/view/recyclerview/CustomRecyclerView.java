/*
 * Inflates a layout holding a RecyclerView into this FrameLayout and configures it from three
 * styled attributes: type, orientation and span count. The constructors funnel into init, which
 * reads the attributes. initView then inflates the layout and calls initRecyclerView to install a
 * linear or grid layout manager. The set…Adapter methods attach an adapter and fill it through
 * whichever of three adapter families it belongs to.
 */
package com.brisalin.android.view.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.model.TagsModel;
import com.vellevan.base.network.model.imp.BaseModel;

import java.util.List;

public class CustomRecyclerView<T extends RecyclerView.Adapter> extends FrameLayout {

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public GridLayoutManager gridLayoutManager;
    private Context context;
    public int recyclerViewType;//1网格2列表
    public int orientation;
    public int spanCount;

    /**
     * Only usable when a grid layout manager exists, which means after setup with a type other
     * than 2. It changes the live manager's span count directly.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        gridLayoutManager.setSpanCount(spanCount);
    }

    public CustomRecyclerView(Context context) {
        this(context, null);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    public void init(AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomRecyclerView);
        // Attributes are read by index into R.styleable.CustomRecyclerView, so the indices follow
        // that styleable's attribute order. Each defaults to 1, which gives a grid, vertical
        // orientation (1 is RecyclerView.VERTICAL) and one span.
        recyclerViewType = a.getInt(1, 1);
        orientation = a.getInt(2, 1);
        spanCount = a.getInt(0, 1);
        a.recycle();
        initView();
    }

    public void initView() {
        // Inflation attaches the layout into this FrameLayout. The layout must contain the
        // myRecyclerView id, because every later method uses recyclerView.
        inflate(context, R.layout.view_custom_recyclerview, this);
        recyclerView = (RecyclerView) findViewById(R.id.myRecyclerView);
        recyclerView.setFocusableInTouchMode(false);

        initRecyclerView(recyclerViewType, orientation, spanCount);
    }

    /**
     * Attaches the adapter before filling it. Custom adapters get setData only, array adapters are
     * cleared and refilled, and quick adapters get replaceData. Any other adapter is attached, but
     * the list is ignored.
     */
    public void setListAdapter(T adapter, List<BaseModel> list) {
        recyclerView.setAdapter(adapter);
        if (adapter instanceof CustomArrayAdapter) {
            ((CustomArrayAdapter) adapter).setData(list);
        } else if (adapter instanceof RecyclerArrayAdapter) {
            ((RecyclerArrayAdapter) adapter).clear();
            ((RecyclerArrayAdapter) adapter).addAll(list);
            adapter.notifyDataSetChanged();
        } else if (adapter instanceof BaseMultiItemQuickAdapter) {
            BaseMultiItemQuickAdapter baseMultiItemQuickAdapter = (BaseMultiItemQuickAdapter) adapter;
            baseMultiItemQuickAdapter.replaceData(list);
            baseMultiItemQuickAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Unlike setListAdapter, the array-adapter branch appends without clearing, so repeated calls
     * accumulate rows. notifyDataSetChanged then runs for every adapter type.
     */
    public void setStringListAdapter(T adapter, List<String> list) {
        recyclerView.setAdapter(adapter);
        if (adapter instanceof CustomArrayAdapter) {
            ((CustomArrayAdapter) adapter).setData(list);
        } else if (adapter instanceof RecyclerArrayAdapter) {
            ((RecyclerArrayAdapter) adapter).addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    public void initRecyclerView(int recyclerViewType, int oriention, int spanCount) {
        // Type 2 gives a LinearLayoutManager and any other value gives a grid. For example, type
        // 1, orientation 1 and span 2 yield a vertical two-column grid.
        if (recyclerViewType == 2) {
            layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(oriention);
            recyclerView.setLayoutManager(layoutManager);

        } else {
            gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
            gridLayoutManager.setOrientation(oriention);
            recyclerView.setLayoutManager(gridLayoutManager);
        }
        // This runs on every setup, so calling this method again undoes an earlier
        // setNestedScrollingEnabled(true).
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Forwards to the inner RecyclerView instead of changing this FrameLayout's own
     * nested-scrolling flag.
     */
    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        recyclerView.setNestedScrollingEnabled(enabled);
    }

    /**
     * Uses the same adapter dispatch as setListAdapter, but for tag lists.
     */
    public void setTagListAdapter(T adapter, List<TagsModel> list) {
        recyclerView.setAdapter(adapter);
        if (adapter instanceof CustomArrayAdapter) {
            ((CustomArrayAdapter) adapter).setData(list);
        } else if (adapter instanceof RecyclerArrayAdapter) {
            ((RecyclerArrayAdapter) adapter).clear();
            ((RecyclerArrayAdapter) adapter).addAll(list);
            adapter.notifyDataSetChanged();
        } else if (adapter instanceof BaseMultiItemQuickAdapter) {
            BaseMultiItemQuickAdapter baseMultiItemQuickAdapter = (BaseMultiItemQuickAdapter) adapter;
            baseMultiItemQuickAdapter.replaceData(list);
            baseMultiItemQuickAdapter.notifyDataSetChanged();
        }
    }
}
