/*
 * Shows a drop-down grid of platform types, four per row, plus an "all" radio button. Picking a
 * grid item or the all button records platformType and label, logs a click event, sets isRefresh
 * and dismisses the window. The dismiss listener reports the choice to OnTerraceListener only when
 * isRefresh is set. Dismissing through the grey area or an outside touch therefore reports
 * nothing. The adapter holds the same terraceList instance for the window's whole life, so new
 * data is copied into that list.
 */
package com.brisalin.android.view.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisalin.android.R;
import com.brisalin.android.activity.home.adapter.TerraceListAdapter;
import com.brisalin.android.model.PlatformTypeListModel;
import com.brisalin.android.view.popupwindow.callback.OnTerraceListener;
import com.vellevan.base.dot.DotLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TerracePopupWindow extends PopupWindow {

    /**
     * The adapter is built around this instance, so it is never reassigned, only cleared and
     * refilled.
     */
    List<PlatformTypeListModel> terraceList = new ArrayList<>();
    /**
     * An empty type together with this default label is the "all platforms" choice that the all
     * button also restores.
     */
    String platformType = "";
    String label = "全部平台";
    /**
     * Set by a selection and cleared by the dismiss listener, it marks a dismissal that should
     * report a choice.
     */
    boolean isRefresh;
    TerraceListAdapter terraceListAdapter;
    private OnTerraceListener onTerraceListener;

    public TerracePopupWindow(Context context) {
        super(context);
        WeakReference<Context> weakContext = new WeakReference<>(context);
        init(weakContext);
    }

    private void init(WeakReference<Context> weakContext) {
        View view = LayoutInflater.from(weakContext.get()).inflate(R.layout.popupwindow_terrace, null);
        LinearLayout greyView = view.findViewById(R.id.ll_container);
        RadioButton rbAll = view.findViewById(R.id.rb_all);
        RecyclerView rvTerrace = view.findViewById(R.id.rv_terrace);

        greyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing here leaves isRefresh false, so the listener is not told about a
                // choice.
                dismiss();
            }
        });

        terraceListAdapter = new TerraceListAdapter(terraceList);

        rvTerrace.setLayoutManager(new GridLayoutManager(weakContext.get(), 4));
        rvTerrace.setAdapter(terraceListAdapter);
        terraceListAdapter.setOnItemClickListener(position -> {
            rbAll.setChecked(false);
            // Clearing every flag before setting the tapped one leaves exactly one item selected
            // in the grid.
            for (PlatformTypeListModel item : terraceList) {
                item.setSelect(false);
            }
            PlatformTypeListModel item = terraceList.get(position);
            item.setSelect(true);
            terraceListAdapter.notifyDataSetChanged();

            platformType = item.getType();
            label = item.getChName();

            new DotLog()
                    .setEventName("click_refueling_activity_top_tab")
                    .add("tab_title", label).commit();

            // platformType and label are already updated, so the dismiss listener reports this
            // item.
            isRefresh = true;
            dismiss();
        });

        rbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                platformType = "";
                label = "全部平台";

                isRefresh = true;
                dismiss();

                // The grid flags are cleared so that only the all button appears selected the next
                // time the window opens.
                for (PlatformTypeListModel item : terraceList) {
                    item.setSelect(false);
                }
                terraceListAdapter.notifyDataSetChanged();

                new DotLog()
                        .setEventName("click_refueling_activity_top_tab")
                        .add("tab_title", label).commit();

                rbAll.setChecked(true);
            }
        });

        setContentView(view);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(R.style.alphaAnimStyle); // 设置动画
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        setOnDismissListener(() -> {
            // isRefresh is reset before the callback runs, so a later dismissal without a new
            // choice stays silent.
            if (isRefresh) {
                isRefresh = false;
                if (onTerraceListener != null) {
                    onTerraceListener.onChooseType(platformType, label);
                }
            }
        });
    }

    /**
     * Returns the live list, so changes made through it also change what the grid shows.
     */
    public List<PlatformTypeListModel> getTerraceList() {
        return terraceList;
    }

    public void setTerraceList(List<PlatformTypeListModel> terraceList) {
        // The list is copied into the existing instance because the adapter keeps a reference to
        // that instance; assigning a new list would leave the grid showing the old data.
        this.terraceList.clear();
        this.terraceList.addAll(terraceList);
        terraceListAdapter.notifyDataSetChanged();
    }

    public void setOnTerraceListener(OnTerraceListener onTerraceListener) {
        this.onTerraceListener = onTerraceListener;
    }
}
