/*
 * Empty marker interface with no methods; implementing it only tags a type.
 */
package h.w.a.n.model;

public interface ItemMarker {

}
