// Stands in for the mini-game SDK's image loader under its second name (same Glide loading).
package com.cmcm.cmgame.image.loader;
public class ImageLoader extends ImageLoader2 {
}
