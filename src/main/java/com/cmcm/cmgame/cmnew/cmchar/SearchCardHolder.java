/*
 * Search card view holder: it shows the presenter-supplied SearchCardInfo name and, through the
 * cmint click listener on the whole item, opens CmSearchActivity with a source extra of 1.
 */
package com.cmcm.cmgame.cmnew.cmchar;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.cmcm.cmgame.GameView;
import com.cmcm.cmgame.R;
import com.cmcm.cmgame.search.CmSearchActivity;

public class SearchCardHolder extends com.cmcm.cmgame.gamedata.holder.BaseViewHolder2<SearchPresenter> implements SearchView {
    private TextView searchText;
    private Context context;

    protected SearchCardHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        itemView.setOnClickListener(new cmint(this));
        searchText = itemView.findViewById(R.id.search_layout);
    }


    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    public void showSearchInfo(SearchCardInfo data) {
        if (data != null) {
            searchText.setText(data.getName());
        }
    }


    final void startSearchActivity() {
        // Without a current GameView activity the item view's Context is used;
        // FLAG_ACTIVITY_NEW_TASK is added because that context may not be an Activity, and Android
        // requires the flag when it is not.
        if(GameView.getActivity() == null){
            Log.d("SearchCardHolder","GameView.getActivity() is null");
            Intent intent = new Intent(context, CmSearchActivity.class);
            intent.putExtra("source",1);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }else{
            Log.d("SearchCardHolder","startSearchActivity: ");
            Intent mIntent = new Intent(GameView.getActivity(),CmSearchActivity.class);
            mIntent.putExtra("source", 1);
            GameView.getActivity().startActivity(mIntent);
            // Passing 0 for both animations turns off the transition when the search screen opens.
            GameView.getActivity().overridePendingTransition(0,0);
        }
    }

}
