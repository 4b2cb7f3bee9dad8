/*
 * Base tree node whose children are a nullable mutable list.
 */
package h.o.a.a.a.tree.node

abstract class TreeNode{
  
  abstract val childNodes: MutableList<TreeNode>?
}
