package com.zalrimex.app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.view.MineTabViewModel;

/**
 * Base for the mine tab. The four badge cells are nested bindings next to one plain ImageView.
 */
public abstract class FragmentMineBindingBase extends ViewDataBinding {
    @NonNull
    public final BadgeBinding fourthCell;
    @NonNull
    public final ImageView gridImage;
    @NonNull
    public final BadgeBinding firstCell;
    @Bindable
    protected MineTabViewModel gridModel;
    @NonNull
    public final BadgeBinding secondCell;
    @NonNull
    public final BadgeBinding thirdCell;

    protected FragmentMineBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView gridImage, BadgeBinding firstCell, BadgeBinding secondCell, BadgeBinding thirdCell, BadgeBinding fourthCell) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridImage = gridImage;
        this.firstCell = firstCell;
        // Every cell is registered as contained, so rebinds in any of the four are scheduled
        // through this binding.
        setContainedBinding(this.firstCell);
        this.secondCell = secondCell;
        setContainedBinding(this.secondCell);
        this.thirdCell = thirdCell;
        setContainedBinding(this.thirdCell);
        this.fourthCell = fourthCell;
        setContainedBinding(this.fourthCell);
    }
}
