/*
 * Ids for bindable names; change callbacks compare fieldId against these, with _all being 0.
 */
package com.dalrarel;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int model = 2;
}
