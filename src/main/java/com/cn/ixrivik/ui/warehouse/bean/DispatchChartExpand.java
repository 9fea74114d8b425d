/*
 * Pairs one size label with a list of DispatchChart rows. The three constructors set nothing, only
 * the size, or both; children stays null unless it is given.
 */
package com.cn.ixrivik.ui.warehouse.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class DispatchChartExpand {

    private String size;
    /**
     * Stores the same list reference it is given; nothing here copies it.
     */
    private List<DispatchChart> children;

    public DispatchChartExpand() {
    }

    public DispatchChartExpand(String size, List<DispatchChart> children) {
        this.size = size;
        this.children = children;
    }

    public List<DispatchChart> getChildren() {
        return children;
    }

    public String getSize() {
        return size;
    }

    public void setChildren(List<DispatchChart> children) {
        this.children = children;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public DispatchChartExpand(String size) {
        this.size = size;
    }
}
