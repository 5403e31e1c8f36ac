/*
 * Shows up to nine picked pictures in a four-column grid, followed by an add cell while fewer than
 * nine are held. The view owns the picture list: addData appends to it, a delete mark removes from
 * it, and the grid adapter reads it directly, so the adapter is notified after each change. show
 * attaches the layout manager and adapter, so the animation flag must be set before it. Listener
 * calls carry remainNum, computed from the list size at click time.
 */
package com.brisalin.android.view.imageshowpickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisalin.android.R;
import com.brisalin.android.model.UploadPicModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked pictures with an add cell at the end while fewer than {@link #MAX_NUM} are
 * picked. Clicks on the add cell, a picture and a picture's delete mark go to the listener.
 */
public class ImageShowPickerView extends FrameLayout {

    public static final int MAX_NUM = 9;

    /**
     * Never holds more than MAX_NUM beans, because addData stops adding at that size and nothing
     * else adds.
     */
    private final List<ImageShowPickerBean> list = new ArrayList<>();
    private final RecyclerView recyclerView;
    private final PickerAdapter adapter = new PickerAdapter();
    private ImageLoaderInterface imageLoaderInterface;
    private ImageShowPickerListener pickerListener;
    /**
     * Read only by show, so changing it afterwards does not affect a grid that is already shown.
     */
    private boolean showAnim;

    public ImageShowPickerView(Context context) {
        this(context, null);
    }

    public ImageShowPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_pickview_rec, this, true);
        recyclerView = findViewById(R.id.recPicker);
    }

    public ImageLoaderInterface getImageLoaderInterface() {
        return imageLoaderInterface;
    }

    public void setImageLoaderInterface(ImageLoaderInterface imageLoaderInterface) {
        this.imageLoaderInterface = imageLoaderInterface;
    }

    public boolean isShowAnim() {
        return showAnim;
    }

    public void setShowAnim(boolean showAnim) {
        this.showAnim = showAnim;
    }

    public void setPickerListener(ImageShowPickerListener pickerListener) {
        this.pickerListener = pickerListener;
    }

    /** Builds the grid; called once the loader and the listener are set. */
    public void show() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        if (!showAnim) {
            recyclerView.setItemAnimator(null);
        }
        recyclerView.setAdapter(adapter);
    }

    /** Appends pictures; those beyond {@link #MAX_NUM} are dropped. */
    public void addData(List<? extends ImageShowPickerBean> data) {
        for (ImageShowPickerBean bean : data) {
            // Beans past the limit are skipped, so the earliest ones in data are kept. For
            // example, with 7 held and 4 given, the first 2 are added.
            if (list.size() < MAX_NUM) {
                list.add(bean);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** The picked pictures that are uploads of the publish pages. */
    public List<UploadPicModel> getDataList() {
        List<UploadPicModel> result = new ArrayList<>();
        for (ImageShowPickerBean bean : list) {
            // Beans of other types are left out, so the result can be smaller than the number of
            // pictures shown.
            if (bean instanceof UploadPicModel) {
                result.add((UploadPicModel) bean);
            }
        }
        return result;
    }

    private int remainNum() {
        // For example, with 3 pictures held this gives 5, while 6 more could be added.
        return MAX_NUM - list.size() - 1;
    }

    class PickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            // One extra item is added for the add cell until the list is full; with nine pictures
            // there are exactly nine items.
            return list.size() < MAX_NUM ? list.size() + 1 : list.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // A square cell: the picture fills it, the delete mark sits in its top right corner.
            FrameLayout cell = new FrameLayout(parent.getContext()) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // Using the width spec for both sides makes each cell as tall as its column is
                    // wide.
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                }
            };
            int gap = (int) (4 * getResources().getDisplayMetrics().density);
            cell.setPadding(gap, gap, gap, gap);
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            ImageView delete = new ImageView(parent.getContext());
            delete.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            cell.addView(delete, new LayoutParams(gap * 5, gap * 5, android.view.Gravity.END));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewGroup cell = (ViewGroup) holder.itemView;
            // Depends on the child order set in onCreateViewHolder: the picture first, the delete
            // mark second.
            ImageView image = (ImageView) cell.getChildAt(0);
            View delete = cell.getChildAt(1);
            // Only the last item can lie past the list, and only while the add cell is shown.
            if (position >= list.size()) {
                image.setImageResource(R.mipmap.icon_checkup_img_add);
                delete.setVisibility(GONE);
                image.setOnClickListener(v -> {
                    if (pickerListener != null) pickerListener.addOnClickListener(remainNum());
                });
                return;
            }
            if (imageLoaderInterface != null) {
                imageLoaderInterface.displayImage(getContext(), list.get(position).getImageShowPickerUrl(), image);
            }
            delete.setVisibility(VISIBLE);
            image.setOnClickListener(v -> {
                // The position is read at click time rather than at bind time, so it stays correct
                // after earlier items are removed.
                if (pickerListener != null) pickerListener.picOnClickListener(list, holder.getAdapterPosition(), remainNum());
            });
            delete.setOnClickListener(v -> {
                int index = holder.getAdapterPosition();
                // A holder that is being removed or not yet laid out has no valid position, and
                // such clicks are ignored.
                if (index < 0 || index >= list.size()) return;
                list.remove(index);
                notifyDataSetChanged();
                // The listener receives the index the picture had before removal and the remaining
                // count after removal.
                if (pickerListener != null) pickerListener.delOnClickListener(index, remainNum());
            });
        }
    }
}
