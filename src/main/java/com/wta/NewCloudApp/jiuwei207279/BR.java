package com.wta.NewCloudApp.jiuwei207279;

/**
 * Written by hand in place of the data-binding compiler's output: the variable ids of the
 * bindings. All modules share one id space, the one the mappers' id tables list.
 */
public class BR {
  /**
   * 0 stands for every variable at once; the other ids must match the mappers' tables.
   */
  public static final int _all = 0;

  public static final int vh = 1;

  public static final int adapter = 2;

  public static final int data = 3;
}
