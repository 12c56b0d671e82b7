package androidx.databinding.library.baseAdapters;

/** Generated in the app for every data-binding library dependency. */
public class BR {
  public static final int _all = 0;

  public static final int card = 1;
}
