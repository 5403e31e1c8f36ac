// Stand-in for Tray's missing-key error (net.grandcentrix.tray.core): thrown when a key read without a default is absent.
package net.grandcentrix.tray.core;

public class ItemNotFoundException extends Exception {
    public ItemNotFoundException(String message) {
        super(message);
    }
}
