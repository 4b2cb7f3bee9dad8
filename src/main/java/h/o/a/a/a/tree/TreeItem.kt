/*
 * Extends LevelItem without adding members, so it only carries level.
 */
package h.o.a.a.a.tree

interface TreeItem:LevelItem
