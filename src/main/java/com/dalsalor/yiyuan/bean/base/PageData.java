/*
 * Describes one page of a paged list together with the totals, so a caller can compare pageNo with
 * totalPages. firstResult has no getter and is read as a public field.
 */
package com.dalsalor.yiyuan.bean.base;

import java.util.List;

/**
 * One page of a list: pageNo counts from 1, result holds the rows of this page.
 */
public class PageData<T> {
    public int pageNo;
    public int pageSize;
    public int totalCount;
    public int totalPages;
    public int firstResult;
    public List<T> result;

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<T> getResult() {
        return result;
    }
}
