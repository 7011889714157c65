package androidx.databinding.library.baseAdapters;

/** The binding ids of the adapters library, as the data-binding compiler generates them. */
public class BR {
  public static final int _all = 0;
}
