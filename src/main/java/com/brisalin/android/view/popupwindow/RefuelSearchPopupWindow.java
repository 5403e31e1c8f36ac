/*
 * Shows a drop-down window that searches refuel stations by keyword near a set location within a
 * city. setData must supply the location before any search is sent. Typing, the keyboard's search
 * key and the search icon all call search, which sends a GET request and fills the list only if
 * the reply matches the text still in the box. Tapping a result or the city label dismisses the
 * window and reports to the registered listener. The delete icon and doSearch clear both the text
 * and the list.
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
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.home.adapter.RefuelSearchAdapter;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.RefuelSearchModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class RefuelSearchPopupWindow extends PopupWindow {

    /**
     * Search origin; while it is null, search sends nothing.
     */
    private LatLonPoint latLonPoint;

    /**
     * Sent as the city parameter and copied onto a chosen result; both setData and doSearch set
     * it.
     */
    private String city;

    /**
     * May stay null; each place that uses it checks for null first.
     */
    OnRefuelSearchItemClickListener onRefuelSearchItemClickListener;

    /**
     * Result list; a null adapter stands for no results throughout.
     */
    RecyclerView rvHistory;

    EditText etSearch;

    private TextView tvCity;

    public RefuelSearchPopupWindow(Context context) {
        super(context);
        // The listeners capture only this weak reference, so context.get() can return null once
        // the context has been collected.
        init(new WeakReference<>(context));
    }

    private void init(WeakReference<Context> context) {
        View contentView = LayoutInflater.from(context.get()).inflate(R.layout.popupwindow_refuel_search, null);
        ImageView ivSearch = contentView.findViewById(R.id.ivSearch);
        ImageView ivDel = contentView.findViewById(R.id.ivDel);
        tvCity = contentView.findViewById(R.id.tvCity);
        etSearch = contentView.findViewById(R.id.etSearch);

        rvHistory = contentView.findViewById(R.id.rvHistory);
        // A grid with one column shows the results as a single vertical list.
        rvHistory.setLayoutManager(new GridLayoutManager(context.get(), 1));

        ivSearch.setOnClickListener(new SearchClickListener(this, context));
        ivDel.setOnClickListener(new ClearClickListener(this));

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            //判断是否是“查询”键
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                search(context.get(), etSearch.getText().toString());
                return true;
            }
            return false;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Every edit starts a search, so each keystroke can send a request; an empty box
                // instead hides the delete icon and empties the list without a request.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    ivDel.setVisibility(View.INVISIBLE);
                    rvHistory.setAdapter(null);
                } else {
                    ivDel.setVisibility(View.VISIBLE);
                    search(context.get(), etSearch.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tvCity.setOnClickListener(new CityClickListener(this));
        setContentView(contentView);
        setFocusable(true);
        setOutsideTouchable(true);
        // Fully transparent (alpha 0), so only the inflated layout is visible behind the window.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.alphaAnimStyle);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Resize mode lets the window content shrink above the soft keyboard instead of being
        // covered by it.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Focus goes to the search box first so the keyboard has a target when it opens.
        etSearch.requestFocus();
        final InputMethodManager imm = (InputMethodManager) anchor.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        final Timer timer = new Timer();
        // After 200 ms this timer thread toggles the keyboard once and then cancels itself, so the
        // thread does not linger; the immediate showSoftInput call below also runs.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //自动弹出键盘
                imm.toggleSoftInput(0,
                        InputMethodManager.HIDE_NOT_ALWAYS);
                timer.cancel();
            }
        }, 200);
        imm.showSoftInput(etSearch, InputMethodManager.SHOW_FORCED);
        // The window is shown only after the keyboard requests have been made.
        super.showAsDropDown(anchor);
    }

    /**
     * result is the keyword to send; the reply is matched against it again before it is shown.
     */
    final void search(Context context, String result) {
        if (latLonPoint == null) {
            // With no location, no request is sent and the list keeps whatever it showed before.
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // Concatenating with "" turns each double into its default string form.
        params.put("latitude", latLonPoint.getLatitude() + "");
        params.put("longitude", latLonPoint.getLongitude() + "");
        params.put("keywords", result);
        params.put("city", city);
        HttpHelp.getInstance().requestGet(context, Urls.URL_REFUEL_SEARCH_LIST, params,
                new JsonCallback<ResponseData<ListData<RefuelSearchModel>>>() {
                    @Override
                    public void onSuccess(Response<ResponseData<ListData<RefuelSearchModel>>> response) {
                        // Drops stale replies: if the user types "ab" and then "abc", a late reply
                        // for "ab" no longer matches the box and is ignored, so the list never
                        // shows results for older text.
                        if (!result.equals(etSearch.getText().toString())) {
                            return;
                        }
                        // An empty or missing list clears the previous results.
                        if (response.body().getData() != null && response.body().getData().getList().size() > 0) {
                            List<RefuelSearchModel> list = response.body().getData().getList();
                            // A new adapter is built for each reply rather than reusing the
                            // previous one.
                            RefuelSearchAdapter adapter = new RefuelSearchAdapter(context);
                            adapter.addAll(list);
                            // Appends one footer row after the results; it has nothing to bind.
                            adapter.addFooter(new RecyclerArrayAdapter.ItemView() {
                                @Override
                                public View onCreateView(ViewGroup parent) {
                                    return LayoutInflater.from(context).inflate(R.layout.item_refuel_search_bottom, null);
                                }

                                @Override
                                public void onBindView(View headerView) {

                                }
                            });
                            // position indexes the same list that was passed to addAll; city is
                            // copied onto the model so the listener gets the city the search ran
                            // in.
                            adapter.setOnItemClickListener(position -> {
                                dismiss();
                                if (onRefuelSearchItemClickListener != null) {
                                    RefuelSearchModel refuelSearchModel = list.get(position);
                                    refuelSearchModel.setCity(city);
                                    onRefuelSearchItemClickListener.setOnRefuelSearchClickListener(refuelSearchModel);
                                }
                            });
                            adapter.setSearchTxt(result);
                            rvHistory.setAdapter(adapter);
                        } else {
                            rvHistory.setAdapter(null);
                        }
                    }

                    @Override
                    public void onError(Response<ResponseData<ListData<RefuelSearchModel>>> response) {
                        // On failure a toast shows text derived from the exception message, and
                        // the list is left as it was.
                        ToastUtil.showToast(context, CommonUtil.getErrorText(response.getException().getMessage()));
                    }
                });
    }

    /**
     * Switches to another city: updates the label and clears the text and the list, but leaves
     * latLonPoint unchanged.
     */
    public void doSearch(Context context, String city) {
        this.city = city;
        tvCity.setText(city);
        this.etSearch.setText("");
        rvHistory.setAdapter(null);
    }

    /**
     * Has to be called before searching, because search returns early while latLonPoint is null.
     */
    public void setData(String city, LatLonPoint latLonPoint) {
        this.city = city;
        this.latLonPoint = latLonPoint;
        this.tvCity.setText(city);
    }

    public void setOnRefuelSearchItemClickListener(OnRefuelSearchItemClickListener onRefuelSearchItemClickListener) {
        this.onRefuelSearchItemClickListener = onRefuelSearchItemClickListener;
    }

    /**
     * The first method receives a tapped result with its city already filled in; the second fires
     * when the city label is tapped.
     */
    public interface OnRefuelSearchItemClickListener {
        void setOnRefuelSearchClickListener(RefuelSearchModel model);

        void setOnRefuelCityClickListener();
    }


}
