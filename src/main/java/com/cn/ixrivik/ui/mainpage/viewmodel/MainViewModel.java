/*
 * Holds one index value for the main screen as LiveData, with no value until one is set. It is
 * built without arguments so the factory can create it.
 */
package com.cn.ixrivik.ui.mainpage.viewmodel;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.cn.ixrivik.ShoesApplication;

public class MainViewModel extends AndroidViewModel{
    private MutableLiveData<Integer> index;

    public MainViewModel() {
        super(ShoesApplication.instance);
        this.index = new MutableLiveData<>();
    }

    public MutableLiveData<Integer> getIndex() {
        return index;
    }
}
