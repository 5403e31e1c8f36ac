/*
 * RecyclerView adapter for a city list with one header row ahead of the SortModel entries, so
 * adapter position p maps to list index p - 1. The header shows the current location text and
 * wires three click listeners. Each body row shows a city name, with a letter label only on the
 * first row of its letter group. All clicks go through the SideAdapter$1 to $4 listeners, which
 * call the shared OnSideItemClickListener if one is set. setLocationCity replaces the header text
 * and rebinds every row.
 */
package com.brisalin.android.activity.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brisalin.android.R;
import com.brisalin.android.model.SortModel;

import java.util.List;

public class SideAdapter extends RecyclerView.Adapter<SideAdapter.BaseViewHolder>{
    /**
     * View type constants returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_BODY = 2;

    private List<SortModel> mList;
    /**
     * Header text shown until setLocationCity replaces it.
     */
    private String locationCity = "正在定位中...";
    /**
     * Overwritten from the parent on every onCreateViewHolder call.
     */
    private Context context;
    /**
     * Package-private so the click listener classes can read it on each tap; while null, every
     * header and row tap does nothing.
     */
    OnSideItemClickListener onSideItemClickListener;

    public SideAdapter(List<SortModel> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: a list of 3 cities gives 4 rows, and an empty list still
        // shows the header.
        return (mList.size() + 1);
    }

    @NonNull
    @Override
    public SideAdapter.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        context = viewGroup.getContext();
        // Stays null if viewType matches neither constant.
        BaseViewHolder holder = null;
        switch (viewType) {
            case TYPE_HEADER:
                View headerView = LayoutInflater.from(context).inflate(R.layout.item_side_header, null);
                holder = new HeaderViewHolder(headerView);
                break;
            case TYPE_BODY:
                View bodyView = LayoutInflater.from(context).inflate(R.layout.item_side_body, null);
                holder = new BodyViewHolder(bodyView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, final int position) {
        if (viewHolder instanceof HeaderViewHolder) {
            HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
            holder.tvCityName.setText(locationCity);
            // The header holder is passed along so the repositioning listener can change its city
            // text directly.
            holder.tvRepositioning.setOnClickListener(new SideAdapter$1(this, viewHolder));

            holder.rlLocation.setOnClickListener(new SideAdapter$2(this));

            holder.llSearch.setOnClickListener(new SideAdapter$3(this));

        } else if (viewHolder instanceof BodyViewHolder) {
            // Shift by one to skip the header, so position 1 reads list index 0.
            SortModel sortModel = mList.get(position - 1);
            if (sortModel != null) {
                // section is the char code of the first sort letter.
                int section = getSectionForPosition(sortModel);

                // The label shows only on the first list row with this initial, and the else
                // branch hides it on recycled holders. Example: letters A, A, B have first indices
                // 0 and 2, so positions 1 and 3 show a label and position 2 does not.
                if (position - 1 == getPositionForSection(section)) {
                    ((BodyViewHolder) viewHolder).tvLetter.setVisibility(View.VISIBLE);
                    ((BodyViewHolder) viewHolder).tvLetter.setText(sortModel.getSortLetters());
                } else {
                    ((BodyViewHolder) viewHolder).tvLetter.setVisibility(View.GONE);
                }
                ((BodyViewHolder) viewHolder).tvCity.setText(sortModel.getName());
                ((BodyViewHolder) viewHolder).llContainer.setOnClickListener(new SideAdapter$4(this, position - 1));
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is a body row.
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_BODY;
        }
    }

    public int getSectionForPosition(SortModel sortModel) {
        // Returns the first character as an int code, e.g. 'B' gives 66; an empty sort string
        // throws StringIndexOutOfBoundsException.
        return sortModel.getSortLetters().charAt(0);
    }

    public int getPositionForSection(int section) {
        // Scans list indices 0 to size - 1 (getItemCount minus the header) for the first
        // uppercased initial equal to section, returning that index or -1; each body bind repeats
        // this linear scan.
        for (int i = 0; i < getItemCount() - 1; i++) {
            String letter = mList.get(i).getSortLetters();
            char firstChar = letter.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    public void setLocationCity(String locationCity) {
        this.locationCity = locationCity;
        // Rebinds every row, not only the header, so the new text appears.
        notifyDataSetChanged();
    }

    /**
     * Header and row tap callbacks; setOnItemClickListener receives a list index, not an adapter
     * position.
     */
    public interface OnSideItemClickListener {
        void setOnSearchLocationClickListener();

        void setOnLocationCity();

        void setOnSearchClickListener();

        void setOnSearchHistoryClickListener(String key);

        void setOnItemClickListener(int position);
    }

    /**
     * Stored without a copy; the listener classes read it on each tap.
     */
    public void setOnSideItemClickListener(OnSideItemClickListener onSideItemClickListener) {
        this.onSideItemClickListener = onSideItemClickListener;
    }

    /**
     * Common holder type so one adapter can serve both header and body rows.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {

        BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class HeaderViewHolder extends BaseViewHolder {
        public LinearLayout llSearch;
        public RelativeLayout rlLocation;
        public TextView tvCityName;
        public TextView tvRepositioning;
        public RecyclerView rvHistory;

        /**
         * Looks up the header views once for each inflated header.
         */
        public HeaderViewHolder(View view) {
            super(view);
            llSearch = view.findViewById(R.id.llSearch);
            rlLocation = view.findViewById(R.id.rlLocation);
            tvCityName = view.findViewById(R.id.tvCityName);
            tvRepositioning = view.findViewById(R.id.tvRepositioning);
            rvHistory = view.findViewById(R.id.rvHistory);
        }
    }

    class BodyViewHolder extends BaseViewHolder {
        public TextView tvLetter;
        public TextView tvCity;
        public LinearLayout llContainer;

        /**
         * Looks up the letter label, the city text and the clickable container once for each
         * inflated body row.
         */
        public BodyViewHolder(View view) {
            super(view);
            tvLetter = view.findViewById(R.id.tvLetter);
            tvCity = view.findViewById(R.id.tvCity);
            llContainer = view.findViewById(R.id.llContainer);
        }
    }

}
