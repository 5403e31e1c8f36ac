/*
 * Dislike dialog for feed ads. The constructor flattens the given filter words into one level.
 * onCreate lists them in the SDK's dislike list view, and DislikeItemClickListener hands the
 * tapped word to the listener stored by setListener. The choice is delivered only if setListener
 * was called before the tap.
 */
package com.cmcm.cmgame.cmif;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;
import com.cmcm.cmgame.R;

import java.util.ArrayList;
import java.util.List;

public class FeedDislikeDialog extends TTDislikeDialogAbstract {

    /**
     * Built once in the constructor and never null; it is empty when the input was null or empty.
     */
    final List<FilterWord> filterWords;
    /**
     * Package-private so DislikeItemClickListener can read it; while it is null, a tap only closes
     * the dialog.
     */
    OnWordSelectedListener listener;

    public FeedDislikeDialog(Context context, List<FilterWord> words) {
        super(context, R.style.cmgamesdk_dialog_notitle);
        filterWords = flattenWords(words);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cmgame_sdk_dialog_dislike_custom;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        // onCreate looks up this same id to attach the adapter and click listener.
        return new int[]{R.id.cmgame_sdk_lv_dislike_custom};
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TTDislikeListView listView =
                (TTDislikeListView) findViewById(R.id.cmgame_sdk_lv_dislike_custom);
        listView.setAdapter(new FilterWordAdapter());

        listView.setOnItemClickListener(new DislikeItemClickListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void setListener(OnWordSelectedListener listener) {
        this.listener = listener;
    }


    class FilterWordAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return filterWords == null ? 0 : filterWords.size();
        }

        @Override
        public Object getItem(int position) {
            // Rows map one-to-one to the flattened list, so the click listener's position indexes
            // it directly.
            return filterWords == null ? null : filterWords.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The item id is simply the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call builds a new row with fixed padding, black text and centred gravity.
            TextView textView = new TextView(getContext());
            textView.setPadding(40, 40, 40, 40);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);

            FilterWord word = (FilterWord) getItem(position);
            // A null word shows a fixed fallback label.
            textView.setText(word != null ? word.getName() : "不喜欢");
            return textView;
        }
    }

    // Replaces words that have second-level options by those options, recursively
    private List<FilterWord> flattenWords(List<FilterWord> words) {
        // Example: [A, B with options [B1, B2 with options [C]]] becomes [A, B1, C]; a word with
        // second options is dropped and only its leaves are kept.
        List<FilterWord> newList = new ArrayList<>();
        if (words != null) {
            for (FilterWord word : words) {
                if (word.hasSecondOptions()) {
                    newList.addAll(flattenWords(word.getOptions()));
                } else {
                    newList.add(word);
                }
            }
        }
        return newList;
    }

    public interface OnWordSelectedListener {
        /**
         * Receives the tapped word, or null when it could not be read from the adapter.
         */
        void onWordSelected(FilterWord word);
    }
}
