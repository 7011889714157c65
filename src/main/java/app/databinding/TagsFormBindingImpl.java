/*
 * Binds the pickup point editor's views to a PickupPointEditViewModel and pushes edits back into
 * it. The constructor resolves views through mapBindings and sViewsWithIds, attaches text watchers
 * and day click handlers, then marks the binding dirty. setViewModel and onFieldChange set bits in
 * mDirtyFlags and request a rebind. executeBindings clears the flags, registers the fourteen live
 * data by slot index and writes their values into the views. The slot order from fields() is
 * shared by WriteBack, the bit shift in onFieldChange and the day loop in executeBindings, so
 * reordering it in one place breaks the others.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mibevo.tourism.seller.R;

import app.pickup.PickupPointEditViewModel;

/**
 * Binding of layout tags_form, the pickup point editor: name, phone and address are two-way with
 * the view model's name, mobile and address; the area and the business hours show areaText and
 * timeRange; the seven day tags show and flip the day selections (onDayClicked); the tip shows tip;
 * the form shows once submitting is true (a new point, or a loaded one).
 */
public class TagsFormBindingImpl extends TagsFormBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its index in the bindings array that mapBindings fills; index 0 is the root,
    // and the constructor casts from these indices.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tagsContainer, 2);
    sViewsWithIds.put(R.id.historyContainer, 3);
    sViewsWithIds.put(R.id.llMon, 4);
    sViewsWithIds.put(R.id.llTue, 5);
    sViewsWithIds.put(R.id.llWed, 6);
    sViewsWithIds.put(R.id.llThu, 7);
    sViewsWithIds.put(R.id.llFri, 8);
    sViewsWithIds.put(R.id.llSat, 9);
    sViewsWithIds.put(R.id.llSun, 10);
    sViewsWithIds.put(R.id.inputEditText, 11);
    sViewsWithIds.put(R.id.tagsLayout, 12);
    sViewsWithIds.put(R.id.scrollView, 13);
    sViewsWithIds.put(R.id.confirmText, 14);
    sViewsWithIds.put(R.id.llContent, 15);
    sViewsWithIds.put(R.id.etPickupName, 16);
    sViewsWithIds.put(R.id.tvArea, 17);
    sViewsWithIds.put(R.id.etAddress, 18);
    sViewsWithIds.put(R.id.tvTime, 19);
    sViewsWithIds.put(R.id.tvTip, 20);
  }

  @NonNull
  private final View llContent;

  @NonNull
  private final EditText etPickupName;

  @NonNull
  private final TextView tvArea;

  @NonNull
  private final EditText etAddress;

  @NonNull
  private final TextView tvTime;

  @NonNull
  private final TextView tvTip;

  /**
   * Position i here pairs with live data slot 5 + i, Monday to Sunday, both in the loop in
   * executeBindings and in the click listeners.
   */
  @NonNull
  private final CheckedTextView[] dayTags;

  /**
   * Bits 0 to 13 mark the live data slots and bit 14 marks the view model or a full rebind; -1
   * starts with every bit set. executeBindings only clears it and redraws every view, so the bits
   * decide only whether a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public TagsFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 views: the root at index 0 plus the twenty ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private TagsFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 14 is the number of live data slots observed, equal to the length of the array that fields()
    // returns.
    super(bindingComponent, root, 14
        , (com.mibevo.tourism.seller.widget.NToolbar) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (CheckedTextView) bindings[4]
        , (CheckedTextView) bindings[5]
        , (CheckedTextView) bindings[6]
        , (CheckedTextView) bindings[7]
        , (CheckedTextView) bindings[8]
        , (CheckedTextView) bindings[9]
        , (CheckedTextView) bindings[10]
        , (com.solbebex.baselib.widget.edittext.MobileStyleEditText) bindings[11]
        , (com.google.android.flexbox.FlexboxLayout) bindings[12]
        , (android.widget.ScrollView) bindings[13]
        , (TextView) bindings[14]);
    this.llContent = (View) bindings[15];
    this.etPickupName = (EditText) bindings[16];
    this.tvArea = (TextView) bindings[17];
    this.etAddress = (EditText) bindings[18];
    this.tvTime = (TextView) bindings[19];
    this.tvTip = (TextView) bindings[20];
    this.dayTags = new CheckedTextView[] {tagAll, tagOne, tagTwo, tagThree, tagFour, tagFive, tagSix};
    ((View) bindings[0]).setTag(null);
    // A fixed title set once here; no binding touches it later.
    this.toolbar.setTitle("自提点");
    // Two-way: what is typed goes back into name, mobile and address.
    this.etPickupName.addTextChangedListener(new WriteBack(0));
    // Slot 1 is mobile, so the phone input writes there; slot 2, areaText, gets no watcher because
    // the area is only displayed.
    this.inputEditText.addTextChangedListener(new WriteBack(1));
    // Slot 3 is address.
    this.etAddress.addTextChangedListener(new WriteBack(3));
    for (CheckedTextView tag : dayTags) {
      // The view model is read at click time, so a click before setViewModel, or after the view
      // model is cleared, does nothing; onDayClicked receives the clicked view itself.
      tag.setOnClickListener(v -> {
        PickupPointEditViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onDayClicked(v);
        }
      });
    }
    setRootTag(root);
    invalidateAll();
  }

  /** Copies an edited text into the view model's live data of the given field. */
  private final class WriteBack implements TextWatcher {
    /**
     * The index into the array from fields(); the cast in afterTextChanged assumes this slot holds
     * a MutableLiveData<String>.
     */
    private final int field;

    WriteBack(int field) {
      this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
      PickupPointEditViewModel viewModel = mViewModel;
      if (viewModel == null) {
        return;
      }
      @SuppressWarnings("unchecked")
      MutableLiveData<String> data = (MutableLiveData<String>) fields(viewModel)[field];
      // The equality check breaks a loop: setValue fires onFieldChange and a rebind, and
      // setIfChanged then finds the text already equal and leaves the view alone.
      if (!s.toString().equals(data.getValue())) {
        data.setValue(s.toString());
      }
    }
  }

  /** The observed live data, by local field id. */
  private static LiveData<?>[] fields(PickupPointEditViewModel viewModel) {
    // A new array on each call, whose order defines the slot ids: 0 name, 1 mobile, 2 areaText, 3
    // address, 4 timeRange, 5 to 11 Monday to Sunday, 12 tip, 13 submitting.
    return new LiveData<?>[] {
        viewModel.getName(), viewModel.getMobile(), viewModel.getAreaText(), viewModel.getAddress(),
        viewModel.getTimeRange(), viewModel.getMondaySelected(), viewModel.getTuesdaySelected(),
        viewModel.getWednesdaySelected(), viewModel.getThursdaySelected(),
        viewModel.getFridaySelected(), viewModel.getSaturdaySelected(),
        viewModel.getSundaySelected(), viewModel.getTip(), viewModel.getSubmitting()
    };
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so pending slot bits are replaced by the full-rebind bit;
      // executeBindings redraws everything anyway.
      mDirtyFlags = 1L << 14;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // variableId is not checked: any null or PickupPointEditViewModel is taken as the view model.
    if (variable == null || variable instanceof PickupPointEditViewModel) {
      setViewModel((PickupPointEditViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable PickupPointEditViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 1L << 14;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object notifications (BR._all) mark a slot; localFieldId is the slot index from
    // fields(), so a change of tip sets bit 12.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    PickupPointEditViewModel viewModel = mViewModel;
    if (viewModel == null) {
      // With no view model every slot is unregistered and the views keep their last values.
      for (int i = 0; i < 14; i++) {
        updateLiveDataRegistration(i, null);
      }
      return;
    }
    LiveData<?>[] fields = fields(viewModel);
    // Registering by slot index makes later changes of that live data reach onFieldChange with the
    // same index.
    for (int i = 0; i < fields.length; i++) {
      updateLiveDataRegistration(i, fields[i]);
    }
    // Editable fields go through setIfChanged, so a rebind while the user types does not reset the
    // text and cursor.
    setIfChanged(etPickupName, viewModel.getName().getValue());
    setIfChanged(inputEditText, viewModel.getMobile().getValue());
    tvArea.setText(viewModel.getAreaText().getValue());
    setIfChanged(etAddress, viewModel.getAddress().getValue());
    tvTime.setText(viewModel.getTimeRange().getValue());
    for (int i = 0; i < dayTags.length; i++) {
      // Only an exact TRUE checks a tag; null or false leaves it unchecked.
      dayTags[i].setChecked(Boolean.TRUE.equals(fields[5 + i].getValue()));
    }
    tvTip.setText(viewModel.getTip().getValue());
    // INVISIBLE keeps the form's space in the layout while it is hidden.
    llContent.setVisibility(viewModel.getSubmitting().getValue() ? View.VISIBLE : View.INVISIBLE);
  }

  private static void setIfChanged(TextView view, String text) {
    // Compares strings because getText() returns a CharSequence such as an Editable, which would
    // not equal a String.
    if (!text.equals(view.getText().toString())) {
      view.setText(text);
    }
  }
}
