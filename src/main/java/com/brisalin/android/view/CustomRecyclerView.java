/*
 * FrameLayout that inflates a layout holding one RecyclerView and configures it from XML
 * attributes. The constructor chain reads the type, orientation and span count. initView then
 * inflates the layout, and initRecyclerView installs a grid or linear layout manager. The
 * set*Adapter methods attach an adapter and feed it data according to which of three adapter
 * classes it is; an adapter of any other type is attached but gets no data.
 */
package com.brisalin.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.model.TagsModel;
import com.vellevan.base.network.model.imp.BaseModel;

import java.util.List;

public class CustomRecyclerView<T extends RecyclerView.Adapter> extends FrameLayout {
    public RecyclerView recyclerView;
    /**
     * Assigned only on the grid path of initRecyclerView, so it stays null when recyclerViewType
     * is 2.
     */
    public GridLayoutManager gridLayoutManager;
    public int recyclerViewType;//1 代表表格 2代表列表（线性）
    public int orientation;//排列方向
    public int spanCount; //这个值只有当recyclerViewType为1时才有效
    private Context context;

    public int getContentView(){
        return R.layout.view_custom_recyclerview;
    }


    public CustomRecyclerView(Context context) {
        this(context,null);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    public void setSpanCount(int spanCount){
        this.spanCount = spanCount;
        gridLayoutManager.setSpanCount(spanCount);
    }

    /**
     * Styleable indexes: 0 is span count (default 1), 1 is type (default 1, grid), 2 is
     * orientation (default vertical). initView runs last because initRecyclerView needs these
     * values.
     */
    public void init(AttributeSet attributeSet){
        TypedArray mTypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomRecyclerView);
        recyclerViewType = mTypedArray.getInt(1,1);
        orientation = mTypedArray.getInt(2,LinearLayoutManager.VERTICAL);
        spanCount = mTypedArray.getInt(0,1);
        mTypedArray.recycle();
        initView();
    }

    public void initView(){
        inflate(context,R.layout.view_custom_recyclerview,this);
        recyclerView = findViewById(R.id.c_recyclerView);
        recyclerView.setFocusableInTouchMode(false);

        initRecyclerView(recyclerViewType,orientation,spanCount);

    }

    /**
     * 设置适配器并填充数据
     */
    public void setListAdapter(T t, List<BaseModel> data){
        // The adapter is attached before its data is loaded. Of the three branches, only the last
        // two call notifyDataSetChanged here.
        recyclerView.setAdapter(t);
        if(t instanceof CustomArrayAdapter){
            ((CustomArrayAdapter)t).setData(data);
        } else if(t instanceof RecyclerArrayAdapter){
            ((RecyclerArrayAdapter)t).clear();
            ((RecyclerArrayAdapter)t).addAll(data);
            // clear then addAll replaces the old items instead of appending to them.
            t.notifyDataSetChanged();
        } else if(t instanceof BaseMultiItemQuickAdapter){
            ((BaseMultiItemQuickAdapter)t).replaceData(data);
            ((BaseMultiItemQuickAdapter)t).notifyDataSetChanged();
        }
    }

    /**
     * Unlike setListAdapter, RecyclerArrayAdapter data is appended without clearing.
     * notifyDataSetChanged runs for every adapter type, even one that received no data.
     */
    public void setStringListAdapter(T t, List<String> data){
        recyclerView.setAdapter(t);
        if(t instanceof CustomArrayAdapter){
            ((CustomArrayAdapter)t).setData(data);
        } else if(t instanceof RecyclerArrayAdapter){
            ((RecyclerArrayAdapter)t).addAll(data);
        }
        t.notifyDataSetChanged();
    }

    public void initRecyclerView(int recyclerViewType,int orientation,int spanCount){
        // Type 2 gives a linear list; any other value, including the default 1, gives a grid with
        // spanCount spans.
        if (recyclerViewType == 2) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(orientation);
            recyclerView.setLayoutManager(linearLayoutManager);
        } else {
            gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
            gridLayoutManager.setOrientation(orientation);
            recyclerView.setLayoutManager(gridLayoutManager);
        }
        // Nested scrolling of the inner list starts off, so an enclosing scrolling parent takes
        // the scroll until setNestedScrollingEnabled turns it back on.
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Forwards to the inner RecyclerView instead of this FrameLayout, so callers control the
     * nested scrolling of the list itself.
     */
    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        recyclerView.setNestedScrollingEnabled(enabled);
    }

    /**
     * Same adapter dispatch as setListAdapter, for tag models.
     */
    public void setTagListAdapter(T t, List<TagsModel> data) {
        recyclerView.setAdapter(t);
        if(t instanceof CustomArrayAdapter){
            ((CustomArrayAdapter)t).setData(data);
        } else if(t instanceof RecyclerArrayAdapter){
            ((RecyclerArrayAdapter)t).clear();
            ((RecyclerArrayAdapter)t).addAll(data);
            t.notifyDataSetChanged();
        } else if(t instanceof BaseMultiItemQuickAdapter){
            ((BaseMultiItemQuickAdapter)t).replaceData(data);
            ((BaseMultiItemQuickAdapter)t).notifyDataSetChanged();
        }
    }
}
