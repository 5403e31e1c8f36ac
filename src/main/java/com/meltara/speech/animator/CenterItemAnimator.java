/*
 * Changes only additions: with CENTER, each new item scales from zero to full size over the add
 * duration and reports its start and finish itself.
 */
package com.meltara.speech.animator;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/** Added items grow from their centre; the rest animates as DefaultItemAnimator does. */
public class CenterItemAnimator extends DefaultItemAnimator {
    private final ItemAnimatorType type;

    public CenterItemAnimator(ItemAnimatorType type) {
        this.type = type;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        // Any type other than CENTER gets the default fade-in.
        if (type != ItemAnimatorType.CENTER) return super.animateAdd(holder);
        holder.itemView.setScaleX(0f);
        holder.itemView.setScaleY(0f);
        // The start must be dispatched before the animation and the finish in its end action;
        // without them RecyclerView never learns the add is over.
        dispatchAddStarting(holder);
        holder.itemView.animate().scaleX(1f).scaleY(1f).setDuration(getAddDuration())
                .withEndAction(() -> dispatchAddFinished(holder)).start();
        // false tells RecyclerView that no runPendingAnimations call is needed, since this
        // animation has already started.
        return false;
    }
}
