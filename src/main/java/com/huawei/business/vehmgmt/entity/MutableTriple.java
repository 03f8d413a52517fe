/*
 * Holds three values of independent types that the setters can replace after construction, and any
 * of them may be null. It overrides neither equals nor hashCode, so two triples count as equal
 * only when they are the same object.
 */
package com.huawei.business.vehmgmt.entity;

/**
 * Three values that can be changed in place.
 *
 * @param <L> left
 * @param <M> middle
 * @param <R> right
 */
public class MutableTriple<L, M, R> {
    private L left;

    private M middle;

    private R right;

    public MutableTriple(L left, M middle, R right) {
        this.left = left;
        this.middle = middle;
        this.right = right;
    }

    public L getLeft() {
        return left;
    }

    public void setLeft(L left) {
        this.left = left;
    }

    public M getMiddle() {
        return middle;
    }

    public void setMiddle(M middle) {
        this.middle = middle;
    }

    public R getRight() {
        return right;
    }

    public void setRight(R right) {
        this.right = right;
    }
}
