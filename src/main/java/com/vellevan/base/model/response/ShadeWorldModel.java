/*
 * Holds a list of overlay words, each with a shown word, a benefit highlight and a search word.
 * Alongside the list it keeps an interval that stays 3000 unless set.
 */
package com.vellevan.base.model.response;

import java.util.List;

/**
 * Describe:蒙层词列表
 */
public class ShadeWorldModel {

    /**
     * interval : 3000
     * shadingWords : []
     */

    private int interval = 3000;
    /**
     * Exposed as the property shadingWords through its getter and setter. It is null until set,
     * and the getter returns the stored list itself.
     */
    private List<WorldModel> shadingWordLists;

    public int getInterval() {
        return interval;
    }

    /**
     * Accepts any int, including 0 or a negative value, without checking.
     */
    public void setInterval(int interval) {
        this.interval = interval;
    }

    public List<WorldModel> getShadingWords() {
        return shadingWordLists;
    }

    public void setShadingWords(List<WorldModel> shadingWords) {
        this.shadingWordLists = shadingWords;
    }

    /*********************** 蒙层词模型 ***********************/
    public static class WorldModel {

        /**
         * showWord : 显示词
         * benefitPoint : 权益亮点
         * searchWord : 搜索词
         */

        private String benefitPoint;
        private String searchWord;
        /**
         * The three strings are independent; none falls back to another when null.
         */
        private String showWord;

        public String getBenefitPoint() {
            return benefitPoint;
        }

        public void setBenefitPoint(String benefitPoint) {
            this.benefitPoint = benefitPoint;
        }

        public String getSearchWord() {
            return searchWord;
        }

        public void setSearchWord(String searchWord) {
            this.searchWord = searchWord;
        }

        public String getShowWord() {
            return showWord;
        }

        public void setShowWord(String showWord) {
            this.showWord = showWord;
        }
    }
}
