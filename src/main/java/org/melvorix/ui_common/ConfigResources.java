/*
 * Holds the module's R.bool resource ids as same-named int fields. Each is an id, not the boolean
 * itself, so read it with Resources.getBoolean(id) to get the configuration-dependent value.
 */
package org.melvorix.ui_common;

public final class ConfigResources {
  public static final int abc_action_bar_embed_tabs = R.bool.abc_action_bar_embed_tabs;
  public static final int abc_config_actionMenuItemAllCaps = R.bool.abc_config_actionMenuItemAllCaps;
  public static final int allowWindowFullScreenFloating = R.bool.allowWindowFullScreenFloating;
  public static final int allowWindowFullScreenTranslucent = R.bool.allowWindowFullScreenTranslucent;
  public static final int hdpi = R.bool.hdpi;
  public static final int isLand = R.bool.isLand;
  public static final int isTablet = R.bool.isTablet;
  public static final int landscape = R.bool.landscape;
  public static final int mtrl_btn_textappearance_all_caps = R.bool.mtrl_btn_textappearance_all_caps;

  private ConfigResources() {
  }
}
