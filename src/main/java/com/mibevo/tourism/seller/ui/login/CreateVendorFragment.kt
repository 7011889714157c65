/*
 * Creates an exhibition hall or a scenic area. The vendor type from the arguments is handed to the
 * view model in onCreate, and it sets the labels and the type used by loadClasses and createClass.
 * The typed name goes to className, the class is chosen in a bottom sheet, and the area comes from
 * a picker. Tapping the area calls loadAreas, and its successful answer on createResult opens the
 * picker with the loaded areas. The create button calls createClass, and a success on updateResult
 * starts MainActivity.
 */
package com.mibevo.tourism.seller.ui.login

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentCreateVendorBinding
import app.login.ChoiceTextAdapter
import app.login.ClassEditViewModel
import app.login.CreateVendorFragmentArgs
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.main.MainActivity
import com.mibevo.tourism.seller.utils.showAreaPickerDialog
import dialog.ConfirmDialog
import dialog.CustomDialogConfig

/**
 * 创建展馆或景区：按类型（[CreateVendorFragmentArgs.vendorType]，1 展馆、2 景区）选择分类、
 * 填写名称、选择地区后创建，创建成功后以新商户进入首页
 */
class CreateVendorFragment : BaseBindingFragment<FragmentCreateVendorBinding, ClassEditViewModel>() {

    override val layoutId: Int get() = R.layout.app_fragment_create_vendor

    override val viewModel by viewModels<ClassEditViewModel>()
    private val navArgs by navArgs<CreateVendorFragmentArgs>()

    override val isStatusCheckEnabled: Boolean get() = false

    /**
     * This runs in onCreate, once per fragment instance, before any view is built. The observers
     * of the label LiveData therefore find values as soon as they attach.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The labels, and the type that loadClasses and createClass send, come from the argument.
        viewModel.updateLabels(navArgs.vendorType)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Every edit writes the name, including clearing the field. A null editable is written as
        // "".
        binding.etName.doAfterTextChanged { viewModel.className.value = it?.toString().orEmpty() }
        binding.tvType.setOnClickListener { showClassChoice() }
        binding.tvArea.setOnClickListener { viewModel.loadAreas() }
        binding.tvCreate.setOnClickListener { viewModel.createClass() }
    }

    override fun observeViewModel() {
        viewModel.titleLabel.observe(viewLifecycleOwner) { binding.toolbar.title = it }
        viewModel.typeLabel.observe(viewLifecycleOwner) { binding.tvTypeLabel.text = it }
        viewModel.typeHint.observe(viewLifecycleOwner) { binding.tvType.hint = it }
        viewModel.nameLabel.observe(viewLifecycleOwner) { binding.tvNameLabel.text = it }
        viewModel.nameHint.observe(viewLifecycleOwner) { binding.etName.hint = it }
        viewModel.selectedClass.observe(viewLifecycleOwner) { binding.tvType.text = it.name }
        viewModel.selectedArea.observe(viewLifecycleOwner) { binding.tvArea.text = it }
        // loadAreas answers here: the areas are there, so the picker opens (once per answer).
        viewModel.createResult.observe(viewLifecycleOwner) {
            // isSuccess is checked first, so consume is only called on a successful answer.
            if (it.isSuccess && it.consume()) showAreaPicker()
        }
        // The vendor is created and the user signed in to it: the main screen opens.
        viewModel.updateResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) MainActivity.start(hostActivity)
        }
    }

    override fun loadData() {
        viewModel.loadClasses()
    }

    /** The classes of the type, the chosen one marked; a tap chooses one. */
    private fun showClassChoice() {
        // The classes are taken once when the dialog opens. The adapter's names and the tap lookup
        // both come from this same list, so a tapped position always maps to the class it shows.
        val classes = viewModel.classes
        ConfirmDialog(
            R.layout.include_single_choice,
            object : CustomDialogConfig() {
                override fun bind(dialogView: View, dialog: DialogFragment) {
                    dialogView.findViewById<TextView>(R.id.tv_title).text = viewModel.typeHint.value
                    dialogView.findViewById<View>(R.id.ivClose).setOnClickListener { dialog.dismiss() }
                    // indexOf gives -1 when nothing is chosen yet or the chosen class is not in
                    // the list.
                    dialogView.findViewById<RecyclerView>(R.id.list).adapter = ChoiceTextAdapter(
                        classes.indexOf(viewModel.selectedClass.value),
                        classes.map { it.name }.toMutableList()
                    ).apply {
                        setOnItemClickListener { _, _, position ->
                            dialog.dismiss()
                            // Setting selectedClass updates tvType through its observer.
                            viewModel.selectedClass.value = classes[position]
                        }
                    }
                }
            },
            gravity = Gravity.BOTTOM
        ).show(childFragmentManager)
    }

    /** Province, city and district; the chosen ones go to the view model by id, the area by name. */
    private fun showAreaPicker() {
        // The result may hold fewer than three levels, and a missing level leaves its id as "".
        // The area text joins the names with no separator, so "A", "B" and "C" become "ABC".
        showAreaPickerDialog("", "", "", viewModel.areas) { result ->
            viewModel.provinceId = result.getOrNull(0)?.id.orEmpty()
            viewModel.cityId = result.getOrNull(1)?.id.orEmpty()
            viewModel.areaId = result.getOrNull(2)?.id.orEmpty()
            viewModel.selectedArea.value = result.joinToString("") { it.name }
        }.show(childFragmentManager)
    }

    companion object {
        /**
         * A null controller makes this call do nothing.
         */
        fun navigate(controller: NavController?, vendorType: Int) {
            controller?.let {
                NavigationUtils.navigate(it, SellerDirections.createVendor(vendorType))
            }
        }
    }
}
