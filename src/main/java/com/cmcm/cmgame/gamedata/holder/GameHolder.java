/*
 * Binds one game entry in the home list: its name, a persisted pseudo-random online count, click
 * handling, list position and a lazily loaded icon. bind fills the views and attaches a
 * GameClickListener. It then posts an item refresh and a first icon attempt, and registers a
 * change callback that retries the icon later. loadIcon is guarded by needsLoad so each bind loads
 * the icon at most once, and recycle unregisters the callback and resets that flag. A click may
 * preload the game's first packet behind the mask view before handing off to ClickUtils.report.
 */
package com.cmcm.cmgame.gamedata.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.activity.LoadCostReporter;
import com.cmcm.cmgame.cards.CubeContext;
import com.cmcm.cmgame.callback.CallbackManager;
import com.cmcm.cmgame.core.image.ImageLoader2;
import com.cmcm.cmgame.common.view.GameItemView;
import com.cmcm.cmgame.common.view.MaskLoadingView;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.report.ExposureReport;
import com.cmcm.cmgame.report.ListReport;
import com.cmcm.cmgame.report.ListReport.GameListReport;
import com.cmcm.cmgame.report.PageReport;
import com.cmcm.cmgame.utils.ActivityUtils;
import com.cmcm.cmgame.utils.ClickUtils;
import com.cmcm.cmgame.utils.FirstPacketManager;
import com.cmcm.cmgame.utils.PreferencesUtils;
import com.cmcm.cmgame.utils.RandomUtils;
import com.cmcm.cmgame.utils.ViewUtils;

public class GameHolder extends RecyclerView.ViewHolder {
   GameInfo gameInfo;
   ImageView iconView;
   MaskLoadingView maskView;
   private TextView nameView;
   private TextView onlineNumView;
   private CubeContext cubeContext;
   private CallbackManager.Callback callback;
   private Handler handler;
   /**
    * True until the icon of the current binding has been requested; bind and recycle set it back
    * to true.
    */
   private boolean needsLoad;
   int pointX;
   int pointY;
   GameItemView gameItemView;
   String themeName;

   public GameHolder(View view) {
      super(view);
      this.iconView = (ImageView)this.itemView.findViewById(R.id.cmgame_sdk_gameIconIv);
      this.nameView = (TextView)this.itemView.findViewById(R.id.cmgame_sdk_gameNameTv);
      this.onlineNumView = (TextView)this.itemView.findViewById(R.id.cmgame_sdk_onlineNumTv);
      this.maskView = (MaskLoadingView)this.itemView.findViewById(R.id.mask_view);
      this.gameItemView = (GameItemView)view;
      this.pointY = 0;
      this.pointX = 0;
      this.themeName = "";
      this.needsLoad = true;
      this.handler = new Handler(Looper.getMainLooper());
      this.callback = new ChangeCallback(this);
   }

   private void bindGameItem() {
      this.gameItemView.setGameInfo(this.gameInfo);
      this.gameItemView.setThemeName(this.themeName);
      this.gameItemView.setStyleVer("v4");
      // setTabProvider must have been called before bind, since the tab id is read from the cube
      // context here.
      this.gameItemView.setTabId(this.cubeContext.getTabId());
      Point point = this.gameInfo.getPoint();
      if (point != null) {
         this.pointX = point.x;
         this.pointY = point.y;
      }

      this.gameItemView.setRecycleViewIndexX(this.pointY);
      this.gameItemView.setRecycleViewIndexY(this.pointX);
   }

   private void unregisterCallback() {
      CallbackManager.getInstance().removeCallback(this.callback);
   }

   final void loadIcon() {
      Context context = this.iconView.getContext();
      // Non-Activity contexts always proceed; an Activity context proceeds only while
      // ActivityUtils does not report it invalid.
      if (!(context instanceof Activity) || !ActivityUtils.isActivityInvalid((Activity)context)) {
         // Load the icon only once, and only when enough of the item is visible
         if (this.needsLoad && ViewUtils.isVisible(this.itemView, 0.1F)) {
            this.needsLoad = false;
            ImageLoader2.load(context, this.gameInfo.getIconUrl(), this.iconView, R.drawable.cmgame_sdk_default_loading_game);
         }

      }
   }

   private void scheduleLoad() {
      // Defers the first attempt to a later main-loop pass instead of running it inside bind; if
      // the item is not yet 10% visible then, the change callback gets later chances.
      this.handler.post(new LoadIconRunnable(this));
   }

   private void registerCallback() {
      CallbackManager.getInstance().addCallback(this.callback);
   }

   final void reportExposure() {
      (new ExposureReport()).report(3, this.gameInfo.getName(), this.pointY, this.pointX, ExposureReport.joinTags(this.gameInfo.getTypeTagList()), this.themeName, 0, 1, this.cubeContext.getTabId());
      ListReport.getInstance().report(this.gameInfo.getGameId(), "", this.gameInfo.getTypeTagList(), "hp_list", this.themeName, "v4", this.pointY, this.pointX);
   }

   private void scheduleRefresh() {
      this.gameItemView.post(new ItemRefreshRunnable(this));
   }

   public void bind(GameInfo info) {
      this.needsLoad = true;
      this.gameInfo = info;
      // A null game clears the stored reference but leaves the previous text, listener and
      // callback in place.
      if (info != null) {
         this.nameView.setText(info.getName());
         // The count is the stored value for this game id, or a random start in the 10000 to 20000
         // range the first time, plus a small random increment. Saving it back makes the number
         // creep upward on every bind, so a stored 12000 plus 30 shows and saves 12030.
         int onlineNum = PreferencesUtils.getInt(info.getGameId(), RandomUtils.randomInt(10000, 20000)) + RandomUtils.randomInt(50);
         PreferencesUtils.putInt(info.getGameId(), onlineNum);
         this.onlineNumView.setText(String.format(this.onlineNumView.getResources().getString(R.string.cmgame_sdk_format_online_num), onlineNum));
         this.onlineNumView.setVisibility(View.VISIBLE);
         this.itemView.setOnClickListener(new GameClickListener(this, info));
         this.bindGameItem();
         this.scheduleRefresh();
         this.registerCallback();
         this.scheduleLoad();
      }
   }

   void launchGame(Context context) {
      LoadCostReporter.getInstance().initStartTime(System.currentTimeMillis());
      (new PageReport()).reportSection("section_home_game_loading", "a");
      // Skips the launch while the mask is both shown and loading, so repeat clicks during a
      // preload do nothing.
      if (!this.maskView.isShown() || !this.maskView.isLoading()) {
         FirstPacketManager manager = new FirstPacketManager(context);
         manager.init(this.gameInfo.getH5Game().getH5_game_url());
         // When the first-packet manager is enabled and needs an update, the game URL is preloaded
         // and the report happens in LoadFinishCallback with the first flag set; otherwise it is
         // reported at once with the flag cleared.
         if (manager.isEnable() && manager.isNeedUpdate()) {

            manager.loadUrl(this.gameInfo.getH5Game().getH5_game_url(), new LoadFinishCallback(this));
         } else {
            LoadCostReporter.getInstance().setIsFirst(false);
            GameListReport report = new GameListReport("hp_list", this.themeName, "v4", this.pointY, this.pointX);
            ClickUtils.report(this.gameInfo, report);
         }
      }

   }

   public void recycle() {
      this.unregisterCallback();
      // Clears the icon so a reused holder does not show the old game's image before its next
      // load.
      this.iconView.setImageBitmap(null);
      this.needsLoad = true;
   }

   public void setTabProvider(CubeContext cubeContext) {
      this.cubeContext = cubeContext;
   }

   public void setThemeName(String themeName) {
      this.themeName = themeName;
   }
}
