/*
 * Lists live card kinds; getKey gives the lowercase constant name, for example live_card.
 */
package app.event.model;

public enum LiveCardType {
  NO_VALUE,
  VIDEO_CELL,
  VIDEO_HEAD,
  LIVE_CELL,
  LIVE_CARD;

  public String getKey() {
    return name().toLowerCase();
  }
}
