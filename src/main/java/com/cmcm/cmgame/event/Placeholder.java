/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.cmcm.cmgame.event;

class Placeholder {
}
