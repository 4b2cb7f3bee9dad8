/*
 * Empty marker interface; only its implementers may be stored in a ValueHolder.
 */
package app.holder;

public interface Payload {
}
