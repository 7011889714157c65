package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the logistics company picker: the search box with its clear button, the companies, the feedback entry and the confirm button. There is no bindable variable.
 */
public abstract class LogisticsCompanyListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView ivClearSearchBox;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCompanyList;

  @NonNull
  public final android.widget.TextView tvCompanyListConfirm;

  @NonNull
  public final android.widget.TextView tvFeedback;

  public LogisticsCompanyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch,
      android.widget.ImageView ivClearSearchBox,
      androidx.recyclerview.widget.RecyclerView rvCompanyList,
      android.widget.TextView tvCompanyListConfirm,
      android.widget.TextView tvFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClearSearchBox = ivClearSearchBox;
    this.rvCompanyList = rvCompanyList;
    this.tvCompanyListConfirm = tvCompanyListConfirm;
    this.tvFeedback = tvFeedback;
  }
}
