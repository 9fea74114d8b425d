package com.cn.ixrivik.ui.mainpage;

import androidx.annotation.Keep;

import com.cn.ixrivik.base.BaseListModel;
import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.mainpage.bean.Banner;
import com.cn.ixrivik.ui.mainpage.bean.Rank;
import com.cn.ixrivik.ui.warehouse.bean.SearchShoe;
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList;

import java.util.List;

import la.a_2;
import la.f_2;
import la.o_2;
import la.t_2;

import na.e_2;

@Keep
public interface MainService {
    @o_2("shoe/v2/urlList")
    e_2<BaseResponse<List<Banner>>> getBannerList();

    @o_2("shoe/shoe/searchV2")
    e_2<BaseResponse<BaseListModel<List<StoreInfoList>>>> getShoeHotList(@a_2 SearchShoe searchShoe);

    @o_2("shoe/shoe/searchV2")
    e_2<BaseResponse<BaseListModel<List<Hall>>>> getShoeList(@a_2 SearchShoe searchShoe);

    @f_2("v2/inventoryLog/rank")
    e_2<BaseResponse<BaseListModel<List<Rank>>>> getRankList(@t_2("type") Integer type);
}
