/*
 * Exposes a read-only Int level for items placed in a tree.
 */
package h.o.a.a.a.tree

interface LevelItem{
  val level:Int
}
