// Stand-in for EasyRecyclerView's RecyclerArrayAdapter: an array-backed adapter with header/footer item views,
// item clicks by data position, and a "more / no more / error" footer that asks the app for the next page.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Keeps the data list between header and footer item views and maps each adapter position to a
 * header, a data row or a footer. The load-more footer is an extra footer created by the first
 * setMore, setNoMore or setError call. It asks for the next page through the listener whenever it
 * is bound in the "more" state. Only one request is made until a page, clear() or a status call
 * resets loadingMore.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int STATUS_INITIAL = 0, STATUS_MORE = 1, STATUS_NO_MORE = 2, STATUS_ERROR = 3;

    protected List<T> mObjects;
    private final Context mContext;
    private final ArrayList<ItemView> headers = new ArrayList<>();
    private final ArrayList<ItemView> footers = new ArrayList<>();
    public OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    private boolean mNotifyOnChange = true;

    private MoreFooter moreFooter;
    private int moreLayout, noMoreLayout, errorLayout;
    private OnMoreListener onMoreListener;
    private int status = STATUS_INITIAL;
    private boolean loadingMore;

    public RecyclerArrayAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    public RecyclerArrayAdapter(Context context, T[] objects) {
        this(context, new ArrayList<>(Arrays.asList(objects)));
    }

    public RecyclerArrayAdapter(Context context, List<T> objects) {
        mContext = context;
        mObjects = objects;
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public int getViewType(int position) {
        return 0;
    }

    public Context getContext() {
        return mContext;
    }

    // ---------------- data ----------------

    public void add(T object) {
        mObjects.add(object);
        dataAdded(1);
    }

    public void addAll(Collection<? extends T> collection) {
        if (collection != null) mObjects.addAll(collection);
        dataAdded(collection == null ? 0 : collection.size());
    }

    @SafeVarargs
    public final void addAll(T... items) {
        addAll(Arrays.asList(items));
    }

    public void insert(T object, int index) {
        mObjects.add(index, object);
        if (mNotifyOnChange) notifyItemInserted(headers.size() + index);
    }

    public void update(T object, int position) {
        mObjects.set(position, object);
        if (mNotifyOnChange) notifyItemChanged(headers.size() + position);
    }

    public void remove(T object) {
        int position = mObjects.indexOf(object);
        if (position >= 0) remove(position);
    }

    public void remove(int position) {
        mObjects.remove(position);
        if (mNotifyOnChange) notifyItemRemoved(headers.size() + position);
    }

    public void clear() {
        mObjects.clear();
        status = STATUS_INITIAL;
        loadingMore = false;
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void sort(Comparator<? super T> comparator) {
        Collections.sort(mObjects, comparator);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void setNotifyOnChange(boolean notifyOnChange) {
        mNotifyOnChange = notifyOnChange;
    }

    public List<T> getAllData() {
        return new ArrayList<>(mObjects);
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public int getPosition(T item) {
        return mObjects.indexOf(item);
    }

    public int getCount() {
        return mObjects.size();
    }

    /** A page came in: the footer waits for the end again, or shows "no more" when the page was empty. */
    private void dataAdded(int count) {
        loadingMore = false;
        if (moreFooter != null) {
            if (count > 0) {
                status = STATUS_MORE;
            } else if (status == STATUS_INITIAL || status == STATUS_MORE) {
                status = STATUS_NO_MORE;
            }
        }
        if (mNotifyOnChange) {
            if (count > 0 && mObjects.size() > count) {
                notifyItemRangeInserted(headers.size() + mObjects.size() - count, count);
                if (moreFooter != null) notifyItemChanged(getItemCount() - 1);
            } else {
                notifyDataSetChanged();
            }
        }
    }

    // ---------------- load more ----------------

    public void setMore(int res, OnMoreListener listener) {
        moreLayout = res;
        onMoreListener = listener;
        footer();
    }

    public void setMore(int res, OnLoadMoreListener listener) {
        setMore(res, new OnMoreListener() {
            @Override
            public void onMoreShow() {
                listener.onLoadMore();
            }

            @Override
            public void onMoreClick() {
            }
        });
    }

    public void setNoMore(int res) {
        noMoreLayout = res;
        footer();
    }

    public void setError(int res) {
        errorLayout = res;
        footer();
    }

    private void footer() {
        if (moreFooter == null) {
            moreFooter = new MoreFooter();
            footers.add(moreFooter);
            notifyDataSetChanged();
        }
    }

    /** No more pages: the footer shows the "no more" view and stops asking. */
    public void stopMore() {
        setStatus(STATUS_NO_MORE);
    }

    /** Loading the page failed: the footer shows the error view; tapping it asks again. */
    public void pauseMore() {
        setStatus(STATUS_ERROR);
    }

    public void resumeMore() {
        setStatus(STATUS_MORE);
    }

    private void setStatus(int status) {
        this.status = status;
        loadingMore = false;
        if (moreFooter != null && mNotifyOnChange) notifyItemChanged(getItemCount() - 1);
    }

    private final class MoreFooter implements ItemView {
        @Override
        public View onCreateView(ViewGroup parent) {
            FrameLayout layout = new FrameLayout(parent.getContext());
            layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return layout;
        }

        @Override
        public void onBindView(View headerView) {
            FrameLayout layout = (FrameLayout) headerView;
            int res = status == STATUS_MORE ? moreLayout : status == STATUS_NO_MORE ? noMoreLayout : status == STATUS_ERROR ? errorLayout : 0;
            Object shown = layout.getTag();
            if (shown == null || (Integer) shown != res) {
                layout.removeAllViews();
                if (res != 0) LayoutInflater.from(layout.getContext()).inflate(res, layout, true);
                layout.setTag(res);
            }
            layout.setOnClickListener(status == STATUS_ERROR ? v -> {
                resumeMore();
                if (onMoreListener != null) onMoreListener.onMoreClick();
            } : null);
            if (status == STATUS_MORE && !loadingMore && onMoreListener != null) {
                loadingMore = true;
                layout.post(onMoreListener::onMoreShow);
            }
        }
    }

    // ---------------- headers / footers ----------------

    public void addHeader(ItemView view) {
        headers.add(view);
        if (mNotifyOnChange) notifyItemInserted(headers.size() - 1);
    }

    public void addFooter(ItemView view) {
        footers.add(moreFooter == null ? footers.size() : footers.size() - 1, view);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public void removeHeader(ItemView view) {
        int position = headers.indexOf(view);
        if (position < 0) return;
        headers.remove(position);
        if (mNotifyOnChange) notifyItemRemoved(position);
    }

    public void removeFooter(ItemView view) {
        if (footers.remove(view) && mNotifyOnChange) notifyDataSetChanged();
    }

    public void removeAllHeader() {
        int count = headers.size();
        headers.clear();
        if (mNotifyOnChange) notifyItemRangeRemoved(0, count);
    }

    public void removeAllFooter() {
        footers.clear();
        if (moreFooter != null) footers.add(moreFooter);
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    public ItemView getHeader(int index) {
        return headers.get(index);
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public int getFooterCount() {
        return footers.size();
    }

    // ---------------- clicks ----------------

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mItemLongClickListener = listener;
    }

    // ---------------- RecyclerView.Adapter ----------------

    @Override
    public int getItemCount() {
        return headers.size() + mObjects.size() + footers.size();
    }

    private ItemView fixedAt(int position) {
        if (position < headers.size()) return headers.get(position);
        int footer = position - headers.size() - mObjects.size();
        return footer >= 0 ? footers.get(footer) : null;
    }

    @Override
    public int getItemViewType(int position) {
        ItemView fixed = fixedAt(position);
        return fixed != null ? System.identityHashCode(fixed) : getViewType(position - headers.size());
    }

    private ItemView fixedOfType(int viewType) {
        for (ItemView view : headers) if (System.identityHashCode(view) == viewType) return view;
        for (ItemView view : footers) if (System.identityHashCode(view) == viewType) return view;
        return null;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemView fixed = fixedOfType(viewType);
        if (fixed != null) {
            View view = fixed.onCreateView(parent);
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new FixedViewHolder(view);
        }
        return OnCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemView fixed = fixedAt(position);
        if (fixed != null) {
            fixed.onBindView(holder.itemView);
            return;
        }
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int dataPosition = holder.getAdapterPosition() - headers.size();
                if (mItemClickListener != null && dataPosition >= 0) mItemClickListener.onItemClick(dataPosition);
            });
        }
        if (mItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> mItemLongClickListener != null
                    && mItemLongClickListener.onItemLongClick(holder.getAdapterPosition() - headers.size()));
        }
        OnBindViewHolder(holder, position - headers.size());
    }

    @SuppressWarnings("unchecked")
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(getItem(position));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return fixedAt(position) != null ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (holder instanceof FixedViewHolder && params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }

    private static final class FixedViewHolder extends BaseViewHolder<Object> {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }

    // ---------------- callbacks ----------------

    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    public interface OnMoreListener {
        void onMoreShow();

        void onMoreClick();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(int position);
    }
}
