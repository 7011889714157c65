/*
 * Binds a form of three text fields, three clickable image views, a sign-in button and a send-code
 * button to a PasswordViewModel in mViewModel and a GTVerifier in mVerifier. Setting either
 * variable, or a change in any watched LiveData, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, re-reads only the values they cover,
 * re-registers LiveData observers and pushes the results into the views. Text typed into the three
 * fields flows back through inverse listeners into the view model's LiveData. Taps reach
 * _internalCallbackOnClick, which calls the matching clear method on the view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits: 0x1 countingDown, 0x2 username, 0x4 verifyCode, 0x8 newPasswordVisible, 0x10
 * sendCodeText, 0x20 password, 0x40 loadingState, 0x80 oldPasswordVisible, 0x100
 * confirmPasswordVisible, 0x200 verifier variable, 0x400 viewModel variable and 0x800 full rebind.
 * Bits from 0x1000 upward exist only in the local copy inside executeBindings. They record which
 * branch of a condition was taken, so that later steps can read a second operand only when it is
 * needed.
 */
public class VerifierFormBindingImpl extends BaseFormBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each key to a slot in the bindings array built by mapBindings. The values 9 to 17 are
     * exactly the slots the second constructor casts to the views that take part in no expression.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        includedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the entry whose value is 9 fills the slot that the constructor casts to
        // FakeStatusBar from bindings[9].
        sViewsWithIds.put(2131231167, 9);
        sViewsWithIds.put(2131231763, 10);
        sViewsWithIds.put(2131231834, 11);
        sViewsWithIds.put(2131233061, 12);
        sViewsWithIds.put(2131231231, 13);
        sViewsWithIds.put(2131231233, 14);
        sViewsWithIds.put(2131231232, 15);
        sViewsWithIds.put(2131231769, 16);
        sViewsWithIds.put(2131233058, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * All three listeners are created in the constructor. mCallback2, mCallback3 and mCallback4
     * carry source ids 1, 2 and 3, which _internalCallbackOnClick maps to clearUsername,
     * clearVerifyCode and clearPassword.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of mboundView1 changes and copies it into viewModel.username. A local
        // copy of mViewModel is used so that a concurrent setViewModel cannot swap it between the
        // null check and the call.
        @Override
        public void onChange() {
            // Inverse of viewModel.username.value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            app.login.PasswordViewModel viewModel = mViewModel;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.username
            app.viewmodel.StringLiveData viewModelUsername = null;
            // If there is no view model, or its username LiveData is null, the typed text is not
            // stored anywhere and stays only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelUsername = viewModel.getUsername();
                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {
                    viewModelUsername.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the username listener, but for mboundView3 and viewModel.password. If this
     * binding is observing that LiveData, the change comes back as dirty bit 0x20.
     */
    public androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            app.login.PasswordViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            app.viewmodel.StringLiveData viewModelPassword = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPassword = viewModel.getPassword();
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView5 and viewModel.verifyCode. If that LiveData is observed, the
     * change comes back as dirty bit 0x4, which also refreshes the enabled state of signIn.
     */
    public androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel
            app.login.PasswordViewModel viewModel = mViewModel;
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifyCode
            app.viewmodel.StringLiveData viewModelVerifyCode = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelVerifyCode = viewModel.getVerifyCode();
                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {
                    viewModelVerifyCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public VerifierFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an array of 18 slots, 0 to 17. Slots 9 to 17 are
        // located through sViewsWithIds, and the second constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, sViewsWithIds));
    }
    public VerifierFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of observable local fields, matching localFieldIds 0 to 8
        // in onFieldChange and updateLiveDataRegistration. The casts fix the slot order: 1, 3 and
        // 5 are the text fields that get inverse listeners.
        super(bindingComponent, root, 9
            , (com.solbebex.baselib.widget.FakeStatusBar) bindings[9]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[1]
            , (com.mibevo.tourism.seller.widget.NoEmojiEditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            );
        // Tags on the views this class binds are reset to null once mapBindings has used them to
        // find the views.
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView7.setTag(null);
        // Slot 0 is the root ConstraintLayout itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.signIn.setTag(null);
        this.sendCode.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback4 = new callback.ClickHandler(this, 3);
        mCallback3 = new callback.ClickHandler(this, 2);
        mCallback2 = new callback.ClickHandler(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with just 0x800, which is enough
        // because every output mask in executeBindings contains 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR, since 0x800 alone already selects every view update.
        // For example, 0x800 & 0xc02, 0x800 & 0xa41 and 0x800 & 0xd04 are all non-zero.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts (includedLayouts is null), so only this binding's own
            // dirty bits decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 6 and 8 are used by this layout. Any other id returns false so the caller knows
        // the variable was not taken.
        if (6 == variableId) {
            setVerifier((com.mibevo.tourism.seller.utils.GTVerifier) variable);
        }
        else if (8 == variableId) {
            setViewModel((app.login.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVerifier(@Nullable com.mibevo.tourism.seller.utils.GTVerifier Verifier) {
        // The field is written outside the lock, while the dirty bit is set inside it. Bit 0x200
        // falls within mask 0xa51, so the next pass re-reads countingDown, sendCodeText and
        // loadingState from the new verifier and moves the observers onto its LiveData.
        this.mVerifier = Verifier;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.login.PasswordViewModel ViewModel) {
        // Bit 0x400 is part of every view-model mask (0xdae, 0xc02, 0xc26, 0xc28, 0xd04), so a new
        // view model refreshes all fields, visibilities and the sign-in button.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observed local field N to the handler that sets its dirty bit. For
        // example, id 5 (password) reaches onChangeThirdStringLiveData and sets 0x20. An unknown
        // id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstBoolLiveData((app.viewmodel.BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeFirstStringLiveData((app.viewmodel.StringLiveData) object, fieldId);
            case 2 :
                return onChangeFourthStringLiveData((app.viewmodel.StringLiveData) object, fieldId);
            case 3 :
                return onChangeFourthBoolLiveData((app.viewmodel.BooleanLiveData) object, fieldId);
            case 4 :
                return onChangeSecondStringLiveData((app.viewmodel.StringLiveData) object, fieldId);
            case 5 :
                return onChangeThirdStringLiveData((app.viewmodel.StringLiveData) object, fieldId);
            case 6 :
                return onChangeSecondBoolLiveData((app.viewmodel.BooleanLiveData) object, fieldId);
            case 7 :
                return onChangeThirdBoolLiveData((app.viewmodel.BooleanLiveData) object, fieldId);
            case 8 :
                return onChangeFifthBoolLiveData((app.viewmodel.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 is Verifier.countingDown, whose bit 0x1 only affects the enabled state of
     * sendCode.
     */
    public final boolean onChangeFirstBoolLiveData(app.viewmodel.BooleanLiveData FirstBoolLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the value dirty. Any other fieldId
        // returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 is viewModel.username, whose bit 0x2 drives mboundView1's text, mboundView4's
     * visibility and signIn.
     */
    public final boolean onChangeFirstStringLiveData(app.viewmodel.StringLiveData FirstStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 is Verifier.sendCodeText, whose bit 0x10 only refreshes the text of sendCode.
     */
    public final boolean onChangeSecondStringLiveData(app.viewmodel.StringLiveData SecondStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is viewModel.verifyCode, whose bit 0x4 drives mboundView5's text,
     * mboundView2's visibility and signIn.
     */
    public final boolean onChangeFourthStringLiveData(app.viewmodel.StringLiveData FourthStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 is viewModel.newPasswordVisible, whose bit 0x8 only affects mboundView7's
     * visibility.
     */
    public final boolean onChangeFourthBoolLiveData(app.viewmodel.BooleanLiveData FourthBoolLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 is viewModel.password, whose bit 0x20 drives mboundView3's text, mboundView7's
     * visibility and signIn.
     */
    public final boolean onChangeThirdStringLiveData(app.viewmodel.StringLiveData ThirdStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6 is Verifier.loadingState, whose bit 0x40 drives the alpha and enabled state of
     * sendCode.
     */
    public final boolean onChangeSecondBoolLiveData(app.viewmodel.BooleanLiveData SecondBoolLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7 is viewModel.oldPasswordVisible, whose bit 0x80 only affects mboundView4's
     * visibility.
     */
    public final boolean onChangeThirdBoolLiveData(app.viewmodel.BooleanLiveData ThirdBoolLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 is viewModel.confirmPasswordVisible, whose bit 0x100 only affects
     * mboundView2's visibility.
     */
    public final boolean onChangeFifthBoolLiveData(app.viewmodel.BooleanLiveData FifthBoolLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives while this
            // pass runs sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Verifier
        com.mibevo.tourism.seller.utils.GTVerifier Verifier = mVerifier;
        // viewModel
        app.login.PasswordViewModel viewModel = mViewModel;
        // !Verifier.countingDown.value
        boolean VerifierCountingDownValueNot = false;
        // Verifier.loadingState
        app.viewmodel.BooleanLiveData VerifierLoadingState = null;
        // Verifier.loadingState.value
        java.lang.Boolean VerifierLoadingStateValue = null;
        // unboxed Verifier.loadingState.value
        boolean VerifierLoadingStateValueUnboxed = false;
        // Verifier.loadingState.value ? 1.0f : 0.4f
        float VerifierLoadingStateAlpha = 0.0f;
        // Verifier.sendCodeText.value
        java.lang.String VerifierSendCodeTextValue = null;

        // 0xa51 covers every Verifier-derived value: verifier 0x200, full rebind 0x800,
        // countingDown 0x1, sendCodeText 0x10 and loadingState 0x40.
        if ((dirtyFlags & 0xa51L) != 0) {


            // sendCode's enabled state depends on both countingDown and loadingState, so this
            // mask 0xa41 includes the loadingState bit 0x40.
            if ((dirtyFlags & 0xa41L) != 0) {

                    // Verifier.countingDown
                    app.viewmodel.BooleanLiveData VerifierCountingDown = null;
                    // With a null Verifier the registration for slot 0 is given null, which stops
                    // observing the old LiveData. safeUnbox of null is false, so countingDown then
                    // counts as false.
                    if (Verifier != null) {
                        // read Verifier.countingDown
                        VerifierCountingDown = Verifier.getCountingDown();
                    }
                    updateLiveDataRegistration(0, VerifierCountingDown);


                    // read !Verifier.countingDown.value
                    VerifierCountingDownValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(VerifierCountingDown != null ? VerifierCountingDown.getValue() : null);
                // Records the branch taken: 0x2000000 when countingDown is false, 0x1000000 when
                // it is true. Only the first causes loadingState to be read further down.
                if((dirtyFlags & 0xa41L) != 0) {
                    if(VerifierCountingDownValueNot) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // Mask 0xa10 means sendCodeText is read only when it changed, the verifier changed or
            // a full rebind is running.
            if ((dirtyFlags & 0xa10L) != 0) {

                    // Verifier.sendCodeText
                    app.viewmodel.StringLiveData VerifierSendCodeText = null;
                    if (Verifier != null) {
                        // read Verifier.sendCodeText
                        VerifierSendCodeText = Verifier.getSendCodeText();
                    }
                    updateLiveDataRegistration(4, VerifierSendCodeText);


                    if (VerifierSendCodeText != null) {
                        // read Verifier.sendCodeText.value
                        VerifierSendCodeTextValue = VerifierSendCodeText.getValue();
                    }
            }
            // Mask 0xa40 limits this read to changes of loadingState, the verifier, or a full
            // rebind. The result feeds both the alpha and the enabled state.
            if ((dirtyFlags & 0xa40L) != 0) {

                    if (Verifier != null) {
                        // read Verifier.loadingState
                        VerifierLoadingState = Verifier.getLoadingState();
                    }
                    updateLiveDataRegistration(6, VerifierLoadingState);


                    if (VerifierLoadingState != null) {
                        // read Verifier.loadingState.value
                        VerifierLoadingStateValue = VerifierLoadingState.getValue();
                    }


                    // A null or missing loadingState unboxes to false, which gives alpha 0.4. Only
                    // a true value gives 1.0.
                    VerifierLoadingStateValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(VerifierLoadingStateValue);
                if((dirtyFlags & 0xa40L) != 0) {
                    if(VerifierLoadingStateValueUnboxed) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read Verifier.loadingState.value ? 1.0f : 0.4f
                    VerifierLoadingStateAlpha = VerifierLoadingStateValueUnboxed ? 1.0f : 0.4f;
            }
        }

        // viewModel.username.value
        java.lang.String viewModelUsernameValue = null;
        // viewModel.username.value.isEmpty()
        boolean viewModelUsernameValueIsEmpty = false;
        // !viewModel.username.value.isEmpty()
        boolean viewModelUsernameValueIsEmpty1 = false;
        // viewModel.verifyCode
        app.viewmodel.StringLiveData viewModelVerifyCode = null;
        // viewModel.verifyCode.value
        java.lang.String viewModelVerifyCodeValue = null;
        // viewModel.verifyCode.value.isEmpty()
        boolean viewModelVerifyCodeValueIsEmpty = false;
        // viewModel.password
        app.viewmodel.StringLiveData viewModelPassword = null;
        // viewModel.password.value
        java.lang.String viewModelPasswordValue = null;
        // viewModel.password.value.isEmpty()
        boolean viewModelPasswordValueIsEmpty = false;

        // 0xdae is the union of every bit that depends on the view model: 0x2, 0x4, 0x8, 0x20,
        // 0x80, 0x100, 0x400 and 0x800.
        if ((dirtyFlags & 0xdaeL) != 0) {


            // username is needed both for mboundView4's visibility (0x82) and for signIn (0x26),
            // hence the mask 0xca6.
            if ((dirtyFlags & 0xca6L) != 0) {

                    // viewModel.username
                    app.viewmodel.StringLiveData viewModelUsername = null;
                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.getUsername();
                    }
                    updateLiveDataRegistration(1, viewModelUsername);


                    if (viewModelUsername != null) {
                        // read viewModel.username.value
                        viewModelUsernameValue = viewModelUsername.getValue();
                    }
                    // A null username leaves the isEmpty flag false, so null is handled here like
                    // a non-empty string.
                    if (viewModelUsernameValue != null) {
                        // read viewModel.username.value.isEmpty()
                        viewModelUsernameValueIsEmpty = viewModelUsernameValue.isEmpty();
                    }
                // 0x20000 marks an empty username and 0x10000 a non-empty one. Only the latter
                // makes oldPasswordVisible worth reading below.
                if((dirtyFlags & 0xc82L) != 0) {
                    if(viewModelUsernameValueIsEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Starts the && chain for signIn. 0x80000 marks a non-empty username, and only
                // then is password consulted as the second operand.
                if((dirtyFlags & 0xc26L) != 0) {
                    // read !viewModel.username.value.isEmpty()
                    viewModelUsernameValueIsEmpty1 = !viewModelUsernameValueIsEmpty;
                    if((dirtyFlags & 0xc26L) != 0) {
                        if(viewModelUsernameValueIsEmpty1) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                }
            }
            // Mask 0xd04 covers verifyCode's text, mboundView2's visibility and the
            // confirmPasswordVisible bit.
            if ((dirtyFlags & 0xd04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCode
                        viewModelVerifyCode = viewModel.getVerifyCode();
                    }
                    updateLiveDataRegistration(2, viewModelVerifyCode);


                    if (viewModelVerifyCode != null) {
                        // read viewModel.verifyCode.value
                        viewModelVerifyCodeValue = viewModelVerifyCode.getValue();
                    }
                    if (viewModelVerifyCodeValue != null) {
                        // read viewModel.verifyCode.value.isEmpty()
                        viewModelVerifyCodeValueIsEmpty = viewModelVerifyCodeValue.isEmpty();
                    }
                if((dirtyFlags & 0xd04L) != 0) {
                    if(viewModelVerifyCodeValueIsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Mask 0xc28 covers password's text and mboundView7's visibility, which also depends
            // on newPasswordVisible (0x8).
            if ((dirtyFlags & 0xc28L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(5, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.value
                        viewModelPasswordValue = viewModelPassword.getValue();
                    }
                    if (viewModelPasswordValue != null) {
                        // read viewModel.password.value.isEmpty()
                        viewModelPasswordValueIsEmpty = viewModelPasswordValue.isEmpty();
                    }
                if((dirtyFlags & 0xc28L) != 0) {
                    if(viewModelPasswordValueIsEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
        }

        // !viewModel.username.value.isEmpty() && !viewModel.password.value.isEmpty()
        boolean viewModelUsernameValueIsEmpty1ViewModelPasswordValueIsEmpty1 = false;
        // Password is read here too because the 0xc28 block may have been skipped. For example, if
        // only username changes from "" to "a", the flags are 0x2: the 0xc26 block sets 0x80000,
        // and password is first read at this point.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(5, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.value
                    viewModelPasswordValue = viewModelPassword.getValue();
                }
                if (viewModelPasswordValue != null) {
                    // read viewModel.password.value.isEmpty()
                    viewModelPasswordValueIsEmpty = viewModelPasswordValue.isEmpty();
                }
            // The branch bits for password are recorded again so that the steps below see them
            // whichever block read the value.
            if((dirtyFlags & 0xc28L) != 0) {
                if(viewModelPasswordValueIsEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read !viewModel.password.value.isEmpty()
                viewModelUsernameValueIsEmpty1ViewModelPasswordValueIsEmpty1 = !viewModelPasswordValueIsEmpty;
        }
        // loadingState is needed for sendCode's enabled state only when countingDown is false.
        // It is read here in case the 0xa40 block above did not run.
        if ((dirtyFlags & 0x2000000L) != 0) {

                // With a null Verifier the loadingState registration is cleared and its value
                // unboxes to false.
                if (Verifier != null) {
                    // read Verifier.loadingState
                    VerifierLoadingState = Verifier.getLoadingState();
                }
                updateLiveDataRegistration(6, VerifierLoadingState);


                if (VerifierLoadingState != null) {
                    // read Verifier.loadingState.value
                    VerifierLoadingStateValue = VerifierLoadingState.getValue();
                }
                VerifierLoadingStateValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(VerifierLoadingStateValue);
            // Keeps the loadingState branch bits consistent with the earlier block in case it did
            // not run.
            if((dirtyFlags & 0xa40L) != 0) {
                if(VerifierLoadingStateValueUnboxed) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }

        // viewModel.username.value.isEmpty() ? true : !viewModel.oldPasswordVisible.value
        boolean viewModelOldPasswordVisibleValueViewModelUsernameValueIsEmpty = false;
        // oldPasswordVisible matters only when username is non-empty, so it is observed and read
        // only then.
        if ((dirtyFlags & 0x10000L) != 0) {

                // viewModel.oldPasswordVisible
                app.viewmodel.BooleanLiveData viewModelOldPasswordVisible = null;
                if (viewModel != null) {
                    // read viewModel.oldPasswordVisible
                    viewModelOldPasswordVisible = viewModel.getOldPasswordVisible();
                }
                updateLiveDataRegistration(7, viewModelOldPasswordVisible);


                // read !viewModel.oldPasswordVisible.value
                viewModelOldPasswordVisibleValueViewModelUsernameValueIsEmpty = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelOldPasswordVisible != null ? viewModelOldPasswordVisible.getValue() : null);
        }
        // Result for mboundView4: true when username is empty, otherwise the inverse of
        // oldPasswordVisible. For example, username "a" with oldPasswordVisible true gives false.
        // With mask 0xc82 clean the value is unused and set to false.
        if ((dirtyFlags & 0xc82L) != 0) {
            if (viewModelUsernameValueIsEmpty) {
                viewModelOldPasswordVisibleValueViewModelUsernameValueIsEmpty = true;
            }
        }
        else {
            viewModelOldPasswordVisibleValueViewModelUsernameValueIsEmpty = false;
        }
        // If username is empty the && chain stops at false, whatever password holds.
        if ((dirtyFlags & 0xc26L) != 0) {
            if (!viewModelUsernameValueIsEmpty1) {
                viewModelUsernameValueIsEmpty1ViewModelPasswordValueIsEmpty1 = false;
            }
            if((dirtyFlags & 0xc26L) != 0) {
                // 0x2000 marks that username and password are both non-empty, which is the only
                // case where verifyCode decides signIn.
                if(viewModelUsernameValueIsEmpty1ViewModelPasswordValueIsEmpty1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            viewModelUsernameValueIsEmpty1ViewModelPasswordValueIsEmpty1 = false;
        }
        // !Verifier.countingDown.value ? Verifier.loadingState.value : false
        boolean VerifierCountingDownValueNotVerifierLoadingStateValue = (dirtyFlags & 0xa41L) != 0 ? (VerifierCountingDownValueNot ? VerifierLoadingStateValueUnboxed : false) : false;

        // username and password filled && !viewModel.verifyCode.value.isEmpty()
        boolean viewModelPasswordValueIsEmptyViewModelVerifyCodeValueIsEmpty = false;
        // Third operand of the signIn chain, read only when the first two held. The verifyCode
        // registration may already have been made in the 0xd04 block.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.verifyCode
                    viewModelVerifyCode = viewModel.getVerifyCode();
                }
                updateLiveDataRegistration(2, viewModelVerifyCode);


                if (viewModelVerifyCode != null) {
                    // read viewModel.verifyCode.value
                    viewModelVerifyCodeValue = viewModelVerifyCode.getValue();
                }
                if (viewModelVerifyCodeValue != null) {
                    // read viewModel.verifyCode.value.isEmpty()
                    viewModelVerifyCodeValueIsEmpty = viewModelVerifyCodeValue.isEmpty();
                }
            if((dirtyFlags & 0xd04L) != 0) {
                if(viewModelVerifyCodeValueIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read !viewModel.verifyCode.value.isEmpty()
                viewModelPasswordValueIsEmptyViewModelVerifyCodeValueIsEmpty = !viewModelVerifyCodeValueIsEmpty;
        }

        // viewModel.password.value.isEmpty() ? true : !viewModel.newPasswordVisible.value
        boolean viewModelNewPasswordVisibleValueViewModelPasswordValueIsEmpty = false;
        // newPasswordVisible is observed and read only when password is non-empty (0x400000).
        if ((dirtyFlags & 0x400000L) != 0) {

                // viewModel.newPasswordVisible
                app.viewmodel.BooleanLiveData viewModelNewPasswordVisible = null;
                if (viewModel != null) {
                    // read viewModel.newPasswordVisible
                    viewModelNewPasswordVisible = viewModel.getNewPasswordVisible();
                }
                updateLiveDataRegistration(3, viewModelNewPasswordVisible);


                // read !viewModel.newPasswordVisible.value
                viewModelNewPasswordVisibleValueViewModelPasswordValueIsEmpty = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewPasswordVisible != null ? viewModelNewPasswordVisible.getValue() : null);
        }
        // Final signIn value: username, password and verifyCode all non-empty. For example, "a",
        // "b" and "" gives false, while "a", "b" and "1" gives true.
        if ((dirtyFlags & 0xc26L) == 0 || !viewModelUsernameValueIsEmpty1ViewModelPasswordValueIsEmpty1) {
            viewModelPasswordValueIsEmptyViewModelVerifyCodeValueIsEmpty = false;
        }
        // Result for mboundView7: true when password is empty, otherwise the inverse of
        // newPasswordVisible, mirroring the username case.
        if ((dirtyFlags & 0xc28L) != 0) {
            if (viewModelPasswordValueIsEmpty) {
                viewModelNewPasswordVisibleValueViewModelPasswordValueIsEmpty = true;
            }
        }
        else {
            viewModelNewPasswordVisibleValueViewModelPasswordValueIsEmpty = false;
        }

        // !viewModel.confirmPasswordVisible.value
        boolean viewModelConfirmPasswordVisibleValueNot = false;
        // confirmPasswordVisible is observed and read only when verifyCode is non-empty (0x4000).
        if ((dirtyFlags & 0x4000L) != 0) {

                // viewModel.confirmPasswordVisible
                app.viewmodel.BooleanLiveData viewModelConfirmPasswordVisible = null;
                if (viewModel != null) {
                    // read viewModel.confirmPasswordVisible
                    viewModelConfirmPasswordVisible = viewModel.getConfirmPasswordVisible();
                }
                updateLiveDataRegistration(8, viewModelConfirmPasswordVisible);


                // read !viewModel.confirmPasswordVisible.value
                viewModelConfirmPasswordVisibleValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelConfirmPasswordVisible != null ? viewModelConfirmPasswordVisible.getValue() : null);
        }
        // viewModel.verifyCode.value.isEmpty() ? true : !viewModel.confirmPasswordVisible.value
        boolean viewModelConfirmPasswordVisibleValueViewModelVerifyCodeValueIsEmpty = true;
        // Result for mboundView2: it starts as true and becomes the inverse of
        // confirmPasswordVisible only for a non-empty verifyCode. For example, verifyCode "12"
        // with confirmPasswordVisible false gives true.
        if ((dirtyFlags & 0xd04L) != 0) {
            if (!viewModelVerifyCodeValueIsEmpty) {
                viewModelConfirmPasswordVisibleValueViewModelVerifyCodeValueIsEmpty = viewModelConfirmPasswordVisibleValueNot;
            }
        }
        else {
            viewModelConfirmPasswordVisibleValueViewModelVerifyCodeValueIsEmpty = false;
        }
        // batch finished

        if ((dirtyFlags & 0xc02L) != 0) {
            // mboundView1 receives username's text when username, the view model or everything is
            // dirty. A null value is passed on as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUsernameValue);
        }
        // Text watchers and click listeners are attached only on a full rebind (0x800), because
        // they never depend on the variables.
        if ((dirtyFlags & 0x800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback3);
        }
        // The password text goes to mboundView3 when mask 0xc20 (password, view model or full
        // rebind) is dirty.
        if ((dirtyFlags & 0xc20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPasswordValue);
        }
        // The verifyCode text goes to mboundView5 under mask 0xc04.
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelVerifyCodeValue);
        }
        // The value computed from username and oldPasswordVisible is handed to ViewUtils.setGone
        // for mboundView4, the view wired to clearUsername.
        if ((dirtyFlags & 0xc82L) != 0) {
            com.mibevo.tourism.seller.utils.ViewUtils.setGone(this.mboundView4, viewModelOldPasswordVisibleValueViewModelUsernameValueIsEmpty);
        }
        // The value computed from password and newPasswordVisible is handed to ViewUtils.setGone
        // for mboundView7, the view wired to clearPassword.
        if ((dirtyFlags & 0xc28L) != 0) {
            com.mibevo.tourism.seller.utils.ViewUtils.setGone(this.mboundView7, viewModelNewPasswordVisibleValueViewModelPasswordValueIsEmpty);
        }
        // The value computed from verifyCode and confirmPasswordVisible is handed to
        // ViewUtils.setGone for mboundView2, the view wired to clearVerifyCode.
        if ((dirtyFlags & 0xd04L) != 0) {
            com.mibevo.tourism.seller.utils.ViewUtils.setGone(this.mboundView2, viewModelConfirmPasswordVisibleValueViewModelVerifyCodeValueIsEmpty);
        }
        // signIn is refreshed whenever any of its three inputs, the view model or the whole
        // binding is dirty.
        if ((dirtyFlags & 0xc26L) != 0) {
            this.signIn.setEnabled(viewModelPasswordValueIsEmptyViewModelVerifyCodeValueIsEmpty);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            // View.setAlpha exists only from API level 11, so older builds keep the default alpha.
            if (getBuildSdkInt() >= 11) {
                this.sendCode.setAlpha(VerifierLoadingStateAlpha);
            }
        }
        // sendCode is enabled only when countingDown is false or null and loadingState is true.
        // For example, countingDown true gives disabled whatever the loading state.
        if ((dirtyFlags & 0xa41L) != 0) {
            this.sendCode.setEnabled(VerifierCountingDownValueNotVerifierLoadingStateValue);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            // The sendCode label follows Verifier.sendCodeText. A null verifier or LiveData sets
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCode, VerifierSendCodeTextValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each ClickHandler was constructed with in the constructor. An id
        // other than 1, 2 or 3 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                app.login.PasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Reads the local copy so that a view model set at the same moment cannot become
                // null between the check and the call. Without a view model the tap is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 1 comes from mCallback2, the listener on mboundView4.
                    viewModel.clearUsername();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                app.login.PasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 2 comes from mCallback3, the listener on mboundView2.
                    viewModel.clearVerifyCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                app.login.PasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 3 comes from mCallback4, the listener on mboundView7.
                    viewModel.clearPassword();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
