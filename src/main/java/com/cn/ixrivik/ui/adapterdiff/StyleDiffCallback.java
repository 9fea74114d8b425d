/*
 * Gives DiffUtil two copied Rank lists and the rules for comparing them. Rows are matched by shoe
 * number, and their contents count as equal when the shoe names match; a changed row gets a Bundle
 * carrying the new Rank. Both setters must be called before the diff runs, and each copies its
 * argument into a private list.
 */
package com.cn.ixrivik.ui.adapterdiff;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.cn.ixrivik.ui.mainpage.bean.Rank;

import java.util.ArrayList;
import java.util.List;

public class StyleDiffCallback extends DiffUtil.Callback {

    /** The old side, filled by setOldList. */
    private List<Rank> oldList = new ArrayList<>();
    /** The new side, filled by setNewList. */
    private List<Rank> newList = new ArrayList<>();

    /**
     * 新数据集
     *
     * @param newList
     */
    public void setNewList(List<Rank> newList) {
        // A null argument is ignored, so the previous contents stay in place.
        if (newList != null) {
            this.newList.clear();
            this.newList.addAll(newList);
        }
    }

    /**
     * 老数据集
     *
     * @param oldList
     */
    public void setOldList(List<Rank> oldList) {
        if (oldList != null) {
            this.oldList.clear();
            this.oldList.addAll(oldList);
        }
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    /**
     * 第一个参数是oldItemPosition：旧列表中的位置（下标）
     * 第二个参数是newItemPosition：新列表中的位置（下标）
     *
     * @param oldItemPosition
     * @param newItemPosition
     * @return
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Rank oldBean = oldList.get(oldItemPosition);
        Rank newBean = newList.get(newItemPosition);

        // getShoeNum() of the old row must not be null, since equals is called on it.
        return oldBean.getShoeNum().equals(newBean.getShoeNum());
    }

    //如果上面的方法返回true，那么这个方法才会执行到。
    //这个类的作用是比较Item的内容。

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

        Rank oldBean = oldList.get(oldItemPosition);
        Rank newBean = newList.get(newItemPosition);
        // Only the shoe name decides whether a matched row is redrawn; other Rank fields are not
        // compared.
        return oldBean.getShoeName().equals(newBean.getShoeName());
    }

    //该方法是可选方法，主要用于在已知RecyclerView的Item中的部分可能会发生改变时实现差异
    //刷新，以达到提高性能的作用

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        Rank newBean = newList.get(newItemPosition);

        Bundle bundle = new Bundle();
        bundle.putParcelable("newBean", newBean);
        return bundle;
    }

}
