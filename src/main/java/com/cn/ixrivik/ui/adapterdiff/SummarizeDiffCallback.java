/*
 * Compares two snapshots of SummarizeData rows for DiffUtil. setOldList and setNewList each copy a
 * list into a private field. Rows count as the same entry when their shoe numbers match. A matched
 * row counts as unchanged only when both its time and num2 match; otherwise the new row is
 * returned in a Bundle as the change payload.
 */
package com.cn.ixrivik.ui.adapterdiff;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.cn.ixrivik.ui.mypage.bean.SummarizeData;

import java.util.ArrayList;
import java.util.List;

public class SummarizeDiffCallback extends DiffUtil.Callback {

    /** The old side, filled by setOldList. */
    private List<SummarizeData> oldList = new ArrayList<>();
    private List<SummarizeData> newList = new ArrayList<>();

    //新数据集
    public void setNewList(List<SummarizeData> newList) {
        if (newList != null) {

            this.newList.clear();
            this.newList.addAll(newList);
        }

    }

    //老数据集
    public void setOldList(List<SummarizeData> oldList) {
        // A null argument leaves the stored list untouched rather than clearing it.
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
     * @param oldItemPosition
     * @param newItemPosition
     * @return
     */

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        SummarizeData oldBean = oldList.get(oldItemPosition);
        SummarizeData newBean = newList.get(newItemPosition);

        return oldBean.getShoeNum().equals(newBean.getShoeNum());
    }

    /**
     * 数据变化之后主要会调用到这个方法
     * @param oldItemPosition
     * @param newItemPosition
     * @return
     */

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

        SummarizeData oldBean = oldList.get(oldItemPosition);
        SummarizeData newBean = newList.get(newItemPosition);
        String info = oldItemPosition + "--" + newItemPosition + "---->" + oldBean.getNum() + " " + newBean.getNum();
        // getTime() of the old row must be non-null. num2 is compared with ==, so rows with equal
        // times but num2 values of 3 and 4 are reported as changed.
        return oldBean.getTime().equals(newBean.getTime()) && oldBean.getNum2() == newBean.getNum2();
    }

    /**
     * 若果需要，则实现该方法。
     * 改方法是为了实现差异刷新，提高性能。 比如：加入点赞效果，那么就只需要刷新某个Item的小心形即可，不需要把整个item重新刷新
     * @param oldItemPosition
     * @param newItemPosition
     * @return
     */


    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        SummarizeData newBean = newList.get(newItemPosition);

        Bundle bundle= new Bundle();

        bundle.putParcelable("newBean", newBean);

        return bundle;
    }

}
