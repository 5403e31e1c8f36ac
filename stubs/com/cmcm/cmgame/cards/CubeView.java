// Stands in for the mini-game SDK's view side of a card with no content.
package com.cmcm.cmgame.cards;
public interface CubeView {
}
