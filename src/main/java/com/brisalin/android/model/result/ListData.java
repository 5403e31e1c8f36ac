/*
 * Holds one page of a list answer along with paging and total fields; only endPage and list have
 * setters, so the other fields arrive filled from outside.
 */
package com.brisalin.android.model.result;

import java.util.List;

/**
 * One page of a list response. endPage is also a public field, read directly by some Kotlin callers.
 */
public class ListData<T> {
    private String content;
    /**
     * Because the field is public it can be written without setEndPage; isEndPage and getEndPage
     * both read this same field, so both accessors always agree.
     */
    public boolean endPage;
    /**
     * index, totalPriceProtectAmount and version are boxed, so their getters may return null,
     * while totalCount is an int that reads 0 when absent.
     */
    private Long index;
    private List<T> list;
    private String notice;
    private String priceProtectPage;
    private String total;
    private int totalCount;
    private Long totalPriceProtectAmount;
    private Integer version;
    public String getContent() { return content; }
    public boolean isEndPage() { return endPage; }
    public boolean getEndPage() { return endPage; }
    public void setEndPage(boolean endPage) { this.endPage = endPage; }
    public Long getIndex() { return index; }
    public List<T> getList() { return list; }
    public void setList(List<T> list) { this.list = list; }
    public String getNotice() { return notice; }
    public String getPriceProtectPage() { return priceProtectPage; }
    public String getTotal() { return total; }
    public int getTotalCount() { return totalCount; }
    public Long getTotalPriceProtectAmount() { return totalPriceProtectAmount; }
    public Integer getVersion() { return version; }
}
