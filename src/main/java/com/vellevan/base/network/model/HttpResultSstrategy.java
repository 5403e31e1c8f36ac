package com.vellevan.base.network.model;

import java.util.Map;

/**
 * Http return the data processing strategy
 */
public class HttpResultSstrategy {
    //Whether the user is blocked
    private boolean isSccountBannedInDarkRoom = true;
    // User logged out registered to log in
    private boolean isNoLoginUpLogin = true;
    //Whether the returned data needs to be cached locally for use without network
    private boolean isCacheResultdata = false;
    // Is the data list
    private boolean isListResultdata = false;
    // Is the list data, the current page number
    private int cachePage = -1;
    // Request parameters
    private Map requestParame = null;


    public HttpResultSstrategy() {
    }


    /**
     * Constructor
     *
     * @param isSccountBannedInDarkRoom
     * @param isNoLoginUpLogin
     * @param isCacheResultdata
     * @param isListResultdata
     */

    public HttpResultSstrategy(boolean isSccountBannedInDarkRoom, boolean isNoLoginUpLogin, boolean isCacheResultdata, boolean isListResultdata) {
        this.isSccountBannedInDarkRoom = isSccountBannedInDarkRoom;
        this.isNoLoginUpLogin = isNoLoginUpLogin;
        this.isCacheResultdata = isCacheResultdata;
        this.isListResultdata = isListResultdata;
    }

    /**
     * Constructor
     *
     * @param requestParame             Request parameters
     * @param isSccountBannedInDarkRoom
     * @param isNoLoginUpLogin
     * @param isCacheResultdata
     * @param isListResultdata
     */
    public HttpResultSstrategy(Map requestParame,boolean isSccountBannedInDarkRoom, boolean isNoLoginUpLogin, boolean isCacheResultdata, boolean isListResultdata) {
        this.isSccountBannedInDarkRoom = isSccountBannedInDarkRoom;
        this.isNoLoginUpLogin = isNoLoginUpLogin;
        this.isCacheResultdata = isCacheResultdata;
        this.isListResultdata = isListResultdata;
        this.requestParame = requestParame;
    }

    /**
     * Constructor
     *
     * @param isListResultdata
     * @param cachePage
     */
    public HttpResultSstrategy(boolean isListResultdata, int cachePage) {
        // The two redirect flags keep their true defaults; only the list flag and page change.
        this.isListResultdata = isListResultdata;
        this.cachePage = cachePage;
    }

    /**
     * Constructor
     *
     * @param isNoLoginUpLogin
     * @param isCacheResultdata
     */
    public HttpResultSstrategy(boolean isNoLoginUpLogin, boolean isCacheResultdata) {
        // The ban redirect stays on, and list mode stays off with page -1.
        this.isNoLoginUpLogin = isNoLoginUpLogin;
        this.isCacheResultdata = isCacheResultdata;
    }

    /**
     * Constructor
     *
     * @param isNoLoginUpLogin
     */
    public HttpResultSstrategy(boolean isNoLoginUpLogin) {
        // Only the login redirect can be turned off here; everything else keeps its default.
        this.isNoLoginUpLogin = isNoLoginUpLogin;
    }

    /**
     * Constructor
     *
     * @param isNoLoginUpLogin
     * @param isCacheResultdata
     * @param isListResultdata
     * @param cachePage
     */
    public HttpResultSstrategy(boolean isNoLoginUpLogin, boolean isCacheResultdata, boolean isListResultdata, int cachePage) {
        // The ban redirect is not a parameter, so it stays on.
        this.isNoLoginUpLogin = isNoLoginUpLogin;
        this.isCacheResultdata = isCacheResultdata;
        this.isListResultdata = isListResultdata;
        this.cachePage = cachePage;
    }

    public boolean isSccountBannedInDarkRoom() {
        return isSccountBannedInDarkRoom;
    }

    public void setSccountBannedInDarkRoom(boolean sccountBannedInDarkRoom) {
        isSccountBannedInDarkRoom = sccountBannedInDarkRoom;
    }

    /**
     * Gets the request parameters
     */
    public Map getRequestParame() {
        return requestParame;
    }

    /**
     * Set the request parameters
     *
     * @param requestParame
     */
    public void setRequestParame(Map requestParame) {
        this.requestParame = requestParame;
    }

    public boolean isNoLoginUpLogin() {
        return isNoLoginUpLogin;
    }

    public void setNoLoginUpLogin(boolean noLoginUpLogin) {
        isNoLoginUpLogin = noLoginUpLogin;
    }

    public boolean isCacheResultdata() {
        return isCacheResultdata;
    }

    public void setCacheResultdata(boolean cacheResultdata) {
        isCacheResultdata = cacheResultdata;
    }

    public boolean isListResultdata() {
        return isListResultdata;
    }

    public void setListResultdata(boolean listResultdata) {
        isListResultdata = listResultdata;
    }

    public int getCachePage() {
        return cachePage;
    }

    public void setCachePage(int cachePage) {
        this.cachePage = cachePage;
    }
}
