/*
 * Integer ids for bindable variables; _all is 0 and data is 3.
 */
package io.pritatec.viewmodel;

public class BR {
  public static final int _all = 0;

  public static final int ALL = _all;

  public static final int data = 3;

  public static final int DATA = data;
}
