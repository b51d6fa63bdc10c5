/*
 * Binds a card-shaped item layout that has no variables and no expressions. Binding only maps two
 * views for LinearTextBinding and keeps the CardView root.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wta.NewCloudApp.jiuwei207279.R;

public class ItemBrandsCardBinding extends LinearTextBinding {

	private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
	private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	static {
		// tv_index and ll_content land in slots 1 and 2, which the constructor passes to the
		// superclass; slot 0 holds the root CardView.
		VIEW_ID_MAP.put(R.id.tv_index, 1);
		VIEW_ID_MAP.put(R.id.ll_content, 2);
	}

	// views
	private final androidx.cardview.widget.CardView cardView;
	private long dirtyFlags = -1L;

	public ItemBrandsCardBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, VIEW_ID_MAP));
	}

	private ItemBrandsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 0 observed slots: nothing is watched, so onFieldChange returns false for every input.
		super(bindingComponent, root, 0
				, (android.widget.LinearLayout) bindings[2]
				, (android.widget.TextView) bindings[1]
		);
		this.cardView = (androidx.cardview.widget.CardView) bindings[0];
		this.cardView.setTag(null);
		setRootTag(root);
		// invalidate all
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for every variable id, even though nothing is stored.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// Only clears the bit set by invalidateAll, because there are no expressions to evaluate.
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	// flag mapping
	//   flag 0 (0x1L): null
	// flag mapping end
	// number of flags 1
}
