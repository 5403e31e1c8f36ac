/*
 * Turns the ad configs for one placement into a chain of loaders and starts the head of the chain.
 * load fetches the configs, and bindAds keeps only configs whose source key resolves in
 * AdSourceManager. It builds one loader per kept config in list order and links each to the next
 * through setNextLoader. startLoader then calls load on the first loader only. If no config
 * resolves, no loader is built and startLoader does nothing.
 */
package com.cmcm.cmgame.adload;

import android.app.Activity;

import com.cmcm.cmgame.adload.config.AdConfigManager;
import com.cmcm.cmgame.adnew.data.AdConfig;
import com.cmcm.cmgame.adnew.data.AdParams;
import com.cmcm.cmgame.adnew.listener.IAdLoadListener;
import com.cmcm.cmgame.adnew.loader.BaseAdLoader;
import com.cmcm.cmgame.adnew.loaderfactory.AdLoaderFactory;
import com.cmcm.cmgame.adnew.source.AdSource;

import java.util.ArrayList;
import java.util.List;

public class TemplateAdLoader {
  private String placement;
  private Activity activity;
  private IAdLoadListener listener;
  private AdParams params;

  /**
   * Head of the chain built by bindAds. It is null until a config with a resolvable source has
   * been bound.
   */
  private BaseAdLoader loader;

  public TemplateAdLoader(String placement, Activity activity, AdParams params,
      IAdLoadListener listener) {
    this.activity = activity;
    this.listener = listener;
    this.params = params;
    this.placement = placement;
  }

  private void startLoader() {
    if (loader != null) {
      loader.load();
    }
  }

  List<AdConfig> loadConfigs() {
    return AdConfigManager.getInstance().getConfigs(placement);
  }

  public void load() {
    bindAds(loadConfigs());
    startLoader();
  }

  private void bindAds(List<AdConfig> configs) {
    // A null list means AdConfigManager has no provider for this placement.
    if (configs == null || configs.isEmpty()) {
      return;
    }
    List<AdConfig> bindConfigs = new ArrayList<>();
    List<AdSource> sources = new ArrayList<>();
    for (AdConfig cfg : configs) {
      AdSource source = findSource(cfg.getAdSource());
      if (source != null) {
        bindConfigs.add(cfg);
        sources.add(source);
      }
    }
    // Configs and sources stay index-aligned. For configs [A, B, C] where B's source key is not
    // registered, the chain is A then C, with A as head.
    int size = bindConfigs.size();
    if (size == 0) {
      return;
    }
    // 将有可用广告源的配置串成依次加载的链
    loader = createLoader(bindConfigs.get(0), sources.get(0));
    BaseAdLoader tmp = loader;
    for (int i = 1; i < size; i++) {
      BaseAdLoader created = createLoader(bindConfigs.get(i), sources.get(i));
      tmp.setNextLoader(created);
      tmp = created;
    }
  }

  AdSource findSource(String adSource) {
    return AdSourceManager.getInstance().getSource(adSource);
  }

  BaseAdLoader createLoader(AdConfig adConfig, AdSource adSource) {
    return AdLoaderFactory.create(activity, adConfig, adSource, listener, params);
  }
}
