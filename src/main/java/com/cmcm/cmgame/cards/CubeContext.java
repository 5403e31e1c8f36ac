/*
 * Holds one cube's id, title, subtitle and optional CubeData; the id is fixed by the constructor
 * and returned by all four id getters, while the rest is set later.
 */
package com.cmcm.cmgame.cards;

import android.util.Log;

import com.cmcm.cmgame.utils.CubeData;

public class CubeContext implements Cloneable {

	private String title = "";
	private String subTitle = "";
	private String cubeId;
	private CubeData cubeData = null;

	public void setTitle(String title) {
		this.title = title;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public String getTitle() {
		return title;
	}

	public CubeContext(String cubeId) {
		this.cubeId = cubeId;
	}

	public String getCubeId() {
		return cubeId;
	}
	public String getPageId() {
		return cubeId;
	}
	public String getTabId() {
		return cubeId;
	}
	public String getSceneId() {
		return cubeId;
	}


	@Override
	public CubeContext clone() {
		// Starts as this, so a failed super.clone logs and hands back the original rather than a
		// copy; on success the copy shares the same CubeData.
		CubeContext tar = this;
		try {
			tar = (CubeContext) super.clone();
			tar.cubeData = this.cubeData;
		} catch (Exception e) {
			Log.e("CubeContext", "context clone", e);
		}
		return tar;
	}

	public CubeData getCubeData() {
		return cubeData;
	}

	public void setCubeData(CubeData cubeData) {
		this.cubeData = cubeData;
	}
}
