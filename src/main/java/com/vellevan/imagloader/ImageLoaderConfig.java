/*
 * Declares an empty class with no fields or methods.
 */
package com.vellevan.imagloader;

public class ImageLoaderConfig {
}
