/*
 * Shows a dialog with two filter options that the user toggles on or off, then reports the result
 * to a listener. getInstance stores the previously chosen ids and a type in the fragment
 * arguments. init reads them back and builds filterList with presets, and initView binds that same
 * list to the ListView through FilterAdapter, so init must run first. A row tap flips that
 * option's select flag and redraws. Done concatenates the parm strings and ids of the selected
 * options, Reset clears every flag and reports an empty string with a null list, and both then
 * dismiss the dialog.
 */
package com.brisalin.android.activity.search.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brisalin.android.R;
import com.vellevan.base.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class FilterDialog extends BaseDialogFragment {
    public static final int TB = 1;
    public static final int TQ = 2;
    private ListView listView = null;
    private Button resetBtn = null;
    private Button doneBtn = null;
    private List<FilterData> filterList = null;
    private FilterAdapter filterAdapter = null;
    private FilterListener filterListener = null;
    /**
     * Ids selected the last time the dialog was used, as passed to getInstance; null or empty
     * leaves every option unselected.
     */
    private ArrayList<Integer> selectId = null;
    private int type = 1;

    /**
     * Puts the values into the arguments Bundle rather than fields, because Android restores a
     * fragment's arguments when it recreates the fragment and would lose plain fields.
     */
    public static FilterDialog getInstance(ArrayList<Integer> data, int type) {
        FilterDialog vipCardDialog = new FilterDialog();
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("BUNDLE_DATA", data);
        bundle.putInt("BUNDLE_TYPE", type);
        vipCardDialog.setArguments(bundle);
        return vipCardDialog;
    }

    @Override
    public void init() {
        super.init();
        // getArguments() is only populated by getInstance, so creating the dialog any other way
        // leaves it null here.
        selectId = getArguments().getIntegerArrayList("BUNDLE_DATA");
        type = getArguments().getInt("BUNDLE_TYPE");
        initFilter();
    }

    @Override
    public void initView() {
        super.initView();
        listView = (ListView) rootView.findViewById(R.id.filter_list_view);
        resetBtn = (Button) rootView.findViewById(R.id.btn_reset);
        doneBtn = (Button) rootView.findViewById(R.id.btn_done);
        resetBtn.setOnClickListener(this);
        doneBtn.setOnClickListener(this);

        // The adapter wraps filterList itself rather than a copy, so flag changes made through
        // filterList appear after notifyDataSetChanged.
        filterAdapter = new FilterAdapter(getContext(), R.layout.item_filter_list, filterList);
        listView.setAdapter(filterAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                itemClick(position);
            }
        });
    }


    @Override
    public int getContentView() {
        return R.layout.dialog_search_filter;
    }

    /**
     * Toggles the tapped option; the list is only read when Done is pressed, so nothing is
     * reported yet.
     */
    private void itemClick(int position){
        if (filterList.get(position).select){
            filterList.get(position).setSelect(false);
        }else {
            filterList.get(position).setSelect(true);
        }
        filterAdapter.notifyDataSetChanged();
    }


    /**
     * Reuses and clears an existing list so that a repeated init does not append the two options
     * twice.
     */
    private void initFilter() {
        if (null == filterList) {
            filterList = new ArrayList<>();
        } else {
            filterList.clear();
        }
            FilterData data = new FilterData();
            data.setIcon(R.mipmap.icon_filter_nine);
            data.setTitle("9.9包邮");
            data.setDesc("只看9.9元以内的包邮商品");
            data.setSelect(false);
            data.setParm("&freeShipping=1");
            data.setId(5);
            filterList.add(data);
            FilterData gmall = new FilterData();
            gmall.setIcon(R.mipmap.icon_filter_gmall);
            gmall.setTitle("全球购");
            gmall.setDesc("只看全球购和天猫国际店铺商品");
            gmall.setSelect(false);
            gmall.setParm("&shopType=B");
            gmall.setId(6);
            filterList.add(gmall);
        // Presets selections from selectId: two entries select both rows, while a single entry of
        // 5 selects the first row and any other single value selects the second. For example [6]
        // marks only the second row, and [5, 6] marks both.
        if (selectId != null && selectId.size() > 0) {
            if (selectId.size() == 2) {
                this.filterList.get(0).setSelect(true);
                this.filterList.get(1).setSelect(true);
            } else {
                    if (selectId.get(0) == 5) {
                        this.filterList.get(0).setSelect(true);
                    } else {
                        this.filterList.get(1).setSelect(true);
                    }
            }
        }
    }

    /**
     * Clears the flags and redraws before reporting, so the rows show as unchecked; the listener
     * receives null, not an empty list, and must handle that.
     */
    private void reset() {
        for (int i = 0; i < filterList.size(); i++) {
            filterList.get(i).setSelect(false);
        }
        filterAdapter.notifyDataSetChanged();
        if (filterListener != null) {
            filterListener.filterParm("", null);
        }
        dismiss();
    }

    /**
     * Walks filterList in order, so parameters come out in row order. With both rows selected the
     * listener gets "&freeShipping=1&shopType=B" and [5, 6]; with none it gets "" and an empty
     * list.
     */
    private void done() {
        StringBuilder stringBuilder = new StringBuilder();
        ArrayList<Integer> arrayList = new ArrayList<>();
        for (FilterData data : filterList) {
            if (data.select) {
                stringBuilder.append(data.getParm());
                arrayList.add(data.getId());
            }

        }
        if (filterListener != null) {
            filterListener.filterParm(stringBuilder.toString(), arrayList);
        }
        dismiss();

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Dispatches on the clicked view's id; any other id is ignored here after the base class
        // handles it.
        switch (v.getId()) {
            case R.id.btn_reset:
                reset();
                break;
            case R.id.btn_done:
                done();
                break;
        }
    }

    /**
     * Renders each FilterData as a row with icon, title, description and a tick image.
     */
    public class FilterAdapter extends ArrayAdapter<FilterData> {

        private int layoutId = 0;

        FilterAdapter(Context context, int resouceId, List<FilterData> data) {
            super(context, resouceId, data);
            layoutId = resouceId;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FilterData data = getItem(position);
            View view = null;
            if (null != getContext()) {
                // A new row is inflated on every call and convertView is not reused.
                view = LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
            }
            ImageView icon = (ImageView) view.findViewById(R.id.icon);
            TextView title = (TextView) view.findViewById(R.id.title);
            TextView desc = (TextView) view.findViewById(R.id.desc);
            ImageView select = (ImageView) view.findViewById(R.id.select);

            icon.setImageResource(data.getIcon());
            title.setText(data.getTitle());
            desc.setText(data.getDesc());
            // The tick image is picked from the select flag, so redrawing after a flag change is
            // enough to update the row.
            if (data.isSelect()) {
                select.setImageResource(R.mipmap.icon_pay_tick_selected);
            } else {
                select.setImageResource(R.mipmap.icon_screen_tick_selected);
            }
            return view;
        }
    }

    /**
     * One filter option: display text and icon, the query fragment in parm, a numeric id, and the
     * select state. The private parm accessors are still reachable from FilterDialog because this
     * class is nested in it.
     */
    public class FilterData {
        private int icon;
        private String title;
        private String desc;
        private boolean select;
        private String parm;
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        private String getParm() {
            return parm;
        }

        private void setParm(String parm) {
            this.parm = parm;
        }

        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * Receives the concatenated parm string and the list of selected ids when the dialog closes
     * through Done or Reset.
     */
    public interface FilterListener {
        void filterParm(String parm, ArrayList<Integer> selectId);
    }
}
