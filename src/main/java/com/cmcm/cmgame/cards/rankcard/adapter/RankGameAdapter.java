// Stands in for the mini-game SDK's rank list adapter; it is the SDK's own RankingAdapter.
package com.cmcm.cmgame.cards.rankcard.adapter;
import com.cmcm.cmgame.cards.rank.adapter.RankingAdapter;

public class RankGameAdapter extends RankingAdapter {
}
