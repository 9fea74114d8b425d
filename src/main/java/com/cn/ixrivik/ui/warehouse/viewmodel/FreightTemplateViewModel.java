package com.cn.ixrivik.ui.warehouse.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cn.ixrivik.ShoesApplication;
import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.base.BaseSubscriber;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.ui.warehouse.FreightTemplateService;
import com.cn.ixrivik.ui.warehouse.bean.FreightTemplateEntity;
import com.google.gson.JsonElement;

import gb.c_2;

import j9.d_2;
import j9.e_2;

import java.util.HashMap;
import java.util.List;

import k7.e0_2;

import q6.t_2;

import sa.a_2;

@t_2(bv = {1, 0, 3}, d1 = "\u0000T\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010 \n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001:\u00016B\u0017\u0012\u0006\u0010/\u001a\u00020-\u0012\u0006\u00103\u001a\u000202\u00a2\u0006\u0004\b4\u00105J\u001d\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0015\u0010\n\u001a\u00020\u00052\u0006\u0010\t\u001a\u00020\b\u00a2\u0006\u0004\b\n\u0010\u000bJ\u001d\u0010\u000f\u001a\u00020\u00052\u0006\u0010\r\u001a\u00020\f2\u0006\u0010\u000e\u001a\u00020\f\u00a2\u0006\u0004\b\u000f\u0010\u0010J\r\u0010\u0011\u001a\u00020\u0005\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u001d\u0010\u0013\u001a\u00020\u00052\u0006\u0010\r\u001a\u00020\f2\u0006\u0010\u000e\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0013\u0010\u0014R\u0019\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u00160\u00158F@\u0006\u00a2\u0006\u0006\u001a\u0004\b\u0017\u0010\u0018R\u0019\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u00160\u00158F@\u0006\u00a2\u0006\u0006\u001a\u0004\b\u001a\u0010\u0018R\u001c\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020\u00160\u001c8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001d\u0010\u001eR\u001c\u0010!\u001a\b\u0012\u0004\u0012\u00020\f0\u001c8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b \u0010\u001eR\u001f\u0010$\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\b0\"0\u00158F@\u0006\u00a2\u0006\u0006\u001a\u0004\b#\u0010\u0018R\u0019\u0010&\u001a\b\u0012\u0004\u0012\u00020\f0\u00158F@\u0006\u00a2\u0006\u0006\u001a\u0004\b%\u0010\u0018R\"\u0010(\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\b0\"0\u001c8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b'\u0010\u001eR\u001c\u0010*\u001a\b\u0012\u0004\u0012\u00020\f0\u001c8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b)\u0010\u001eR\u0019\u0010,\u001a\b\u0012\u0004\u0012\u00020\f0\u00158F@\u0006\u00a2\u0006\u0006\u001a\u0004\b+\u0010\u0018R\u0016\u0010/\u001a\u00020-8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000f\u0010.R\u001c\u00101\u001a\b\u0012\u0004\u0012\u00020\u00160\u001c8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b0\u0010\u001e\u00a8\u00067", d2 = {"Lcom/cn/ixrivik/ui/warehouse/viewmodel/FreightTemplateViewModel;", "Landroidx/lifecycle/AndroidViewModel;", "", "name", "price", "Lq6/j1;", "n", "(Ljava/lang/String;Ljava/lang/String;)V", "Lcom/cn/ixrivik/ui/warehouse/bean/FreightTemplateEntity;", "templateEntity", "g", "(Lcom/cn/ixrivik/ui/warehouse/bean/FreightTemplateEntity;)V", "", "position", "id", "f", "(II)V", "l", "()V", "o", "(ILjava/lang/String;)V", "Landroidx/lifecycle/LiveData;", "", "j", "()Landroidx/lifecycle/LiveData;", "postTemplateLiveData", "i", "editTemplateLiveData", "Landroidx/lifecycle/MutableLiveData;", "a", "Landroidx/lifecycle/MutableLiveData;", "_postTemplateLiveData", "d", "_setDefaultTemplateLiveData", "", "m", "templateListLiveData", "h", "deleteTemplateLiveData", "e", "_templateListLiveData", "b", "_deleteTemplateLiveData", "k", "setDefaultTemplateLiveData", "Landroid/app/Activity;", "Landroid/app/Activity;", "activity", "c", "_editTemplateLiveData", "Landroid/app/Application;", "application", "<init>", "(Landroid/app/Activity;Landroid/app/Application;)V", "TemplateViewModelFactory", "app_release"}, k = 1, mv = {1, 4, 0})
public final class FreightTemplateViewModel extends AndroidViewModel {
    private final Activity activity;
    private final MutableLiveData<Boolean> postTemplateLiveData;
    private final MutableLiveData<Integer> deleteTemplateLiveData;
    private final MutableLiveData<Boolean> editTemplateLiveData;
    private final MutableLiveData<Integer> setDefaultTemplateLiveData;
    private final MutableLiveData<List<FreightTemplateEntity>> templateListLiveData;

    @t_2(bv = {1, 0, 3}, d1 = "\u0000\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u000b\u001a\u00020\b\u00a2\u0006\u0004\b\f\u0010\rJ)\u0010\u0006\u001a\u00028\u0000\"\n\b\u0000\u0010\u0003*\u0004\u0018\u00010\u00022\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00028\u00000\u0004H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007R\u0016\u0010\u000b\u001a\u00020\b8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\t\u0010\n\u00a8\u0006\u000e", d2 = {"Lcom/cn/ixrivik/ui/warehouse/viewmodel/FreightTemplateViewModel$TemplateViewModelFactory;", "Landroidx/lifecycle/ViewModelProvider$Factory;", "Landroidx/lifecycle/ViewModel;", "T", "Ljava/lang/Class;", "modelClass", "create", "(Ljava/lang/Class;)Landroidx/lifecycle/ViewModel;", "Landroid/app/Activity;", "a", "Landroid/app/Activity;", "activity", "<init>", "(Landroid/app/Activity;)V", "app_release"}, k = 1, mv = {1, 4, 0})
    public static final class TemplateViewModelFactory implements ViewModelProvider.Factory {
        private final Activity activity;

        public TemplateViewModelFactory(@d_2 Activity activity) {
            e0_2.q(activity, "activity");
            this.activity = activity;
        }

        @Override // androidx.lifecycle.ViewModelProvider.Factory
        public <T extends ViewModel> T create(@d_2 Class<T> modelClass) {
            e0_2.q(modelClass, "modelClass");
            if (modelClass.isAssignableFrom(FreightTemplateViewModel.class)) {
                Activity activity = this.activity;
                ShoesApplication application = ShoesApplication.mInstance;
                e0_2.h(application, "ShoesApplication.mInstance");
                return (T) new FreightTemplateViewModel(activity, application);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    public FreightTemplateViewModel(@d_2 Activity activity, @d_2 Application application) {
        super(application);
        e0_2.q(activity, "activity");
        e0_2.q(application, "application");
        this.activity = activity;
        this.postTemplateLiveData = new MutableLiveData<>();
        this.deleteTemplateLiveData = new MutableLiveData<>();
        this.editTemplateLiveData = new MutableLiveData<>();
        this.setDefaultTemplateLiveData = new MutableLiveData<>();
        this.templateListLiveData = new MutableLiveData<>();
    }



    public final void deleteTemplate(int position, int id) {
        HashMap hashMap = new HashMap();
        hashMap.put("id", new String[]{String.valueOf(id)});
        RetrofitClient.getInstance().create(FreightTemplateService.class)
                .deleteFreightTemplate(hashMap)
                .u5(c_2.e()).G3(a_2.b()).p5(new BaseSubscriber<JsonElement>(this.activity) {
                    @Override
                    public void onNext(@e_2 BaseResponse<JsonElement> response) {
                        super.onNext(response);
                        deleteTemplateLiveData.setValue(position);
                        // clear the value after notifying observers
                        deleteTemplateLiveData.setValue(null);
                    }
                });
    }

    @d_2
    public final LiveData<Integer> getDeleteTemplateLiveData() {
        return this.deleteTemplateLiveData;
    }

    @d_2
    public final LiveData<Boolean> getEditTemplateLiveData() {
        return this.editTemplateLiveData;
    }

    @d_2
    public final LiveData<Boolean> getPostTemplateLiveData() {
        return this.postTemplateLiveData;
    }

    @d_2
    public final LiveData<Integer> getSetDefaultTemplateLiveData() {
        return this.setDefaultTemplateLiveData;
    }

    public final void loadTemplateList() {
        RetrofitClient.getInstance().create(FreightTemplateService.class)
                .getFreightTemplateList()
                .u5(c_2.e()).G3(a_2.b()).p5(new BaseSubscriber<List<FreightTemplateEntity>>(this.activity) {
                    @Override
                    public void onNext(@d_2 BaseResponse<List<FreightTemplateEntity>> response) {
                        super.onNext(response);
                        if (response.getCode() == 0) {
                            templateListLiveData.postValue(response.getData());
                        }
                    }
                });
    }

    @d_2
    public final LiveData<List<FreightTemplateEntity>> getTemplateListLiveData() {
        return this.templateListLiveData;
    }

    public final void postNewTemplate(@d_2 String name, @d_2 String price) {
        e0_2.q(name, "name");
        e0_2.q(price, "price");
        HashMap hashMap = new HashMap();
        hashMap.put("name", name);
        hashMap.put("money", price);
        RetrofitClient.getInstance().create(FreightTemplateService.class)
                .postNewTemplate(hashMap)
                .u5(c_2.e()).G3(a_2.b()).p5(new BaseSubscriber<Object>(this.activity) {
                    @Override
                    public void onNext(@d_2 BaseResponse<Object> baseResponse) {
                        super.onNext(baseResponse);
                        postTemplateLiveData.setValue(baseResponse.getCode() == 0);
                    }
                });
    }

    public final void setDefaultTemplate(int position, @d_2 String id) {
        e0_2.q(id, "id");
        HashMap hashMap = new HashMap();
        hashMap.put("id", id);
        RetrofitClient.getInstance().create(FreightTemplateService.class)
                .setDefaultTemplate(hashMap)
                .u5(c_2.e()).G3(a_2.b()).p5(new BaseSubscriber<Object>(this.activity) {
                    @Override
                    public void onNext(@d_2 BaseResponse<Object> response) {
                        super.onNext(response);
                        if (response.getCode() == 0) {
                            setDefaultTemplateLiveData.setValue(position);
                            // clear the value after notifying observers
                            setDefaultTemplateLiveData.setValue(null);
                        }
                    }
                });
    }

    public final void editTemplate(@d_2 FreightTemplateEntity freightTemplateEntity) {
        e0_2.q(freightTemplateEntity, "templateEntity");
        HashMap hashMap = new HashMap<>();
        hashMap.put("id", String.valueOf(freightTemplateEntity.getId()));
        hashMap.put("name", freightTemplateEntity.getName());
        hashMap.put("money", freightTemplateEntity.getMoney());
        RetrofitClient.getInstance().create(FreightTemplateService.class)
                .editFreightTemplate(hashMap)
                .u5(c_2.e()).G3(a_2.b()).p5(new BaseSubscriber<Object>(this.activity) {
                    @Override
                    public void onNext(@d_2 BaseResponse<Object> baseResponse) {
                        super.onNext(baseResponse);
                        editTemplateLiveData.setValue(baseResponse.getCode() == 0);
                    }
                });
    }
}
