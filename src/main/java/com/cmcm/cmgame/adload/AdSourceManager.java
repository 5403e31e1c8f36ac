/*
 * Keeps one process-wide registry that maps ad-source key strings to AdSource instances. The map
 * is built once in the constructor and read through getSource. Two entries are always present. A
 * third, created by reflection, is added only when its app id is configured and the class can be
 * loaded and set up.
 */
package com.cmcm.cmgame.adload;

import android.text.TextUtils;

import com.cmcm.cmgame.CmGameSdk;
import com.cmcm.cmgame.adnew.source.AdSource;
import com.cmcm.cmgame.adnew.source.EmptyAdSource;
import com.cmcm.cmgame.adnew.tt.source.TTAdSource;
import com.cmcm.cmgame.gamedata.AdIdConfig;
import com.cmcm.cmgame.utils.AppContextHolder;

import java.util.HashMap;
import java.util.Map;

public class AdSourceManager {
  /**
   * Declared volatile so that the double-checked locking in getInstance publishes a fully built
   * manager to other threads.
   */
  private static volatile AdSourceManager instance;

  private Map<String, AdSource> sources;

  private AdSourceManager() {
    sources = new HashMap<>();
    initSources();
  }

  public static AdSourceManager getInstance() {
    if (instance == null) {
      synchronized (AdSourceManager.class) {
        if (instance == null) {
          instance = new AdSourceManager();
        }
      }
    }
    return instance;
  }

  /**
   * Any exception from loading, instantiating or configuring the reflected class is swallowed.
   * That key then stays absent, so getSource returns null for it.
   */
  private void addGdtSource() {
    String gdtAppId = AdIdConfig.getGdtAppId();
    if (TextUtils.isEmpty(gdtAppId)) {
      return;
    }
    try {
      Class<?> cls = Class.forName("com.cmgame.gdtfit.source.GdtSource");
      AdSource adSource = (AdSource) cls.newInstance();
      adSource.initConfig(AppContextHolder.getAppContext(), CmGameSdk.getCmGameAppInfo());
      sources.put("\u4f18\u91cf\u6c47", adSource);
    } catch (Exception e) {
      // ignore
    }
  }

  private void initSources() {
    sources.put("\u7a7f\u5c71\u7532", new TTAdSource());
    sources.put("empty", new EmptyAdSource());
    addGdtSource();
  }

  public AdSource getSource(String adSource) {
    return sources.get(adSource);
  }
}
