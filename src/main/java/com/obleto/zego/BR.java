/*
 * Assigns each bindable property name a fixed int id, numbered from 0 in alphabetical order of the
 * names, so binding code can refer to a property by number instead of by string; inserting a new
 * name renumbers every id after it.
 */
package com.obleto.zego;

public class BR {
  /**
   * Id 0 is reserved by the data binding library to mean that every property of an observable
   * object may have changed, not one in particular.
   */
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int data = 2;

  public static final int displaySummary = 3;

  public static final int displayTitle = 4;

  public static final int downListtener = 5;

  public static final int fingerResId = 6;

  public static final int fontSize = 7;

  public static final int fragment = 8;

  public static final int heardResId = 9;

  public static final int heartValue = 10;

  public static final int hint_text = 11;

  public static final int info = 12;

  public static final int isComplete = 13;

  public static final int item = 14;

  public static final int language = 15;

  public static final int listener = 16;

  public static final int money = 17;

  public static final int paystatus = 18;

  public static final int paytype = 19;

  public static final int position = 20;

  public static final int quietIng = 21;

  public static final int resultErr = 22;

  public static final int selected = 23;

  public static final int showBox = 24;

  public static final int showTitle = 25;

  public static final int status = 26;

  public static final int statusColor = 27;

  public static final int statusVallue = 28;

  public static final int stopResId = 29;

  public static final int textColor = 30;

  public static final int textTransColor = 31;

  public static final int time = 32;

  public static final int title = 33;

  public static final int type = 34;

  public static final int typeTitle = 35;

  public static final int viewModel = 36;

  public static final int vm = 37;
}
