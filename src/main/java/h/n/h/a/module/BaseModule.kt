/*
 * An empty abstract base with no members, extended by AppInfoParams.
 */
package h.n.h.a.module

abstract class BaseModule
