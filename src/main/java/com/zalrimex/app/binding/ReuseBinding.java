/*
 * Binds WelcomeViewModel to a RelativeLayout with three CardView page indicators, a TextView and
 * an included view-pager layout. The model's currentPage ObservableInt is registered as a local
 * field. When it or the model changes, executeBindings works out which of tabs 0, 1 and 2 is
 * current, gives that indicator the selected width and the white colour, and styles the text view.
 * It reads only the model values that the chosen branches need. Clicks on the text view call
 * enterMain on the model.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrimex.app.click.ViewClickListener;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.viewmodel.binding.ViewPagerBindingBase;

public class ReuseBinding extends ReuseBaseBinding implements ViewClickListener.ClickCallback {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 to 4 are tagged views and 5 is the pager include placed directly in the root
    // (slot 0). With sViewsWithIds null, no view is looked up by id alone.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"include_reuse_view_pager"},
        new int[] {5},
        new int[] {com.wta.NewCloudApp.jiuwei207279.R.layout.include_reuse_view_pager});
    sViewsWithIds = null;
  }
  // views
  private final android.widget.RelativeLayout mboundView0;
  private final androidx.cardview.widget.CardView mboundView1;
  private final androidx.cardview.widget.CardView mboundView2;
  private final androidx.cardview.widget.CardView mboundView3;
  private final android.widget.TextView mboundView4;
  // listeners
  private final android.view.View.OnClickListener mCallback1;
  // dirty flags
  private long mDirtyFlags = -1L;

  public ReuseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ReuseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
      , (ViewPagerBindingBase) bindings[5]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ViewClickListener(this, 1);
    // The 0x8 bit set by this call is what makes executeBindings attach the click listener, both
    // on the first pass and after each full invalidation.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies in mask 0xe, so a full refresh also recomputes every indicator and the text
        // view.
        mDirtyFlags = 0x8L;
    }
    reuseBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (reuseBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 sets the model; other ids return false.
    if (3 == variableId) {
      setViewModel((com.zalrimex.app.ui.page.WelcomeViewModel) variable);
    }
    else  {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(com.zalrimex.app.ui.page.WelcomeViewModel viewModel) {
    // Slot 1 now observes the new model, and a null model unregisters it. Bit 0x2 is in mask 0xe,
    // so the tab state is recomputed and slot 2 follows the new model's currentPage.
    updateRegistration(1, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    reuseBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 maps to onHeaderChanged, 1 to the model and 2 to currentPage. Each sets its own bit
    // (0x1, 0x2 or 0x4) on a field id 0 change.
    switch (localFieldId) {
      case 0 :
        return onHeaderChanged((ViewPagerBindingBase) object, fieldId);
      case 1 :
        return onViewModelChanged((com.zalrimex.app.ui.page.WelcomeViewModel) object, fieldId);
      case 2 :
        return onTabIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onHeaderChanged(ViewPagerBindingBase HeaderBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onViewModelChanged(com.zalrimex.app.ui.page.WelcomeViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onTabIndexChanged(androidx.databinding.ObservableInt tabIndex, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means changes made during this pass schedule another
      // pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalrimex.app.ui.page.WelcomeViewModel viewModel = this.viewModel;
    boolean isFirstTab = false;
    boolean isSecondTab = false;
    boolean isThirdTab = false;
    int firstCardColor = 0;
    int secondCardColor = 0;
    int thirdCardColor = 0;
    int textColor = 0;
    // 0xe covers full refresh, a new model or a page change; bit 0x1 on its own triggers none of
    // this work.
    if ((dirtyFlags & 0xeL) != 0) {
        ObservableInt viewModelTabIndex = null;
        if (viewModel != null) {
            // read viewModel.tabIndex
            viewModelTabIndex = viewModel.currentPage;
        }
        // Registration tracks the current model's currentPage, so replacing the model moves the
        // listener. With no model, slot 2 is unregistered and tabIndex stays 0.
        updateRegistration(2, viewModelTabIndex);
        int tabIndex = 0;
        if (viewModelTabIndex != null) {
            // read viewModel.tabIndex.get()
            tabIndex = viewModelTabIndex.get();
        }
        // An index outside 0 to 2 leaves all three flags false: every card then gets the normal
        // width and the color_80ffffff colour, and the text stays white.
        isSecondTab = tabIndex == 1;
        isThirdTab = tabIndex == 2;
        isFirstTab = tabIndex == 0;
        // mark which indicator widths and drawables the current tab needs
        if (isSecondTab) {
            dirtyFlags |= 0x20000L | 0x80000L;
        } else {
            dirtyFlags |= 0x10000L | 0x40000L;
        }
        if (isThirdTab) {
            dirtyFlags |= 0x80L | 0x200L | 0x800L | 0x8000L;
        } else {
            dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x4000L;
        }
        if (isFirstTab) {
            dirtyFlags |= 0x20L | 0x2000L;
        } else {
            dirtyFlags |= 0x10L | 0x1000L;
        }
        // Each card gets the white resource when it is the current tab and color_80ffffff
        // otherwise; getColorFromResource resolves the colour through that card's context.
        secondCardColor = isSecondTab ? getColorFromResource(this.mboundView2, R.color.white)
                : getColorFromResource(this.mboundView2, R.color.color_80ffffff);
        thirdCardColor = isThirdTab ? getColorFromResource(this.mboundView3, R.color.white)
                : getColorFromResource(this.mboundView3, R.color.color_80ffffff);
        // The text colour switches to color_333333 only on tab 2, the same case in which its
        // background becomes the selected indicator drawable.
        textColor = isThirdTab ? getColorFromResource(this.mboundView4, R.color.color_333333)
                : getColorFromResource(this.mboundView4, R.color.white);
        firstCardColor = isFirstTab ? getColorFromResource(this.mboundView1, R.color.white)
                : getColorFromResource(this.mboundView1, R.color.color_80ffffff);
    }
    int normalIndicatorWidth = 0;
    // Bits 0x10000, 0x1000 and 0x400 mean some tab is not current, so the normal width is needed;
    // the selected width below uses 0x20000, 0x2000 and 0x800. With no model, both widths stay 0.
    if ((dirtyFlags & 0x11400L) != 0 && viewModel != null) {
        normalIndicatorWidth = viewModel.normalIndicatorWidth;
    }
    int selectedIndicatorWidth = 0;
    if ((dirtyFlags & 0x22800L) != 0 && viewModel != null) {
        selectedIndicatorWidth = viewModel.selectedIndicatorWidth;
    }
    // indicatorSelected is read only on tab 2 (bit 0x80) and indicatorNormal only otherwise (bit
    // 0x40). textBackground starts as the normal drawable and is replaced below on tab 2.
    Drawable viewModelIndicatorSelected = (dirtyFlags & 0x80L) != 0 && viewModel != null ? viewModel.indicatorSelected : null;
    Drawable textBackground = (dirtyFlags & 0x40L) != 0 && viewModel != null ? viewModel.indicatorNormal : null;
    int firstCardWidth;
    int secondCardWidth;
    int thirdCardWidth;
    // Worked case, tab 2: the flags gain 0x10000, 0x800 and 0x80, so both widths and
    // indicatorSelected are read. The third card takes the selected width, the others take the
    // normal width, and textBackground becomes indicatorSelected. On tab 0, the first card is
    // selected and textBackground keeps indicatorNormal.
    if ((dirtyFlags & 0xeL) != 0) {
        if (isThirdTab) {
            textBackground = viewModelIndicatorSelected;
        }
        thirdCardWidth = isThirdTab ? selectedIndicatorWidth : normalIndicatorWidth;
        firstCardWidth = isFirstTab ? selectedIndicatorWidth : normalIndicatorWidth;
        secondCardWidth = isSecondTab ? selectedIndicatorWidth : normalIndicatorWidth;
    } else {
        textBackground = null;
        secondCardWidth = 0;
        thirdCardWidth = 0;
        firstCardWidth = 0;
    }
    // Views are touched only on the 0xe path, so a pass started by bit 0x1 alone leaves the
    // indicators and text as they were.
    if ((dirtyFlags & 0xeL) != 0) {
        CommonBindingAdapters.bindViewWidth(this.mboundView1, firstCardWidth);
        this.mboundView1.setCardBackgroundColor(firstCardColor);
        CommonBindingAdapters.bindViewWidth(this.mboundView2, secondCardWidth);
        this.mboundView2.setCardBackgroundColor(secondCardColor);
        CommonBindingAdapters.bindViewWidth(this.mboundView3, thirdCardWidth);
        this.mboundView3.setCardBackgroundColor(thirdCardColor);
        this.mboundView4.setTextColor(textColor);
        ViewBindingAdapter.setBackground(this.mboundView4, textBackground);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // The listener reads the model at click time, so swapping models does not require
        // attaching it again.
        this.mboundView4.setOnClickListener(mCallback1);
    }
    // The pager include is flushed after this binding's own views are updated.
    executeBindingsOn(reuseBinding);
  }

  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.zalrimex.app.ui.page.WelcomeViewModel viewModel = this.viewModel;
    // A click with no model bound does nothing.
    if (viewModel != null) {
        viewModel.enterMain();
    }
  }
}
