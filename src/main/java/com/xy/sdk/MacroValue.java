/*
 * An empty class with no fields or methods; it holds no state.
 */
package com.xy.sdk;

public class MacroValue {
}
