// Stands in for the mini-game SDK's image loader as the card views import it (same Glide loading).
package com.cmcm.cmgame.base.image;
public class ImageLoader extends com.cmcm.cmgame.image.loader.ImageLoader2 {
}
