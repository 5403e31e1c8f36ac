/*
 * Groups the data for a life tab: a module type, category tabs, a city region object, sort type
 * lists, oil code results, a distance model and a common problem url. Each accessor stores or
 * returns the reference as given, so lists set here are shared with the caller, not copied. Two
 * nested types carry the distance sort options.
 */
package com.vellevan.life.model;

import java.util.List;

public class LifeTabModel {

    public String getCommonProblemUrl() {
        return commonProblemUrl;
    }

    public void setCommonProblemUrl(String commonProblemUrl) {
        this.commonProblemUrl = commonProblemUrl;
    }

    private OilCodeResultModel oilCodeResult;

    private DistanceModel distanceModel;

    /**
     * Separate from OilCodeResultModel's own commonProblemUrl; no code here keeps the two in sync.
     */
    private String commonProblemUrl;

    public OilCodeResultModel getOilCodeResult() {
        return oilCodeResult;
    }

    public void setOilCodeResult(OilCodeResultModel oilCodeResult) {
        this.oilCodeResult = oilCodeResult;
    }

    public DistanceModel getDistanceModel() {
        return distanceModel;
    }

    public void setDistanceModel(DistanceModel distanceModel) {
        this.distanceModel = distanceModel;
    }

    private int moduleType;
    private List<TabModel> category;
    private MtCityRegionVOModel mtCityRegionVO;
    /**
     * Independent of DistanceModel's sortTypeList; filling one leaves the other null.
     */
    private List<DistanceSortModel> sortTypeList;

    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public List<TabModel> getCategory() {
        return category;
    }

    public void setCategory(List<TabModel> category) {
        this.category = category;
    }

    public MtCityRegionVOModel getMtCityRegionVO() {
        return mtCityRegionVO;
    }

    public void setMtCityRegionVO(MtCityRegionVOModel mtCityRegionVO) {
        this.mtCityRegionVO = mtCityRegionVO;
    }

    public List<DistanceSortModel> getSortTypeList() {
        return sortTypeList;
    }

    public void setSortTypeList(List<DistanceSortModel> sortTypeList) {
        this.sortTypeList = sortTypeList;
    }

    /**
     * Wraps only a list of sort options, so callers need to null-check both distanceModel and its
     * list.
     */
    public static class DistanceModel {
        private List<DistanceSortModel> sortTypeList;

        public List<DistanceSortModel> getSortTypeList() {
            return sortTypeList;
        }

        public void setSortTypeList(List<DistanceSortModel> sortTypeList) {
            this.sortTypeList = sortTypeList;
        }
    }

    /**
     * One sort option: an id and a name as strings, plus a selection flag that defaults to false.
     */
    public static class DistanceSortModel {
        private String sortTypeId;
        private String sortTypeName;
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Changes only this option's flag; clearing the other options is up to the caller.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getSortTypeId() {
            return sortTypeId;
        }

        public void setSortTypeId(String sortTypeId) {
            this.sortTypeId = sortTypeId;
        }

        public String getSortTypeName() {
            return sortTypeName;
        }

        public void setSortTypeName(String sortTypeName) {
            this.sortTypeName = sortTypeName;
        }
    }
}
