/*
 * Exposes one read-only TreeNode through its node property.
 */
package h.o.a.a.a.tree.node

interface NodeProvider{
  
  val node:TreeNode
}
