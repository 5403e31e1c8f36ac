// Stands in for the mini-game SDK's image loader as the rank card imports it (same Glide loading).
package com.cmcm.cmgame.common.image;
public class ImageLoader2 extends com.cmcm.cmgame.image.loader.ImageLoader2 {
}
