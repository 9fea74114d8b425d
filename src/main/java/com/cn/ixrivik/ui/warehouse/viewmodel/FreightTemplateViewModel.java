/*
 * Runs create, edit, delete, set-default and list requests for freight templates and hands each
 * result to the screen through LiveData. Each action builds a HashMap request, gets
 * FreightTemplateService from the RetrofitClient singleton, runs the call on the io scheduler and
 * delivers onNext on the main thread. The result goes to a BaseSubscriber built with the current
 * activity, and that subscriber writes to the matching LiveData. Delete and set-default emit a
 * list position and then null, so observers must skip null values. The nested factory is needed
 * because the constructor takes an Activity.
 */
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

import rx.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;


import rx.android.schedulers.AndroidSchedulers;

public final class FreightTemplateViewModel extends AndroidViewModel {
    /**
     * The Activity is read when a request starts and passed to that request's BaseSubscriber.
     * Replacing it with setActivity only affects requests started afterwards.
     */
    private Activity activity;
    /**
     * The Boolean streams report whether a create or edit succeeded. The Integer streams carry the
     * list position the caller passed in, so the screen can update that row.
     */
    private final MutableLiveData<Boolean> postTemplateLiveData;
    private final MutableLiveData<Integer> deleteTemplateLiveData;
    private final MutableLiveData<Boolean> editTemplateLiveData;
    private final MutableLiveData<Integer> setDefaultTemplateLiveData;
    private final MutableLiveData<List<FreightTemplateEntity>> templateListLiveData;

    /**
     * A custom factory is required because a default ViewModelProvider cannot supply the Activity
     * argument to the constructor.
     */
    public static final class TemplateViewModelFactory implements ViewModelProvider.Factory {
        private final Activity activity;

        public TemplateViewModelFactory(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            this.activity = activity;
        }

        @Override // androidx.lifecycle.ViewModelProvider.Factory
        public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // isAssignableFrom is true when the requested class is FreightTemplateViewModel or one
            // of its supertypes; any other class falls through to the exception.
            if (modelClass.isAssignableFrom(FreightTemplateViewModel.class)) {
                // The Application comes from the global ShoesApplication instance, not from the
                // activity. The check throws at once if that instance is null.
                ShoesApplication application = ShoesApplication.mInstance;
                Intrinsics.checkNotNullExpressionValue(application, "ShoesApplication.mInstance");
                return (T) new FreightTemplateViewModel(this.activity, application);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    public FreightTemplateViewModel(@NotNull Activity activity, @NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(application, "application");
        this.activity = activity;
        this.postTemplateLiveData = new MutableLiveData<>();
        this.deleteTemplateLiveData = new MutableLiveData<>();
        this.editTemplateLiveData = new MutableLiveData<>();
        this.setDefaultTemplateLiveData = new MutableLiveData<>();
        this.templateListLiveData = new MutableLiveData<>();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }



    /**
     * The position is not sent to the server; it is only echoed to observers. The id is wrapped in
     * a one-element String array, while the other requests send plain values.
     */
    public final void deleteTemplate(int position, int id) {
        HashMap hashMap = new HashMap();
        hashMap.put("id", new String[]{String.valueOf(id)});
        RetrofitClient.getInstance().create(FreightTemplateService.class)
                .deleteFreightTemplate(hashMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<JsonElement>(this.activity) {
                    @Override
                    public void onNext(@Nullable BaseResponse<JsonElement> response) {
                        super.onNext(response);
                        // The position is emitted without checking the response code. setValue can
                        // be used here because observeOn places onNext on the main thread.
                        deleteTemplateLiveData.setValue(position);
                        // clear the value after notifying observers
                        deleteTemplateLiveData.setValue(null);
                    }
                });
    }

    /**
     * The getters expose the read-only LiveData type, so only this ViewModel can write values.
     */
    @NotNull
    public final LiveData<Integer> getDeleteTemplateLiveData() {
        return this.deleteTemplateLiveData;
    }

    @NotNull
    public final LiveData<Boolean> getEditTemplateLiveData() {
        return this.editTemplateLiveData;
    }

    @NotNull
    public final LiveData<Boolean> getPostTemplateLiveData() {
        return this.postTemplateLiveData;
    }

    @NotNull
    public final LiveData<Integer> getSetDefaultTemplateLiveData() {
        return this.setDefaultTemplateLiveData;
    }

    public final void loadTemplateList() {
        RetrofitClient.getInstance().create(FreightTemplateService.class)
                .getFreightTemplateList()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<List<FreightTemplateEntity>>(this.activity) {
                    @Override
                    public void onNext(@NotNull BaseResponse<List<FreightTemplateEntity>> response) {
                        super.onNext(response);
                        // A failed response leaves the previous list in place. postValue queues
                        // the update on the main thread, so when several arrive before it runs,
                        // only the last one is delivered.
                        if (response.getCode() == BaseSubscriber.CODE_SUCCESS) {
                            templateListLiveData.postValue(response.getData());
                        }
                    }
                });
    }

    @NotNull
    public final LiveData<List<FreightTemplateEntity>> getTemplateListLiveData() {
        return this.templateListLiveData;
    }

    /**
     * price is sent unparsed under the key "money", and name under "name".
     */
    public final void postNewTemplate(@NotNull String name, @NotNull String price) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(price, "price");
        HashMap hashMap = new HashMap();
        hashMap.put("name", name);
        hashMap.put("money", price);
        RetrofitClient.getInstance().create(FreightTemplateService.class)
                .postNewTemplate(hashMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<Object>(this.activity) {
                    @Override
                    public void onNext(@NotNull BaseResponse<Object> baseResponse) {
                        super.onNext(baseResponse);
                        // Any delivered response produces a value: true only when the code equals
                        // CODE_SUCCESS, false for any other code.
                        postTemplateLiveData.setValue(baseResponse.getCode() == BaseSubscriber.CODE_SUCCESS);
                    }
                });
    }

    /**
     * The id is a String here, while deleteTemplate takes an int.
     */
    public final void setDefaultTemplate(int position, @NotNull String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        HashMap hashMap = new HashMap();
        hashMap.put("id", id);
        RetrofitClient.getInstance().create(FreightTemplateService.class)
                .setDefaultTemplate(hashMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<Object>(this.activity) {
                    @Override
                    public void onNext(@NotNull BaseResponse<Object> response) {
                        super.onNext(response);
                        // Unlike delete, nothing is emitted unless the code is CODE_SUCCESS. A
                        // successful call emits the position and then null.
                        if (response.getCode() == BaseSubscriber.CODE_SUCCESS) {
                            setDefaultTemplateLiveData.setValue(position);
                            // clear the value after notifying observers
                            setDefaultTemplateLiveData.setValue(null);
                        }
                    }
                });
    }

    public final void editTemplate(@NotNull FreightTemplateEntity freightTemplateEntity) {
        Intrinsics.checkNotNullParameter(freightTemplateEntity, "templateEntity");
        HashMap hashMap = new HashMap<>();
        // The numeric id is turned into a String; name and money are copied from the entity as
        // they are.
        hashMap.put("id", String.valueOf(freightTemplateEntity.getId()));
        hashMap.put("name", freightTemplateEntity.getName());
        hashMap.put("money", freightTemplateEntity.getMoney());
        RetrofitClient.getInstance().create(FreightTemplateService.class)
                .editFreightTemplate(hashMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<Object>(this.activity) {
                    @Override
                    public void onNext(@NotNull BaseResponse<Object> baseResponse) {
                        super.onNext(baseResponse);
                        // Like postNewTemplate, every delivered response produces true or false,
                        // so observers should check the value, not just whether one arrived.
                        editTemplateLiveData.setValue(baseResponse.getCode() == BaseSubscriber.CODE_SUCCESS);
                    }
                });
    }
}
