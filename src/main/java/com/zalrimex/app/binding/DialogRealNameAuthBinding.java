/*
 * Binds a dialog layout of two text inputs and several tappable views to a
 * RealNameAuthDialogViewModel, with text synced both ways. Setting the model, or a change in its
 * payerName or identityNo field, ORs a bit into dirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views tied to them. Typing goes the
 * other way: two InverseBindingListeners write each input's text back into the matching
 * ObservableField. Taps on three views all route through _internalCallbackOnClick, which picks the
 * model method by source id.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.dialog.RealNameAuthDialogViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.library.binding.adapter.text.TextColorBinder;

public class DialogRealNameAuthBinding extends DialogBinding implements ViewClickListener.ClickCallback {

	private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
	/**
	 * Puts four id-only views into slots 9 to 12 of the array that mapBindings fills. The private
	 * constructor hands these four slots straight to the superclass and keeps no field for them.
	 */
	private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	static {
		VIEW_ID_MAP.put(R.id.tv_title, 9);
		VIEW_ID_MAP.put(R.id.tv_hint, 10);
		VIEW_ID_MAP.put(R.id.view_divider, 11);
		VIEW_ID_MAP.put(R.id.view_divider_middle, 12);
	}

	/**
	 * Runs on each text change of titleInput once executeBindings attaches it, and copies the text
	 * into viewModel.payerName. If no view model is set, or payerName is null, the typed text is
	 * not stored anywhere. The write notifies onTitleChanged, which sets 0x4 and schedules a
	 * rebind that sets the same text back. TextViewBindingAdapter.setText leaves an unchanged text
	 * alone, so the round trip stops there.
	 */
	private InverseBindingListener titleWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			String titleInputTextString = TextViewBindingAdapter.getTextString(titleInput);
			RealNameAuthDialogViewModel viewModelPayerName = viewModel;
			boolean viewModelPayerNameJavaLangObjectNull = (viewModelPayerName) != (null);
			boolean viewModelPayerNameJavaLangObjectNullViewModelPayerNameInversePayerNameAndroidDatabindingObservableFieldJavaLangStringNull = false;
			ObservableField<String> viewModelPayerNameInversePayerName = null;
			if (viewModelPayerNameJavaLangObjectNull) {
				viewModelPayerNameInversePayerName = viewModelPayerName.payerName;
				viewModelPayerNameJavaLangObjectNullViewModelPayerNameInversePayerNameAndroidDatabindingObservableFieldJavaLangStringNull = (viewModelPayerNameInversePayerName) != (null);
				if (viewModelPayerNameJavaLangObjectNullViewModelPayerNameInversePayerNameAndroidDatabindingObservableFieldJavaLangStringNull) {
					viewModelPayerNameInversePayerName.set(((java.lang.String) (titleInputTextString)));
				}
			}
		}
	};
	/**
	 * The same round trip as titleWatcher, for hintInput and viewModel.identityNo. The write comes
	 * back through onHintChanged as bit 0x2.
	 */
	private InverseBindingListener hintWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			String hintInputTextString = TextViewBindingAdapter.getTextString(hintInput);
			RealNameAuthDialogViewModel viewModelIdentityNo = viewModel;
			boolean viewModelIdentityNoJavaLangObjectNull = (viewModelIdentityNo) != (null);
			boolean viewModelIdentityNoJavaLangObjectNullViewModelIdentityNoInverseIdentityNoAndroidDatabindingObservableFieldJavaLangStringNull = false;
			ObservableField<String> viewModelIdentityNoInverseIdentityNo = null;
			if (viewModelIdentityNoJavaLangObjectNull) {
				viewModelIdentityNoInverseIdentityNo = viewModelIdentityNo.identityNo;
				viewModelIdentityNoJavaLangObjectNullViewModelIdentityNoInverseIdentityNoAndroidDatabindingObservableFieldJavaLangStringNull = (viewModelIdentityNoInverseIdentityNo) != (null);
				if (viewModelIdentityNoJavaLangObjectNullViewModelIdentityNoInverseIdentityNoAndroidDatabindingObservableFieldJavaLangStringNull) {
					viewModelIdentityNoInverseIdentityNo.set(((java.lang.String) (hintInputTextString)));
				}
			}
		}
	};
	// views
	private final FrameLayout rootLayout;
	private final TextView negativeText;
	private final EditText titleInput;
	private final View dividerView;
	private final TextView positiveText;
	private final EditText hintInput;
	// listeners
	private final android.view.View.OnClickListener positiveClickListener;
	private final android.view.View.OnClickListener rootClickListener;
	private final android.view.View.OnClickListener negativeClickListener;
	/**
	 * One bit per source of change: 0x1 the view model, 0x2 identityNo, 0x4 payerName, 0x8 the
	 * full setup pass. The -1 start value is replaced by 0x8 when the constructor calls
	 * invalidateAll.
	 */
	private long dirtyFlags = -1L;

	public DialogRealNameAuthBinding(DataBindingComponent bindingComponent, View root) {
		// 13 is the number of slots in the array that mapBindings returns, one per bound view,
		// indexed as in the casts of the private constructor.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDED_LAYOUTS, VIEW_ID_MAP));
	}

	private DialogRealNameAuthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 3 is the number of observed slots used with updateRegistration: 0 for the view model, 1
		// for identityNo and 2 for payerName.
		super(bindingComponent, root, 3
				, (android.widget.FrameLayout) bindings[2]
				, (android.widget.LinearLayout) bindings[5]
				, (android.widget.LinearLayout) bindings[3]
				, (android.widget.TextView) bindings[10]
				, (android.widget.TextView) bindings[9]
				, (android.view.View) bindings[11]
				, (android.view.View) bindings[12]
		);
		this.rootFrame.setTag(null);
		this.btnConfirm.setTag(null);
		this.btnCancel.setTag(null);
		this.rootLayout = (android.widget.FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.dividerView = (android.view.View) bindings[1];
		this.dividerView.setTag(null);
		this.titleInput = (android.widget.EditText) bindings[4];
		this.titleInput.setTag(null);
		this.hintInput = (android.widget.EditText) bindings[6];
		this.hintInput.setTag(null);
		this.negativeText = (android.widget.TextView) bindings[7];
		this.negativeText.setTag(null);
		this.positiveText = (android.widget.TextView) bindings[8];
		this.positiveText.setTag(null);
		setRootTag(root);
		// listeners
		this.positiveClickListener = new ViewClickListener(this, 3);
		this.rootClickListener = new ViewClickListener(this, 1);
		this.negativeClickListener = new ViewClickListener(this, 2);
		// invalidate all
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets only bit 0x8, but every mask used in executeBindings (0x9, 0xb, 0xd, 0xf)
			// contains it. So the next pass refreshes every view, and it also runs the listener
			// and color steps that happen on this bit alone.
			dirtyFlags = 0x8L;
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
		boolean variableSet = true;
		// Only variable id 3 is accepted; any other id returns false and changes nothing.
		if (3 == variableId) {
			setViewModel((com.zalrimex.app.viewmodel.dialog.RealNameAuthDialogViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(RealNameAuthDialogViewModel ViewModel) {
		// Registering slot 0 moves the change listener from the previous model to this one, so
		// whole-object notifications from the new model reach onViewModelChanged.
		updateRegistration(0, ViewModel);
		this.viewModel = ViewModel;
		synchronized (this) {
			// Bit 0x1 matches masks 0x9, 0xb and 0xd, so the next pass redoes the backgrounds and
			// both texts. The click listeners and watchers attached earlier stay in place.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	// callbacks
	@Override
	public final void _internalCallbackOnClick(int sourceId, View reference) {
		// The source ids match the ones given to the ViewClickListeners in the constructor. A tap
		// while no view model is set does nothing.
		switch (sourceId) {
			case 3: {
				RealNameAuthDialogViewModel viewModelOnSubmitClickViewModelNullReference = viewModel;
				boolean viewModelOnSubmitClickViewModelNullReferenceJavaLangObjectNull = (viewModelOnSubmitClickViewModelNullReference) != (null);
				if (viewModelOnSubmitClickViewModelNullReferenceJavaLangObjectNull) {
					viewModelOnSubmitClickViewModelNullReference.onSubmitClick(reference);
				}
				break;
			}
			case 1: {
				RealNameAuthDialogViewModel viewModelOnPayerNameClickViewModelNullReference = viewModel;
				boolean viewModelOnPayerNameClickViewModelNullReferenceJavaLangObjectNull = (viewModelOnPayerNameClickViewModelNullReference) != (null);
				if (viewModelOnPayerNameClickViewModelNullReferenceJavaLangObjectNull) {
					viewModelOnPayerNameClickViewModelNullReference.onPayerNameClick(reference);
				}
				break;
			}
			case 2: {
				RealNameAuthDialogViewModel viewModelOnCloseClickViewModelNullReference = viewModel;
				boolean viewModelOnCloseClickViewModelNullReferenceJavaLangObjectNull = (viewModelOnCloseClickViewModelNullReference) != (null);
				if (viewModelOnCloseClickViewModelNullReferenceJavaLangObjectNull) {
					viewModelOnCloseClickViewModelNullReference.onCloseClick(reference);
				}
				break;
			}
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot number used with updateRegistration. Each handler only sets a
		// bit, and its return value tells the framework whether a rebind is needed.
		switch (localFieldId) {
			case 0:
				return onViewModelChanged((com.zalrimex.app.viewmodel.dialog.RealNameAuthDialogViewModel) object, fieldId);
			case 1:
				return onHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 2:
				return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}

	private boolean onViewModelChanged(com.zalrimex.app.viewmodel.dialog.RealNameAuthDialogViewModel ViewModel, int fieldId) {
		// Only fieldId 0, the whole-object notification, marks the model dirty. A notification for
		// any single property id returns false and causes no rebind.
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					dirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					dirtyFlags |= 0x4L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onHintChanged(androidx.databinding.ObservableField<java.lang.String> Hint, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					dirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// The flags are copied and zeroed inside one lock. A change that arrives during this pass
		// sets fresh bits, and the next pass handles them instead of losing them.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String stringValueOfHint = null;
		java.lang.String stringValueOfTitle = null;
		int integerValueOfThemeCacheGetInstancePromotionColor = 0;
		Drawable viewModelCreateDisabledBackground = null;
		Drawable viewModelCreateRoundAllBackground = null;
		Drawable viewModelCreateInputBackground = null;
		Drawable viewModelCreateRoundBottomBackground = null;
		ObservableField<String> viewModelTitle = null;
		ObservableField<String> viewModelHint = null;
		Drawable viewModelCreateRoundBackground = null;
		com.zalrimex.app.viewmodel.dialog.RealNameAuthDialogViewModel viewModel = this.viewModel;

		// Example: after typing in titleInput, only 0x4 is set. 0x4 & 0x9 and 0x4 & 0xb are zero
		// while 0x4 & 0xd is not, so only payerName is read and only titleInput is set.
		if ((dirtyFlags & 0xfL) != 0) {

			// With no view model, all five drawables stay null, and the 0x9 block below sets null
			// backgrounds on all six views.
			if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
				// read viewModel.createDisabledBackground()
				viewModelCreateDisabledBackground = viewModel.createDisabledBackground();
				// read viewModel.createRoundAllBackground()
				viewModelCreateRoundAllBackground = viewModel.createRoundAllBackground();
				// read viewModel.createRoundBottomBackground()
				viewModelCreateRoundBottomBackground = viewModel.createRoundBottomBackground();
				// read viewModel.createInputBackground()
				viewModelCreateInputBackground = viewModel.createInputBackground();
				// read viewModel.createRoundBackground()
				viewModelCreateRoundBackground = viewModel.createRoundBackground();
			}
			if ((dirtyFlags & 0xbL) != 0) {
				if (viewModel != null) {
					// read viewModel.identityNo
					viewModelHint = viewModel.identityNo;
				}
				// Points slot 1 at the identityNo field of the current model, dropping any
				// listener on a field from an earlier model. With null, the slot is left without a
				// listener.
				updateRegistration(1, viewModelHint);

				if (viewModelHint != null) {
					// read viewModel.identityNo.get()
					stringValueOfHint = viewModelHint.get();
				}
			}
			if ((dirtyFlags & 0xdL) != 0) {
				if (viewModel != null) {
					// read viewModel.payerName
					viewModelTitle = viewModel.payerName;
				}
				// Points slot 2 at the current payerName field, in the same way as slot 1 above.
				updateRegistration(2, viewModelTitle);

				if (viewModelTitle != null) {
					// read viewModel.payerName.get()
					stringValueOfTitle = viewModelTitle.get();
				}
			}
		}
		// The promotion color is read only on the full pass, so a later change in ThemeCache shows
		// only after invalidateAll.
		if ((dirtyFlags & 0x8L) != 0) {

				// read ThemeCache.getInstance().getPromotionColor()
				integerValueOfThemeCacheGetInstancePromotionColor = ThemeCache.getInstance().getPromotionColor();
		}
		if ((dirtyFlags & 0x9L) != 0) {
			androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootFrame, viewModelCreateInputBackground);
			// btnConfirm and btnCancel receive the one Drawable returned by a single
			// createDisabledBackground call, so the two views share that instance.
			androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnConfirm, viewModelCreateDisabledBackground);
			androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnCancel, viewModelCreateDisabledBackground);
			androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerView, viewModelCreateRoundAllBackground);
			androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.negativeText, viewModelCreateRoundBackground);
			androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.positiveText, viewModelCreateRoundBottomBackground);
		}
		// Listeners and watchers are attached once, on the full pass. They read viewModel when the
		// event happens, so they follow whichever model is current.
		if ((dirtyFlags & 0x8L) != 0) {
			this.rootLayout.setOnClickListener(this.rootClickListener);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleWatcher);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hintInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hintWatcher);
			this.negativeText.setOnClickListener(this.negativeClickListener);
			TextColorBinder.bindTextColor(this.positiveText, integerValueOfThemeCacheGetInstancePromotionColor);
			this.positiveText.setOnClickListener(this.positiveClickListener);
		}
		if ((dirtyFlags & 0xdL) != 0) {
			// A null model or a null payerName field passes null here, which leaves titleInput
			// empty.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, stringValueOfTitle);
		}
		if ((dirtyFlags & 0xbL) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintInput, stringValueOfHint);
		}
	}

	// flag mapping
	//   flag 0 (0x1L): viewModel
	//   flag 1 (0x2L): viewModel.identityNo
	//   flag 2 (0x4L): viewModel.payerName
	//   flag 3 (0x8L): null
	// flag mapping end
	// number of flags 4
}
