// Stands in for the mini-game SDK's image loader as its popups import it (same Glide loading).
package com.cmcm.cmgame.ui.image;
public class ImageLoader2 extends com.cmcm.cmgame.image.loader.ImageLoader2 {
}
