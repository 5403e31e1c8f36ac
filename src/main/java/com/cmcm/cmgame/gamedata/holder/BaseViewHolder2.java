/*
 * A RecyclerView holder base that pairs each item view with a presenter built by the subclass, and
 * forwards binding and release to it. bind runs the subclass hook first, then gives the presenter
 * the cube context, then lets it bind the data. openUri routes a link through LinkRouter using the
 * item view's context.
 */
package com.cmcm.cmgame.gamedata.holder;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.cards.CubeContext;
import com.cmcm.cmgame.core.presenter.BasePresenter;
import com.cmcm.cmgame.router.LinkRouter;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

public abstract class BaseViewHolder2<T extends BasePresenter> extends RecyclerView.ViewHolder {
   private T presenter;

   protected BaseViewHolder2(View view) {
      super(view);
      // createPresenter runs from this constructor, before any subclass field initializers, so
      // implementations must not depend on subclass instance state.
      this.presenter = this.createPresenter();
   }

   public void openUri(Uri uri) {
      if (uri != null) {
         Context context = this.itemView.getContext();
         if (context != null) {
            LinkRouter.open(context, uri);
         }
      }
   }

   public void bind(CubeLayoutInfo info, CubeContext cubeContext, int position) {
      this.onBind(info, cubeContext, position);
      this.presenter.setCubeContext(cubeContext);
      this.presenter.onBind(info, position);
   }

   protected abstract T createPresenter();

   public T getPresenter() {
      return this.presenter;
   }

   protected void onBind(CubeLayoutInfo info, CubeContext cubeContext, int position) {
   }

   public void release() {
      this.presenter.release();
   }
}
