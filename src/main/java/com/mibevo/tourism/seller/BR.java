package com.mibevo.tourism.seller;

/** The app's binding ids, as the data-binding compiler generates them: its layouts bind no variables. */
public class BR {
  public static final int _all = 0;
}
