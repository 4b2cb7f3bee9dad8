/*
 * Names the event action; getKey gives the lowercase name, click or draw.
 */
package app.event.model;

public enum EventAction {
  CLICK,
  DRAW;

  public String getKey() {
    return name().toLowerCase();
  }
}
