/*
 * Integer ids of the data-binding variables; DataBinderMapperImpl uses them as indexes into its
 * table of variable names.
 */
package co.jarvis.index;

/**
 * Ids of the data-binding variables.
 */
public class BR {
  public static final int _all = 0;
  public static final int key = 2;
  public static final int title = 9;
  public static final int subtitle = 17;
  public static final int viewModel = 20;
}
