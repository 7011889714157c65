package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibevo.tourism.seller.widget.NToolbar;

/**
 * Views of the page that picks goods to send in a chat: a toolbar, a search field, two tab labels
 * and a refreshable list. No bindable variable.
 */
public abstract class GoodsSelectForConversationBinding extends ViewDataBinding {

  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public GoodsSelectForConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, EditText searchEdit, TextView firstText, TextView secondText,
      SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.searchEdit = searchEdit;
    this.firstText = firstText;
    this.secondText = secondText;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
