/*
 * A TreeNode with a mutable isExpanded flag that starts as true.
 */
package h.o.a.a.a.tree.node

  abstract class ExpandableNode:TreeNode(){
    
    var isExpanded = true
  }
