package lib.app.base.event;

/**
 * An app event posted on the event bus (RxBus), told apart by its action, e.g. "push_arrived".
 */
public class Event {
    /**
     * It is null until set, and subscribers tell events apart by it.
     */
    public String action;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
