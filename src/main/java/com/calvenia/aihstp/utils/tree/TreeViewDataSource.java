/*
 * Flattens a node tree into the display list by a depth-first, pre-order walk that adds every node
 * and descends only into expanded nodes, so collapsed subtrees are left out. A null root list
 * yields an empty list.
 */
package com.calvenia.aihstp.utils.tree;

import java.util.ArrayList;
import java.util.List;

public class TreeViewDataSource<T extends TreeViewNode> {
  private List<T> elements = new ArrayList<>();

  private List<T> nodes;

  private TreeViewDataSource() {

  }

  public TreeViewDataSource(List<T> nodes) {
    this.nodes = nodes;
    collectElements(this.nodes == null ? new ArrayList<>() : this.nodes);
  }

  private void collectElements(List<T> nodes) {
    for (T node : nodes) {
      elements.add(node);
      if (node.isExpand && node.child != null && node.child.size() > 0) {
        collectElements(node.child);
      }
    }
  }

  /**
   * 当抽象节点树中的部分节点发生变化时调用
   * 更新节点在列表的显示
   */
  public void updateNodes() {
    // Clearing in place keeps the same list object, so callers already holding getElements() see
    // the rebuilt order.
    elements.clear();
    collectElements(nodes == null ? new ArrayList<>() : nodes);
  }

  public List<T> getElements() {
    return elements;
  }

  public List<T> getNodes() {
    return nodes;
  }
}
