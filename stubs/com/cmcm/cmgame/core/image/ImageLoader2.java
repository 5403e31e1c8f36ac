// Stands in for the mini-game SDK's image loader as the game list imports it (same Glide loading).
package com.cmcm.cmgame.core.image;
public class ImageLoader2 extends com.cmcm.cmgame.image.loader.ImageLoader2 {
}
