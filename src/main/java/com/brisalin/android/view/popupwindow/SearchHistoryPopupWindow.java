/*
 * Shows a drop-down search box that filters a caller-supplied list of SortModel items by name and
 * lists the matches. Typing, the search icon and the keyboard's search or Enter action all go
 * through search(), which rebuilds the result adapter each time. Tapping a result passes that
 * item's name to the registered OnSearchItemClickListener. setSourceList should be called before
 * searching, or every search finds nothing. showAsDropDown focuses the text field and raises the
 * soft keyboard as the window opens.
 */
package com.brisalin.android.view.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisalin.android.R;
import com.brisalin.android.activity.home.adapter.SearchHistoryAdapter;
import com.brisalin.android.model.SortModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SearchHistoryPopupWindow extends PopupWindow {

    EditText etSearch;
    RecyclerView rvHistory;
    /**
     * Holds the list passed to setSourceList itself, not a copy, so later changes the caller makes
     * to it show up in the next search.
     */
    private List<SortModel> sourceList = new ArrayList<>();
    /**
     * A single instance is reused by every search: search() clears it and refills it in place, and
     * the click handler reads it when the tap happens.
     */
    private List<SortModel> searchList = new ArrayList<>();
    private OnSearchItemClickListener onSearchItemClickListener;

    public SearchHistoryPopupWindow(Context context) {
        super(context);
        WeakReference<Context> weakContext = new WeakReference<>(context);
        init(weakContext);
    }

    private void init(WeakReference<Context> weakContext) {
        // get() is called while the constructor still holds the context strongly, so it returns a
        // non-null context here.
        View view = LayoutInflater.from(weakContext.get()).inflate(R.layout.popupwindow_search_history, null);
        ImageView ivSearch = view.findViewById(R.id.ivSearch);
        ImageView ivDel = view.findViewById(R.id.ivDel);
        etSearch = view.findViewById(R.id.etSearch);
        rvHistory = view.findViewById(R.id.rvHistory);
        rvHistory.setLayoutManager(new GridLayoutManager(weakContext.get(), 1));


        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field gives an empty keyword, which every name contains, so this lists
                // the whole source list.
                search(etSearch.getText().toString());
            }
        });

        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires the watcher below, which hides this delete icon.
                etSearch.setText("");
                rvHistory.setAdapter(null);
            }
        });

        etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // UNSPECIFIED is also the action id reported when Enter is pressed on a hardware
            // keyboard, so both paths trigger a search.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                search(etSearch.getText().toString());
                return true;
            }
            return false;
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field hides the delete icon and clears the results instead of listing
                // everything; any other text filters again on every change.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    ivDel.setVisibility(View.INVISIBLE);
                    rvHistory.setAdapter(null);
                } else {
                    ivDel.setVisibility(View.VISIBLE);
                    search(etSearch.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        setContentView(view);
        // The window must be focusable so the EditText inside it can take focus and receive
        // keyboard input.
        setFocusable(true);
        setOutsideTouchable(true);
        // The background is a fully transparent colour; a background drawable is what lets a touch
        // outside the window dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(R.style.alphaAnimStyle); // 设置动画
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void showAsDropDown(View parent) {
        etSearch.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) parent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The timer runs its task once, 200 ms after showing, to toggle the soft input; the task
        // then cancels the timer, which ends the timer's thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                timer.cancel();
            }
        }, 200);
        inputMethodManager.showSoftInput(etSearch, InputMethodManager.SHOW_FORCED);
        super.showAsDropDown(parent);
    }

    /**
     * 搜索列表
     */
    final void search(String keyWord) {
        searchList.clear();
        for (SortModel item : sourceList) {
            // The match is a case-sensitive substring test: with keyword "an", both "Banana" and
            // "an" match, but "An" does not.
            if (item.getName().contains(keyWord)) {
                searchList.add(item);
            }
        }
        SearchHistoryAdapter searchHistoryAdapter = new SearchHistoryAdapter(searchList);
        // The position indexes searchList, which this adapter was built from, so the reported name
        // is the tapped row's name.
        searchHistoryAdapter.setOnItemClickListener(position -> {
            if (onSearchItemClickListener != null) {
                onSearchItemClickListener.setOnSearchHistoryClickListener(searchList.get(position).getName());
            }
        });
        rvHistory.setAdapter(searchHistoryAdapter);
    }

    /**
     * 设置搜索资源列表
     */
    public void setSourceList(List<SortModel> sourceList) {
        this.sourceList = sourceList;
    }

    public interface OnSearchItemClickListener {
        void setOnSearchHistoryClickListener(String selectName);
    }

    public void setOnSearchItemClickListener(OnSearchItemClickListener onSearchItemClickListener) {
        this.onSearchItemClickListener = onSearchItemClickListener;
    }
}
