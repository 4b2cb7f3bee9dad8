/*
 * An empty abstract base with no members, extended by DataModel.
 */
package h.n.h.a.data

abstract class ModelBase
