/*
 * Binds a login form layout to a LoginViewModel. Twelve LiveData values set the text, visibility,
 * colors and enabled state of the form's views, and edits in three text fields and one checkbox
 * flow back into the view model. LiveData observers and the view-model setter only OR bits into
 * mDirtyFlags under a lock and ask for a rebind. executeBindings later snapshots and clears those
 * bits, rereads only the LiveData the bits touch, and writes only the views whose masks overlap
 * them. During a pass it also sets higher local bits to record which branch a value took, so it
 * reads a dependent value only when needed, such as agreeChecked only when the phone is non-empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;
import app.viewmodel.BooleanLiveData;
import app.viewmodel.StringLiveData;
import app.login.LoginViewModel;

import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.utils.ViewUtils;

/**
 * Keeps the view-model reference inherited from EditFormBaseBinding, plus a dirty bitmask, and
 * acts as its own click callback, so the three clear buttons' ClickHandler instances call back
 * into handleClick with a source id.
 */
public class EditFormBinding3 extends EditFormBaseBinding implements ClickHandler.ClickCallback {

    /**
     * No included sub-layouts, so mapBindings gets null for this and builds no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression. mapBindings fills slots 15 to 21 from it, and the constructor casts those slots
     * to their widget types.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 15 to 21 here follow slots 0 to 14, which hold the views that carry binding
        // expressions. The total of 22 slots matches the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fake_status_bar, 15);
        sViewsWithIds.put(R.id.left_container, 16);
        sViewsWithIds.put(R.id.password_toggle, 17);
        sViewsWithIds.put(R.id.phone_devider, 18);
        sViewsWithIds.put(R.id.pwd_icon, 19);
        sViewsWithIds.put(R.id.safe_code_clear, 20);
        sViewsWithIds.put(R.id.right_container, 21);
    }

    /**
     * Bits 0x1 to 0x800 each mark one observed LiveData (local field ids 0 to 11), 0x1000 marks a
     * new view model, and 0x2000 marks a full refresh. Every mask used in executeBindings of the
     * form 0x3xxx therefore also fires on a new view model or a full refresh. The starting value
     * of -1 is replaced by invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Click listeners for the clear-phone, clear-password and clear-safe-code buttons, created
     * with ids 1, 2 and 3, which handleClick maps to clearPhone, clearPassword and clearSafeCode.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    public InverseBindingListener agreeCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Two-way path for the checkbox: reads its checked state and writes it into
        // viewModel.nextEnabled, not into agreeChecked. Nothing is written if the view model or
        // that LiveData is null, so a checkbox toggled before setViewModel changes nothing.
        @Override
        public void onChange() {
            // Inverse of viewModel.nextEnabled.setValue(agreeCheckBox.isChecked())
            //         is viewModel.nextEnabled.setValue((agreeCheckBox.isChecked() ? true : false))
            boolean agreeCheckBoxChecked = ((boolean)agreeCheckBox.isChecked());
            // The field is copied into a local so a concurrent setViewModel cannot swap it between
            // the null check and the getter call.
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nextEnabled
            BooleanLiveData viewModelNextEnabled = null;
            // viewModel.nextEnabled.setValue((agreeCheckBox.isChecked() ? true : false))
            boolean viewModelNextEnabledNextEnabled = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNextEnabled = viewModel.getNextEnabled();

                viewModelNextEnabledNextEnabled = viewModelNextEnabled != null;
                if (viewModelNextEnabledNextEnabled) {
                    // Setting the LiveData fires its observer, which sets the 0x800 bit and
                    // schedules a rebind. On that rebind setChecked runs with the same value, and
                    // the CompoundButton adapter leaves the box alone when the state already
                    // matches.
                    viewModelNextEnabled.setValue((agreeCheckBoxChecked ? true : false));
                }
            }
        }
    };
    /**
     * Two-way path for phoneEdit: turns its text into a String through
     * TextViewBindingAdapter.getTextString and stores it in viewModel.phone. The null checks on
     * the view model and the LiveData make this a no-op until both exist.
     */
    public InverseBindingListener phoneEdittextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.setValue(phoneEdit.getText())
            //         is viewModel.phone.setValue((java.lang.String) phoneEdit.getText())
            java.lang.String phoneEdittextGetText = TextViewBindingAdapter.getTextString(phoneEdit);
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            StringLiveData viewModelPhone = null;
            // viewModel.phone.setValue((java.lang.String) phoneEdit.getText())
            boolean viewModelPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {


                    // The update sets bit 0x1 through onStringFieldChange. The next pass writes
                    // the same text back with TextViewBindingAdapter.setText, which skips
                    // unchanged text, so typing does not reset the cursor or loop.
                    viewModelPhone.setValue(((java.lang.String) (phoneEdittextGetText)));
                }
            }
        }
    };
    /**
     * Two-way path for passwordEdit into viewModel.password, with the same null rules as the phone
     * listener; the resulting change raises bit 0x100.
     */
    public InverseBindingListener passwordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.setValue(passwordEdit.getText())
            //         is viewModel.password.setValue((java.lang.String) passwordEdit.getText())
            java.lang.String passwordEditandroidTextGetText = TextViewBindingAdapter.getTextString(passwordEdit);
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            StringLiveData viewModelPassword = null;
            // viewModel.password.setValue((java.lang.String) passwordEdit.getText())
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {


                    viewModelPassword.setValue(((java.lang.String) (passwordEditandroidTextGetText)));
                }
            }
        }
    };
    /**
     * Two-way path for safeCodeEdit into viewModel.safeCode; the resulting change raises bit 0x8
     * and, through it, re-evaluates the clear-safe-code button and the login button.
     */
    public InverseBindingListener safeCodeEdittextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.safeCode.setValue(safeCodeEdit.getText())
            //         is viewModel.safeCode.setValue((java.lang.String) safeCodeEdit.getText())
            java.lang.String safeCodeEdittextGetText = TextViewBindingAdapter.getTextString(safeCodeEdit);
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.safeCode
            StringLiveData viewModelSafeCode = null;
            // viewModel.safeCode.setValue((java.lang.String) safeCodeEdit.getText())
            boolean viewModelSafeCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSafeCode = viewModel.getSafeCode();

                viewModelSafeCodeJavaLangObjectNull = (viewModelSafeCode) != (null);
                if (viewModelSafeCodeJavaLangObjectNull) {


                    viewModelSafeCode.setValue(((java.lang.String) (safeCodeEdittextGetText)));
                }
            }
        }
    };

    public EditFormBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 22 views indexed by slot, using
        // sViewsWithIds for slots 15 to 21. The three-argument constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public EditFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed to the base class is the number of LiveData slots this binding can
        // observe. It must cover every id used with updateLiveDataRegistration, 0 through 11, and
        // every case in onFieldChange.
        super(bindingComponent, root, 12
            , (com.solbebex.baselib.widget.FakeStatusBar) bindings[15]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (com.mibevo.tourism.seller.widget.NoEmojiEditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (View) bindings[17]
            );
        // Clearing these tags removes the markers mapBindings used to find the bound views,
        // leaving the tags free for other code.
        this.phoneLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.phoneEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.safeCodeEdit.setTag(null);
        this.clearPhoneButton.setTag(null);
        this.clearPasswordButton.setTag(null);
        this.clearSafeCodeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loginButton.setTag(null);
        this.passwordToggle.setTag(null);
        this.titleText.setTag(null);
        this.sendCodeButton.setTag(null);
        this.hintText.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // The callbacks are created before invalidateAll, because the first pass, run under bit
        // 0x2000, attaches them to the clear buttons.
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        // Forces the first pass to write every view and install the text watchers and the checkbox
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x2000 already falls inside every 0x3xxx mask, so the
            // other pending bits add nothing to a full refresh.
            mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings for a later frame instead of running it now, so many
        // invalidations in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit alone, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id this binding accepts. Any other id returns false, so callers know
        // the variable was not taken and the view model stays unchanged.
        if (8 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            // The passed object is ignored for unknown ids, so no ClassCastException can occur for
            // them.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 makes every LiveData block reread from the new view model.
            // updateLiveDataRegistration then moves each observer off the old LiveData and onto
            // the new one, or drops it when the new value is null.
            mDirtyFlags |= 0x1000L;
        }
        // Tells any observer of this binding that variable 8 changed, then schedules the rebind
        // that applies the new view model.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the same lock the observers use, so a change that arrives
        // during the pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so every block in this pass uses the same view model even if setViewModel runs
        // meanwhile.
        LoginViewModel viewModel = mViewModel;
        // field declarations
        boolean passwordEmpty;
        StringLiveData viewModelPassword;
        boolean viewModelNextEnabledValue;
        boolean passwordLoginModeOff;
        boolean viewModelPhoneValueIsEmpty;
        java.lang.String viewModelPhoneValue;
        boolean passwordLayoutVisible;
        int titleTextColor;
        boolean smsNotCountingDown;
        StringLiveData viewModelSafeCode;
        BooleanLiveData viewModelSubmitEnabled;
        int hintTextColor;
        java.lang.Boolean viewModelPasswordLoginModeValue;
        boolean safeCodeEmpty;
        boolean submitEnabled;
        boolean phoneNotEmpty;
        java.lang.Boolean viewModelSubmitEnabledValue;
        BooleanLiveData viewModelPasswordLoginMode;
        boolean passwordLoginMode;
        java.lang.String viewModelSendCodeTextValue;
        java.lang.String viewModelPasswordValue;
        float sendCodeAlpha;
        boolean codeEnabled;
        java.lang.String viewModelSafeCodeValue;

        // First phase: for each LiveData whose bit, or 0x1000 or 0x2000, is set, read it,
        // re-register its observer and derive values. The higher branch bits that the second phase
        // depends on are also set here.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            // 0x3519 covers phone plus safeCode, passwordLoginMode, password and agreeChecked,
            // because the clear-phone visibility and the login button both read whether the phone
            // is empty.
            if ((dirtyFlags & 0x3519L) != 0L) {
                // read viewModel.phone
                StringLiveData viewModelPhone;
                if (viewModel != null) {
                    viewModelPhone = viewModel.getPhone();
                } else {
                    viewModelPhone = null;
                }
                // Registering in slot 0 even when the LiveData is null releases any observer left
                // on an older phone LiveData.
                updateLiveDataRegistration(0, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneValue = viewModelPhone.getValue();
                } else {
                    viewModelPhoneValue = null;
                }
                // A null phone counts as not empty, so with no value both the empty and the
                // not-empty paths below treat the phone as filled.
                if (viewModelPhoneValue != null) {
                    viewModelPhoneValueIsEmpty = viewModelPhoneValue.isEmpty();
                } else {
                    viewModelPhoneValueIsEmpty = false;
                }
                // Records the empty result for the clear-phone step: 0x80000 for empty, 0x40000
                // for not empty. Only 0x40000 is tested later, to decide whether agreeChecked must
                // be read.
                if ((dirtyFlags & 0x3401L) != 0L) {
                    if (viewModelPhoneValueIsEmpty) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // Records whether the phone has text as 0x200000000 or 0x100000000. For example,
                // phone "138" sets 0x40000 and 0x200000000, and phone "" sets 0x80000 and
                // 0x100000000. The passwordLoginMode block below relies on this, so this block
                // must stay before it.
                if ((dirtyFlags & 0x3119L) != 0L) {
                    phoneNotEmpty = !viewModelPhoneValueIsEmpty;
                    if (phoneNotEmpty) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                } else {
                    phoneNotEmpty = false;
                }
            } else {
                viewModelPhoneValueIsEmpty = false;
                phoneNotEmpty = false;
                viewModelPhoneValue = null;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                // read viewModel.submitEnabled
                if (viewModel != null) {
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                } else {
                    viewModelSubmitEnabled = null;
                }
                updateLiveDataRegistration(1, viewModelSubmitEnabled);
                if (viewModelSubmitEnabled != null) {
                    viewModelSubmitEnabledValue = viewModelSubmitEnabled.getValue();
                } else {
                    viewModelSubmitEnabledValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing submitEnabled dims the
                // send-code button to 0.4 alpha.
                submitEnabled = ViewDataBinding.safeUnbox(viewModelSubmitEnabledValue);
                // Marks which way submitEnabled went: 0x200000 for true, 0x100000 for false.
                dirtyFlags |= submitEnabled ? 0x200000L : 0x100000L;
                // read safeUnbox(viewModel.submitEnabled.getValue()) ? 1.0f : 0.4f
                sendCodeAlpha = submitEnabled ? 1.0F : 0.4F;
            } else {
                viewModelSubmitEnabled = null;
                sendCodeAlpha = 0.0F;
                viewModelSubmitEnabledValue = null;
                submitEnabled = false;
            }
            // 0x3006 includes submitEnabled's bit 0x2 because the send-code button's enabled state
            // combines both values.
            if ((dirtyFlags & 0x3006L) != 0L) {
                // read viewModel.smsCountdown
                BooleanLiveData viewModelSmsCountdown;
                if (viewModel != null) {
                    viewModelSmsCountdown = viewModel.getSmsDurationEnabled();
                } else {
                    viewModelSmsCountdown = null;
                }
                updateLiveDataRegistration(2, viewModelSmsCountdown);
                // The countdown value comes from getSmsDurationEnabled and is negated. For
                // example, true gives smsNotCountingDown false, which sets 0x400000000 and leaves
                // the send-code button disabled.
                smsNotCountingDown = !ViewDataBinding.safeUnbox(viewModelSmsCountdown != null ? viewModelSmsCountdown.getValue() : null);
                if (smsNotCountingDown) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            } else {
                smsNotCountingDown = false;
            }
            // Mask 0x3048 pairs safeCode with smsSending (0x40), since both decide whether the
            // clear-safe-code button shows.
            if ((dirtyFlags & 0x3048L) != 0L) {
                // read viewModel.safeCode
                if (viewModel != null) {
                    viewModelSafeCode = viewModel.getSafeCode();
                } else {
                    viewModelSafeCode = null;
                }
                updateLiveDataRegistration(3, viewModelSafeCode);
                if (viewModelSafeCode != null) {
                    viewModelSafeCodeValue = viewModelSafeCode.getValue();
                } else {
                    viewModelSafeCodeValue = null;
                }
                // As with the phone, a null code counts as not empty. 0x10000 for not empty later
                // lets the pass read smsSending; 0x20000 marks an empty code.
                if (viewModelSafeCodeValue != null) {
                    safeCodeEmpty = viewModelSafeCodeValue.isEmpty();
                } else {
                    safeCodeEmpty = false;
                }
                if (safeCodeEmpty) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            } else {
                viewModelSafeCode = null;
                viewModelSafeCodeValue = null;
                safeCodeEmpty = false;
            }
            // Both login modes are computed from one Boolean. A null value unboxes to false, which
            // selects the non-password branch.
            if ((dirtyFlags & 0x3010L) != 0L) {
                // read viewModel.passwordLoginMode
                if (viewModel != null) {
                    viewModelPasswordLoginMode = viewModel.getPasswordLoginMode();
                } else {
                    viewModelPasswordLoginMode = null;
                }
                updateLiveDataRegistration(4, viewModelPasswordLoginMode);
                if (viewModelPasswordLoginMode != null) {
                    viewModelPasswordLoginModeValue = viewModelPasswordLoginMode.getValue();
                } else {
                    viewModelPasswordLoginModeValue = null;
                }
                passwordLoginMode = ViewDataBinding.safeUnbox(viewModelPasswordLoginModeValue);
                if (passwordLoginMode) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000000L;
                }
                // When the phone has text, records whether password mode is on as 0x800000, which
                // later triggers reading the password, or 0x400000. This depends on 0x200000000
                // set in the phone block earlier in this pass.
                if ((dirtyFlags & 0x200000000L) != 0L) {
                    if (passwordLoginMode) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // The title and hint swap the same two color resources: each mode gives them
                // opposite colors.
                titleTextColor = passwordLoginMode ? ViewDataBinding.getColorFromResource(titleText, 2131034146)
                        : ViewDataBinding.getColorFromResource(titleText, 2131034151);
                // passwordLayoutVisible below is this same negation passed through a box and
                // unbox, so the password layout shows exactly when password mode is off.
                passwordLoginModeOff = !passwordLoginMode;
                hintTextColor = ViewDataBinding.getColorFromResource(hintText, passwordLoginMode ? 2131034151 : 2131034146);
                // Runs only if 0x4000000 is already in the snapshot. The same decision is made
                // again after passwordModeReady sets that bit.
                if ((dirtyFlags & 0x4000000L) != 0L) {
                    if (passwordLoginModeOff) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                passwordLayoutVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(passwordLoginModeOff));
            } else {
                hintTextColor = 0;
                viewModelPasswordLoginMode = null;
                titleTextColor = 0;
                passwordLoginModeOff = false;
                passwordLayoutVisible = false;
                viewModelPasswordLoginModeValue = null;
                passwordLoginMode = false;
            }
            // The send-code text comes from getSmsDurationText and is written as is, so a null
            // value clears the button text.
            if ((dirtyFlags & 0x3020L) != 0L) {
                // read viewModel.sendCodeText
                StringLiveData viewModelSendCodeText;
                if (viewModel != null) {
                    viewModelSendCodeText = viewModel.getSmsDurationText();
                } else {
                    viewModelSendCodeText = null;
                }
                updateLiveDataRegistration(5, viewModelSendCodeText);
                if (viewModelSendCodeText != null) {
                    viewModelSendCodeTextValue = viewModelSendCodeText.getValue();
                } else {
                    viewModelSendCodeTextValue = null;
                }
            } else {
                viewModelSendCodeTextValue = null;
            }
            // 0x3180 pairs password with clearPasswordEnabled, since both decide whether the
            // clear-password button shows.
            if ((dirtyFlags & 0x3180L) != 0L) {
                // read viewModel.password
                if (viewModel != null) {
                    viewModelPassword = viewModel.getPassword();
                } else {
                    viewModelPassword = null;
                }
                updateLiveDataRegistration(8, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordValue = viewModelPassword.getValue();
                } else {
                    viewModelPasswordValue = null;
                }
                if (viewModelPasswordValue != null) {
                    passwordEmpty = viewModelPasswordValue.isEmpty();
                } else {
                    passwordEmpty = false;
                }
                if (passwordEmpty) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            } else {
                viewModelPassword = null;
                viewModelPasswordValue = null;
                passwordEmpty = false;
            }
            // codeEnabled only controls the visibility of passwordToggle; null unboxes to false
            // and hides it.
            if ((dirtyFlags & 0x3200L) != 0L) {
                // read viewModel.codeEnabled
                BooleanLiveData viewModelCodeEnabled;
                if (viewModel != null) {
                    viewModelCodeEnabled = viewModel.getCodeEnabled();
                } else {
                    viewModelCodeEnabled = null;
                }
                updateLiveDataRegistration(9, viewModelCodeEnabled);
                codeEnabled = ViewDataBinding.safeUnbox(viewModelCodeEnabled != null ? viewModelCodeEnabled.getValue() : null);
            } else {
                codeEnabled = false;
            }
            // nextEnabled drives the checkbox's checked state, which closes the two-way loop with
            // agreeCheckBoxandroidCheckedAttrChanged.
            if ((dirtyFlags & 0x3800L) != 0L) {
                // read viewModel.nextEnabled
                BooleanLiveData viewModelNextEnabled;
                if (viewModel != null) {
                    viewModelNextEnabled = viewModel.getNextEnabled();
                } else {
                    viewModelNextEnabled = null;
                }
                updateLiveDataRegistration(11, viewModelNextEnabled);
                // A null LiveData or value unboxes to false, so the checkbox is cleared when the
                // view model lacks nextEnabled.
                viewModelNextEnabledValue = ViewDataBinding.safeUnbox(viewModelNextEnabled != null ? viewModelNextEnabled.getValue() : null);
            } else {
                viewModelNextEnabledValue = false;
            }
        } else {
            // Nothing relevant changed, so every derived value gets a neutral default. The view
            // writes below are all masked and will not use these defaults.
            viewModelNextEnabledValue = false;
            codeEnabled = false;
            viewModelSendCodeTextValue = null;
            passwordLayoutVisible = false;
            hintTextColor = 0;
            sendCodeAlpha = 0.0F;
            viewModelPhoneValue = null;
            viewModelPasswordLoginMode = null;
            smsNotCountingDown = false;
            viewModelPhoneValueIsEmpty = false;
            viewModelSubmitEnabled = null;
            titleTextColor = 0;
            passwordLoginModeOff = false;
            viewModelSafeCode = null;
            viewModelPasswordValue = null;
            viewModelSubmitEnabledValue = null;
            phoneNotEmpty = false;
            submitEnabled = false;
            viewModelSafeCodeValue = null;
            safeCodeEmpty = false;
            viewModelPasswordLoginModeValue = null;
            passwordLoginMode = false;
            passwordEmpty = false;
            viewModelPassword = null;
        }
        // batch finished
        boolean hideClearPhone;
        // Second phase: values needed only on certain branches. 0xa00040000 is the union of "not
        // counting down", "phone not empty" and the phone-not-empty marker that gates
        // agreeChecked.
        if ((dirtyFlags & 0xa00040000L) != 0L) {
            // Rereads submitEnabled only when no countdown runs, falling back to the value read
            // earlier if the LiveData is now null.
            if ((dirtyFlags & 0x800000000L) != 0L) {
                if (viewModel != null) {
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                updateLiveDataRegistration(1, viewModelSubmitEnabled);
                submitEnabled = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : viewModelSubmitEnabledValue);
                if ((dirtyFlags & 0x3002L) != 0L) {
                    dirtyFlags |= submitEnabled ? 0x200000L : 0x100000L;
                }
            }
            // When the phone has text, password mode is reread so the login button logic has a
            // value even when bit 0x10 was not set in this pass.
            if ((dirtyFlags & 0x200000000L) != 0L) {
                if (viewModel != null) {
                    viewModelPasswordLoginMode = viewModel.getPasswordLoginMode();
                }
                updateLiveDataRegistration(4, viewModelPasswordLoginMode);
                passwordLoginMode = ViewDataBinding.safeUnbox(viewModelPasswordLoginMode != null ? viewModelPasswordLoginMode.getValue() : viewModelPasswordLoginModeValue);
                if ((dirtyFlags & 0x3010L) != 0L) {
                    if (passwordLoginMode) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x200000000L) != 0L) {
                    if (passwordLoginMode) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            }
            // agreeChecked is read only when the phone is not empty. For example, phone "138" with
            // agreeChecked false gives hideClearPhone true.
            if ((dirtyFlags & 0x40000L) != 0L) {
                // read viewModel.agreeChecked
                BooleanLiveData viewModelAgreeChecked;
                if (viewModel != null) {
                    viewModelAgreeChecked = viewModel.getAgreeChecked();
                } else {
                    viewModelAgreeChecked = null;
                }
                updateLiveDataRegistration(10, viewModelAgreeChecked);
                hideClearPhone = !ViewDataBinding.safeUnbox(viewModelAgreeChecked != null ? viewModelAgreeChecked.getValue() : null);
            } else {
                hideClearPhone = false;
            }
        } else {
            hideClearPhone = false;
        }
        // An empty phone always hides the clear-phone button. Otherwise the agreeChecked result
        // from above stands, and without phone-related bits nothing is written.
        if ((dirtyFlags & 0x3401L) != 0L) {
            if (viewModelPhoneValueIsEmpty) {
                hideClearPhone = true;
            }
        } else {
            hideClearPhone = false;
        }
        boolean sendCodeEnabled;
        // The send-code button is enabled only when no countdown runs and submitEnabled is true.
        // For example, countdown false and submitEnabled true gives enabled.
        if ((dirtyFlags & 0x3006L) != 0L) {
            sendCodeEnabled = smsNotCountingDown ? submitEnabled : false;
        } else {
            sendCodeEnabled = false;
        }
        boolean passwordModeReady;
        // 0x800000 means the phone has text and password mode is on; only then is the password
        // read to see if login can proceed.
        if ((dirtyFlags & 0x800000L) != 0L) {
            // Prefers the view model's current LiveData and falls back to the one read in the
            // first phase, then registers slot 8 on whichever is used.
            StringLiveData password = viewModel != null ? viewModel.getPassword() : viewModelPassword;
            updateLiveDataRegistration(8, password);
            if (password != null) {
                viewModelPasswordValue = password.getValue();
            }
            if (viewModelPasswordValue != null) {
                passwordEmpty = viewModelPasswordValue.isEmpty();
            }
            if ((dirtyFlags & 0x3180L) != 0L) {
                if (passwordEmpty) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            passwordModeReady = !passwordEmpty;
        } else {
            passwordModeReady = false;
        }
        // Only with a non-empty phone can password mode be ready; being ready sets 0x8000000, and
        // otherwise 0x4000000 opens the code-based path.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            if (!passwordLoginMode) {
                passwordModeReady = false;
            }
            if (passwordModeReady) {
                dirtyFlags |= 0x8000000L;
            } else {
                dirtyFlags |= 0x4000000L;
            }
        } else {
            passwordModeReady = false;
        }
        boolean hideClearPassword;
        // 0x10000000 means the password is not empty; only then does clearPasswordEnabled decide,
        // negated, whether its clear button is hidden.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            // read viewModel.clearPasswordEnabled
            BooleanLiveData viewModelClearPasswordEnabled;
            if (viewModel != null) {
                viewModelClearPasswordEnabled = viewModel.getClearPasswordEnabled();
            } else {
                viewModelClearPasswordEnabled = null;
            }
            updateLiveDataRegistration(7, viewModelClearPasswordEnabled);
            hideClearPassword = !ViewDataBinding.safeUnbox(viewModelClearPasswordEnabled != null ? viewModelClearPasswordEnabled.getValue() : null);
        } else {
            hideClearPassword = false;
        }
        // On the code-based path, 0x2000000 records that password mode is off, which makes the
        // pass read the safe code for the login decision.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            passwordLoginModeOff = !passwordLoginMode;
            if (passwordLoginModeOff) {
                dirtyFlags |= 0x2000000L;
            } else {
                dirtyFlags |= 0x1000000L;
            }
        }
        // An empty password always hides its clear button, no matter what clearPasswordEnabled
        // says.
        if ((dirtyFlags & 0x3180L) != 0L) {
            if (passwordEmpty) {
                hideClearPassword = true;
            }
        } else {
            hideClearPassword = false;
        }
        boolean loginEnabled;
        // With password mode off and a non-empty phone, login depends on the safe code. For
        // example, phone "138", mode off and code "1234" give loginEnabled true.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            StringLiveData safeCode = viewModel != null ? viewModel.getSafeCode() : viewModelSafeCode;
            updateLiveDataRegistration(3, safeCode);
            if (safeCode != null) {
                viewModelSafeCodeValue = safeCode.getValue();
            }
            if (viewModelSafeCodeValue != null) {
                safeCodeEmpty = viewModelSafeCodeValue.isEmpty();
            }
            if ((dirtyFlags & 0x3048L) != 0L) {
                if (safeCodeEmpty) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            loginEnabled = !safeCodeEmpty;
        } else {
            loginEnabled = false;
        }
        // Clears the code-based result unless the code path was actually taken, so a stale value
        // cannot enable login in password mode.
        if ((dirtyFlags & 0x4000000L) == 0L || !passwordLoginModeOff) {
            loginEnabled = false;
        }
        // In password mode, a non-empty password enables login. For example, phone "138", mode on
        // and password "abc" give true. Without a non-empty phone, the result is forced off.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            if (passwordModeReady) {
                loginEnabled = true;
            }
        } else {
            loginEnabled = false;
        }
        // The login button is written only when phone, safeCode, passwordLoginMode, password or
        // the view model changed, and an empty phone always disables it.
        long loginButtonFlags = dirtyFlags & 0x3119L;
        if (loginButtonFlags == 0L || !phoneNotEmpty) {
            loginEnabled = false;
        }
        boolean hideClearSafeCode;
        // 0x10000 means the safe code is not empty; then the clear button shows only while
        // smsSending is true. For example, code "12" with smsSending false is hidden.
        if ((dirtyFlags & 0x10000L) != 0L) {
            // read viewModel.smsSending
            BooleanLiveData viewModelSmsSending;
            if (viewModel != null) {
                viewModelSmsSending = viewModel.getSmsSending();
            } else {
                viewModelSmsSending = null;
            }
            updateLiveDataRegistration(6, viewModelSmsSending);
            hideClearSafeCode = !ViewDataBinding.safeUnbox(viewModelSmsSending != null ? viewModelSmsSending.getValue() : null);
        } else {
            hideClearSafeCode = false;
        }
        // The mask is kept so that both the empty-code override and the view write below use the
        // same condition.
        long clearSafeCodeFlags = dirtyFlags & 0x3048L;
        if (clearSafeCodeFlags != 0L) {
            if (safeCodeEmpty) {
                hideClearSafeCode = true;
            }
        } else {
            hideClearSafeCode = false;
        }
        // Password mode shows phoneLayout and hides passwordLayout, and the title and hint swap
        // their colors.
        if ((dirtyFlags & 0x3010L) != 0L) {
            ViewUtils.setVisible(this.phoneLayout, passwordLoginMode);
            ViewUtils.setVisible(this.passwordLayout, passwordLayoutVisible);
            this.titleText.setTextColor(titleTextColor);
            this.hintText.setTextColor(hintTextColor);
        }
        // setChecked with the current state does nothing, so writing back a value that came from
        // the checkbox does not fire its listener again.
        if ((dirtyFlags & 0x3800L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelNextEnabledValue);
        }
        // Listeners and text watchers are attached only on a full refresh (0x2000), since they
        // read mViewModel when they fire and do not need rebinding when it changes.
        if ((dirtyFlags & 0x2000L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreeCheckBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEdittextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.safeCodeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, safeCodeEdittextAttrChanged);
            this.clearPhoneButton.setOnClickListener(this.mCallback1);
            this.clearPasswordButton.setOnClickListener(this.mCallback2);
            this.clearSafeCodeButton.setOnClickListener(this.mCallback3);
        }
        // Each text field is written only when its own LiveData or the view model changed, so
        // typing in one field does not overwrite the others.
        if ((dirtyFlags & 0x3001L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneValue);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordValue);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            TextViewBindingAdapter.setText(this.safeCodeEdit, viewModelSafeCodeValue);
        }
        // ViewUtils.setGone takes "hide" flags, so the true values computed above remove the
        // buttons from the layout.
        if ((dirtyFlags & 0x3401L) != 0L) {
            ViewUtils.setGone(this.clearPhoneButton, hideClearPhone);
        }
        if ((dirtyFlags & 0x3180L) != 0L) {
            ViewUtils.setGone(this.clearPasswordButton, hideClearPassword);
        }
        if (clearSafeCodeFlags != 0L) {
            ViewUtils.setGone(this.clearSafeCodeButton, hideClearSafeCode);
        }
        // Uses the mask saved earlier so the button is written under exactly the conditions under
        // which loginEnabled was computed.
        if (loginButtonFlags != 0L) {
            this.loginButton.setEnabled(loginEnabled);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            ViewUtils.setVisible(this.passwordToggle, codeEnabled);
        }
        // The alpha write is guarded by the SDK check; sendCodeAlpha is 1.0 or 0.4 from
        // submitEnabled.
        if ((dirtyFlags & 0x3002L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.sendCodeButton.setAlpha(sendCodeAlpha);
        }
        if ((dirtyFlags & 0x3006L) != 0L) {
            this.sendCodeButton.setEnabled(sendCodeEnabled);
        }
        // The send-code label follows getSmsDurationText, and null clears the text.
        if ((dirtyFlags & 0x3020L) != 0L) {
            TextViewBindingAdapter.setText(this.sendCodeButton, viewModelSendCodeTextValue);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0)  {
        // Ids match the ClickHandler instances from the constructor: 1 clears the phone, 2 the
        // password and 3 the safe code. A null view model makes the click a no-op, and an unknown
        // id falls through with no effect.
        switch(sourceId) {
            case 3: {

                LoginViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearSafeCode();
                }
                break;
            }
            case 1: {

                LoginViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearPhone();
                }
                break;
            }
            case 2: {

                LoginViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearPassword();
                }
                break;
            }
        }
    }
    // LiveData Callbacks
    public final boolean onBoolFieldChange(BooleanLiveData viewModelSubmitEnabled, int fieldId) {
        // Slot 1 (submitEnabled). Only field id 0 marks the bit; any other id returns false, which
        // tells the base class that no rebind is needed. The handlers below follow the same
        // pattern, one bit per slot.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onStringFieldChange(StringLiveData viewModelPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFlagFieldChangeF(BooleanLiveData viewModelSmsCountdown, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onStringFieldChangeC(StringLiveData viewModelSafeCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFlagFieldChangeD(BooleanLiveData viewModelPasswordLoginMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onStringFieldChangeD(StringLiveData viewModelSendCodeText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFlagFieldChangeG(BooleanLiveData viewModelSmsSending, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFlagFieldChangeC(BooleanLiveData viewModelClearPasswordEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onStringFieldChangeB(StringLiveData viewModelPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFlagFieldChangeE(BooleanLiveData viewModelCodeEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFlagFieldChangeA(BooleanLiveData viewModelAgreeChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFlagFieldChangeB(BooleanLiveData viewModelNextEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Routes a change from observed slot localFieldId to the handler for that slot, whose bit
     * matches the executeBindings masks: 0 phone 0x1, 3 safeCode 0x8, 8 password 0x100, 11
     * nextEnabled 0x800 and so on. A true result makes the base class schedule a rebind, and
     * unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStringFieldChange((StringLiveData) object, fieldId);
            case 1 :
                return onBoolFieldChange((BooleanLiveData) object, fieldId);
            case 2 :
                return onFlagFieldChangeF((BooleanLiveData) object, fieldId);
            case 3 :
                return onStringFieldChangeC((StringLiveData) object, fieldId);
            case 4 :
                return onFlagFieldChangeD((BooleanLiveData) object, fieldId);
            case 5 :
                return onStringFieldChangeD((StringLiveData) object, fieldId);
            case 6 :
                return onFlagFieldChangeG((BooleanLiveData) object, fieldId);
            case 7 :
                return onFlagFieldChangeC((BooleanLiveData) object, fieldId);
            case 8 :
                return onStringFieldChangeB((StringLiveData) object, fieldId);
            case 9 :
                return onFlagFieldChangeE((BooleanLiveData) object, fieldId);
            case 10 :
                return onFlagFieldChangeA((BooleanLiveData) object, fieldId);
            case 11 :
                return onFlagFieldChangeB((BooleanLiveData) object, fieldId);
        }
        return false;
    }

}
