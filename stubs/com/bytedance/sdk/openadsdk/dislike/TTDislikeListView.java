// Stand-in for the Pangle ad SDK's dislike reason list: a plain ListView.
package com.bytedance.sdk.openadsdk.dislike;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class TTDislikeListView extends ListView {
    public TTDislikeListView(Context context) { super(context); }

    public TTDislikeListView(Context context, AttributeSet attrs) { super(context, attrs); }
}
