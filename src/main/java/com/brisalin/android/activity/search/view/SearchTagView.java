/*
 * Lays out child tag views left to right and wraps to a new line when the next tag would pass the
 * right padding, with the same gap between tags and between lines. The tags come from a
 * BaseAdapter: setAdapter and every data change remove all of them and inflate them again. One
 * routine, place, serves measuring, to get the height, and layout, to position tags and cut the
 * rest. The nested WordAdapter classes supply tags from plain words or hot search models.
 */
package com.brisalin.android.activity.search.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brisalin.android.R;
import com.brisalin.android.model.SearchHotUpListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapping tags of the search page (history and hot words). Unless it shows all, it shows
 * {@link #setNumberLines} lines and tells its listener the index of the first tag left out.
 */
public class SearchTagView extends ViewGroup {

    public interface SearchTagViewlistener {
        void seeAllIfNeed(int num);
    }

    public interface TagItemClickListener {
        void itemClick(int position);
    }

    /**
     * 8dp in pixels, set once: 24 at density 3.0, with any fraction dropped by the int cast.
     */
    private final int spacing;
    private BaseAdapter adapter;
    private TagItemClickListener itemClickListener;
    private SearchTagViewlistener searchTagViewlistener;
    private boolean showAll;
    /**
     * Two lines unless changed; it matters only while showAll is false.
     */
    private int numberLines = 2;
    /**
     * Rebuilds all tags whenever the registered adapter reports a change.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            drawTags();
        }
    };

    public SearchTagView(Context context) {
        this(context, null);
    }

    public SearchTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
        // Only a relayout is needed: the tags stay as children, and place decides which of them
        // show.
        requestLayout();
    }

    public void setNumberLines(int numberLines) {
        this.numberLines = numberLines;
        requestLayout();
    }

    public void setSearchTagViewlistener(SearchTagViewlistener listener) {
        this.searchTagViewlistener = listener;
    }

    public void setItemClickListener(TagItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setAdapter(BaseAdapter adapter) {
        // Unregistering the old adapter stops its changes from redrawing this view; the new
        // adapter must not be null, since it is registered and read at once.
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        drawTags();
    }

    private void drawTags() {
        // Every change discards and recreates all tags; getView gets no convertView, so no tag
        // view is reused.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each tap listener captures its index at build time, which stays correct because any
            // data change rebuilds every tag.
            View tag = adapter.getView(i, null, this);
            final int position = i;
            tag.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.itemClick(position);
            });
            addView(tag);
        }
    }

    /** Places the tags; returns the height they need and hides those past the allowed lines. */
    private int place(int width, boolean layout) {
        // x and y are the next tag's top-left corner and line counts wraps from 0; bottom starts
        // at the top padding, so with no tags the height is just the vertical padding.
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0, line = 0, bottom = y;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > width - getPaddingRight()) {
                line++;
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            // With numberLines 2, the first tag that would start line index 2 ends the loop, so it
            // and every later tag count for neither height nor layout.
            if (!showAll && line >= numberLines) {
                if (layout) {
                    // Laying the rest out at zero size hides them without removing them, so
                    // changing showAll or numberLines needs no rebuild.
                    for (int j = i; j < getChildCount(); j++) getChildAt(j).layout(0, 0, 0, 0);
                    // The index passed is the first hidden tag, which equals the number shown; the
                    // call comes on each layout pass that cuts tags and not at all when every tag
                    // fits.
                    if (searchTagViewlistener != null) searchTagViewlistener.seeAllIfNeed(i);
                }
                break;
            }
            if (layout) child.layout(x, y, x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
            // bottom follows the tallest tag of the current line, so the height ends under the
            // last placed line.
            bottom = y + lineHeight;
        }
        return bottom + getPaddingBottom();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each tag is measured no wider than this view and with unlimited height, so a long tag
        // gets at most the full width.
        measureChildren(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width is always the given size, even under WRAP_CONTENT; the height is what place
        // needs, limited by the parent's spec through resolveSize.
        setMeasuredDimension(width, resolveSize(place(width, false), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the laid-out width, the same width as the measure pass, so the same tags are cut;
        // the listener is told only here, never while measuring.
        place(r - l, true);
    }

    /** Tags of plain words (the search history). */
    public static class TagBaseAdapter extends WordAdapter<String> {
        public TagBaseAdapter(Context context, List<String> list) {
            super(context, list, R.layout.item_tagview);
        }

        @Override
        String text(String item) {
            return item;
        }
    }

    /** Tags of hot search words. */
    public static class TagAdapter extends WordAdapter<SearchHotUpListModel> {
        public TagAdapter(Context context, List<SearchHotUpListModel> list) {
            super(context, list, R.layout.item_hot_tagview);
        }

        @Override
        String text(SearchHotUpListModel item) {
            return item.getKeywords();
        }
    }

    public abstract static class WordAdapter<T> extends BaseAdapter {
        private final Context context;
        /**
         * The constructor and reloadAll copy items into this list, so later edits to the caller's
         * list are not seen.
         */
        private final List<T> list = new ArrayList<>();
        private final int layout;

        WordAdapter(Context context, List<T> list, int layout) {
            this.context = context;
            this.list.addAll(list);
            this.layout = layout;
        }

        abstract String text(T item);

        /**
         * Returns the internal list itself; editing it changes the tags only after
         * notifyDataSetChanged.
         */
        public List<T> getmList() {
            return list;
        }

        /**
         * The notify reaches the view's observer, which rebuilds every tag from the new items.
         */
        public void reloadAll(List<T> data) {
            list.clear();
            list.addAll(data);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public T getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new view is inflated on every call; the layout must hold a TextView with id
            // tag_btn to receive the text.
            View view = LayoutInflater.from(context).inflate(layout, parent, false);
            ((TextView) view.findViewById(R.id.tag_btn)).setText(text(list.get(position)));
            return view;
        }
    }
}
