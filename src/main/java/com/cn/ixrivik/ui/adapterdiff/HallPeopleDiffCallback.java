/*
 * Tells DiffUtil how to compare HallUser rows in a list adapter. areItemsTheSame always answers
 * true and areContentsTheSame always answers false, so every old/new pair is treated as the same
 * row with changed contents. Each such pair then gets a payload from getChangePayload: a Bundle
 * holding the new HallUser under the key "newBean", which the adapter can use for a partial
 * rebind.
 */
package com.cn.ixrivik.ui.adapterdiff;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.cn.ixrivik.ui.hall.bean.HallUser;

/**
 * 用户列表数据对比类
 */
public class HallPeopleDiffCallback extends DiffUtil.ItemCallback<HallUser> {

    @Override
    public boolean areItemsTheSame(@NonNull HallUser oldItem, @NonNull HallUser newItem) {
        String info = String.format("old = %s new = %s", oldItem.getUserId(), newItem.getUserId());
        return true;
    }

    @Override
    public boolean areContentsTheSame(@NonNull HallUser oldItem, @NonNull HallUser newItem) {
        String info = String.format("old = %s new = %s", oldItem.getUserId(), newItem.getUserId());
        return false;
    }

    @Nullable
    @Override
    public Object getChangePayload(@NonNull HallUser oldItem, @NonNull HallUser newItem) {
        String info = String.format("old = %s new = %s", oldItem.getUserId(), newItem.getUserId());
        Bundle bundle = new Bundle();
        bundle.putParcelable("newBean", newItem);
        return bundle;
    }
}
