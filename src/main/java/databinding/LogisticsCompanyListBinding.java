package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the logistics company list (app_fragment_logistics_company_list): search box with its clear button, the company list, feedback and confirm.
 */
public abstract class LogisticsCompanyListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView ivClearSearchBox;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCompanyList;

  @NonNull
  public final android.widget.TextView tvFeedback;

  @NonNull
  public final android.widget.TextView tvCompanyListConfirm;

  protected LogisticsCompanyListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etSearch, android.widget.ImageView ivClearSearchBox, androidx.recyclerview.widget.RecyclerView rvCompanyList, android.widget.TextView tvFeedback, android.widget.TextView tvCompanyListConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClearSearchBox = ivClearSearchBox;
    this.rvCompanyList = rvCompanyList;
    this.tvFeedback = tvFeedback;
    this.tvCompanyListConfirm = tvCompanyListConfirm;
  }
}
