/*
 * Holds one tracked event as public fields that the constructor sets once, and reads them back
 * through getters. EventBuilder.build passes its fields to this constructor.
 */
package app.event.model;

public class Event {
  public AdUnionType adType;
  public EventAction eventAction;
  public long eventId;
  public long extValue;
  public String label;
  public LiveCardType liveCardType;
  public String tag;

  /**
   * Stores each argument without checks, so null enums or strings reach the fields as given.
   */
  public Event(long eventId, String tag, String label, AdUnionType adUnionType, LiveCardType liveCardType, EventAction eventAction, long extValue) {
    this.eventId = eventId;
    this.tag = tag;
    this.label = label;
    this.adType = adUnionType;
    this.liveCardType = liveCardType;
    this.eventAction = eventAction;
    this.extValue = extValue;
  }

  public EventAction getAction() {
    return this.eventAction;
  }

  public AdUnionType getAdType() {
    return this.adType;
  }

  public long getEventId() {
    return this.eventId;
  }

  public long getExtValue() {
    return this.extValue;
  }

  /**
   * Returns the liveCardType field; the getter name and the field name differ.
   */
  public LiveCardType getLiveType() {
    return this.liveCardType;
  }

  public String getTag() {
    return this.tag;
  }

  public String getLabel() {
    return this.label;
  }
}
