// Stands in for the mini-game SDK's lazy singleton holder; subclasses supply the instance through
// create() or createInstance().
package com.cmcm.cmgame.utils;
public abstract class Singleton<T> {
    private volatile T instance;

    public final T get() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = create();
                }
            }
        }
        return instance;
    }

    protected T create() {
        return createInstance();
    }

    protected T createInstance() {
        return null;
    }
}
