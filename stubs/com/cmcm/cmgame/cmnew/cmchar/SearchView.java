// Stands in for the mini-game SDK's view side of the search card.
package com.cmcm.cmgame.cmnew.cmchar;
interface SearchView {
    void showSearchInfo(SearchCardInfo data);
}
