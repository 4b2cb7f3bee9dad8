/*
 * Lists the ad union kinds; getKey gives the lowercase constant name, for example ad_union_feed.
 */
package app.event.model;

public enum AdUnionType {
  NO_VALUE,
  AD_UNION_EXCITATION,
  AD_UNION_INSERT,
  AD_UNION_FEED,
  AD_UNION_DRAW;

  public String getKey() {
    return name().toLowerCase();
  }
}
