/*
 * Empty class whose simple name serves as the tag on VideoUtils download requests.
 */
package com.brisalin.android.utils.down.listener;

public class DowanTag {
}
