/*
 * Exposes the product category endpoint of com.zalrimex.app.api.CategoryApi as an Observable of
 * HttpResult. loadCategories takes the CategoryService from get(), calls getCategories and
 * composes the response with an HttpResultConverter whose showDialog flag is set to true first.
 * CategoryService forwards that call to getModule(), typed by getModuleClass(). Its static field
 * holds the instance getInstance() returns, built when the nested class is first initialized.
 */
package com.zalrimex.app.api.client;

import com.zalrimex.app.entity.CategoriesEntity;

import io.pritatec.http.entity.HttpResponse;
import io.pritatec.http.entity.HttpResult;
import io.pritatec.http.base.LazyProvider;
import io.pritatec.http.base.ModuleProvider;
import io.pritatec.http.convert.HttpResultConverter;
import io.reactivex.Observable;

public class CategoryApi extends LazyProvider<CategoryApi.CategoryService> {
    public static CategoryApi getInstance() {
        return CategoryService.instance;
    }

    @Override
    protected CategoryService create() {
        return new CategoryService();
    }

    /**
     * 商品分类 列表
     */
    public Observable<HttpResult<CategoriesEntity>> loadCategories() {
        Observable<HttpResponse<CategoriesEntity>> categories = get().getCategories();
        HttpResultConverter<CategoriesEntity> converter = new HttpResultConverter<>();
        // The flag is set before compose so the converter is already configured when it is applied
        // to the stream.
        converter.setShowDialog(true);
        return categories.compose(converter);
    }

    static class CategoryService extends ModuleProvider<com.zalrimex.app.api.CategoryApi> implements com.zalrimex.app.api.CategoryApi {
        static final CategoryApi instance = new CategoryApi();

        @Override
        protected Class<com.zalrimex.app.api.CategoryApi> getModuleClass() {
            return com.zalrimex.app.api.CategoryApi.class;
        }

        @Override
        public Observable<HttpResponse<CategoriesEntity>> getCategories() {
            return getModule().getCategories();
        }
    }
}
