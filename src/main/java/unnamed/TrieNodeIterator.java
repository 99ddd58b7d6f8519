/*
 * Walks a trie depth first with one zj3 cursor per level in nodes, and next takes each entry from
 * the cursor at the current level. Each cursor's q array holds entries below its limit r and child
 * yj3 nodes from r up to q.length, with s as the position. advance descends into children through
 * nextIndexFrom and climbs back up when a level runs out. This keeps level pointing at a cursor
 * with an entry ready.
 */
package unnamed;

import java.util.Iterator;

public abstract class TrieNodeIterator implements Iterator, me1 {
    public final zj3[] nodes;
    public boolean hasNextValue;
    public int level;

    public TrieNodeIterator(yj3 root, zj3[] nodes) {
        this.nodes = nodes;
        // Set before advance runs, because advance clears it when the trie holds no entries.
        this.hasNextValue = true;
        zj3 rootNode = nodes[0];
        Object[] nodeData = root.d;
        rootNode.a(Integer.bitCount(root.a) * 2, 0, nodeData);
        this.level = 0;
        advance();
    }

    public final void advance() {
        int level = this.level;
        zj3[] nodes = this.nodes;
        zj3 node = nodes[level];
        // The current cursor still has an entry ready, so nothing moves.
        if (node.s < node.r) {
            return;
        }
        while (-1 < level) {
            // Try to find the next entry starting at this level
            int nextLevel = nextIndexFrom(level);
            // If none, step past the current slot at this level and retry
            if (nextLevel == -1) {
                zj3 node1 = nodes[level];
                if (node1.s < node1.q.length) {
                    zj3 node2 = nodes[level];
                    int position = node2.s;
                    node2.s = position + 1;
                    nextLevel = nextIndexFrom(level);
                }
            }

            if (nextLevel != -1) {
                this.level = nextLevel;
                return;
            }

            // Climbing up: the parent steps past the exhausted child, and this level's cursor is
            // reset to yj3.e's data.
            if (level > 0) {
                zj3 node2 = nodes[level - 1];
                node2.s++;
            }
            zj3 node1 = nodes[level];
            Object[] emptyData = yj3.e.d;
            node1.a(0, 0, emptyData);
            level--;
        }
        // Reached only after level 0 is exhausted as well.
        this.hasNextValue = false;
    }

    // Returns the level holding the next entry, or -1 if there is none from this level down.
    public final int nextIndexFrom(int index) {
        zj3[] nodes = this.nodes;
        zj3 node = nodes[index];
        if (node.s < node.r) {
            return index;
        }
        if (node.s < node.q.length) {
            zj3 node1 = nodes[index];
            Object[] nodeData = node1.q;
            int nodeIndex = node1.s;
            Object nodeValue = nodeData[nodeIndex];
            yj3 nextNode = (yj3) nodeValue;

            // At level 6 the whole data array counts as entries; above it, only twice the bit
            // count of the node's a field does.
            if (index == 6) {
                zj3 node2 = nodes[index + 1];
                Object[] nodesData2 = nextNode.d;
                node2.a(nodesData2.length, 0, nodesData2);
            } else {
                zj3 node2 = nodes[index + 1];
                Object[] nodesData2 = nextNode.d;
                node2.a(Integer.bitCount(nextNode.a) * 2, 0, nodesData2);
            }

            return nextIndexFrom(index + 1);
        }
        return -1;
    }

    @Override
    public final boolean hasNext() {
        return hasNextValue;
    }

    @Override
    public Object next() {
        if (hasNextValue) {
            zj3 node = this.nodes[this.level];
            Object elementValue = node.next();
            advance();
            return elementValue;
        } else {
            // With nothing left, vt0.p is called and null is returned.
            vt0.p();
            return null;
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
