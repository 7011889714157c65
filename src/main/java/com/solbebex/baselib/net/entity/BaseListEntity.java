package com.solbebex.baselib.net.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of a list as the seller server sends it: the items, the total count, the page number and
 * whether more pages follow. Java, so that callers can read both {@code list} and {@code getList()},
 * {@code hasMore} and {@code hasMore()}.
 */
public class BaseListEntity<T> {
    private List<T> list = new ArrayList<>();
    private int total;
    private int pageNum;
    private boolean hasMore;

    public List<T> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public int getTotal() {
        return total;
    }

    public int getPageNum() {
        return pageNum;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
