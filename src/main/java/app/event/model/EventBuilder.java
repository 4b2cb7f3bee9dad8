/*
 * Collects event fields through chainable setters and turns them into an Event with build. Unset
 * fields keep their defaults: zero ids and ext value, empty strings, NO_VALUE for both types, and
 * CLICK as the action.
 */
package app.event.model;

public class EventBuilder {
  public EventAction action;
  public AdUnionType adType;
  public long eventId = 0;
  public long extValue = 0;
  public String label = "";
  public LiveCardType liveType;
  public String tag = "";

  public EventBuilder() {
    this.adType = AdUnionType.NO_VALUE;
    this.liveType = LiveCardType.NO_VALUE;
    this.action = EventAction.CLICK;
  }

  /**
   * Each call makes a new Event from the current fields, so one builder can be changed between
   * builds and reused.
   */
  public Event build() {
    return new Event(this.eventId, this.tag, this.label, this.adType, this.liveType, this.action, this.extValue);
  }

  /**
   * Every setter accepts null, which replaces the default and reaches the built Event unchanged.
   */
  public EventBuilder setAction(EventAction eventAction) {
    this.action = eventAction;
    return this;
  }

  public EventBuilder setAdType(AdUnionType adUnionType) {
    this.adType = adUnionType;
    return this;
  }

  public EventBuilder setEventId(long eventId) {
    this.eventId = eventId;
    return this;
  }

  public EventBuilder setExtValue(long extValue) {
    this.extValue = extValue;
    return this;
  }

  public EventBuilder setLabel(String label) {
    this.label = label;
    return this;
  }

  public EventBuilder setLiveType(LiveCardType liveCardType) {
    this.liveType = liveCardType;
    return this;
  }

  public EventBuilder setTag(String tag) {
    this.tag = tag;
    return this;
  }
}
