package com.calvenia.aihstp.utils.tree;

import java.util.List;

/**
 * A node of a tree shown as a flat list by TreeViewDataSource: its children are shown only
 * while isExpand is true.
 */
public class TreeViewNode<T extends TreeViewNode> {
    public boolean isExpand;
    public List<T> child;
}
