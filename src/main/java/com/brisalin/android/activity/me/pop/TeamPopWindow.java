/*
 * Shows the given option strings in a full-width ListView, one plain text row each, and passes
 * every row tap with its position to the caller's listener.
 */
package com.brisalin.android.activity.me.pop;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

/** The team list's filter drop-down: one row per option, a tap goes to the given listener. */
public class TeamPopWindow extends PopupWindow {

    public TeamPopWindow(Context context, List<String> options, AdapterView.OnItemClickListener listener) {
        super(context);
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, options));
        list.setOnItemClickListener(listener);
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, so the window takes key input and reacts to touches
        // outside it; nothing here dismisses it after a tap, so the listener has to.
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
