package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the goods material dialog: the list of pictures and the save text. There is no
 * bindable variable.
 */
public abstract class ShareMaterialDialogBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvSave;

  public ShareMaterialDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvImage, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImage = rvImage;
    this.tvSave = tvSave;
  }
}
