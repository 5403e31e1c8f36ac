// Stands in for the mini-game SDK's card presenter base: it knows its view and the page (cube) it
// is bound to. A bind runs bind -> bindData -> loadData; a card presenter overrides the step it
// uses. onAttach runs once, before the first bind.
package com.cmcm.cmgame.core.presenter;
import com.cmcm.cmgame.cards.CubeContext;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

public abstract class BasePresenter<V> {
    private final V view;
    private CubeContext cubeContext;
    private boolean attached;

    public BasePresenter(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public void setCubeContext(CubeContext cubeContext) {
        this.cubeContext = cubeContext;
    }

    public CubeContext getCubeContext() {
        return cubeContext;
    }

    public String getCubeId() {
        return cubeContext == null ? "" : cubeContext.getCubeId();
    }

    public String getTabId() {
        return cubeContext == null ? "" : cubeContext.getTabId();
    }

    public String getSceneId() {
        return cubeContext == null ? "" : cubeContext.getSceneId();
    }

    public final void onBind(CubeLayoutInfo layoutInfo, int position) {
        if (!attached) {
            attached = true;
            onAttach();
        }
        bind(layoutInfo, position);
    }

    public void onAttach() {
    }

    public void bind(CubeLayoutInfo layoutInfo, int position) {
        bindData(layoutInfo, position);
    }

    public void bindData(CubeLayoutInfo layoutInfo, int position) {
        loadData(layoutInfo, position);
    }

    public void loadData(CubeLayoutInfo layoutInfo, int position) {
    }

    public void release() {
    }
}
