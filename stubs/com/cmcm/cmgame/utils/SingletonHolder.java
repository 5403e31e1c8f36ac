// Stands in for the mini-game SDK's second lazy singleton holder.
package com.cmcm.cmgame.utils;
public abstract class SingletonHolder<T> extends Singleton<T> {
    @Override
    protected abstract T create();
}
