// Stands in for the mini-game SDK's view side of the half-card card (nothing to show beyond its
// holder).
package com.cmcm.cmgame.cards;
public interface CardView {
}
