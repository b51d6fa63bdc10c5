/*
 * Supplies a data binding mapper that hands all real binding work to the base adapters mapper
 * listed by collectDependencies. Its own tables register no layout tags and only the BR id 0,
 * named "_all". As the tables stand, both getDataBinder overloads return null, getLayoutId returns
 * 0, and the tag check can only throw for layout ids mapped to a positive value.
 */
package io.pritatec.rxjava;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindingMapper extends DataBinderMapper {


    public BindingMapper() {
    }

    /**
     * Binding Mapper继承DataBinderMapper类
     *
     * @return 收集依赖
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>	(1);
        // The single dependency is the base adapters DataBinderMapperImpl, which the framework
        // also consults.
        result.add(new DataBinderMapperImpl());
        return result;
    }

    /**
     * 从BrIdNames得到BrIdNames名字
     */
    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for ids absent from the table, so only id 0 resolves, to
        // "_all".
        String tmpBrName = BrIdNames.brIdNames.get(id);
        return tmpBrName;
    }

    /**
     * Binding Mapper继承DataBinderMapper类
     */
    @Override
    public ViewDataBinding	getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for unregistered layout ids, so a tag is demanded only for
        // ids mapped to a positive value.
        int tmpId = viewTagIds.get(layoutId);
        if(tmpId > 0){
            //得到tag
            if(view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Binding Mapper继承DataBinderMapper类
     * 得到的是layoutId（从 LayoutId）s中获取LayoutId。
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives null from the map and is reported as 0, the same as a null tag.
        Integer tmpId = LayoutIds.layoutIds.get(tag);
        return tmpId == null ? 0 : tmpId;
    }

    @Override
    public ViewDataBinding	getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns before views[0] is read, so an empty or null array cannot throw.
        if(views == null || views.length == 0) {
            return null;
        }
        int tmpId = viewTagIds.get(layoutId);
        if(tmpId > 0){
            //得到tag
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    private static final SparseIntArray viewTagIds = new SparseIntArray(0);

    private static class LayoutIds{
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }
    private static class BrIdNames{
        static final SparseArray<String> brIdNames = new SparseArray<String>(2);

        static {
            brIdNames.put(0, "_all");
        }
    }}
