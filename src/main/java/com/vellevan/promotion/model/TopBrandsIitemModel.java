/*
 * One brand entry with title, picture, url and its nested list of TopBrandsGoodsModel goods.
 */
package com.vellevan.promotion.model;

import java.util.List;

public class TopBrandsIitemModel {
    public String title;
    public String picUrl;
    public String url;
    public List<TopBrandsGoodsModel> resourceList;
}
